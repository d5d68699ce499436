/*
 * Holds a media context and creates its PlaybackHolder lazily through a memoized task; getSource
 * forces that value on first call and returns the holder's catalog source.
 */
package app.media;

import app.catalog.CatalogSource;
import app.core.LazyValue;
import app.guide.GuideUtils;
import app.sync.TaskDispatcher;

public final class SourceHolder {
    public final MediaContext factory;
    public final LazyValue lazySource;

    public SourceHolder(MediaContext context) {
        this.factory = context;
        this.lazySource = GuideUtils.memoize(new TaskDispatcher(1, this));
    }

    public final CatalogSource getSource() {
        return ((PlaybackHolder) this.lazySource.getValue()).path;
    }
}
