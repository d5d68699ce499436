/*
 * Passes the stored action and flags to GuideComposables.BufferIndicator on each f call, with
 * w.q_2.D(1); the constructor's changed value is not kept.
 */
package app.guide.ui;

public final class ThunkRenderer implements d8.e_2 {
    public final d8.a_2 action;
    public final long flags;

    public ThunkRenderer(d8.a_2 action, long flags, int changed) {
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        GuideComposables.BufferIndicator(this.action, this.flags, (w.f0_2) composer, w.q_2.D(1));
        return q7.m_2.a;
    }
}
