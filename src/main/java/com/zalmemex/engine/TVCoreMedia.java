/*
 * Builds the media3 sources that play the engine's streams. forLive/fromStream and forVod give a
 * MediaItem a tvcore URI with the stream or playback as tag, and build a ProgressiveMediaSource
 * whose factory makes a fresh LiveDataSource or VodDataSource for each load. EngineSource then
 * forwards every source call to that inner source. LiveDataSource opens the LiveStream and polls
 * it in 250 ms reads, with no known length. VodDataSource asks the engine for a segment handle on
 * each open and reads it through a VodReader that it adds to the playback's readers, so release
 * can close it.
 */
package com.zalmemex.engine;

import android.net.Uri;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.datasource.BaseDataSource;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.upstream.Allocator;

import java.io.IOException;
import java.io.InterruptedIOException;

/**
 * The media3 sources of the engine's streams. A live stream is read from the engine as one
 * endless progressive stream (its MediaItem carries the LiveStream as tag, which
 * EngineAdapter.liveStreamOf reads back); an engine-served vod is the manifest's entry file,
 * fetched through the engine.
 */
public final class TVCoreMedia {
    /** How long one engine read may wait for live data, in ms. */
    private static final int READ_TIMEOUT_MS = 250;

    private TVCoreMedia() {
    }

    public static b4.x_2 forLive(LiveStream stream) {
        return fromStream(stream);
    }

    public static b4.u0_2 fromStream(LiveStream stream) {
        // The URI only has to be unique per channel and stream; the tag is what lets the stream
        // object be read back from the item.
        MediaItem item = new MediaItem.Builder()
                .setUri(Uri.parse("tvcore://live/" + stream.ref.channelId + "/" + stream.streamId))
                .setTag(stream)
                .build();
        // The factory lambda runs once per data source the player creates, so every load gets its
        // own LiveDataSource over the same stream.
        return new EngineSource(new ProgressiveMediaSource.Factory(() -> new LiveDataSource(stream))
                .createMediaSource(item));
    }

    public static b4.x_2 forVod(VodPlayback playback) {
        MediaItem item = new MediaItem.Builder()
                .setUri(Uri.parse("tvcore://vod/" + playback.manifest.path))
                .setTag(playback)
                .build();
        return new EngineSource(new ProgressiveMediaSource.Factory(() -> new VodDataSource(playback))
                .createMediaSource(item));
    }

    /** Hands every call on to the real source it wraps, under the app's MediaSource type. */
    static final class EngineSource extends b4.u0_2 implements MediaSource.MediaSourceCaller {
        final MediaSource inner;

        EngineSource(MediaSource inner) {
            this.inner = inner;
        }

        @Override
        protected void prepareSourceInternal(TransferListener transferListener) {
            // Passing this as the caller routes the inner source's timeline updates to
            // onSourceInfoRefreshed below.
            inner.prepareSource(this, transferListener, getPlayerId());
        }

        @Override
        public void onSourceInfoRefreshed(MediaSource source, Timeline timeline) {
            // Republishes the inner timeline as this source's own, since the player only listens
            // to the wrapper.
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
            // Must pass the same caller that prepareSourceInternal registered.
            inner.releaseSource(this);
        }
    }

    /** Reads the live stream from the engine; it ends when the stream stops being current. */
    static final class LiveDataSource extends BaseDataSource {
        final LiveStream stream;
        Uri uri;

        LiveDataSource(LiveStream stream) {
            // Marks the source as a network source for transfer listeners.
            super(true);
            this.stream = stream;
        }

        @Override
        public long open(DataSpec dataSpec) throws IOException {
            transferInitializing(dataSpec);
            try {
                // An engine failure reaches the player as an IOException whose cause is the
                // TVCoreException.
                stream.open();
            } catch (TVCoreException e) {
                throw new IOException(e);
            }
            // Set once the transfer has started, so that close ends only a started one.
            uri = dataSpec.uri;
            transferStarted(dataSpec);
            // A live stream has no end the player can know, so its length is unset.
            return C.LENGTH_UNSET;
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            // The DataSource contract answers a zero-length read with 0 before any polling.
            if (length == 0) {
                return 0;
            }
            while (true) {
                // Clears the interrupt flag and aborts, so a cancelled load stops between 250 ms
                // waits instead of looping forever.
                if (Thread.interrupted()) {
                    throw new InterruptedIOException();
                }
                int read;
                try {
                    read = stream.read(buffer, offset, length, READ_TIMEOUT_MS);
                } catch (TVCoreException e) {
                    throw new IOException(e);
                }
                if (read == -1) {
                    return C.RESULT_END_OF_INPUT;
                }
                if (read > 0) {
                    bytesTransferred(read);
                    return read;
                }
                // 0: no data within the timeout yet.
            }
        }

        @Override
        public Uri getUri() {
            return uri;
        }

        @Override
        public void close() {
            // uri is only set after a successful open, so a failed open never sends transferEnded
            // without a matching transferStarted.
            if (uri != null) {
                uri = null;
                transferEnded();
            }
        }
    }

    /**
     * Serves the file a vod URI names through the engine: each open reads the bytes the DataSpec
     * asks for with a segment reader of the stream (vodSegment, VodReader).
     */
    static final class VodDataSource extends BaseDataSource implements o3.e_2 {
        final VodPlayback playback;
        Uri uri;
        VodReader reader;
        long remaining;

        VodDataSource(VodPlayback playback) {
            super(true);
            this.playback = playback;
        }

        @Override
        public long open(DataSpec dataSpec) throws IOException {
            transferInitializing(dataSpec);
            String path = dataSpec.uri.getPath() == null ? "" : dataSpec.uri.getPath().substring(1);
            // Holds the start and the length, with -1 for an open-ended request. range[1] is read
            // back after the native call, so whatever value is left there becomes the reader's
            // length and open's result.
            long[] range = {dataSpec.position, dataSpec.length == C.LENGTH_UNSET ? -1L : dataSpec.length};
            long handle;
            try {
                // playback.run holds the engine's read lock and fails with 19 or 2003 once the
                // playback or engine is gone.
                handle = (Long) playback.run(ptr -> NativeEngine.vodSegment(ptr, path, 0L, 0L, range));
            } catch (TVCoreException e) {
                // Records the failure on the playback (only the first one counts and stops it)
                // before the player sees it.
                playback.fail(e);
                throw new IOException(e);
            }
            reader = new VodReader(playback, handle, range[1]);
            // Registered so that VodPlayback.release can close a reader that the player never
            // closed.
            playback.readers.add(reader);
            remaining = range[1];
            uri = dataSpec.uri;
            transferStarted(dataSpec);
            return remaining;
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            if (length == 0) {
                return 0;
            }
            // A fully read range ends without calling the reader.
            if (remaining == 0) {
                return C.RESULT_END_OF_INPUT;
            }
            while (true) {
                if (Thread.interrupted()) {
                    throw new InterruptedIOException();
                }
                int read;
                try {
                    // The request is capped at what is left. For example, length 8192 with 3000
                    // remaining asks for 3000. A negative remaining (unknown length) asks for the
                    // full length.
                    read = reader.read(buffer, offset, (int) Math.min(length, remaining < 0 ? length : remaining));
                } catch (Exception e) {
                    throw new IOException(e);
                }
                if (read == -1) {
                    return C.RESULT_END_OF_INPUT;
                }
                if (read > 0) {
                    // A negative remaining only grows more negative, so it never reaches the 0
                    // check and the end comes from the reader's -1.
                    remaining -= read;
                    bytesTransferred(read);
                    return read;
                }
            }
        }

        @Override
        public Uri getUri() {
            return uri;
        }

        @Override
        public void close() {
            // Nulling the reader makes a second close a no-op.
            if (reader != null) {
                reader.close();
                reader = null;
            }
            if (uri != null) {
                uri = null;
                transferEnded();
            }
        }
    }
}
