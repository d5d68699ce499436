package app.media;

import android.content.Context;

import com.zalmemex.engine.ReceiverHub;

/**
 * Work that a receiver hands to an executor instead of doing it on the main thread. Kind 13: a
 * connectivity broadcast reached the network type observer's ReceiverHub (owner); the observer
 * reads the network type again from the context (arg).
 */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public DeferredTask(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
        case 13:
            ((l3.t_2) ((ReceiverHub) owner).owner).b((Context) arg);
            return;
        default:
            throw new IllegalStateException("DeferredTask kind " + kind);
        }
    }
}
