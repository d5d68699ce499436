// Stand-in for androidx.compose.material3.TextKt under its R8 name: l is material3 Text(String, ...); R8 dropped
// the parameters the app never passes (fontStyle, fontWeight, fontFamily, textDecoration), the changed and
// $default flags keep the real parameter positions.
package j3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function1;
import t0.Mangled;

public final class h_2 {
    private static final Method TEXT = Mangled.method("androidx.compose.material3.TextKt", "Text--4IGK_g", String.class,
            Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class, FontFamily.class, long.class,
            TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class, int.class,
            Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class);
    /** $default bits of the dropped parameters fontStyle (4), fontWeight (5), fontFamily (6), textDecoration (8). */
    private static final int DROPPED = 0x170;

    private h_2() {
    }

    /** Text(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style). */
    public static void l(String text, Modifier modifier, long color, long fontSize, long letterSpacing, g2.k_2 textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout,
            w1.j0_2 style, Composer composer, int changed, int changed1, int defaults) {
        Mangled.call(TEXT, null, text, modifier == null ? null : m0.k_2.unwrap(modifier), color, fontSize, null, null,
                null, letterSpacing, null, g2.k_2.real(textAlign), lineHeight, overflow, softWrap, maxLines, minLines,
                layoutCallback(onTextLayout), style == null ? null : style.real, composer, changed, changed1,
                defaults | DROPPED);
    }

    /** onTextLayout as the real Text calls it: the decompiled callbacks receive the result as w1.f0_2. */
    private static Function1 layoutCallback(Function1 onTextLayout) {
        if (onTextLayout == null) {
            return null;
        }
        return (Function1<androidx.compose.ui.text.TextLayoutResult, Object>) result -> onTextLayout.invoke(new w1.f0_2(result));
    }
}
