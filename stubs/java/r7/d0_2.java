// Stand-in for an R8 merged holder; its kotlin-stdlib members: kotlin.comparisons.ComparisonsKt (compareValues, compareBy) and kotlin.coroutines.intrinsics (intercepted);
// its Compose members: the RoundRect(left, top, right, bottom, cornerRadius) constructor function and foundation's BasicText(String).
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

    private static final Method BASIC_TEXT = t0.Mangled.method("androidx.compose.foundation.text.BasicTextKt",
            "BasicText-VhcvRP8", String.class, androidx.compose.ui.Modifier.class, androidx.compose.ui.text.TextStyle.class,
            Function1.class, int.class, boolean.class, int.class, int.class, androidx.compose.ui.graphics.ColorProducer.class,
            androidx.compose.runtime.Composer.class, int.class, int.class);

    /** BasicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines) (color left to its default). */
    public static void b(String text, m0.k_2 modifier, w1.j0_2 style, Function1 onTextLayout, int overflow, boolean softWrap,
            int maxLines, int minLines, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // The decompiled layout callbacks receive the result as w1.f0_2.
        Function1 callback = onTextLayout == null ? null
                : (Function1<androidx.compose.ui.text.TextLayoutResult, Object>) result -> onTextLayout.invoke(new w1.f0_2(result));
        t0.Mangled.call(BASIC_TEXT, null, text, modifier == null ? null : m0.k_2.unwrap(modifier), style.real, callback,
                overflow, softWrap, maxLines, minLines, null, composer, changed, defaults);
    }

    /** RoundRect(left, top, right, bottom, cornerRadius) with the same packed CornerRadius on all four corners. */
    public static RoundRect z(float left, float top, float right, float bottom, long cornerRadius) {
        return (RoundRect) t0.Mangled.call(ROUND_RECT, null, left, top, right, bottom, cornerRadius);
    }
}
