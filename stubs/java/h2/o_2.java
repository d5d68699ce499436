// Stand-in for androidx.compose.ui.unit.TextUnit under its R8 name: c is TextUnit.Unspecified.
package h2;

import androidx.compose.ui.unit.TextUnit;
import t0.Mangled;

public final class o_2 {
    /** TextUnit.Unspecified. */
    public static final long c = (Long) Mangled.call(Mangled.method(TextUnit.Companion.class, "getUnspecified-XSAIIZE"), TextUnit.Companion);

    private o_2() {
    }
}
