package player;

import app.channels.PlayerEffect;

/** Effect: reload the current stream (the retry action of the player screen). */
public final class ReloadRequest implements PlayerEffect {
    public static final ReloadRequest INSTANCE = new ReloadRequest();

    private ReloadRequest() {
    }

    @Override
    public String toString() {
        return "ReloadRequest";
    }
}
