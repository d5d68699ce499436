/*
 * Captures sixteen values for one GuideCardUi.programInfo call and makes that call from f with the
 * composer it receives. The fields are final and set once in the constructor, so each call repeats
 * the same arguments.
 */
package app.keyboard;

import app.cards.GuideCardUi;

public final class ProgramInfoLambda implements d8.e_2 {
    public final String title;
    public final String subtitle;
    public final String description;
    public final String imageUrl;
    public final d8.a_2 painter;
    public final m0.k_2 modifier;
    public final String label;
    public final int width;
    public final int height;
    public final int paddingStart;
    public final int paddingEnd;
    public final String contentDescription;
    public final String icon;
    /**
     * textColor and backgroundColor are not forwarded as they stand; f turns each into a changed
     * value through w.q_2.D.
     */
    public final int textColor;
    public final int backgroundColor;
    public final int elevation;

    public ProgramInfoLambda(String title, String subtitle, String description, String imageUrl, d8.a_2 painter, m0.k_2 modifier, String label, int width, int height, int paddingStart, int paddingEnd, String contentDescription, String icon, int textColor, int backgroundColor, int elevation) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.imageUrl = imageUrl;
        this.painter = painter;
        this.modifier = modifier;
        this.label = label;
        this.width = width;
        this.height = height;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.contentDescription = contentDescription;
        this.icon = icon;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.elevation = elevation;
    }

    @Override
    public final Object f(Object composerObject, Object changedObject) {
        w.f0_2 composer = (w.f0_2) composerObject;
        // Bit 0 is forced on before conversion, so textColor 6 becomes 7 while 7 stays 7;
        // changedObject is ignored.
        int changed = w.q_2.D(this.textColor | 1);
        int changed1 = w.q_2.D(this.backgroundColor);
        // elevation goes in the last slot, after the composer and the two derived values, apart
        // from the other int fields.
        GuideCardUi.programInfo(this.title, this.subtitle, this.description, this.imageUrl, this.painter, this.modifier, this.label, this.width, this.height, this.paddingStart, this.paddingEnd, this.contentDescription, this.icon, composer, changed, changed1, this.elevation);
        return q7.m_2.a;
    }
}
