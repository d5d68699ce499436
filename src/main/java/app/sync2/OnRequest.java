package app.sync2;

import android.os.SystemClock;

/**
 * The controller's small callbacks, picked by kind: 0 the surface host's clock (uptime ms); 1 the
 * surface host's "no video area left" listener, which takes the surface off the player; 2 the
 * session's end handler, a function of the timeout that stops the engine's stream; 3 the screen's
 * largest video size, for the lazy videoSize; 4 the bandwidth the engine asks for (kbps, or null
 * while none is known); for the VideoOverlay, 5 the current player (null before one exists), 6 the
 * video's aspect ratio (null while unknown), 7 whether the picture stays off (isBlocked).
 */
public final class OnRequest implements Pipeline {
    public final TvVideoController controller;
    public final int kind;

    public OnRequest(TvVideoController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        TvVideoController controller = this.controller;
        switch (kind) {
            case 0:
                return Long.valueOf(SystemClock.uptimeMillis());
            case 1: {
                r3.b0_2 holder = controller.player;
                if (holder != null) {
                    holder.P(null);
                }
                FormatSelector surface = controller.surfaceView;
                if (surface != null) {
                    surface.pendingSurface = null;
                }
                return q7.m_2.a;
            }
            case 2:
                return (d8.c_2) timeout -> {
                    controller.engineWrapper.stop();
                    return Boolean.TRUE;
                };
            case 3:
                return LazyVideoSize.of(controller.context);
            case 4:
                return controller.getBandwidthKbps();
            case 5:
                return controller.player;
            case 6:
                return controller.videoAspectRatio.getValue();
            case 7:
                return Boolean.valueOf(controller.isBlocked());
            default:
                throw new IllegalStateException("OnRequest kind " + kind + " has no callback");
        }
    }

}
