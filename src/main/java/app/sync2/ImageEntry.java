/*
 * Immutable pairing of a millisecond timestamp with an ImageFrame, both set once in the
 * constructor.
 */
package app.sync2;

public final class ImageEntry {
    public final ImageFrame frame;
    public final long timestampMs;

    public ImageEntry(long timestampMs, ImageFrame frame) {
        this.timestampMs = timestampMs;
        this.frame = frame;
    }
}
