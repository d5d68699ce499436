/*
 * Draws GuideComposables.progressBar with a primary progress value, a boxed secondary value and a
 * modifier.
 */
package app.guide.ui;

public final class ComposeFloatWrapper implements d8.e_2 {
    public final float progress;
    public final Float secondary;
    public final m0.k_2 modifier;

    /**
     * flags is dropped, and f always passes a fixed changed value of 1.
     */
    public ComposeFloatWrapper(float progress, Float secondary, m0.k_2 modifier, int flags) {
        this.progress = progress;
        this.secondary = secondary;
        this.modifier = modifier;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        ((Integer) changedObj).intValue();
        GuideComposables.progressBar(this.progress, this.secondary, this.modifier, (w.f0_2) composerObj, w.q_2.D(1));
        return q7.m_2.a;
    }
}
