/*
 * Wires a SourceHolder into a CatalogSource through a kind-0 MediaTaskAdapter, registers itself
 * with that source and keeps it for callers; release does nothing.
 */
package app.media;

import app.catalog.CatalogSource;
import app.events.ListenerBase;

public final class PlaybackHolder extends ListenerBase {
    public final CatalogSource path;

    public PlaybackHolder(SourceHolder holder) {
        MediaTaskAdapter adapter = new MediaTaskAdapter(0, holder);
        CatalogSource source = new CatalogSource(adapter);
        source.register(this);
        path = source;
    }

    @Override
    public final void release() {
    }
}
