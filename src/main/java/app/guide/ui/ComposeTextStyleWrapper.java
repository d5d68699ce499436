/*
 * Draws GuideComposables.labeledValue with a title, size, spacing, subtitle and a t0.s_2 color.
 */
package app.guide.ui;

public final class ComposeTextStyleWrapper implements d8.e_2 {
    public final String title;
    public final float size;
    public final float spacing;
    public final String subtitle;
    public final t0.s_2 color;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposeTextStyleWrapper(String title, float size, float spacing, String subtitle, t0.s_2 color, int changedFlags, int defaultFlags) {
        this.title = title;
        this.size = size;
        this.spacing = spacing;
        this.subtitle = subtitle;
        this.color = color;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        ((Integer) changedObj).intValue();
        // changedFlags gets bit 0 set, so 2 becomes 3. defaultFlags is passed on unchanged as the
        // final argument, after the composer and the changed value.
        GuideComposables.labeledValue(this.title, this.size, this.spacing, this.subtitle, this.color, (w.f0_2) composerObj, w.q_2.D(this.changedFlags | 1), this.defaultFlags);
        return q7.m_2.a;
    }
}
