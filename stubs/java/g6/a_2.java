// Stand-in for androidx.window.layout.WindowMetricsCalculatorCompat under its R8 name: b is its DensityCompatHelper.
package g6;

import androidx.window.layout.WindowMetricsCalculatorCompat;
import androidx.window.layout.util.DensityCompatHelper;

public final class a_2 {
    public final DensityCompatHelper b;
    public final WindowMetricsCalculatorCompat calculator;

    public a_2(DensityCompatHelper densityCompatHelper) {
        this.b = densityCompatHelper;
        this.calculator = new WindowMetricsCalculatorCompat(densityCompatHelper);
    }
}
