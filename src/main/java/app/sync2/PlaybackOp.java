/*
 * A two-argument operation bound to an AppContext, whose behaviour is fixed by kind when it is
 * constructed.
 */
package app.sync2;

import app.ui.SpacedLayoutAction;

import com.zalmemex.engine.NetworkType;
import com.zalmemex.engine.UploadPolicy;

public final class PlaybackOp implements d8.e_2 {
    public final int kind;
    public final AppContext engine;

    public PlaybackOp(AppContext appContext, int kind) {
        this.kind = kind;
        this.engine = appContext;
    }

    // kind 0 sets the upload policy for a network type; any other kind looks up an image sized by the second argument
    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                NetworkType net = (NetworkType) obj;
                UploadPolicy p = (UploadPolicy) obj2;
                e8.j_2.e(net, "net");
                e8.j_2.e(p, "p");
                this.engine.core.setUploadPolicy(net, p);
                return q7.m_2.a;
            default:
                String k = (String) obj;
                int size = ((Integer) obj2).intValue();
                e8.j_2.e(k, "k");
                ImageLoader imageLoader = this.engine.imageLoader;
                ImageCache imageCache = imageLoader.cache;
                // A size of zero or less goes straight to load(0, 0, k), without the sized cache.
                if (size <= 0) {
                    return imageLoader.load(0, 0, k);
                }
                // An empty key with a positive size returns null and schedules nothing.
                if (k.length() != 0) {
                    imageLoader.entries.get(k);
                    // Sized entries are cached under the key plus size, so "logo" at size 120
                    // becomes "logo@120".
                    String key = k + "@" + size;
                    t0.e_2 cached = imageCache.get(key);
                    if (cached != null) {
                        return cached;
                    }
                    // On a cache miss a load is scheduled with a SpacedLayoutAction for this size,
                    // and null is returned for now.
                    imageLoader.scheduleLoad(k, key, imageCache, new SpacedLayoutAction(imageLoader, size, 2));
                }
                return null;
        }
    }
}
