/*
 * Keeps the arguments of one showIconButtonWithBadge call. Each time f is invoked with a composer,
 * it calls that function again with them, using the stored flags rather than changedArg.
 */
package app.keyboard;

/** Restart lambda of TvComposables.showIconButtonWithBadge: replays it with the captured arguments. */
public final class IconBadgeUpdate implements d8.e_2 {
    public final int width;
    public final int height;
    public final int changed;
    public final int defaults;
    public final m0.k_2 modifier;

    public IconBadgeUpdate(int width, int height, int changed, int defaults, m0.k_2 modifier) {
        this.width = width;
        this.height = height;
        this.changed = changed;
        this.defaults = defaults;
        this.modifier = modifier;
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        // This function takes the flags third and the composer last, so the order here differs
        // from the other replays.
        TvComposables.showIconButtonWithBadge(width, height, w.q_2.D(changed | 1), defaults, modifier, (w.f0_2) composer);
        return q7.m_2.a;
    }
}
