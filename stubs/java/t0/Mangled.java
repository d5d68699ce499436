// Helper of the Compose stand-ins (not a library class): calls real Compose members whose JVM names are
// value-class mangled (e.g. Color.box-impl, TextKt.Text--4IGK_g), which javac cannot name.
package t0;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class Mangled {
    private Mangled() {
    }

    /** The public member name(params) of owner. */
    public static Method method(Class<?> owner, String name, Class<?>... params) {
        try {
            return owner.getMethod(name, params);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The public member name(params) of the class called className. */
    public static Method method(String className, String name, Class<?>... params) {
        try {
            return method(Class.forName(className), name, params);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Creates an instance of owner through its public constructor taking params (e.g. a synthetic $default one). */
    public static Object construct(Class<?> owner, Class<?>[] params, Object... args) {
        try {
            return owner.getConstructor(params).newInstance(args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls method on target (null for a static member); exceptions of the callee pass through. */
    public static Object call(Method method, Object target, Object... args) {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
