package app.playback;

/** No source: the player was reset or never loaded. */
public final class UnknownSource implements PlaybackSource {
    public static final UnknownSource INSTANCE = new UnknownSource();

    private UnknownSource() {
    }

    public String toString() {
        return "Unknown";
    }
}
