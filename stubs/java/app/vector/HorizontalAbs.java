// Stand-in for androidx.compose.ui.graphics.vector.PathNode.HorizontalTo under an invented name (the real class is final): real is the node it builds.
package app.vector;

import androidx.compose.ui.graphics.vector.PathNode;

public final class HorizontalAbs {
    public final PathNode.HorizontalTo real;

    public HorizontalAbs(float x) {
        this.real = new PathNode.HorizontalTo(x);
    }
}
