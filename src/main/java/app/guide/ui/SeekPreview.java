package app.guide.ui;

import java.util.List;

/**
 * The timeline as the player's seek preview builds it, with its arguments in the preview's order:
 * both end labels, the position, the seek cursor (null for none), the cursor's label and the bar
 * segments. It is a TimelineState, so the timeline composables draw it as one.
 */
public final class SeekPreview extends TimelineState {
    public SeekPreview(String startLabel, String endLabel, float position, Float cursor, String cursorLabel, List segments) {
        super(startLabel, endLabel, segments, position, cursor, cursorLabel);
    }
}
