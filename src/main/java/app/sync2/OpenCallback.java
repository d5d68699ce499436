/*
 * Handles the result of opening a VOD playback for a TvVideoController, acting only while the
 * controller's playbackToken is still the token this callback was built with. On error it drops
 * the pending link and either stops at retryCheck or reports a PlatformException. On success it
 * either keeps the prefetched link whose URL matches the playback's direct URL or builds a new
 * media source and applies the start position. Both success paths end by clearing the token.
 */
package app.sync2;

import android.util.Log;

import cache.DiskCache;

import com.zalmemex.engine.Callback;
import com.zalmemex.engine.TVCoreException;
import com.zalmemex.engine.VodPlayback;
import com.zalmemex.engine.PlayerErrorListener;

public final class OpenCallback implements Callback {
    public final d8.c_2 durationFn;
    public final TvVideoController player;
    public final d8.c_2 retryCheck;
    public final Object token;

    public OpenCallback(TvVideoController tvVideoController, Object token, d8.c_2 durationFn, d8.c_2 retryCheck) {
        this.player = tvVideoController;
        this.token = token;
        this.durationFn = durationFn;
        this.retryCheck = retryCheck;
    }

    @Override
    public final void onError(TVCoreException e) {
        e8.j_2.e(e, "e");
        TvVideoController tvVideoController = this.player;
        // Token identity, not equality, decides staleness; results from an open that was
        // superseded or already finished are ignored.
        if (tvVideoController.playbackToken != this.token) {
            return;
        }
        // The pending link's loader is released and kept as previousLink before activeLink and
        // linkConsumed are cleared.
        LinkState pendingLink = tvVideoController.activeLink;
        if (pendingLink != null) {
            pendingLink.loader.release();
            tvVideoController.previousLink = pendingLink;
        }
        tvVideoController.activeLink = null;
        tvVideoController.linkConsumed = false;
        d8.c_2 check = this.retryCheck;
        // A true result from retryCheck ends the method here, so nothing is logged or reported.
        if (check != null && ((Boolean) check.a(e)).booleanValue()) {
            return;
        }
        Log.w("TvpVideo", "open failed " + e.reason() + " (" + e.code() + ")");
        int code = e.code();
        int remoteCode = e.remoteCode();
        String reason = e.reason();
        e8.j_2.d(reason, "reason(...)");
        tvVideoController.failWithError(new PlatformException(code, remoteCode, reason, e.isTransient()), 0);
    }

    @Override
    public final void onSuccess(Object obj) {
        b4.x_2 source;
        VodPlayback p = (VodPlayback) obj;
        e8.j_2.e(p, "p");
        TvVideoController tvVideoController = this.player;
        r3.b0_2 exoPlayer = tvVideoController.player;
        // A stale result, or one that arrives while the controller has no player, closes the new
        // playback and changes nothing else.
        if (tvVideoController.playbackToken != this.token || exoPlayer == null) {
            p.close();
            return;
        }
        tvVideoController.vodPlayback = p;
        String directUrl = p.directUrl();
        LinkState linkWaitFor = tvVideoController.activeLink;
        tvVideoController.activeLink = null;
        // The prefetched link already serves this URL: keep the running source
        if (linkWaitFor != null && directUrl != null && directUrl.equals(linkWaitFor.link.url)) {
            // If the link's startPositionMs is behind its position, for example 0 against 42,000,
            // pendingSeekMs is set to 42,000.
            long positionMs = linkWaitFor.startPositionMs;
            long targetMs = linkWaitFor.position;
            if (positionMs < targetMs) {
                tvVideoController.pendingSeekMs = targetMs;
            }
            // The loader's latch is counted down here instead of the loader being released, as it
            // is on the other paths.
            linkWaitFor.loader.latch.countDown();
            tvVideoController.previousLink = linkWaitFor;
            p.setFailureListener(new FailureListener(tvVideoController, p, 0));
            tvVideoController.seekPosition = null;
            exoPlayer.M(!tvVideoController.getPlayerState().paused);
            // Clearing playbackToken makes any later callback carrying this token fail the
            // identity check.
            tvVideoController.playbackToken = null;
            PlayerErrorListener listener = tvVideoController.errorListener;
            listener.t(exoPlayer.A());
            if (tvVideoController.linkConsumed) {
                tvVideoController.linkConsumed = false;
                listener.h();
                return;
            }
            return;
        }
        // A link that does not serve this URL is released and moved to previousLink, as in
        // onError.
        if (linkWaitFor != null) {
            linkWaitFor.loader.release();
            tvVideoController.linkConsumed = false;
            tvVideoController.previousLink = linkWaitFor;
        }
        if (directUrl != null) {
            DiskCache diskCache = tvVideoController.prefetchSource;
            String str = tvVideoController.pendingVodKey;
            // When pendingVodKey equals the current VOD key, the source is built without the
            // prefetch DiskCache.
            if (str != null && str.equals(tvVideoController.getVodKey())) {
                diskCache = null;
            }
            source = AppMappers.createMediaSource(directUrl, p.format(), tvVideoController.sessionHolder, diskCache, tvVideoController.getVodKey(), null);
        } else {
            source = p.mediaSource();
        }
        if (directUrl != null) {
            // Only direct-URL playbacks get a FailureListener on this path, with third argument 1;
            // the reused-link path uses 0.
            p.setFailureListener(new FailureListener(tvVideoController, p, 1));
        }
        exoPlayer.K(source);
        exoPlayer.I();
        // durationFn's result for p is the start position; zero or negative values skip the k
        // call.
        long startPosition = ((Number) this.durationFn.a(p)).longValue();
        if (startPosition > 0) {
            exoPlayer.k(startPosition);
        }
        tvVideoController.seekPosition = null;
        exoPlayer.M(!tvVideoController.getPlayerState().paused);
        tvVideoController.playbackToken = null;
    }
}
