package app.actions;

import app.media.ScopedCallbacks;

/**
 * A runnable whose kind picks the job. Kind 3 is ScopedCallbacks' report (as androidx.activity.FullyDrawnReporter's
 * reportRunnable, run on its executor): once no holder is left and it has not closed yet, the owner's callback runs
 * and the callbacks are closed.
 */
public final class KindAction implements Runnable {
    public final int kind;
    public final Object target;

    public KindAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ScopedCallbacks callbacks = (ScopedCallbacks) this.target;
        synchronized (callbacks.lock) {
            callbacks.pending = false;
            if (callbacks.refCount == 0 && !callbacks.closed) {
                callbacks.owner.invoke();
                callbacks.close();
            }
        }
    }
}
