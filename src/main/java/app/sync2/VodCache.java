package app.sync2;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.TransferListener;
import androidx.media3.datasource.cache.CacheDataSink;
import androidx.media3.datasource.cache.CacheDataSource;

/**
 * The VoD media cache (media3's cache in the DiskCache folder) and the sources that read through
 * it: cached spans are read locally, the rest comes from upstream and is written to the cache.
 * Entries are keyed "vod:" + asset id.
 */
public final class VodCache {
    public final p3.v_2 cache;
    public final DataSource.Factory upstream;

    public VodCache(p3.v_2 cache, DataSource.Factory upstream) {
        this.cache = cache;
        this.upstream = upstream;
    }

    /**
     * A source for one asset through the cache; listener hears the transfers, reads go through
     * readSource.
     */
    public final p3.f_2 openDataSource(TransferListener listener, String id, DataSource.Factory readSource) {
        CacheDataSource source = new CacheDataSource(cache.real, upstream.createDataSource(), readSource.createDataSource(),
                new CacheDataSink(cache.real, CacheDataSink.DEFAULT_FRAGMENT_SIZE), 0, null);
        if (listener != null) {
            source.addTransferListener(listener);
        }
        return new p3.f_2(source);
    }

    /** Drops everything cached for the asset. */
    public final void evict(String id) {
        cache.real.removeResource("vod:".concat(id));
    }
}
