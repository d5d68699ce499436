package app.channels;

/** Effect: move the focus to the timeline (after a shift or a jump). */
public final class FocusTimeline implements PlayerEffect {
    public static final FocusTimeline INSTANCE = new FocusTimeline();

    private FocusTimeline() {
    }

    @Override
    public String toString() {
        return "FocusTimeline";
    }
}
