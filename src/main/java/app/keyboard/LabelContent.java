/*
 * Replays GuideCardUi.namedIcon with stored text, size, color and modifier when f receives a
 * composer, and returns q7.m_2.a.
 */
package app.keyboard;

import app.cards.GuideCardUi;

public final class LabelContent implements d8.e_2 {
    public final long color;
    public final int size;
    public final m0.k_2 modifier;
    public final String text;
    public final int changed;

    public LabelContent(String text, int size, long color, m0.k_2 modifier, int changed) {
        this.text = text;
        this.size = size;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        w.f0_2 composer = (w.f0_2) obj;
        // changed is ORed with 1 before w.q_2.D; for example, 54 becomes 55.
        GuideCardUi.namedIcon(this.text, this.size, this.color, this.modifier, composer, w.q_2.D(this.changed | 1));
        return q7.m_2.a;
    }
}
