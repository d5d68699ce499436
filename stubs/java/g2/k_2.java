// Stand-in for androidx.compose.ui.text.style.TextAlign under its R8 name: the boxed TextAlign (its int in a;
// 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End).
package g2;

import androidx.compose.ui.text.style.TextAlign;
import java.lang.reflect.Method;
import t0.Mangled;

public final class k_2 {
    private static final Method BOX = Mangled.method(TextAlign.class, "box-impl", int.class);
    private static final Method TO_STRING = Mangled.method(TextAlign.class, "toString-impl", int.class);

    public final int a;

    public k_2(int value) {
        this.a = value;
    }

    /** The real boxed TextAlign (null for null). */
    public static TextAlign real(k_2 align) {
        return align == null ? null : (TextAlign) Mangled.call(BOX, null, align.a);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && a == ((k_2) other).a;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(a);
    }

    @Override
    public String toString() {
        return (String) Mangled.call(TO_STRING, null, a);
    }
}
