/*
 * Prefetches cover images for catalog rows next to a visible row window, treating the catalog as
 * rows of six items where the last row may be partial. It gathers the image keys of the rows just
 * after and just before the window, in that order. It then asks the image loader to fetch each key
 * that is not yet in its cache under the sized cache key. No state is kept between calls beyond
 * the loader and catalog given at construction.
 */
package app.ui;

import app.channels.CatalogData;
import app.channels.CatalogItem;
import app.channels.ChannelsModule;
import app.sync2.ImageLoader;
import app.sync2.SizedLruCache;
import java.util.ArrayList;
import java.util.List;

public final class CoverPrefetchJob implements q8.f_2 {
    public final ImageLoader loader;
    public final CatalogData catalog;

    public CoverPrefetchJob(ImageLoader imageLoader, CatalogData catalogData) {
        this.loader = imageLoader;
        this.catalog = catalogData;
    }

    @Override
    public final Object j(Object obj, kotlin.coroutines.Continuation continuation) {
        j8.d_2 visible = (j8.d_2) obj;
        ChannelsModule module = ChannelsModule.INSTANCE;
        CatalogData catalogData = this.catalog;
        e8.j_2.e(catalogData, "items");
        e8.j_2.e(visible, "window");
        int first = visible.k;
        List list;
        // An empty window or an empty catalog yields an empty key list, so nothing is loaded.
        if (!visible.isEmpty() && !catalogData.isEmpty()) {
            // Rows of six: the two rows after the visible range and the one before it.
            int rows = (catalogData.a() + 5) / 6;
            int last;
            // ahead covers rows last+1 through last+2, clipped to the final row. For example, 20
            // items give (20+5)/6 = 4 rows (0 to 3), so a window ending at row 2 yields only row
            // 3, and a window ending at row 3 yields nothing.
            j8.d_2 ahead = new j8.d_2((last = visible.l) + 1, Math.min(rows - 1, last + 2), 1);
            j8.d_2 behind = h2.l_2.g0(Math.max(0, first - 1), Math.min(rows, first));
            ArrayList arrayList = new ArrayList(18);
            list = arrayList;
            l8.i_2[] sequences = {r7.n_2.q0(ahead), r7.n_2.q0(behind)};
            l8.f_2 flattened = l8.k_2.m0(new l8.l_2(3, sequences));
            l8.d_2 it = new l8.d_2(flattened);
            while (it.hasNext()) {
                int intValue = ((Number) it.next()).intValue();
                // Row r covers item indices r*6 up to (r+1)*6, capped at the catalog size so a
                // partial last row stays in bounds. With 20 items, row 3 covers only indices 18
                // and 19.
                int min = Math.min(catalogData.a(), (intValue + 1) * 6);
                for (int i2 = intValue * 6; i2 < min; i2++) {
                    String str = ((CatalogItem) catalogData.get(i2)).imageKey;
                    // Items whose imageKey is null add nothing to the list.
                    if (str != null) {
                        arrayList.add(str);
                    }
                }
            }
        } else {
            list = r7.u_2.k;
        }
        ImageLoader imageLoader = this.loader;
        SizedLruCache sizedLruCache = imageLoader.cache;
        for (String str3 : (List<String>) list) {
            // Empty keys are skipped and never reach the loader.
            if (str3.length() == 0) {
                continue;
            }
            // The cache key is the image key plus the fixed 232x348 suffix. A load starts only
            // when that key misses the cache, so repeated calls for the same window do not refetch
            // covers that are already cached.
            String key = str3.concat("@232x348");
            if (sizedLruCache.get2(key) == null) {
                imageLoader.load(str3, key, sizedLruCache, new ClickCallback(12, imageLoader));
            }
        }
        return q7.m_2.a;
    }
}
