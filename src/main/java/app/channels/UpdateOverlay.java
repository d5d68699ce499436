package app.channels;

/** Effect: show the channel info overlay again with the current programme. */
public final class UpdateOverlay implements PlayerEffect {
    public static final UpdateOverlay INSTANCE = new UpdateOverlay();

    private UpdateOverlay() {
    }

    @Override
    public String toString() {
        return "UpdateOverlay";
    }
}
