/*
 * Captures one showIconButton call's arguments. When f receives a composer, it replays the call
 * with them. The stored changed value is the flag source; changedArg is not read.
 */
package app.keyboard;

/** Restart lambda of TvComposables.showIconButton: replays it with the captured arguments. */
public final class IconButtonUpdate implements d8.e_2 {
    public final int width;
    public final int height;
    public final m0.k_2 modifier;
    public final boolean selected;
    public final t0.k0_2 shape;
    public final int changed;
    /**
     * Passed back exactly as captured, while changed is sent with bit 0 set (changed | 1).
     */
    public final int defaults;

    public IconButtonUpdate(int width, int height, m0.k_2 modifier, boolean selected, t0.k0_2 shape, int changed, int defaults) {
        this.width = width;
        this.height = height;
        this.modifier = modifier;
        this.selected = selected;
        this.shape = shape;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        // The composer sits sixth, between shape and the flags, followed by defaults; the order
        // must match showIconButton's parameters.
        TvComposables.showIconButton(width, height, modifier, selected, shape, (w.f0_2) composer, w.q_2.D(changed | 1), defaults);
        return q7.m_2.a;
    }
}
