// Stand-in for androidx.compose.runtime.SlotTableKt under its R8 name: its private group-field readers, reached by reflection.
package z;

import androidx.compose.runtime.SlotTableKt;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class j_2 {
    private j_2() {
    }

    /** dataAnchor(groups, address): the index of the group's first slot. */
    public static int b(int address, int[] groups) {
        return (Integer) call(SlotTableKt.class, null, "dataAnchor", new Class[] {int[].class, int.class}, groups, address);
    }

    /** Calls a private member of a Compose runtime class. */
    static Object call(Class<?> owner, Object target, String name, Class<?>[] types, Object... args) {
        try {
            Method method = owner.getDeclaredMethod(name, types);
            method.setAccessible(true);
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
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads a private field of a Compose runtime object. */
    static Object field(Object target, String name) {
        try {
            java.lang.reflect.Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
