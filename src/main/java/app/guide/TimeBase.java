package app.guide;

import java.util.TimeZone;

/**
 * The guide's time unit: a slot is one minute of local time, counted from the epoch, so
 * slot % 1440 is the minute of the day the grid shows.
 */
public final class TimeBase {
    /** The local minute since the epoch that the instant ms (epoch milliseconds) falls in. */
    public final int toSlot(long ms) {
        return (int) ((ms + TimeZone.getDefault().getOffset(ms)) / 60000L);
    }
}
