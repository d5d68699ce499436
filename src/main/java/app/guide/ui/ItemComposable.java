/*
 * Captures ten values for one GuideComposables.PlaybackButton call and replays them on each f call
 * with the given composer; the changed argument is ignored.
 */
package app.guide.ui;

import app.keyboard.ButtonStyle;

public final class ItemComposable implements d8.e_2 {
    public final String title;
    public final String subtitle;
    public final String label;
    public final d8.a_2 action;
    public final int count;
    public final ButtonStyle icon;
    public final z1.s_2 style;
    public final String tag;
    public final int flags;
    public final int extra;

    public ItemComposable(String title, String subtitle, String label, d8.a_2 action, int count, ButtonStyle icon, z1.s_2 style, String tag, int flags, int extra) {
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.action = action;
        this.count = count;
        this.icon = icon;
        this.style = style;
        this.tag = tag;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        // flags gets bit 0 set before going through w.q_2.D, e.g. 6 becomes 7, while extra is
        // passed unchanged as the last argument.
        GuideComposables.PlaybackButton(this.title, this.subtitle, this.label, this.action, this.count, this.icon, this.style, this.tag, (w.f0_2) composer, w.q_2.D(this.flags | 1), this.extra);
        return q7.m_2.a;
    }
}
