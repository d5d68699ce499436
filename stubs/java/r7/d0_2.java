// Stand-in for an R8 merged holder; its kotlin-stdlib members: kotlin.comparisons.ComparisonsKt (compareValues, compareBy) and kotlin.coroutines.intrinsics (intercepted);
// its Compose member: the RoundRect(left, top, right, bottom, cornerRadius) constructor function.
package r7;

import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.geometry.RoundRectKt;
import java.lang.reflect.Method;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

public class d0_2 {

    /** compareBy(vararg selectors) */
    public static Comparator Y(Function1... selectors) {
        return ComparisonsKt.compareBy(selectors);
    }

    /** compareValues */
    public static int Z(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** intercepted */
    public static Continuation j0(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    private static final Method ROUND_RECT = t0.Mangled.method(RoundRectKt.class, "RoundRect-gG7oq9Y",
            float.class, float.class, float.class, float.class, long.class);

    /** RoundRect(left, top, right, bottom, cornerRadius) with the same packed CornerRadius on all four corners. */
    public static RoundRect z(float left, float top, float right, float bottom, long cornerRadius) {
        return (RoundRect) t0.Mangled.call(ROUND_RECT, null, left, top, right, bottom, cornerRadius);
    }
}
