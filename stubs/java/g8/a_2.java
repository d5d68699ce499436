// Stand-in for static helpers R8 merged under this name: kotlin.math roundToInt, Compose's
// Density(Context), DpSize(Dp, Dp) and a keyed remember of a state (O).
package g8;

import android.content.Context;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function0;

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

    /** What O remembers: k is the state holding the factory's value. */
    public static final class Remembered {
        public final MutableState<Object> k;

        Remembered(MutableState<Object> k) {
            this.k = k;
        }
    }

    /** remember(key) { mutableStateOf(factory()) }: rebuilt when key changes. */
    public static Remembered O(String key, Function0<?> factory, Composer composer, int changed) {
        return ComposablesKt.remember(key,
                () -> new Remembered(SnapshotStateKt.mutableStateOf(factory.invoke(), SnapshotStateKt.structuralEqualityPolicy())),
                composer, changed);
    }
}
