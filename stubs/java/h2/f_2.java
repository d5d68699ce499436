// Stand-in for androidx.compose.ui.unit.Dp under its R8 name: the boxed Dp (its float in k).
package h2;

import androidx.compose.ui.unit.Dp;
import java.lang.reflect.Method;
import t0.Mangled;

public final class f_2 extends unit.Dimension implements Comparable<f_2> {
    private static final Method BOX = Mangled.method(Dp.class, "box-impl", float.class);

    public final float k;

    public f_2(float value) {
        super(value);
        this.k = value;
    }

    /** The real boxed Dp. */
    public Dp real() {
        return (Dp) Mangled.call(BOX, null, k);
    }

    @Override
    public int compareTo(f_2 other) {
        return Float.compare(k, other.k);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && real().equals(((f_2) other).real());
    }

    @Override
    public int hashCode() {
        return Float.hashCode(k);
    }

    @Override
    public String toString() {
        return real().toString();
    }
}
