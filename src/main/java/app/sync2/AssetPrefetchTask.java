/*
 * Adapts a TvVideoController to a two-argument callback whose work depends on which constructor
 * built it. Kind 0 takes an asset string and a completion callback, and calls the engine's
 * prefetchVod with the callback wrapped in a CallbackAdapter. Kind 1 takes a composer and an
 * Integer and calls RenderOverlay. Both return q7.m_2.a.
 */
package app.sync2;

import com.zalmemex.engine.CallbackAdapter;
import com.zalmemex.engine.StreamController;

/** Kind 0 prefetches a VOD asset through the engine; kind 1 renders the controller's content. */
public final class AssetPrefetchTask implements d8.e_2 {
    public final int kind;
    public final TvVideoController controller;

    public AssetPrefetchTask(TvVideoController controller) {
        this.kind = 0;
        this.controller = controller;
    }

    /**
     * The int argument only selects this constructor and is never stored, so any value gives kind
     * 1.
     */
    public AssetPrefetchTask(TvVideoController controller, int i) {
        this.kind = 1;
        this.controller = controller;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String asset = (String) obj;
                d8.c_2 done = (d8.c_2) obj2;
                e8.j_2.e(asset, "asset");
                e8.j_2.e(done, "done");
                StreamController engine = this.controller.engineWrapper;
                engine.getClass();
                engine.core.prefetchVod(asset, new CallbackAdapter(2, done));
                break;
            default:
                w.f0_2 composer = (w.f0_2) obj;
                ((Integer) obj2).getClass();
                int changed = w.q_2.D(1);
                this.controller.RenderOverlay(changed, composer);
                break;
        }
        return q7.m_2.a;
    }
}
