package app.sync2;

import com.zalmemex.engine.DirectLink;

/**
 * Hears the engine's answer to one prefetch request: a direct link starts the fetch of the
 * request's url and position; no link (or an error) drops the request, if it is still the one
 * waiting.
 */
public final class PrefetchCallback implements d8.c_2 {
    public final PrefetchController controller;
    public final long token;
    public final String url;
    public final long position;

    public PrefetchCallback(PrefetchController controller, long token, String url, long position) {
        this.controller = controller;
        this.token = token;
        this.url = url;
        this.position = position;
    }

    @Override
    public final Object a(Object result) {
        String direct = null;
        if (result instanceof DirectLink) {
            direct = ((DirectLink) result).url();
        } else if (result instanceof PrefetchLink) {
            direct = ((PrefetchLink) result).url;
        } else if (result instanceof String) {
            direct = (String) result;
        }
        if (direct == null) {
            q7.k_2 waiting = (q7.k_2) controller.pending.get();
            if (waiting != null && e8.j_2.a(waiting.k, Long.valueOf(token))) {
                controller.pending.compareAndSet(waiting, null);
            }
        } else {
            controller.start(token, url, position, new PrefetchLink(direct, direct));
        }
        return q7.m_2.a;
    }
}
