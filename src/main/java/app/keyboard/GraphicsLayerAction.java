/*
 * Both switch branches act the same for every classId. Each reads alphaState's current value as a
 * float, passes it to the scope's d, calls e(2) and returns q7.m_2.a, so the result never depends
 * on classId.
 */
package app.keyboard;

/** Graphics layer block that applies an animated alpha with offscreen compositing. */
public final class GraphicsLayerAction implements d8.c_2 {
    public final int classId;
    public final androidx.compose.animation.core.Animatable alphaState;

    public GraphicsLayerAction(androidx.compose.animation.core.Animatable alphaState, int classId) {
        this.classId = classId;
        this.alphaState = alphaState;
    }

    @Override
    public final Object a(Object p1) {
        switch (this.classId) {
            case 0:
                t0.h0_2 graphicsLayerScope = (t0.h0_2) p1;
                // alphaState.getValue() must hold a Number, or this cast throws ClassCastException
                // on every frame it runs.
                graphicsLayerScope.d(((Number) this.alphaState.getValue()).floatValue());
                graphicsLayerScope.e(2);
                return q7.m_2.a;
            default:
                t0.h0_2 graphicsLayerScope2 = (t0.h0_2) p1;
                graphicsLayerScope2.d(((Number) this.alphaState.getValue()).floatValue());
                graphicsLayerScope2.e(2);
                return q7.m_2.a;
        }
    }
}
