// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo under an invented name (the real class is final): real is the node it builds.
package app.vector;

import androidx.compose.ui.graphics.vector.PathNode;

public final class CubicRel {
    public final PathNode.RelativeCurveTo real;

    public CubicRel(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        this.real = new PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3);
    }
}
