// Stand-in for androidx.compose.ui.graphics.vector.PathNode.LineTo under an invented name (the real class is final): real is the node it builds.
package app.vector;

import androidx.compose.ui.graphics.vector.PathNode;

public final class LineAbs {
    public final PathNode.LineTo real;

    public LineAbs(float x, float y) {
        this.real = new PathNode.LineTo(x, y);
    }
}
