// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveQuadTo under an invented name (the real class is final): real is the node it builds.
package app.vector;

import androidx.compose.ui.graphics.vector.PathNode;

public final class SmoothQuadRel {
    public final PathNode.RelativeReflectiveQuadTo real;

    public SmoothQuadRel(float dx, float dy) {
        this.real = new PathNode.RelativeReflectiveQuadTo(dx, dy);
    }
}
