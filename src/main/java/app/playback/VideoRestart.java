package app.playback;

import app.sync2.TvVideoController;

/**
 * Recomposes the video controller's video surface with the arguments of its last composition
 * (kind 1, TvVideoController.RenderVideo), forcing the changed bit as a restart does.
 */
public final class VideoRestart implements d8.e_2 {
    public final TvVideoController controller;
    public final m0.k_2 modifier;
    public final d8.a_2 aspect;
    public final d8.a_2 mode;
    public final boolean active;
    public final int changed;
    public final int kind;

    public VideoRestart(TvVideoController controller, m0.k_2 modifier, d8.a_2 aspect, d8.a_2 mode, boolean active, int changed, int kind) {
        this.controller = controller;
        this.modifier = modifier;
        this.aspect = aspect;
        this.mode = mode;
        this.active = active;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object p0, Object p1) {
        w.f0_2 composer = (w.f0_2) p0;
        ((Integer) p1).getClass();
        controller.RenderVideo(modifier, aspect, mode, active, composer, w.q_2.D(changed | 1));
        return q7.m_2.a;
    }
}
