/*
 * Copies the current value of alphaSource into the graphics layer scope it receives. Mode 0 passes
 * the value to the scope's l setter, while mode 1 and any other mode pass it to j. The value is
 * read on every call, so each run of the block sees the latest animated value.
 */
package app.ui;

import app.animation.AnimatedFloat;

public final class GraphicsLayerBlock implements d8.c_2 {
    public final int mode;
    public final AnimatedFloat alphaSource;

    public GraphicsLayerBlock(AnimatedFloat alphaSource, int mode) {
        this.mode = mode;
        this.alphaSource = alphaSource;
    }

    @Override
    public final Object a(Object obj) {
        float alpha;
        int mode = this.mode;
        t0.h0_2 layerScope = (t0.h0_2) obj;
        // Mode 1 and the default branch run identical code.
        switch (mode) {
            case 0:
                e8.j_2.e(layerScope, "$this$graphicsLayer");
                alpha = this.alphaSource.getValue();
                layerScope.l(alpha);
                break;
            case 1:
                e8.j_2.e(layerScope, "$this$graphicsLayer");
                alpha = this.alphaSource.getValue();
                layerScope.j(alpha);
                break;
            default:
                e8.j_2.e(layerScope, "$this$graphicsLayer");
                alpha = this.alphaSource.getValue();
                layerScope.j(alpha);
                break;
        }
        return q7.m_2.a;
    }
}
