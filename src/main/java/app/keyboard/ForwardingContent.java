/*
 * Stores the sixteen arguments of a GuideCardUi.imageCard call and replays that call when f is
 * invoked with a composer. The constructor writes the fields once, and only f reads them. f casts
 * its first argument to w.f0_2, ignores the second, and returns q7.m_2.a.
 */
package app.keyboard;

import app.cards.GuideCardUi;

public final class ForwardingContent implements d8.e_2 {
    public final String title;
    public final m0.k_2 modifier;
    public final int maxLines;
    public final long background;
    public final long color;
    public final int startPadding;
    public final int endPadding;
    public final String description;
    public final int shape;
    public final int overflow;
    public final t0.e_2 image;
    public final d8.a_2 onClick;
    public final d8.f_2 label;
    public final int changed;
    public final int changedExtra;
    public final int changedMask;

    public ForwardingContent(String title, m0.k_2 modifier, int maxLines, long background, long color, int startPadding, int endPadding, String description, int shape, int overflow, t0.e_2 image, d8.a_2 onClick, d8.f_2 label, int changed, int changedExtra, int changedMask) {
        this.title = title;
        this.modifier = modifier;
        this.maxLines = maxLines;
        this.background = background;
        this.color = color;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.description = description;
        this.shape = shape;
        this.overflow = overflow;
        this.image = image;
        this.onClick = onClick;
        this.label = label;
        this.changed = changed;
        this.changedExtra = changedExtra;
        this.changedMask = changedMask;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        w.f0_2 composer = (w.f0_2) obj;
        // Only changed has bit 0 forced with | 1 before w.q_2.D. changedExtra goes through w.q_2.D
        // unchanged, and changedMask is passed raw. For example, changed 4 and changedExtra 4
        // arrive as 5 and 4.
        GuideCardUi.imageCard(this.title, this.modifier, this.maxLines, this.background, this.color, this.startPadding, this.endPadding, this.description, this.shape, this.overflow, this.image, this.onClick, this.label, composer, w.q_2.D(this.changed | 1), w.q_2.D(this.changedExtra), this.changedMask);
        return q7.m_2.a;
    }
}
