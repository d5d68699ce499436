// Stand-in for androidx.window.layout.util.WindowMetricsCompatHelperBaseImpl under its R8 name (d_2 and f_2 are the API 30 and 34 ones).
package h6;

import android.content.Context;
import androidx.window.layout.WindowMetrics;
import androidx.window.layout.util.DensityCompatHelper;
import androidx.window.layout.util.WindowMetricsCompatHelper;
import androidx.window.layout.util.WindowMetricsCompatHelperBaseImpl;

public class c_2 {
    public static final c_2 h = new c_2(WindowMetricsCompatHelperBaseImpl.INSTANCE);

    public final WindowMetricsCompatHelper helper;

    c_2(WindowMetricsCompatHelper helper) {
        this.helper = helper;
    }

    public final WindowMetrics a(Context context, DensityCompatHelper densityCompatHelper) {
        return helper.currentWindowMetrics(context, densityCompatHelper);
    }
}
