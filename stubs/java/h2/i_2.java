// Stand-in for androidx.compose.ui.unit.IntOffset under its R8 name: the boxed IntOffset (packed long in a).
package h2;

import androidx.compose.ui.unit.IntOffset;
import java.lang.reflect.Method;
import t0.Mangled;

public final class i_2 {
    private static final Method BOX = Mangled.method(IntOffset.class, "box-impl", long.class);

    public final long a;

    public i_2(long value) {
        this.a = value;
    }

    /** The real boxed IntOffset. */
    public IntOffset real() {
        return (IntOffset) Mangled.call(BOX, null, a);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && a == ((i_2) other).a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return real().toString();
    }
}
