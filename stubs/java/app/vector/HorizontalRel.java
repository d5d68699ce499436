// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo under an invented name (the real class is final): real is the node it builds.
package app.vector;

import androidx.compose.ui.graphics.vector.PathNode;

public final class HorizontalRel {
    public final PathNode.RelativeHorizontalTo real;

    public HorizontalRel(float dx) {
        this.real = new PathNode.RelativeHorizontalTo(dx);
    }
}
