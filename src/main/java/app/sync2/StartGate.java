/*
 * Holds a done flag fixed at construction, the owning PlaybackOp, and a volatile cancelled flag
 * starting false.
 */
package app.sync2;

public final class StartGate {
    public final boolean done;
    public final PlaybackOp owner;
    public volatile boolean cancelled;

    public StartGate(boolean initialDone, PlaybackOp playbackOp) {
        this.owner = playbackOp;
        this.done = initialDone;
        this.cancelled = false;
    }
}
