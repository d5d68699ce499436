/*
 * Runs AppHelpersKt.DrawCanvas again, with the stored callback and modifier, when invoked with a
 * composer.
 */
package b7;

import app.util.AppHelpersKt;

/** Restart lambda of AppHelpersKt.DrawCanvas: draws again with the same callback and modifier. */
public final class j_2 implements d8.e_2 {
    public final int changed;
    public final d8.c_2 onDraw;
    public final m0.k_2 modifier;

    public j_2(int changed, d8.c_2 onDraw, m0.k_2 modifier) {
        this.changed = changed;
        this.onDraw = onDraw;
        this.modifier = modifier;
    }

    /**
     * The incoming changed value is unboxed and ignored; the stored one, with its lowest bit set,
     * is passed on.
     */
    @Override
    public final Object f(Object composer, Object changedObj) {
        ((Integer) changedObj).intValue();
        AppHelpersKt.DrawCanvas(w.q_2.D(this.changed | 1), this.onDraw, this.modifier, (w.f0_2) composer);
        return q7.m_2.a;
    }
}
