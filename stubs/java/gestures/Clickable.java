// Stand-in for androidx.compose.ui.draw.DrawModifierKt.drawBehind under an invented name (the caller hands it a DrawScope block, not a click handler).
package gestures;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Clickable {
    private Clickable() {
    }

    /** Modifier.drawBehind(onDraw) */
    @SuppressWarnings("unchecked")
    public static m0.k_2 onClick(Modifier modifier, Function1 onDraw) {
        return m0.k_2.of(DrawModifierKt.drawBehind(m0.k_2.unwrap(modifier), (Function1<? super DrawScope, Unit>) onDraw));
    }
}
