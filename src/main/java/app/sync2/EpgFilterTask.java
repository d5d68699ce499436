/*
 * Runs as a two-argument coroutine body in one of two modes set by the constructor used. In kind 0
 * the supplied decoder turns the bytes into a bitmap, which goes into a CachedSpan with its byte
 * count while the raw bytes are written to the file; a null bitmap yields null and writes nothing.
 * In kind 1 each loaded batch is folded into the starting EPG map, then a new map keeps only
 * requested channels and programmes overlapping the range. f never runs m on itself: k first
 * builds a copy bound to the new completion.
 */
package app.sync2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Kind 0 decodes downloaded image bytes and writes them to the cache file;
 * kind 1 merges loaded EPG batches and keeps the requested channels' programmes within the time range.
 */
public final class EpgFilterTask extends w7.i_2 implements d8.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Kind 0 stores here the scope passed to k, which m reads back; kind 1 stores the starting EPG
     * map, which m copies into a local before merging.
     */
    public Object captured;

    public EpgFilterTask(d8.c_2 decoder, byte[] bytes, CacheConfig cacheConfig, File file, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.kind = 0;
        this.first = decoder;
        this.second = bytes;
        this.third = cacheConfig;
        this.fourth = file;
    }

    public EpgFilterTask(Map map, List list, List list2, TimeRange timeRange, AccountRepository accountRepository, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.kind = 1;
        this.captured = map;
        this.first = list;
        this.second = list2;
        this.third = timeRange;
        this.fourth = accountRepository;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int kind = this.kind;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj2;
        switch (kind) {
            case 0:
                return ((EpgFilterTask) k(scope, completion)).m(q7.m_2.a);
            default:
                return ((EpgFilterTask) k(scope, completion)).m(q7.m_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation k(Object obj, kotlin.coroutines.Continuation completion) {
        switch (this.kind) {
            case 0:
                EpgFilterTask epgFilterTask = new EpgFilterTask((d8.c_2) this.first, (byte[]) this.second, (CacheConfig) this.third, (File) this.fourth, completion);
                epgFilterTask.captured = obj;
                return epgFilterTask;
            default:
                // The map moves from captured back into the first constructor parameter, so the
                // copy starts from the same EPG map.
                return new EpgFilterTask((Map) this.captured, (List) this.first, (List) this.second, (TimeRange) this.third, (AccountRepository) this.fourth, completion);
        }
    }

    @Override
    public final Object m(Object obj) {
        switch (this.kind) {
            case 0: {
                CacheConfig cacheConfig = (CacheConfig) this.third;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.captured;
                h2.l_2.c0(obj);
                byte[] bytes = (byte[]) this.second;
                t0.e_2 bitmap = (t0.e_2) ((d8.c_2) this.first).a(new BytesSource(bytes));
                CachedSpan cachedSpan;
                if (bitmap != null) {
                    // The byte count is taken from the decoded bitmap before transformOrSelf
                    // applies cacheConfig.settings; the span stores the transformed bitmap with
                    // that count.
                    long byteCount = AppMappers.bitmapByteCount(bitmap);
                    cachedSpan = new CachedSpan(byteCount, AppMappers.transformOrSelf(bitmap, cacheConfig.settings));
                    File file = (File) this.fourth;
                    // The directory and any missing parents are created before the write; the
                    // boolean result of mkdirs is ignored.
                    cacheConfig.dir.mkdirs();
                    try {
                        b8.j_2.r0(file, bytes);
                    } catch (Throwable th) {
                        h2.l_2.o(th);
                    }
                } else {
                    cachedSpan = null;
                }
                return cachedSpan;
            }
            default: {
                h2.l_2.c0(obj);
                Map map = (Map) this.captured;
                // Each pair holds a batch's TimeRange in k and its LoadResult in l. A batch with
                // an empty done collection is skipped; otherwise map is replaced by the merge of
                // got and done over that batch's own range, so each merge builds on the previous
                // one.
                for (q7.f_2 pair : (List<q7.f_2>) this.first) {
                    TimeRange timeRange = (TimeRange) pair.k;
                    LoadResult loadResult = (LoadResult) pair.l;
                    if (!loadResult.done.isEmpty()) {
                        map = AppMappers.mergeEpg(map, loadResult.got, loadResult.done, timeRange.fromMs, timeRange.toMs);
                    }
                }
                HashSet channelIds = r7.n_2.N0((List) this.second);
                TimeRange timeRange2 = (TimeRange) this.third;
                long fromMs = timeRange2.fromMs;
                long toMs = timeRange2.toMs;
                e8.j_2.e(map, "epg");
                HashMap result = new HashMap<>();
                // Entries whose channel id is not requested are skipped whole. With fromMs 1000000
                // and toMs 2000000, a programme with start 1500 and stop 2500 spans 1500000 to
                // 2500000 and is kept, though it ends after toMs.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    long channelId = ((Number) entry.getKey()).longValue();
                    Iterable programmes = (List) entry.getValue();
                    if (channelIds.contains(Long.valueOf(channelId))) {
                        ArrayList arrayList = new ArrayList<>();
                        for (Object item : programmes) {
                            ProgramEntry programEntry = (ProgramEntry) item;
                            long msPerSecond = 1000;
                            // Seconds become milliseconds: startSec 1700 gives 1700000. Both
                            // bounds are strict, so a programme that only touches an edge of the
                            // range is dropped.
                            if (programEntry.stop * msPerSecond > fromMs && programEntry.start * msPerSecond < toMs) {
                                arrayList.add(item);
                            }
                        }
                        // A requested channel whose programmes all fall outside the range gets no
                        // key at all, not an empty list.
                        if (!arrayList.isEmpty()) {
                            result.put(Long.valueOf(channelId), arrayList);
                        }
                    }
                }
                return result;
            }
        }
    }
}
