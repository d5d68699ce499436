// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeQuadTo under an invented name (the real class is final): real is the node it builds.
package app.vector;

import androidx.compose.ui.graphics.vector.PathNode;

public final class QuadRel {
    public final PathNode.RelativeQuadTo real;

    public QuadRel(float dx1, float dy1, float dx2, float dy2) {
        this.real = new PathNode.RelativeQuadTo(dx1, dy1, dx2, dy2);
    }
}
