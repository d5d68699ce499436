// Stand-in for an R8-merged static holder under its R8 name: Guava Preconditions, Longs.concat and
// MathPreconditions, media3 Assertions, and two private Compose helpers (OperationKt.positionToParentOf,
// PointerInteropUtils toMotionEventScope), each handed on to the real member.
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
        invoke(androidx.compose.ui.input.pointer.PointerInteropUtils_androidKt.class, "toMotionEventScope-ubNVwUQ",
                new Class[]{androidx.compose.ui.input.pointer.PointerEvent.class, long.class, kotlin.jvm.functions.Function1.class, boolean.class},
                event, offset, block, cancel);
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
