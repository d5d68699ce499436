package app.channels;

/** Effect: back to live on a replay channel; the screen leaves the replay controls. */
public final class ReplayCallbacks implements PlayerEffect {
    public static final ReplayCallbacks INSTANCE = new ReplayCallbacks();

    private ReplayCallbacks() {
    }

    @Override
    public String toString() {
        return "ReplayCallbacks";
    }
}
