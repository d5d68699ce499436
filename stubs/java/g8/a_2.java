// Stand-in for static helpers R8 merged under this name: kotlin.math roundToInt, Compose's
// Density(Context) and DpSize(Dp, Dp).
package g8;

import android.content.Context;
import androidx.compose.ui.unit.Density;

public final class a_2 {
    /** kotlin.math.roundToInt(Float). */
    public static int S(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** androidx.compose.ui.unit.Density(Context). */
    public static Density a(Context context) {
        return androidx.compose.ui.unit.AndroidDensity_androidKt.Density(context);
    }

    /** DpSize(width.dp, height.dp), packed as Compose packs it. */
    public static long c(int widthDp, int heightDp) {
        // DpKt.DpSize has a mangled JVM name (DpSize-YgX7TsA) that Java source cannot spell.
        try {
            return (Long) androidx.compose.ui.unit.DpKt.class.getMethod("DpSize-YgX7TsA", float.class, float.class)
                    .invoke(null, (float) widthDp, (float) heightDp);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
