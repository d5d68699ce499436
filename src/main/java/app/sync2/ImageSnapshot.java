/*
 * Immutable image and millisecond timestamp pair, stored by the constructor without any preceding
 * call.
 */
package app.sync2;

public final class ImageSnapshot {
    public final t0.e_2 image;
    public final long timestampMs;

    public ImageSnapshot(long timestampMs, t0.e_2 image) {
        this.image = image;
        this.timestampMs = timestampMs;
    }
}
