// Stand-in for androidx.media3.common.VideoSize under its R8 name (the real class is final): its fields
// a width, b height, c pixelWidthHeightRatio, read from the real one.
package i3;

import androidx.media3.common.VideoSize;

public final class i1 {
    public final VideoSize real;
    /** width. */
    public final int a;
    /** height. */
    public final int b;
    /** pixelWidthHeightRatio. */
    public final float c;

    public i1(VideoSize real) {
        this.real = real;
        this.a = real.width;
        this.b = real.height;
        this.c = real.pixelWidthHeightRatio;
    }
}
