// Stand-in for the view-tree owner look-ups (ViewTreeLifecycleOwner.get, ViewTreeViewModelStoreOwner.get) under their R8 name.
package androidx.lifecycle;

import android.view.View;

public final class l0_2 {
    private l0_2() {
    }

    public static LifecycleOwner b(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }

    public static ViewModelStoreOwner c(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }
}
