package app.sync2;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Work that runs in the background and can be told to stop: busy is true while it runs, idle is
 * signalled under lock when it ends, and flush asks the running and queued work to stop.
 */
public abstract class SyncLatch {
    public final ReentrantLock lock = new ReentrantLock();
    public final Condition idle = lock.newCondition();
    public final AtomicBoolean busy = new AtomicBoolean(false);

    public abstract void flush();

    /** Marks the work ended and wakes everyone waiting for idle. */
    public final void markIdle() {
        lock.lock();
        try {
            busy.set(false);
            idle.signalAll();
        } finally {
            lock.unlock();
        }
    }
}
