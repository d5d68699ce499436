// Stand-in for androidx.compose.ui.unit.Constraints under its R8 name: the boxed Constraints (packed long in a),
// whose static members hand on to the real value class.
package h2;

import androidx.compose.ui.unit.Constraints;
import java.lang.reflect.Method;
import t0.Mangled;

/**
 * Holds the packed long of a Compose Constraints value and reaches the real class's value-class
 * members by reflection, looking up each Method once in a static field and calling it with the
 * long; of and real convert between this holder and the real boxed Constraints.
 */
public final class a_2 extends unit.Constraints {
    private static final Method BOX = Mangled.method(Constraints.class, "box-impl", long.class);
    private static final Method UNBOX = Mangled.method(Constraints.class, "unbox-impl");
    private static final Method COPY = Mangled.method(Constraints.class, "copy-Zbe2FdA$default", long.class, int.class,
            int.class, int.class, int.class, int.class, Object.class);
    private static final Method MIN_WIDTH = getter("getMinWidth-impl");
    private static final Method MAX_WIDTH = getter("getMaxWidth-impl");
    private static final Method MIN_HEIGHT = getter("getMinHeight-impl");
    private static final Method MAX_HEIGHT = getter("getMaxHeight-impl");
    private static final Method BOUNDED_WIDTH = getter("getHasBoundedWidth-impl");
    private static final Method BOUNDED_HEIGHT = getter("getHasBoundedHeight-impl");

    public final long a;

    public a_2(long value) {
        super(value);
        this.a = value;
    }

    private static Method getter(String name) {
        return Mangled.method(Constraints.class, name, long.class);
    }

    /** The boxed real Constraints as a_2. */
    public static a_2 of(Constraints constraints) {
        return new a_2((Long) Mangled.call(UNBOX, constraints));
    }

    /** The real boxed Constraints of this. */
    public Constraints real() {
        return (Constraints) Mangled.call(BOX, null, a);
    }

    /** Constraints.copy(minWidth, maxWidth, minHeight, maxHeight) with the real $default mask. */
    public static long a(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        return (Long) Mangled.call(COPY, null, constraints, minWidth, maxWidth, minHeight, maxHeight, defaults, null);
    }

    /** hasBoundedHeight. */
    public static boolean c(long constraints) {
        return (Boolean) Mangled.call(BOUNDED_HEIGHT, null, constraints);
    }

    /** hasBoundedWidth. */
    public static boolean d(long constraints) {
        return (Boolean) Mangled.call(BOUNDED_WIDTH, null, constraints);
    }

    /** maxHeight. */
    public static int g(long constraints) {
        return (Integer) Mangled.call(MAX_HEIGHT, null, constraints);
    }

    /** maxWidth. */
    public static int h(long constraints) {
        return (Integer) Mangled.call(MAX_WIDTH, null, constraints);
    }

    /** minHeight. */
    public static int i(long constraints) {
        return (Integer) Mangled.call(MIN_HEIGHT, null, constraints);
    }

    /** minWidth. */
    public static int j(long constraints) {
        return (Integer) Mangled.call(MIN_WIDTH, null, constraints);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && a == ((a_2) other).a;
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
