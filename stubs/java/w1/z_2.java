// Stand-in for androidx.compose.ui.text.SaversKt under its R8 name: save(value, saver, scope) (a) and, as the
// field a, the first of its savers (AnnotatedStringSaver).
package w1;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.SaversKt;

public final class z_2 {
    /** AnnotatedStringSaver. */
    public static final a2.d_2 a = a2.d_2.of(SaversKt.getAnnotatedStringSaver());

    private z_2() {
    }

    /** save(value, saver, scope): the saved form of value (false for null). scope is the SaverScope (j0.b_2). */
    public static Object a(Object value, a2.d_2 saver, Object scope) {
        Object saved = SaversKt.save(value, saver, (SaverScope) scope);
        return saved;
    }
}
