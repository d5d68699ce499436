// Stand-in for the graphics modifiers and shape of androidx.compose.ui.graphics under an invented name: badgeShape is
// RectangleShape (the default shape of Modifier.background), withLayer is Modifier.graphicsLayer(block).
package graphics;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class BackgroundModifiers {
    /** RectangleShape. */
    public static final app.graphics.OutlineShape badgeShape = app.graphics.BasicShapes.RECTANGLE;

    private BackgroundModifiers() {
    }

    /** Modifier.graphicsLayer(block): block receives the layer scope as t0.h0_2. */
    public static m0.k_2 withLayer(Modifier modifier, Function1 block) {
        return t0.o_2.l(modifier, block);
    }
}
