/*
 * Treats its first argument as the composer handed to GuideCardUi.label and ignores the second.
 */
package app.keyboard;

import app.cards.GuideCardUi;

/** Restart lambda that re-invokes GuideCardUi.label with its captured arguments. */
public final class ScreenLambda implements d8.e_2 {

    public final String text;
    public final m0.k_2 modifier;
    public final long color;
    public final long fontSize;
    public final int changed;
    public final int defaults;

    public ScreenLambda(String text, m0.k_2 modifier, long color, long fontSize, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object arg0, Object arg1) {
        w.f0_2 composer = (w.f0_2) arg0;
        // The stored changed value is forced odd before w.q_2.D transforms it, so 6 becomes 7;
        // defaults is forwarded untouched.
        int changed1 = w.q_2.D(changed | 1);
        GuideCardUi.label(text, modifier, color, fontSize, composer, changed1, defaults);
        return q7.m_2.a;
    }
}
