// Stand-in for androidx.window.layout.util.WindowMetricsCompatHelperApi30Impl under its R8 name.
package h6;

import androidx.window.layout.util.WindowMetricsCompatHelperApi30Impl;

public final class d_2 extends c_2 {
    public static final d_2 c = new d_2();

    private d_2() {
        super(WindowMetricsCompatHelperApi30Impl.INSTANCE);
    }
}
