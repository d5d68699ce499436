/*
 * Takes a prefetch link, an asset id, a start position in ms and optional stream options. From the
 * controller it collects the player's track selector, renderers and looper, plus the player
 * factory and a bandwidth meter for the context. It builds a media source through
 * AppMappers.createMediaSource, wraps it in a d4.j_2 preload source, and hands that a d4.e_2 task
 * carrying the converted position. The result is a SourcePair of the preload source and an
 * IndexedLambda over it. open is a typed entry point that forwards to h.
 */
package app.sync2;

import android.content.Context;
import android.os.Looper;
import java.util.Arrays;
import java.util.HashMap;

/** Builds a media source for a link and asset and starts preloading it from the given position. */
public final class SessionOpenFunction implements d8.g_2 {
    public final TvVideoController controller;

    public SessionOpenFunction(TvVideoController controller) {
        this.controller = controller;
    }

    /**
     * The prefetch cache's open: hands on to h with the link, asset and position and no stream
     * options. The latch stays with the caller, which cancels it when the open fails.
     */
    public final Object open(PrefetchLink link, String asset, long positionMs, CompletionLatch latch) {
        return h(link, asset, Long.valueOf(positionMs), null);
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        PrefetchLink link = (PrefetchLink) obj;
        String asset = (String) obj2;
        long positionMs = (Long) obj3;
        // options may be null, as open passes it; it goes unchanged to createMediaSource.
        StreamOptions options = (StreamOptions) obj4;
        e8.j_2.e(link, "link");
        e8.j_2.e(asset, "asset");
        TvVideoController controller = this.controller;
        r3.m_2 player = controller.getOrCreatePlayer();
        Context context = controller.context;
        new HashMap<>();
        context.getApplicationContext();
        new l4.k_2();
        HashMap map = new HashMap<>();
        HashMap map1 = new HashMap<>();
        map.clear();
        map1.clear();
        r3.b0_2 playerImpl = (r3.b0_2) player;
        playerImpl.V();
        f4.v_2 trackSelector = playerImpl.i;
        if (trackSelector == null) {
            throw new IllegalStateException("Required value was null.");
        }
        g4.h_2 bandwidthMeter = g4.h_2.b(context);
        r3.a_2[] renderers = playerImpl.g;
        playerImpl.V();
        int length = renderers.length;
        r3.a_2[] capabilities = new r3.a_2[length];
        boolean z = false;
        // Copies each renderer into a same-length array in index order, calling V on the player
        // before every read.
        for (int index = 0; index < length; index++) {
            playerImpl.V();
            r3.a_2 renderer = renderers[index];
            renderer.getClass();
            capabilities[index] = renderer;
        }
        r3.l0_2 loadControl = controller.playerFactory;
        Looper looper = playerImpl.l.s;
        a.a_2.u(bandwidthMeter != g4.e_2.c ? true : z);
        r3.a_2[] capabilitiesCopy = Arrays.copyOf(capabilities, length);
        // The source is built from link.url with a null second argument, the controller's session
        // holder and prefetch source, the asset and the options.
        b4.a_2 source = AppMappers.createMediaSource(link.url, null, controller.sessionHolder, controller.prefetchSource, asset, options);
        d4.j_2 preloadSource = new d4.j_2(source, trackSelector, bandwidthMeter, capabilitiesCopy, loadControl, looper);
        long positionUs = l3.j0_2.L(positionMs);
        d4.e_2 preloadTask = new d4.e_2(0, positionUs, preloadSource);
        // The task, built with 0 and the converted position, goes to preloadSource.r.d before the
        // pair is returned.
        preloadSource.r.d(preloadTask);
        return new SourcePair(preloadSource, new lambdas.IndexedLambda(17, preloadSource));
    }
}
