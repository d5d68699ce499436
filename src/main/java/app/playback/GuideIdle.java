package app.playback;

/** The page state while its content is still loading. */
public final class GuideIdle implements LoadStatus {
    public static final GuideIdle INSTANCE = new GuideIdle();

    private GuideIdle() {
    }

    public String toString() {
        return "Loading";
    }
}
