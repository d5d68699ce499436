/*
 * Size-bounded cache of images keyed by slot name that evicts least recently used entries once the
 * summed size passes maxSize. put2 and trimTo both shrink through evictUntil, and get2, put2,
 * trimTo and clear2 lock the cache instance.
 */
package app.sync2;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import t0.e_2;

public class SizedLruCache {

    /* Access-ordered entry map, or the asset id when built with the three-argument constructor. */
    public final Serializable entries;

    public long currentSize;

    public final long maxSize;

    public SizedLruCache(long j) {
        this.maxSize = j;
        // The true flag orders iteration from least recently accessed, so get2 also refreshes an
        // entry's position.
        this.entries = new LinkedHashMap(64, 0.75f, true);
    }

    public synchronized e_2 get2(String str) {
        ImageSnapshot imageSnapshot;
        Intrinsics.checkNotNullParameter(str, "slot");
        imageSnapshot = (ImageSnapshot) ((LinkedHashMap) this.entries).get(str);
        return imageSnapshot != null ? imageSnapshot.image : null;
    }

    public synchronized void put2(String str, e_2 imageSource, long j) {
        // Replacing a key first removes the old entry's recorded size. With maxSize 100 and size
        // 80, adding 30 gives 110, and the oldest entries are dropped until the size is 100 or
        // less.
        ImageSnapshot imageSnapshot = (ImageSnapshot) ((LinkedHashMap) this.entries).put(str, new ImageSnapshot(j, imageSource));
        if (imageSnapshot != null) {
            this.currentSize -= imageSnapshot.timestampMs;
        }
        this.currentSize += j;
        // The new image is passed as the exception, so an insertion never evicts its own entry; if
        // that entry alone exceeds maxSize the size stays above the limit.
        evictUntil(this.maxSize, imageSource);
    }

    public synchronized void trimTo(long j) {
        evictUntil(j, null);
    }

    public synchronized void clear2() {
        ((LinkedHashMap) this.entries).clear();
        this.currentSize = 0L;
    }

    public long getSize() {
        return this.currentSize;
    }

    /* Drops least recently used entries, except the given image, until the size fits the limit. */
    public void evictUntil(long j, e_2 imageSource) {
        // Takes no lock itself; put2 and trimTo call it while holding the instance lock. Images
        // are compared by reference.
        Iterator it = ((LinkedHashMap) this.entries).entrySet().iterator();
        while (this.currentSize > j && it.hasNext()) {
            Object next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            Map.Entry entry = (Map.Entry) next;
            e_2 imageSourceN = ((ImageSnapshot) entry.getValue()).image;
            if (imageSourceN != imageSource) {
                this.currentSize -= ((ImageSnapshot) entry.getValue()).timestampMs;
                it.remove();
            }
        }
    }

    public SizedLruCache(long maxSize, long currentSize, String assetId) {
        Intrinsics.checkNotNullParameter(assetId, "assetId");
        this.entries = assetId;
        this.maxSize = maxSize;
        this.currentSize = currentSize;
    }
}
