/*
 * Captures the arguments of one GuideCardUi.textChip call so that the call can be replayed later
 * through f. The constructor stores all twelve values unchanged. f casts its first argument to
 * w.f0_2, forwards the stored values in textChip's parameter order, and returns q7.m_2.a.
 */
package app.keyboard;

import app.cards.GuideCardUi;

public final class ButtonContent implements d8.e_2 {
    public final long color;
    public final String description;
    public final float elevation;
    public final int height;
    public final int paddingEnd;
    public final int paddingStart;
    public final z1.s_2 weight;
    public final String topic;
    public final int width;
    public final m0.k_2 modifier;
    public final int changed;
    public final int defaults;

    public ButtonContent(String topic, m0.k_2 modifier, long color, String description, int width, int height, z1.s_2 weight, float elevation, int paddingStart, int paddingEnd, int changed, int defaults) {
        this.topic = topic;
        this.modifier = modifier;
        this.color = color;
        this.description = description;
        this.width = width;
        this.height = height;
        this.weight = weight;
        this.elevation = elevation;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        w.f0_2 composer = (w.f0_2) obj;
        // changed is ORed with 1 before w.q_2.D, so bit 0 is always set; for example, a stored 6
        // is passed as 7. The second argument obj2 is ignored.
        GuideCardUi.textChip(this.topic, this.modifier, this.color, this.description, this.width, this.height, this.weight, this.elevation, this.paddingStart, this.paddingEnd, composer, w.q_2.D(this.changed | 1), this.defaults);
        return q7.m_2.a;
    }
}
