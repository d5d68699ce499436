// Stand-in for androidx.compose.ui.semantics.LiveRegionMode under its R8 name: its values, boxed as the semantics keys hold them.
package t1;

import androidx.compose.ui.semantics.LiveRegionMode;

public class f_2 {
    protected f_2() {
    }

    /** LiveRegionMode.Polite */
    public static LiveRegionMode a() {
        int polite = (Integer) t0.Mangled.call(t0.Mangled.method(LiveRegionMode.Companion.class, "getPolite-0phEisY"),
                LiveRegionMode.Companion);
        return (LiveRegionMode) v_2.box(LiveRegionMode.class, polite);
    }
}
