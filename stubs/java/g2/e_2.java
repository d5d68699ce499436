// Stand-in for androidx.compose.ui.text.style.BaselineShift under its R8 name: the boxed value (its multiplier in a).
package g2;

import androidx.compose.ui.text.style.BaselineShift;
import java.lang.reflect.Method;
import t0.Mangled;

public final class e_2 {
    private static final Method BOX = Mangled.method(BaselineShift.class, "box-impl", float.class);

    public final float a;

    public e_2(float multiplier) {
        this.a = multiplier;
    }

    /** The real boxed BaselineShift. */
    public BaselineShift real() {
        return (BaselineShift) Mangled.call(BOX, null, a);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && Float.compare(a, ((e_2) other).a) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a);
    }

    @Override
    public String toString() {
        return real().toString();
    }
}
