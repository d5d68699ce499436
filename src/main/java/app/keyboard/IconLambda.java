/*
 * Holds the size, tint, trailing value and modifier for GuideCardUi.showIcon and makes that call
 * from f, passing w.q_2.D(55) as the changed value.
 */
package app.keyboard;

import app.cards.GuideCardUi;

public final class IconLambda implements d8.e_2 {
    public final int size;
    public final int tint;
    public final m0.k_2 modifier;
    public final int trailing;

    public IconLambda(int size, int tint, int flags, int trailing, m0.k_2 modifier) {
        this.size = size;
        this.tint = tint;
        this.modifier = modifier;
        this.trailing = trailing;
    }

    @Override
    public final Object f(Object composerObject, Object changedObject) {
        w.f0_2 composer = (w.f0_2) composerObject;
        // A fixed argument; changedObject is never read.
        int changed = w.q_2.D(55);
        GuideCardUi.showIcon(this.size, this.tint, changed, this.trailing, this.modifier, composer);
        return q7.m_2.a;
    }
}
