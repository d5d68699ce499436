package app.sync2;

import android.net.Uri;
import androidx.media3.common.C;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheWriter;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.DiscardingTrackOutput;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;
import cache.DiskCache;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.HashMap;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The VoD prefetch: for a stream and a position it reads the stream's head until the seek map is
 * known, then caches the bytes from the seek point before that position (VodStreamTask is its
 * fetch). ready and keyframe tell the player whether a position is prefetched and where its
 * keyframe is; abort stops the running fetch.
 */
public final class Repository {
    /** How much media after the seek point is prefetched, in microseconds. */
    public static final long PREFETCH_US = 10_000_000L;
    /** Bytes prefetched when the stream's duration is unknown. */
    public static final long DEFAULT_PREFETCH_BYTES = 4L << 20;

    public final Object lock;
    public final DiskCache disk;
    public final SourceSession session;
    public final VodCache cache;
    public final CoroutineScope scope;
    /** The request whose bytes are awaited; SpanRecordListener frees it when they arrive. */
    public CacheRequest owner;
    public volatile LazyLoadState loadState;
    /** What each prefetched entry holds: its record (position, keyframe ms, asset) and its check. */
    public final HashMap<String, Object[]> records = new HashMap<>();

    public Repository(DiskCache disk, SourceSession session, g5.e_2 httpFactory) {
        this.disk = disk;
        this.lock = disk.lock;
        this.session = session;
        this.cache = new VodCache(disk.media(), httpFactory.b((java.util.Map) ((a0.m0_2) httpFactory.n).l));
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    }

    /** Stops the running fetch: its cancel check turns true and its job is cancelled. */
    public final void abort() {
        LazyLoadState state = loadState;
        if (state != null) {
            state.loaded = true;
            kotlinx.coroutines.Job job = state.job;
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    /** Whether the asset was prefetched for exactly this position and its bytes are still cached. */
    public final boolean ready(String asset, long positionMs) {
        Object[] entry;
        synchronized (lock) {
            entry = records.get("vod:".concat(asset));
        }
        return entry != null && ((SizedLruCache) entry[0]).maxSize == positionMs
                && (Boolean) ((CachedRangeCheck) entry[1]).b();
    }

    /** The keyframe (ms) of the asset's prefetched position while its bytes are cached, else null. */
    public final Long keyframe(String asset, long positionMs) {
        Object[] entry;
        synchronized (lock) {
            entry = records.get("vod:".concat(asset));
        }
        if (entry == null || !(Boolean) ((CachedRangeCheck) entry[1]).b()) {
            return null;
        }
        return ((SizedLruCache) entry[0]).currentSize;
    }

    /** Keeps what a fetch cached for key, replacing the key's earlier record. */
    public final void register(String key, SizedLruCache record, CachedRangeCheck check) {
        synchronized (lock) {
            records.put(key, new Object[]{record, check});
        }
    }

    /** The bytes to prefetch from the seek point: about PREFETCH_US of the stream's average rate. */
    public final long prefetchLength(l4.a0_2 seekMap, long contentLength) {
        long durationUs = seekMap.getDurationUs();
        if (durationUs == C.TIME_UNSET || durationUs <= 0L) {
            return DEFAULT_PREFETCH_BYTES;
        }
        return Math.max(1L, (long) (contentLength * ((double) PREFETCH_US / durationUs)));
    }

    /**
     * Reads the stream's head through the cache until an extractor outputs its seek map; the
     * bytes read go to headLength. Null when no extractor knows the stream or the fetch was
     * cancelled. A read failure is rethrown unchecked (its cause kept), as the Kotlin callers expect.
     */
    public final l4.a0_2 loadSeekMap(p3.f_2 dataSource, Uri uri, String key, long positionMs, CaseTask cancelled, kotlin.jvm.functions.Function1 headLength) {
        SeekMap[] found = new SeekMap[1];
        ExtractorOutput output = new ExtractorOutput() {
            @Override
            public TrackOutput track(int id, int type) {
                return new DiscardingTrackOutput();
            }

            @Override
            public void endTracks() {
            }

            @Override
            public void seekMap(SeekMap seekMap) {
                found[0] = seekMap;
            }
        };
        for (Extractor extractor : new DefaultExtractorsFactory().createExtractors()) {
            if ((Boolean) cancelled.b()) {
                return null;
            }
            DataSpec spec = new DataSpec.Builder().setUri(uri).setKey(key).build();
            try {
                long length = dataSource.open(spec);
                DefaultExtractorInput input = new DefaultExtractorInput(dataSource, 0L, length);
                if (!extractor.sniff(input)) {
                    continue;
                }
                input.resetPeekPosition();
                extractor.init(output);
                PositionHolder seek = new PositionHolder();
                int result = Extractor.RESULT_CONTINUE;
                while (found[0] == null && result == Extractor.RESULT_CONTINUE && !(Boolean) cancelled.b()) {
                    result = extractor.read(input, seek);
                    if (result == Extractor.RESULT_SEEK) {
                        // The head reader only goes forward; a seek back means the map is elsewhere.
                        break;
                    }
                }
                headLength.invoke(input.getPosition());
                extractor.release();
                return found[0] != null ? l4.a0_2.of(found[0]) : null;
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            } finally {
                try {
                    dataSource.close();
                } catch (IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
            }
        }
        return null;
    }

    /** Writes the range of spec into the cache; false when the fetch was cancelled first. A read failure is
     *  rethrown unchecked (its cause kept), as the Kotlin callers expect. */
    public static boolean prefetch(p3.f_2 dataSource, o3.j_2 spec, CaseTask cancelled) {
        CacheWriter[] writer = new CacheWriter[1];
        writer[0] = new CacheWriter(dataSource.real, spec.real, null, (requestLength, bytesCached, newBytesCached) -> {
            if ((Boolean) cancelled.b()) {
                writer[0].cancel();
            }
        });
        try {
            writer[0].cache();
            return true;
        } catch (InterruptedIOException e) {
            return false;
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
