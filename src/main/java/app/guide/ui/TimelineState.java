package app.guide.ui;

import java.util.List;

/**
 * The player's timeline: labels for both ends, the segments of the bar (app.channels.BarSegment),
 * the playback position as a fraction of the bar, and an optional seek cursor with its label.
 */
public class TimelineState {
    public final String startLabel;
    public final String endLabel;
    public final List segments;
    public final float position;
    public final Float cursor;
    public final String cursorLabel;

    public TimelineState(String startLabel, String endLabel, List segments, float position, Float cursor, String cursorLabel) {
        this.startLabel = startLabel;
        this.endLabel = endLabel;
        this.segments = segments;
        this.position = position;
        this.cursor = cursor;
        this.cursorLabel = cursorLabel;
    }
}
