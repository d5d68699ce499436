// Stand-in for androidx.compose.ui.graphics.vector.PathNode.CurveTo under an invented name (the real class is final): real is the node it builds.
package app.vector;

import androidx.compose.ui.graphics.vector.PathNode;

public final class CubicAbs {
    public final PathNode.CurveTo real;

    public CubicAbs(float x1, float y1, float x2, float y2, float x3, float y3) {
        this.real = new PathNode.CurveTo(x1, y1, x2, y2, x3, y3);
    }
}
