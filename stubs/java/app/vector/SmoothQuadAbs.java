// Stand-in for androidx.compose.ui.graphics.vector.PathNode.ReflectiveQuadTo under an invented name (the real class is final): real is the node it builds.
package app.vector;

import androidx.compose.ui.graphics.vector.PathNode;

public final class SmoothQuadAbs {
    public final PathNode.ReflectiveQuadTo real;

    public SmoothQuadAbs(float x, float y) {
        this.real = new PathNode.ReflectiveQuadTo(x, y);
    }
}
