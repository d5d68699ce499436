// Stand-in for androidx.activity.result.ActivityResult under its R8 name: k is the result code, l the data Intent.
package e;

import android.content.Intent;
import androidx.activity.result.ActivityResult;

public final class b_2 {
    public final int k;
    public final Intent l;

    public b_2(ActivityResult result) {
        this.k = result.getResultCode();
        this.l = result.getData();
    }
}
