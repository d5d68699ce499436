// Stand-in for androidx.compose.ui.graphics.Outline under its R8 name (base of Outline.Generic c0_2), with the
// static members R8 merged into it: RectangleShape (b) and Modifier.graphicsLayer(block) (l).
package t0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Outline;
import kotlin.jvm.functions.Function1;

public abstract class o_2 {
    /** RectangleShape. */
    public static final g0_2 b = g0_2.INSTANCE;

    /** The real outline this stands for. */
    public abstract Outline real();

    /** Modifier.graphicsLayer(block): block receives the layer scope as h0_2. */
    public static m0.k_2 l(Modifier modifier, Function1 block) {
        Function1<GraphicsLayerScope, kotlin.Unit> real = scope -> {
            block.invoke(new h0_2(scope));
            return kotlin.Unit.INSTANCE;
        };
        return m0.k_2.of(GraphicsLayerModifierKt.graphicsLayer(m0.k_2.unwrap(modifier), real));
    }
}
