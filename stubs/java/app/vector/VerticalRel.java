// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo under an invented name (the real class is final): real is the node it builds.
package app.vector;

import androidx.compose.ui.graphics.vector.PathNode;

public final class VerticalRel {
    public final PathNode.RelativeVerticalTo real;

    public VerticalRel(float dy) {
        this.real = new PathNode.RelativeVerticalTo(dy);
    }
}
