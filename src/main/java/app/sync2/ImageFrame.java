/*
 * Immutable image with its millisecond timestamp; the constructor passes the image to e8.j_2.e
 * before storing it, and getImage returns it.
 */
package app.sync2;

public final class ImageFrame {
    public final t0.e_2 image;
    public final long timestampMs;

    public ImageFrame(long timestampMs, t0.e_2 image) {
        e8.j_2.e(image, "image");
        this.image = image;
        this.timestampMs = timestampMs;
    }

    public final t0.e_2 getImage() {
        return this.image;
    }
}
