// Stand-in for androidx.window.layout.WindowMetricsCalculator's companion under its R8 name: b is the default calculator.
package g6;

import androidx.window.layout.util.DensityCompatHelper;

public final class b_2 {
    public static final a_2 b = new a_2(DensityCompatHelper.Companion.getInstance());

    private b_2() {
    }
}
