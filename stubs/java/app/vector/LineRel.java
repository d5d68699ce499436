// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo under an invented name (the real class is final): real is the node it builds.
package app.vector;

import androidx.compose.ui.graphics.vector.PathNode;

public final class LineRel {
    public final PathNode.RelativeLineTo real;

    public LineRel(float dx, float dy) {
        this.real = new PathNode.RelativeLineTo(dx, dy);
    }
}
