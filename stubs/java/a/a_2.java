// Stand-in for an R8-merged static holder under its R8 name: Guava Preconditions, Longs.concat and
// MathPreconditions, media3 Assertions, and two private Compose helpers (OperationKt.positionToParentOf,
// PointerInteropUtils toMotionEventScope), each handed on to the real member; and two app methods R8
// outlined here (q0, V), handed on to the app's classes.
package a;

import com.google.common.base.Preconditions;
import com.google.common.primitives.Longs;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class a_2 {
    private a_2() {
    }

    // Preconditions.checkArgument(boolean, Object)
    public static void t(String errorMessage, boolean expression) {
        Preconditions.checkArgument(expression, errorMessage);
    }

    // Preconditions.checkArgument(boolean, String, long)
    public static void s(long arg, String errorMessageTemplate, boolean expression) {
        Preconditions.checkArgument(expression, errorMessageTemplate, arg);
    }

    // androidx.media3.common.util.Assertions.checkArgument(boolean)
    public static void u(boolean expression) {
        androidx.media3.common.util.Assertions.checkArgument(expression);
    }

    // androidx.media3.common.util.Assertions.checkState(boolean)
    public static void G(boolean expression) {
        androidx.media3.common.util.Assertions.checkState(expression);
    }

    // Longs.concat(long[]...)
    public static long[] H(long[]... arrays) {
        return Longs.concat(arrays);
    }

    // com.google.common.math.MathPreconditions.checkRoundingUnnecessary (package-private in Guava)
    public static void E(boolean condition) {
        if (!condition) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }

    // androidx.compose.runtime.changelist.OperationKt.positionToParentOf(SlotWriter, Applier, int) (private)
    public static void Z(Object slots, Object applier, int index) {
        invoke(androidx.compose.runtime.changelist.OperationKt.class, "positionToParentOf",
                new Class[]{androidx.compose.runtime.SlotWriter.class, androidx.compose.runtime.Applier.class, int.class},
                slots instanceof z.k_2 ? ((z.k_2) slots).a : slots, applier, index);
    }

    // PointerEvent.toMotionEventScope(offset, block, cancel) in PointerInteropUtils_androidKt (private)
    public static void n0(Object event, long offset, kotlin.jvm.functions.Function1 block, boolean cancel) {
        if (event instanceof app.catalog.g1_2) {
            event = ((app.catalog.g1_2) event).event;
        }
        invoke(androidx.compose.ui.input.pointer.PointerInteropUtils_androidKt.class, "toMotionEventScope-ubNVwUQ",
                new Class[]{androidx.compose.ui.input.pointer.PointerEvent.class, long.class, kotlin.jvm.functions.Function1.class, boolean.class},
                event, offset, block, cancel);
    }

    // Not a library member: the app's episodes-panel view (a0.l0_2 kind 11, (AuthViewModel,
    // EpisodesPanelState, EpisodeInfo) -> EpisodesPanelView), which R8 outlined into this class. Its
    // body is app.channels.EpisodesPanelBuilder.build; reached by reflection because stubs/java
    // compiles before (and without) the app's classes.
    public static Object q0(Object app, Object panel, Object episode) {
        return callApp("app.channels.EpisodesPanelBuilder", "build", app, panel, episode);
    }

    // Not a library member: applies a profile's pending changes (model.Change, in queue order) to
    // the ProfileDataHolder and returns the holder, an app method R8 made static here. The body is
    // the holder's own applyChanges(List); reached by reflection for the same reason as q0.
    @SuppressWarnings("unchecked")
    public static <T> T V(T holder, java.util.List changes) {
        try {
            Method method = holder.getClass().getMethod("applyChanges", java.util.List.class);
            return (T) unwrap(method, holder, changes);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    // Calls the public static method of that name and arity on an app class.
    private static Object callApp(String className, String name, Object... args) {
        try {
            for (Method method : Class.forName(className).getMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                    return unwrap(method, null, args);
                }
            }
            throw new NoSuchMethodException(className + "." + name);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object unwrap(Method method, Object target, Object... args) {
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

    private static void invoke(Class<?> owner, String name, Class<?>[] types, Object... args) {
        try {
            Method method = owner.getDeclaredMethod(name, types);
            method.setAccessible(true);
            method.invoke(null, args);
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
