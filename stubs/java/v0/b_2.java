// Stand-in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope under its R8 name: a draw scope (d_2) whose
// draw context (l) tells the size.
package v0;

import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import java.lang.reflect.Method;
import t0.Mangled;

public class b_2 extends d_2 {
    /** drawContext. */
    public final Context l;

    public b_2(DrawScope real) {
        super(real);
        this.l = new Context(real.getDrawContext());
    }

    /** Stand-in for DrawContext: the real context with its size. */
    public static final class Context {
        private static final Method SIZE = Mangled.method(DrawContext.class, "getSize-NH-jbRc");

        public final DrawContext real;

        public Context(DrawContext real) {
            this.real = real;
        }

        /** size. */
        public long r() {
            return (Long) Mangled.call(SIZE, real);
        }
    }
}
