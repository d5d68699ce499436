package app.ui;

/**
 * Dispose handler of a DisposableEffect, chosen by kind. Kind 2 is the video surface's effect
 * (LambdaHandler kind 15): on disposal the surface listener's surface is released and the runner
 * counted down, as CleanupTask kind 2 does.
 */
public final class FocusedHorizontal implements w.z_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public FocusedHorizontal(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void a() {
        new CleanupTask(this.kind, this.first, this.second).dispose();
    }
}
