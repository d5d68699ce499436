package app.ui;

import app.sync2.TvVideoController;

/**
 * Recomposes the video controller's content with the arguments of its last composition (kind 2,
 * TvVideoController.RenderContent), forcing the changed bit as a restart does.
 */
public final class ContentRestart implements d8.e_2 {
    public final int changed;
    public final int kind;
    public final Object target;
    public final Object modifier;

    public ContentRestart(int changed, int kind, Object target, Object modifier) {
        this.changed = changed;
        this.kind = kind;
        this.target = target;
        this.modifier = modifier;
    }

    @Override
    public final Object f(Object p0, Object p1) {
        w.f0_2 composer = (w.f0_2) p0;
        ((Integer) p1).getClass();
        ((TvVideoController) target).RenderContent((m0.k_2) modifier, composer, w.q_2.D(changed | 1));
        return q7.m_2.a;
    }
}
