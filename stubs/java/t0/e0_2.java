// Stand-in for androidx.compose.ui.graphics.Outline.Rounded under its R8 name: an outline that is a rounded rectangle (c).
package t0;

import androidx.compose.ui.graphics.Outline;
import java.lang.reflect.Method;

public final class e0_2 extends o_2 {
    public final RoundRect c;

    public e0_2(RoundRect roundRect) {
        this.c = roundRect;
    }

    @Override
    public Outline real() {
        return new Outline.Rounded(c.real());
    }

    /**
     * Stand-in for androidx.compose.ui.geometry.RoundRect: left (a), top (b), right (c), bottom (d) and the corner
     * radii as packed CornerRadius values (x in the high, y in the low 32 bits): top left (e), top right (f),
     * bottom right (g), bottom left (h).
     */
    public static final class RoundRect {
        private static final Class<?> ROUND_RECT = androidx.compose.ui.geometry.RoundRect.class;
        private static final Method TOP_LEFT = Mangled.method(ROUND_RECT, "getTopLeftCornerRadius-kKHJgLs");
        private static final Method TOP_RIGHT = Mangled.method(ROUND_RECT, "getTopRightCornerRadius-kKHJgLs");
        private static final Method BOTTOM_RIGHT = Mangled.method(ROUND_RECT, "getBottomRightCornerRadius-kKHJgLs");
        private static final Method BOTTOM_LEFT = Mangled.method(ROUND_RECT, "getBottomLeftCornerRadius-kKHJgLs");
        private static final Method CREATE = Mangled.method(ROUND_RECT, "copy-MDFrsts", float.class, float.class,
                float.class, float.class, long.class, long.class, long.class, long.class);

        public final float a;
        public final float b;
        public final float c;
        public final float d;
        public final long e;
        public final long f;
        public final long g;
        public final long h;

        public RoundRect(float left, float top, float right, float bottom, long topLeft, long topRight,
                long bottomRight, long bottomLeft) {
            this.a = left;
            this.b = top;
            this.c = right;
            this.d = bottom;
            this.e = topLeft;
            this.f = topRight;
            this.g = bottomRight;
            this.h = bottomLeft;
        }

        /** The stand-in of a real RoundRect. */
        public static RoundRect of(androidx.compose.ui.geometry.RoundRect r) {
            return new RoundRect(r.getLeft(), r.getTop(), r.getRight(), r.getBottom(),
                    (Long) Mangled.call(TOP_LEFT, r), (Long) Mangled.call(TOP_RIGHT, r),
                    (Long) Mangled.call(BOTTOM_RIGHT, r), (Long) Mangled.call(BOTTOM_LEFT, r));
        }

        /** The real RoundRect (the real data class's copy, which keeps no state of its receiver). */
        public androidx.compose.ui.geometry.RoundRect real() {
            androidx.compose.ui.geometry.RoundRect zero = androidx.compose.ui.geometry.RoundRect.Companion.getZero();
            return (androidx.compose.ui.geometry.RoundRect) Mangled.call(CREATE, zero, a, b, c, d, e, f, g, h);
        }

        /** height. */
        public float a() {
            return d - b;
        }

        /** width. */
        public float b() {
            return c - a;
        }
    }
}
