// Stand-in for androidx.media3.exoplayer.ExoPlayerImpl under its R8 name: the fields the app reads
// (kept fresh by V() and on every player event) and the R8 method names, handed on to a real ExoPlayer.
package r3;

import android.os.Looper;
import android.view.Surface;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import java.util.ArrayList;
import java.util.List;

public class b0_2 extends app.player.VideoPlayerCore implements m_2 {
    /** ExoPlayerImplInternal: only its playback looper (s) is read. */
    public static final class Internal {
        public final Looper s;

        Internal(Looper playbackLooper) {
            this.s = playbackLooper;
        }
    }

    /** PlaybackInfo: only its position (r, microseconds) is read. */
    public static final class Info {
        public long r;
    }

    public final ExoPlayer player;
    /** The current video format (getVideoFormat). */
    public i3.s_2 J;
    /** The video change-frame-rate strategy. */
    public int O;
    public final Info Y = new Info();
    /** The renderers. */
    public final a_2[] g;
    /** The track selector. */
    public final f4.v_2 i;
    public final Internal l;
    /** The player listeners. */
    public final l3.p_2 m;
    /** The analytics collector. */
    public final s3.g_2 r;
    /** The application looper. */
    public final Looper s;

    public b0_2(ExoPlayer player) {
        this.player = player;
        this.s = player.getApplicationLooper();
        this.l = new Internal(player.getPlaybackLooper());
        this.g = new a_2[player.getRendererCount()];
        for (int index = 0; index < g.length; index++) {
            g[index] = new a_2(player.getRenderer(index));
        }
        this.i = new f4.v_2(player.getTrackSelector());
        this.O = player.getVideoChangeFrameRateStrategy();
        this.m = new l3.p_2(s.getThread(), Player.Listener.class);
        this.r = new s3.g_2(player);
        player.addListener(new Player.Listener() {
            @Override
            public void onEvents(Player p, Player.Events events) {
                refresh();
            }
        });
        player.addListener((Player.Listener) m.b());
        refresh();
    }

    private void refresh() {
        J = i3.s_2.of(player.getVideoFormat());
        Y.r = androidx.media3.common.util.Util.msToUs(player.getCurrentPosition());
    }

    @Override
    public Player real() {
        return player;
    }

    @Override
    public ExoPlayer a() {
        return player;
    }

    /** getPlaybackState. */
    public int A() {
        return player.getPlaybackState();
    }

    /** getTrackSelectionParameters. */
    public f4.l_2 D() {
        return new f4.l_2(player.getTrackSelectionParameters());
    }

    /**
     * maybeNotifySurfaceSizeChanged: the real player already reports the size of the surface set
     * through P (setVideoSurface) itself, so nothing is left to do here.
     */
    public void H(int width, int height) {
    }

    /** prepare. */
    public void I() {
        player.prepare();
    }

    /** sendRendererMessage(trackType, messageType, payload) to each renderer of that track type. */
    public void J(int trackType, Object payload, int messageType) {
        for (a_2 renderer : g) {
            if (renderer.real.getTrackType() == trackType) {
                player.createMessage(renderer.real).setType(messageType).setPayload(payload).send();
            }
        }
    }

    /** setMediaSource. */
    public void K(b4.x_2 source) {
        player.setMediaSource(source);
    }

    /** setMediaSources(sources, startIndex, startPositionMs); the flag is resetToDefaultPosition. */
    public void L(List sources, int startIndex, long startPositionMs, boolean resetToDefaultPosition) {
        List<androidx.media3.exoplayer.source.MediaSource> list = new ArrayList<>();
        for (Object source : sources) {
            list.add(source instanceof d4.j_2 ? ((d4.j_2) source).real : (androidx.media3.exoplayer.source.MediaSource) source);
        }
        if (resetToDefaultPosition) {
            player.setMediaSources(list, true);
        } else {
            player.setMediaSources(list, startIndex, startPositionMs);
        }
    }

    /** setPlayWhenReady. */
    public void M(boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
    }

    /** setPlaybackParameters. */
    public void N(i3.n0_2 parameters) {
        player.setPlaybackParameters(parameters.real);
    }

    /** setTrackSelectionParameters. */
    public void O(f4.l_2 parameters) {
        player.setTrackSelectionParameters(parameters.real);
    }

    /** setVideoSurface. */
    public void P(Surface surface) {
        videoSurface = surface;
        player.setVideoSurface(surface);
    }

    /** stop. */
    public void Q() {
        player.stop();
    }

    /** verifyApplicationThread: the player is used only from its application thread. */
    public void V() {
        if (Thread.currentThread() != s.getThread()) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
        refresh();
    }

    /** getCurrentPosition. */
    public long t() {
        return player.getCurrentPosition();
    }

    /** getCurrentTracks. */
    public i3.e1_2 w() {
        return new i3.e1_2(player.getCurrentTracks());
    }

    /** getPlayWhenReady. */
    public boolean z() {
        return player.getPlayWhenReady();
    }
}
