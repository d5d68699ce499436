// Stand-in for androidx.compose.ui.autofill.AndroidAutofill under an invented name (MediaUtils.kt names it a3.a0_2,
// an R8 name that here stands for VectorizedFloatAnimationSpec): holds the real autofill; k is its view, l its
// autofill tree, n the view's AutofillId (the root id the children are placed under).
package n0;

import android.view.View;
import android.view.autofill.AutofillId;
import androidx.compose.ui.autofill.AutofillTree;

public final class AndroidAutofill {
    public final androidx.compose.ui.autofill.AndroidAutofill real;
    public final View k;
    public final l_2 l;
    public final AutofillId n;

    public AndroidAutofill(View view, AutofillTree autofillTree) {
        this.real = new androidx.compose.ui.autofill.AndroidAutofill(view, autofillTree);
        this.k = real.getView();
        this.l = new l_2(real.getAutofillTree());
        this.n = view.getAutofillId();
    }
}
