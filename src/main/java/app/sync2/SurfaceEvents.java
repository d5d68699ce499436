package app.sync2;

import android.view.Surface;

/**
 * The controller's surface sinks: kind 0 puts the surface on the player, kind 1 takes it off again
 * (only while it is still the player's surface).
 */
public final class SurfaceEvents implements BufferPool, d8.c_2 {
    public final TvVideoController controller;
    public final int kind;

    public SurfaceEvents(TvVideoController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void setSurface(Surface surface) {
        r3.b0_2 holder = controller.player;
        if (holder == null) {
            return;
        }
        if (kind == 0) {
            holder.P(surface);
        } else if (holder.videoSurface == surface) {
            holder.P(null);
        }
    }

    @Override
    public final Object a(Object surface) {
        setSurface((Surface) surface);
        return q7.m_2.a;
    }
}
