/*
 * Draws GuideComposables.sectionTitle with the stored padding, size, color and title.
 */
package app.guide.ui;

public final class ComposeImageWrapper implements d8.e_2 {
    public final q.p_2 padding;
    public final float size;
    public final long color;
    public final String title;
    public final int changedFlags;

    public ComposeImageWrapper(q.p_2 padding, float size, long color, String title, int changedFlags) {
        this.padding = padding;
        this.size = size;
        this.color = color;
        this.title = title;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        ((Integer) changedObj).intValue();
        // changedFlags is OR'd with 1 so bit 0 is always set before w.q_2.D; for example 0 becomes
        // 1 and 4 becomes 5.
        GuideComposables.sectionTitle(this.padding, this.size, this.color, this.title, (w.f0_2) composerObj, w.q_2.D(this.changedFlags | 1));
        return q7.m_2.a;
    }
}
