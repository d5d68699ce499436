// Stand-in for androidx.compose.ui.graphics.vector.PathNode.VerticalTo under an invented name (the real class is final): real is the node it builds.
package app.vector;

import androidx.compose.ui.graphics.vector.PathNode;

public final class VerticalAbs {
    public final PathNode.VerticalTo real;

    public VerticalAbs(float y) {
        this.real = new PathNode.VerticalTo(y);
    }
}
