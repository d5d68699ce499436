package app.epg;

import java.util.Map;

/**
 * The guide grid built from the EPG: each channel's programmes by channel number (gaps filled),
 * every programme by id, the EPG entry behind each programme id, and the window the grid spans,
 * in local minutes since the epoch (from inclusive, to exclusive).
 */
public final class GuideState {
    public final Map programsByNumber;
    public final Map programsById;
    public final Map entriesById;
    public final int from;
    public final int to;

    public GuideState(Map programsByNumber, Map programsById, Map entriesById, int from, int to) {
        this.programsByNumber = programsByNumber;
        this.programsById = programsById;
        this.entriesById = entriesById;
        this.from = from;
        this.to = to;
    }
}
