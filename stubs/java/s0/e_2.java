// Stand-in for androidx.compose.ui.geometry.Size's members under their R8 name (Size is a packed long in Java).
package s0;

public class e_2 {
    protected e_2() {
    }

    /**
     * Size.minDimension: min(|width|, |height|) of a packed size (width in the high 32 bits, height in
     * the low). The real getter is value-class mangled (getMinDimension-impl) and its body is this.
     */
    public static float b(long size) {
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
        return Math.min(Math.abs(width), Math.abs(height));
    }
}
