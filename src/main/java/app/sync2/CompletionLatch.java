package app.sync2;

import java.util.concurrent.CountDownLatch;

public final class CompletionLatch {
    
    public volatile boolean done;
    
    public final CountDownLatch latch;
    
    
    
    public CompletionLatch() {
        super();
        latch = new CountDownLatch(1);
    }
    
    
    /**
     * done is written before countDown, so a thread released by the latch sees done as true.
     */
    public final void signal() {
        done = true;
        latch.countDown();
    }
    
    /** Releases the waiters without marking the work done, as when the work could not start. */
    public final void cancel() {
        latch.countDown();
    }

    /** Lets the waiters go when the link is dropped; the work is not marked done. */
    public final void release() {
        cancel();
    }

}
