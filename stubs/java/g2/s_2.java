// Stand-in for androidx.compose.ui.text.style.TextMotion.Linearity under its R8 name: the boxed value (its int in a).
package g2;

import androidx.compose.ui.text.style.TextMotion;
import java.lang.reflect.Method;
import t0.Mangled;

public final class s_2 {
    private static final Method BOX = Mangled.method(TextMotion.Linearity.class, "box-impl", int.class);

    public final int a;

    public s_2(int value) {
        this.a = value;
    }

    /** The real boxed Linearity. */
    public TextMotion.Linearity real() {
        return (TextMotion.Linearity) Mangled.call(BOX, null, a);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof s_2 && a == ((s_2) other).a;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(a);
    }

    @Override
    public String toString() {
        return real().toString();
    }
}
