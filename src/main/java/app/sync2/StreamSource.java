/*
 * Wraps one media3 MediaSource so it can be used as the app's source type. Preparing the wrapper
 * prepares the inner source with the wrapper as its caller. The inner source's timeline updates
 * then come back through onSourceInfoRefreshed and are published as the wrapper's own.
 */
package app.sync2;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.upstream.Allocator;
import java.io.IOException;

/** A real media3 source under the app's source type: every call is handed on to the source it wraps. */
public final class StreamSource extends b4.u0_2 implements MediaSource.MediaSourceCaller {
    public final MediaSource inner;

    public StreamSource(MediaSource inner) {
        this.inner = inner;
    }

    @Override
    protected void prepareSourceInternal(TransferListener transferListener) {
        // Registering this wrapper as the caller is what routes the inner source's timeline back
        // here.
        inner.prepareSource(this, transferListener, getPlayerId());
    }

    @Override
    public void onSourceInfoRefreshed(MediaSource source, Timeline timeline) {
        // Republishes the inner timeline unchanged, so the player sees the wrapped source's
        // windows and periods.
        refreshSourceInfo(timeline);
    }

    @Override
    public MediaItem getMediaItem() {
        return inner.getMediaItem();
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() throws IOException {
        inner.maybeThrowSourceInfoRefreshError();
    }

    @Override
    public MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
        return inner.createPeriod(id, allocator, startPositionUs);
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
        inner.releasePeriod(mediaPeriod);
    }

    @Override
    protected void releaseSourceInternal() {
        // Releases with the same caller that prepare registered, so the inner source drops that
        // registration.
        inner.releaseSource(this);
    }
}
