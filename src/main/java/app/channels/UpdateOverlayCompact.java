package app.channels;

/** Effect: show the compact info overlay (the account's compactOverlay setting). */
public final class UpdateOverlayCompact implements PlayerEffect {
    public static final UpdateOverlayCompact INSTANCE = new UpdateOverlayCompact();

    private UpdateOverlayCompact() {
    }

    @Override
    public String toString() {
        return "UpdateOverlayCompact";
    }
}
