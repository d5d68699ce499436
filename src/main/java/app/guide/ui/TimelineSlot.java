package app.guide.ui;

/**
 * A program's place on the timeline: the full timeline when one is known, otherwise the span of
 * the program as fractions (start, end) of the bar.
 */
public final class TimelineSlot {
    public final TimelineState timeline;
    public final float start;
    public final float end;

    public TimelineSlot(TimelineState timeline, float start, float end) {
        this.timeline = timeline;
        this.start = start;
        this.end = end;
    }
}
