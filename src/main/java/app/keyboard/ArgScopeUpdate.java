/*
 * Holds a call to one of two skeleton composables and makes it again when invoked with a composer,
 * reusing the arguments stored at construction rather than those passed in.
 */
package app.keyboard;

/**
 * Restart lambda of the skeleton tiles: kind 0 replays TvComposables.showTileRow, any other kind showCard, with
 * the captured arguments.
 */
public final class ArgScopeUpdate implements d8.e_2 {
    public final int width;
    public final int height;
    public final boolean selected;
    public final m0.k_2 modifier;
    public final int changed;
    public final int defaults;
    public final int kind;

    public ArgScopeUpdate(int width, int height, boolean selected, m0.k_2 modifier, int changed, int defaults, int kind) {
        this.width = width;
        this.height = height;
        this.selected = selected;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    /**
     * changedArg is ignored; only the stored changed flags reach the replayed call.
     */
    @Override
    public final Object f(Object composer, Object changedArg) {
        if (kind == 0) {
            // The stored flags get their lowest bit set (changed | 1) before w.q_2.D converts
            // them.
            TvComposables.showTileRow(width, height, selected, modifier, (w.f0_2) composer, w.q_2.D(changed | 1), defaults);
        } else {
            TvComposables.showCard(width, height, selected, modifier, (w.f0_2) composer, w.q_2.D(changed | 1), defaults);
        }
        return q7.m_2.a;
    }
}
