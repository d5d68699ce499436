package app.ui;

import app.keyboard.ChannelOptionsKt;

/**
 * Recomposes ChannelOptionsKt.crossfadeImage with the captured arguments. variant tells the exit it was
 * registered from (0: no image, 1: the drawn frames); both replay the same call.
 */
public final class CrossfadeRestart implements d8.e_2 {
    public final t0.e_2 image;
    public final Object key;
    public final m0.k_2 modifier;
    public final m0.k_2 emptyModifier;
    public final int changed;
    public final int variant;

    public CrossfadeRestart(t0.e_2 image, Object key, m0.k_2 modifier, m0.k_2 emptyModifier, int changed, int variant) {
        this.image = image;
        this.key = key;
        this.modifier = modifier;
        this.emptyModifier = emptyModifier;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        ChannelOptionsKt.crossfadeImage(this.image, this.key, this.modifier, this.emptyModifier, (w.f0_2) composer,
                w.q_2.D(this.changed | 1));
        return q7.m_2.a;
    }
}
