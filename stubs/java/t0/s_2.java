// Stand-in for androidx.compose.ui.graphics.Color under its R8 name: the boxed Color (a packed long in a), whose
// static members hand on to the real value class.
package t0;

import androidx.compose.ui.graphics.Color;
import java.lang.reflect.Method;

public class s_2 {
    private static final Method BOX = Mangled.method(Color.class, "box-impl", long.class);
    private static final Method UNBOX = Mangled.method(Color.class, "unbox-impl");
    private static final Method COPY = Mangled.method(Color.class, "copy-wmQWz5c$default",
            long.class, float.class, float.class, float.class, float.class, int.class, Object.class);
    private static final Method ALPHA = Mangled.method(Color.class, "getAlpha-impl", long.class);
    private static final Method EQUALS = Mangled.method(Color.class, "equals-impl0", long.class, long.class);
    private static final Method TO_STRING = Mangled.method(Color.class, "toString-impl", long.class);

    /** Color.Black. */
    public static final long b = companion("getBlack-0d7_KjU");
    /** Color.White. */
    public static final long c = companion("getWhite-0d7_KjU");
    /** Color.Transparent. */
    public static final long f = companion("getTransparent-0d7_KjU");
    /** Color.Unspecified. */
    public static final long g = companion("getUnspecified-0d7_KjU");
    /** The class's $stable flag of the Compose compiler. */
    public static final int h = 0;

    public final long a;

    public s_2(long value) {
        this.a = value;
    }

    private static long companion(String getter) {
        return (Long) Mangled.call(Mangled.method(Color.Companion.class, getter), Color.Companion);
    }

    /** The real boxed Color of a packed color. */
    public static Color box(long color) {
        return (Color) Mangled.call(BOX, null, color);
    }

    /** The packed long of a real boxed Color. */
    public static long unbox(Color color) {
        return (Long) Mangled.call(UNBOX, color);
    }

    /** The real boxed Color of this. */
    public Color real() {
        return box(a);
    }

    /** Color.copy(alpha = alpha). */
    public static long b(long color, float alpha) {
        return (Long) Mangled.call(COPY, null, color, alpha, 0.0f, 0.0f, 0.0f, 14, null);
    }

    /** Color.equals-impl0: two packed colors are equal. */
    public static boolean c(long first, long second) {
        return (Boolean) Mangled.call(EQUALS, null, first, second);
    }

    /** Color.alpha. */
    public static float d(long color) {
        return (Float) Mangled.call(ALPHA, null, color);
    }

    /** Color.toString of a packed color. */
    public static String i(long color) {
        return (String) Mangled.call(TO_STRING, null, color);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof s_2 && c(a, ((s_2) other).a);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return i(a);
    }
}
