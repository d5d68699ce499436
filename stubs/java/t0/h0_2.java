// Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope under its R8 name: the graphicsLayer block's
// receiver, handing each setter on to the real scope.
package t0;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import java.lang.reflect.Method;

public final class h0_2 {
    private static final Method COMPOSITING = Mangled.method(GraphicsLayerScope.class, "setCompositingStrategy-aDBOjCE", int.class);

    public final GraphicsLayerScope real;

    public h0_2(GraphicsLayerScope real) {
        this.real = real;
    }

    /** Density.density. */
    public float a() {
        return real.getDensity();
    }

    /** alpha = value. */
    public void d(float value) {
        real.setAlpha(value);
    }

    /** compositingStrategy = value (CompositingStrategy: 0 Auto, 1 Offscreen, 2 ModulateAlpha). */
    public void e(int value) {
        Mangled.call(COMPOSITING, real, value);
    }

    /** scaleX = value. */
    public void f(float value) {
        real.setScaleX(value);
    }

    /** scaleY = value. */
    public void i(float value) {
        real.setScaleY(value);
    }

    /** translationX = value. */
    public void j(float value) {
        real.setTranslationX(value);
    }

    /** translationY = value. */
    public void l(float value) {
        real.setTranslationY(value);
    }
}
