// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt under its R8 name: the Android composition locals.
package n1;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import w.o2_2;

public class o0_2 {
    protected o0_2() {
    }

    /** LocalContext */
    public static final o2_2 b = new o2_2(AndroidCompositionLocals_androidKt.getLocalContext());
}
