/*
 * Bitmap placed at a float position and size. Equality and hashing cover all five fields, and
 * toString lists each of them by name. The constructor passes the bitmap to e8.j_2.e before
 * storing it, and hashCode later calls the bitmap's own hashCode directly.
 */
package app.playback;

import android.graphics.Bitmap;
import androidx.lifecycle.y_2;

// Image cue with position and dimensions
public final class ImageCue {

    public final Bitmap bitmap;

    public final float left;

    public final float top;

    public final float width;

    public final float height;

    public ImageCue(Bitmap bitmap, float left, float top, float width, float height) {
        e8.j_2.e(bitmap, "bitmap");
        this.bitmap = bitmap;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ImageCue)) {
            return false;
        } else {
            ImageCue imageCue = (ImageCue) other;
            if (!e8.j_2.a(this.bitmap, imageCue.bitmap)) {
                return false;
            } else if (Float.compare(this.left, imageCue.left) != 0) {
                return false;
            } else if (Float.compare(this.top, imageCue.top) != 0) {
                return false;
            } else if (Float.compare(this.width, imageCue.width) != 0) {
                return false;
            } else if (Float.compare(this.height, imageCue.height) != 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // bitmap must be non-null because its hashCode is called directly. The four floats are
        // then folded in one after another. Height comes last and is added through its raw bit
        // pattern with no further multiply.
        var result = this.bitmap.hashCode();
        result = y_2.s(this.left, result * 31, 31);
        result = y_2.s(this.top, result, 31);
        result = y_2.s(this.width, result, 31);
        return Float.floatToIntBits(this.height) + result;
    }

    /**
     * Builds ImageCue(bitmap=..., left=..., top=..., width=..., height=...) using the default
     * float formatting.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ImageCue(bitmap=");
        sb.append(this.bitmap);
        sb.append(", left=");
        sb.append(this.left);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(')');
        return sb.toString();
    }

}
