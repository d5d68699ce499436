// Stand-in for androidx.media3.datasource.cache.CacheKeyFactory under an invented name: a KeyFactory is a
// CacheKeyFactory; buildCacheKey(dataSpec) hands on to mapValue, which implementers write.
package app.keys;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheKeyFactory;
import app.vector.SourceSpec;

public interface KeyFactory extends CacheKeyFactory {
    String mapValue(SourceSpec spec);

    @Override
    default String buildCacheKey(DataSpec dataSpec) {
        return mapValue(new SourceSpec(dataSpec));
    }
}
