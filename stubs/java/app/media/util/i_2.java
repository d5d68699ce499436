// Stand-in for com.google.common.math.DoubleUtils (Guava, package-private) under its R8 name.
package app.media.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class i_2 {
    private i_2() {
    }

    // DoubleUtils.isFinite(double)
    public static boolean F(double value) {
        return (Boolean) invoke("isFinite", value);
    }

    // DoubleUtils.getSignificand(double)
    public static long B(double value) {
        return (Long) invoke("getSignificand", value);
    }

    // The class and its members are package-private in Guava, so they are reached by reflection.
    private static Object invoke(String name, double value) {
        try {
            Method method = Class.forName("com.google.common.math.DoubleUtils").getDeclaredMethod(name, double.class);
            method.setAccessible(true);
            return method.invoke(null, value);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
