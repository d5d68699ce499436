/*
 * Replays GuideCardUi.sectionIcon with a stored GuideSection, modifier, description and selection
 * flag when f receives a composer.
 */
package app.keyboard;

import app.guide.GuideSection;
import app.cards.GuideCardUi;

public final class IconContent implements d8.e_2 {
    public final String description;
    public final GuideSection icon;
    public final boolean selected;
    public final m0.k_2 modifier;

    public IconContent(GuideSection icon, m0.k_2 modifier, String description, boolean selected, int changed) {
        this.icon = icon;
        this.modifier = modifier;
        this.description = description;
        this.selected = selected;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        w.f0_2 composer = (w.f0_2) obj;
        // The final flag argument is the constant w.q_2.D(1) on every call, and obj2 is ignored.
        GuideCardUi.sectionIcon(this.icon, this.modifier, this.description, this.selected, composer, w.q_2.D(1));
        return q7.m_2.a;
    }
}
