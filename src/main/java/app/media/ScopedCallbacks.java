/*
 * Guards a reference count, a closed flag and a callback list with one lock object so retain,
 * close and isClosed can be called from different threads. Once closed, retain stops counting;
 * close runs each callback then in the list, in order, while holding the lock, and then empties
 * the list.
 */
package app.media;


import app.actions.KindAction;
import functions.Callback0;
import app.media.util.NullChecks;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScopedCallbacks {
    public int refCount;
    public boolean pending;
    /**
     * Set by close and never cleared by the methods here, so closing is one-way.
     */
    public boolean closed;
    public final Executor executor;
    public final Function0<Unit> owner;
    public final Object lock;
    public final ArrayList callbacks;
    public final KindAction action;

    public ScopedCallbacks(Executor executor, Function0<Unit> owner) {
        NullChecks.checkParameter(executor, "executor");
        this.executor = executor;
        this.owner = owner;
        this.lock = new Object();
        this.callbacks = new ArrayList();
        this.action = new KindAction(3, this);
    }

    public final void retain() {
        synchronized (this.lock) {
            // After close, retain does nothing and the count keeps its last value.
            if (this.closed) {
                return;
            }
            this.refCount++;
        }
    }

    public final void close() {
        synchronized (this.lock) {
            this.closed = true;
            ArrayList arrayList = this.callbacks;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                // Callbacks run under the lock; one that calls retain or isClosed on this object
                // re-enters the monitor, which Java allows.
                Object obj = arrayList.get(i);
                ((Callback0) obj).invoke();
            }
            this.callbacks.clear();
        }
    }

    public final boolean isClosed() {
        boolean closed;
        synchronized (this.lock) {
            closed = this.closed;
        }
        return closed;
    }
}
