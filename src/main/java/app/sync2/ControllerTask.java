package app.sync2;

import android.os.SystemClock;

import app.playback.LiveChannel;
import app.playback.PlayerState;
import app.playback.SessionInfo;
import app.stats.PositionMark;

/**
 * The controller's posted tasks. Kind 0 watches the position once a second while the player
 * exists: a position that has not moved for 3 s while the player should be playing counts as
 * rebuffering. Kind 1 runs 250 ms after the first live start: the live start is over, and a live
 * channel that is not playing yet shows as buffering.
 */
public final class ControllerTask implements Runnable {
    public final int kind;
    public final TvVideoController controller;

    public ControllerTask(int kind, TvVideoController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void run() {
        TvVideoController controller = this.controller;
        r3.b0_2 holder = controller.player;
        if (kind == 0) {
            if (holder == null) {
                return;
            }
            SessionInfo info = controller.getPlayerState();
            PositionMark mark = controller.positionTracker;
            long now = SystemClock.elapsedRealtime();
            long position = holder.t();
            if (position != mark.position) {
                mark.position = position;
                mark.since = now;
                if ((Boolean) controller.rebuffering.getValue() && info.status == PlayerState.Playing) {
                    controller.rebuffering.setValue(Boolean.FALSE);
                }
            } else if (info.source != null && !info.paused && holder.z()
                    && info.status != PlayerState.Idle && info.status != PlayerState.Failed && info.status != PlayerState.Ended
                    && now - mark.since >= 3000L) {
                controller.rebuffering.setValue(Boolean.TRUE);
            }
            controller.mainHandler.postDelayed(this, 1000L);
            return;
        }
        controller.liveStarted = false;
        SessionInfo info = controller.getPlayerState();
        if (info.source instanceof LiveChannel && holder != null && !controller.isPlaying()
                && info.status != PlayerState.Failed && info.status != PlayerState.Idle) {
            controller.buffering.setValue(Boolean.TRUE);
        }
    }
}
