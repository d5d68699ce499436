package app.channels;

/**
 * Runs once a locked channel is unlocked (account login or parental PIN): kind 0 opens the
 * playback again, so the now unlocked channel plays.
 */
public final class UnlockAction implements d8.a_2 {
    public final PlaybackController controller;
    public final int kind;

    public UnlockAction(PlaybackController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (kind) {
            default:
                controller.openPlayback(600L, false);
                return kotlin.Unit.INSTANCE;
        }
    }
}
