// Stand-in for an R8-merged static holder under its R8 name: Long.hashCode, the hash step of Kotlin data
// classes, MeasurePolicy's default intrinsic measurements, media3 ContentMetadata.getContentLength and an
// is-Collection check, each handed on to the real member; and two app methods R8 moved here (o, z).
package androidx.lifecycle;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.media3.datasource.cache.ContentMetadata;
import java.util.Collection;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public final class y_2 {
    private y_2() {
    }

    // Long.hashCode(long)
    public static int t(long value) {
        return Long.hashCode(value);
    }

    // (Float.hashCode(value) + result) * multiplier: one step of a data class hashCode.
    public static int s(float value, int result, int multiplier) {
        return (Float.hashCode(value) + result) * multiplier;
    }

    // `value is Collection`
    public static boolean G(Object value) {
        return value instanceof Collection;
    }

    // ContentMetadata.getContentLength(ContentMetadata)
    public static long r(Object contentMetadata) {
        return ContentMetadata.getContentLength((ContentMetadata) contentMetadata);
    }

    // MeasurePolicy.minIntrinsicWidth default
    public static int i(Object policy, Object scope, List measurables, int height) {
        return intrinsic("access$minIntrinsicWidth$jd", policy, scope, measurables, height);
    }

    // MeasurePolicy.maxIntrinsicWidth default
    public static int k(Object policy, Object scope, List measurables, int height) {
        return intrinsic("access$maxIntrinsicWidth$jd", policy, scope, measurables, height);
    }

    // MeasurePolicy.minIntrinsicHeight default
    public static int g(Object policy, Object scope, List measurables, int width) {
        return intrinsic("access$minIntrinsicHeight$jd", policy, scope, measurables, width);
    }

    // MeasurePolicy.maxIntrinsicHeight default
    public static int e(Object policy, Object scope, List measurables, int width) {
        return intrinsic("access$maxIntrinsicHeight$jd", policy, scope, measurables, width);
    }

    // The real default body of MeasurePolicy (Kotlin's static $jd accessor, synthetic, so reached by
    // reflection), run on the caller's policy.
    private static int intrinsic(String name, Object policy, Object scope, List measurables, int size) {
        try {
            Method method = MeasurePolicy.class.getMethod(name, MeasurePolicy.class, IntrinsicMeasureScope.class, List.class, int.class);
            return (Integer) method.invoke(null, policy, scope, measurables, size);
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

    // Not a library member: the default body of the app's AccountService.onPlayerConfigChanged,
    // which R8 moved here: the changed config becomes the service's config (service.setConfig).
    // Reached by reflection for the same reason as z below.
    public static void o(Object service, Object config) {
        try {
            for (Method method : service.getClass().getMethods()) {
                if (method.getName().equals("setConfig") && method.getParameterCount() == 1) {
                    method.invoke(service, config);
                    return;
                }
            }
            throw new NoSuchMethodException("setConfig");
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

    // Not a library member: the app's own TVCore refusal helper, which R8 merged into this class:
    // core.fail(callback, new TVCoreException(code)). Typed Object and reached by reflection because
    // stubs/java compiles before (and without) the app's classes.
    public static void z(int code, Object core, Object callback) {
        try {
            Class<?> exception = Class.forName("com.zalmemex.engine.TVCoreException");
            Object error = exception.getConstructor(int.class).newInstance(code);
            Method fail = core.getClass().getMethod("fail", Class.forName("com.zalmemex.engine.Callback"), exception);
            fail.invoke(core, callback, error);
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
