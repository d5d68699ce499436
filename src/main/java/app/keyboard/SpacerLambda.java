/*
 * Stores a height, a modifier, a width and an orientation flag for GuideCardUi.dividerLine. When f
 * is called with a composer, it repeats that call with flags from w.q_2.D(1) and returns q7.m_2.a.
 */
package app.keyboard;

import app.cards.GuideCardUi;

public final class SpacerLambda implements d8.e_2 {
    public final int $h;
    public final m0.k_2 $modifier;
    public final int $w;
    public final boolean $isVertical;

    public SpacerLambda(int h, m0.k_2 modifier, int width, boolean isVertical, int changed) {
        this.$h = h;
        this.$modifier = modifier;
        this.$w = width;
        this.$isVertical = isVertical;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        w.f0_2 composer = (w.f0_2) p1;
        int flags = w.q_2.D(1);
        GuideCardUi.dividerLine(this.$h, this.$modifier, this.$w, this.$isVertical, composer, flags);
        return q7.m_2.a;
    }
}
