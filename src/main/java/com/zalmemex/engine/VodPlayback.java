package com.zalmemex.engine;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledFuture;

/**
 * An opened on-demand or replay stream. Either the engine serves it (a native stream handle with
 * its manifest, read through VodReaders) or the grant carries a direct URL that the player fetches
 * itself (handle 0, renewed every 60 s by CallbackTask kind 0). The first failure is recorded, sent
 * once to the failure listener and stops the playback; release frees everything and may run more
 * than once.
 */
public final class VodPlayback {
    public final StreamController callbacks;
    /** The native stream handle; 0 for a direct playback and after release. */
    public long handle;
    /** 1 for a title, 2 for a replay of a channel. */
    public final int kind;
    public final String assetId;
    /** For a replay: the channel, its start (s) and stop (s, 0 while still running). */
    public final long channelId;
    public final long startSec;
    public final long stopSec;
    public final boolean live;
    public final PlaybackGrant grant;
    public final VodManifest manifest;
    public final boolean direct;
    public final Set readers = Collections.newSetFromMap(new ConcurrentHashMap());
    /** The periodic grant renewal of a direct playback, cancelled on release. */
    public volatile ScheduledFuture<?> refreshFuture;
    public volatile int renewCount;
    public volatile TVCoreException error;
    public volatile boolean stopped;
    public volatile FailureListener failureListener;
    public volatile boolean closed;
    /** The segments of the last playlist fetched for a replay (EngineAdapter.fetchPlaylist). */
    public volatile SegmentIndex segments = SegmentIndex.EMPTY;

    /** Told once of the failure that ended a playback, on the callback executor. */
    public interface FailureListener {
        void onFailure(TVCoreException error);
    }

    public VodPlayback(StreamController callbacks, long handle, int kind, String assetId, long channelId,
                       long startSec, long stopSec, boolean live, PlaybackGrant grant, VodManifest manifest,
                       boolean direct) {
        this.callbacks = callbacks;
        this.handle = handle;
        this.kind = kind;
        this.assetId = assetId;
        this.channelId = channelId;
        this.startSec = startSec;
        this.stopSec = stopSec;
        this.live = live;
        this.grant = grant;
        this.manifest = manifest;
        this.direct = direct;
    }

    public boolean isClosed() {
        return closed;
    }

    /** The failure that stopped this playback, or null. */
    public TVCoreException failure() {
        return error;
    }

    /** The URL the player fetches itself, or null when the engine serves the stream. */
    public String directUrl() {
        return direct ? grant.directUrl : null;
    }

    /** The container format, "" when unknown. */
    public String format() {
        return manifest.format.isEmpty() ? grant.format : manifest.format;
    }

    public List subtitles() {
        return manifest.subtitles;
    }

    /** The media source of an engine-served playback. */
    public b4.x_2 mediaSource() {
        return TVCoreMedia.forVod(this);
    }

    /** A replay position (ms from the start of the stream) as wall-clock ms; a title's is unchanged. */
    public long wallClockAt(long positionMs) {
        return kind == 2 ? startSec * 1000L + positionMs : positionMs;
    }

    /** The inverse of wallClockAt, never below 0. */
    public long positionAt(long wallClockMs) {
        long position = kind == 2 ? wallClockMs - startSec * 1000L : wallClockMs;
        return Math.max(0L, position);
    }

    /** Whether a player text track is the given subtitle: same id, or same language and name. */
    public static boolean isSubtitleTrack(i3.s_2 format, VodManifest.Subtitle subtitle) {
        String id = format.a;
        if (id != null && !subtitle.id.isEmpty() && (id.equals(subtitle.id) || id.endsWith(":" + subtitle.id))) {
            return true;
        }
        return subtitle.lang.equals(format.d) && subtitle.name.equals(format.b);
    }

    /**
     * Runs a native call on the stream handle under the engine's read lock; 19 once released,
     * 2003 once the engine is gone.
     */
    public Object run(NativeCall call) throws TVCoreException {
        TVCore core = callbacks.core;
        core.engineLock.readLock().lock();
        try {
            if (core.engineHandle == 0L) {
                throw new TVCoreException(2003);
            }
            synchronized (this) {
                if (handle == 0L) {
                    throw new TVCoreException(19);
                }
                return call.build(handle);
            }
        } finally {
            core.engineLock.readLock().unlock();
        }
    }

    /** Sets the failure listener; a failure already recorded is delivered to it at once. */
    public void setFailureListener(FailureListener listener) {
        TVCoreException failure;
        synchronized (this) {
            failureListener = listener;
            failure = error;
        }
        if (listener != null && failure != null) {
            callbacks.core.deliver(new FailureTask(listener, failure, 0));
        }
    }

    /** Records the first failure of a running playback, tells the listener and stops it. */
    public void fail(TVCoreException failure) {
        FailureListener listener;
        synchronized (this) {
            if (error != null || stopped) {
                return;
            }
            error = failure;
            listener = failureListener;
        }
        if (listener != null) {
            callbacks.core.deliver(new FailureTask(listener, failure, 0));
        }
        shutdown();
    }

    /** Stops renewing; the stream stays until release. */
    public void shutdown() {
        stopped = true;
        ScheduledFuture<?> future = refreshFuture;
        if (future != null) {
            future.cancel(false);
        }
    }

    /** Releases the playback off the caller's thread (on the worker pool, or here if it is shut down). */
    public void close() {
        try {
            callbacks.core.workerPool.submit(new CallbackTask2(4, this), false);
        } catch (RejectedExecutionException e) {
            release();
        }
    }

    /** Frees the readers and the native stream and forgets the playback. */
    public void release() {
        long stream;
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
            stream = handle;
            handle = 0L;
        }
        shutdown();
        for (Object reader : readers.toArray()) {
            ((VodReader) reader).close();
        }
        TVCore core = callbacks.core;
        if (stream != 0L) {
            core.engineLock.readLock().lock();
            try {
                NativeEngine.vodClose(stream);
            } finally {
                core.engineLock.readLock().unlock();
            }
        }
        core.openPlaybacks.remove(this);
        core.log("closed " + this);
    }

    @Override
    public String toString() {
        return (kind == 2 ? "replay channel " + channelId + " from " + startSec : "vod " + assetId)
                + (direct ? " (direct)" : " (" + manifest + ")");
    }
}
