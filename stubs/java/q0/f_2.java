// Stand-in for the draw modifiers of androidx.compose.ui.draw (AlphaKt, ClipKt, DrawModifierKt) merged under their
// R8 name: alpha (a), clip (b), drawBehind (d), drawWithCache (e); the blocks receive v0.d_2 / q0.c_2.
package q0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.draw.DrawResult;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function1;

public final class f_2 {
    private f_2() {
    }

    /** Modifier.alpha(alpha). */
    public static m0.k_2 a(Modifier modifier, float alpha) {
        return m0.k_2.of(AlphaKt.alpha(m0.k_2.unwrap(modifier), alpha));
    }

    /** Modifier.clip(shape). */
    public static m0.k_2 b(Modifier modifier, t0.k0_2 shape) {
        return b(modifier, shape.real());
    }

    /** Modifier.clip(shape) with a real Shape. */
    public static m0.k_2 b(Modifier modifier, Shape shape) {
        return m0.k_2.of(ClipKt.clip(m0.k_2.unwrap(modifier), shape));
    }

    /** Modifier.drawBehind(onDraw): onDraw receives the draw scope as v0.d_2. */
    public static m0.k_2 d(Modifier modifier, Function1 onDraw) {
        Function1<DrawScope, kotlin.Unit> real = scope -> {
            onDraw.invoke(new v0.d_2(scope));
            return kotlin.Unit.INSTANCE;
        };
        return m0.k_2.of(DrawModifierKt.drawBehind(m0.k_2.unwrap(modifier), real));
    }

    /** Modifier.drawWithCache(onBuildDrawCache): the block receives the cache scope as q0.c_2. */
    public static m0.k_2 e(Modifier modifier, Function1 onBuildDrawCache) {
        Function1<CacheDrawScope, DrawResult> real = scope -> (DrawResult) onBuildDrawCache.invoke(new c_2(scope));
        return m0.k_2.of(DrawModifierKt.drawWithCache(m0.k_2.unwrap(modifier), real));
    }
}
