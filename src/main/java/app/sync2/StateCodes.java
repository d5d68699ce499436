package app.sync2;

import java.util.List;

/**
 * The region codes for Java callers (Kotlin names UfCodes StateCodes): ALL is every UF code with
 * its state name, the region table the setting offers.
 */
public final class StateCodes {
    public static final List ALL = app.region.RegionTable.entries;

    private StateCodes() {
    }
}
