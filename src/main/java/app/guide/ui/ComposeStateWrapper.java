/*
 * Draws GuideComposables.toggleButton with a click callback and a checked state. f sets bit 0 of
 * changedFlags before passing it through w.q_2.D.
 */
package app.guide.ui;

public final class ComposeStateWrapper implements d8.e_2 {
    public final d8.a_2 onClick;
    public final boolean checked;
    public final int changedFlags;

    public ComposeStateWrapper(d8.a_2 onClick, boolean checked, int changedFlags) {
        this.onClick = onClick;
        this.checked = checked;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        ((Integer) changedObj).intValue();
        GuideComposables.toggleButton(this.onClick, this.checked, (w.f0_2) composerObj, w.q_2.D(this.changedFlags | 1));
        return q7.m_2.a;
    }
}
