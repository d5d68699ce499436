// Stand-in for androidx.compose.ui.draw.CacheDrawScope under its R8 name: the receiver of drawWithCache, handing on
// to the real scope (k its cache parameters, a() the density, c(block) onDrawBehind).
package q0;

import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.draw.DrawResult;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function1;
import t0.Mangled;

public final class c_2 {
    public final CacheDrawScope real;
    /** cacheParams. */
    public final Params k;

    public c_2(CacheDrawScope real) {
        this.real = real;
        this.k = new Params(real);
    }

    /** Density.density. */
    public float a() {
        return real.getDensity();
    }

    /** onDrawBehind(block): block receives the draw scope as v0.d_2. */
    public DrawResult c(Function1 block) {
        Function1<DrawScope, kotlin.Unit> real = scope -> {
            block.invoke(new v0.d_2(scope));
            return kotlin.Unit.INSTANCE;
        };
        return this.real.onDrawBehind(real);
    }

    /** Stand-in for BuildDrawCacheParams: the size being cached for. */
    public static final class Params {
        private static final Method SIZE = Mangled.method(CacheDrawScope.class, "getSize-NH-jbRc");

        private final CacheDrawScope scope;

        Params(CacheDrawScope scope) {
            this.scope = scope;
        }

        /** size. */
        public long b() {
            return (Long) Mangled.call(SIZE, scope);
        }
    }
}
