/*
 * Holds an arbitrary data object alongside a t0.e_2 image.
 */
package app.keyboard;

public final class ImageSlot {
    public final Object data;
    public final t0.e_2 image;

    public ImageSlot(Object data, t0.e_2 image) {
        this.data = data;
        this.image = image;
    }
}
