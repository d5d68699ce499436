// Stand-in for androidx.compose.ui.graphics.Outline.Rectangle under its R8 name: an outline that is a rectangle (c).
package t0;

import androidx.compose.ui.graphics.Outline;

public final class d0_2 extends o_2 {
    public final Rect c;

    public d0_2(Rect rect) {
        this.c = rect;
    }

    @Override
    public Outline real() {
        return new Outline.Rectangle(c.real());
    }

    /** Stand-in for androidx.compose.ui.geometry.Rect: left (a), top (b), right (c), bottom (d). */
    public static final class Rect {
        public final float a;
        public final float b;
        public final float c;
        public final float d;

        public Rect(float left, float top, float right, float bottom) {
            this.a = left;
            this.b = top;
            this.c = right;
            this.d = bottom;
        }

        public static Rect of(androidx.compose.ui.geometry.Rect rect) {
            return new Rect(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom());
        }

        public androidx.compose.ui.geometry.Rect real() {
            return new androidx.compose.ui.geometry.Rect(a, b, c, d);
        }
    }
}
