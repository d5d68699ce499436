package app.media;

import com.zalmemex.engine.HttpFetch;
import com.zalmemex.engine.TVListener;

/**
 * Kind 1 ends a platform fetch that cannot run (the reserve is off, the URL is unusable or the
 * executor refused it) by delivering status code to the engine; kind 2 reports an invalid block
 * to the listener.
 */
public final class ConnectTask implements Runnable {
    public final Object target;
    public final int code;
    public final int kind;

    public ConnectTask(Object target, int code, int kind) {
        this.target = target;
        this.code = code;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((TVListener) target).onInvalidBlock(code);
            return;
        }
        HttpFetch task = (HttpFetch) target;
        task.deliver(null, code, 0);
    }
}
