// Stand-in for androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo under an invented name (the real class is final): real is the node it builds.
package app.vector;

import androidx.compose.ui.graphics.vector.PathNode;

public final class SmoothCubicAbs {
    public final PathNode.ReflectiveCurveTo real;

    public SmoothCubicAbs(float x1, float y1, float x2, float y2) {
        this.real = new PathNode.ReflectiveCurveTo(x1, y1, x2, y2);
    }
}
