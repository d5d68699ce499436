// Stand-in for Compose's autofill API-27 helper (AutofillApi27Helper.notifyViewVisibilityChanged, newer than Compose 1.7.7)
// under its R8 name: hands on to the platform's AutofillManager.notifyViewVisibilityChanged.
package n0;

import android.view.View;
import android.view.autofill.AutofillManager;

public final class i_2 {
    private i_2() {
    }

    /** notifyViewVisibilityChanged(view, virtualId, isVisible) */
    public static void a(int virtualId, View view, AutofillManager manager, boolean visible) {
        manager.notifyViewVisibilityChanged(view, virtualId, visible);
    }
}
