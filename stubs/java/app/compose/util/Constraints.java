// Stand-in for androidx.compose.ui.unit.Constraints's members under an invented name (Constraints is a packed long in Java; its members are value-class mangled, so they are reached by name).
package app.compose.util;

import java.lang.reflect.Method;

public final class Constraints {
    private static final Method COPY;
    private static final Method MAX_WIDTH;
    private static final Method MAX_HEIGHT;

    static {
        try {
            Class<?> c = androidx.compose.ui.unit.Constraints.class;
            COPY = c.getMethod("copy-Zbe2FdA$default", long.class, int.class, int.class, int.class, int.class, int.class, Object.class);
            MAX_WIDTH = c.getMethod("getMaxWidth-impl", long.class);
            MAX_HEIGHT = c.getMethod("getMaxHeight-impl", long.class);
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private Constraints() {
    }

    private static Object call(Method method, Object... args) {
        try {
            return method.invoke(null, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** constraints.copy(minWidth, maxWidth, minHeight, maxHeight); bits 1, 2, 4, 8 of defaults keep the old value. */
    public static long copyWith(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        return (Long) call(COPY, constraints, minWidth, maxWidth, minHeight, maxHeight, defaults, null);
    }

    /** constraints.maxWidth */
    public static int maxWidth(long constraints) {
        return (Integer) call(MAX_WIDTH, constraints);
    }

    /** constraints.maxHeight */
    public static int maxHeight(long constraints) {
        return (Integer) call(MAX_HEIGHT, constraints);
    }
}
