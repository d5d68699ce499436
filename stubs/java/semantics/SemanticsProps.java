// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt under an invented name; R8's name is t1.v_2.
package semantics;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.reflect.KProperty;

public final class SemanticsProps {
    private SemanticsProps() {
    }

    /** SemanticsPropertiesKt.$$delegatedProperties */
    public static final KProperty[] delegatedProperties = t1.v_2.a;

    /** receiver.contentDescription = value */
    public static void setContentDescription(SemanticsPropertyReceiver receiver, String value) {
        SemanticsPropertiesKt.setContentDescription(receiver, value);
    }
}
