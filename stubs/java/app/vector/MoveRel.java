// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo under an invented name (the real class is final): real is the node it builds.
package app.vector;

import androidx.compose.ui.graphics.vector.PathNode;

public final class MoveRel {
    public final PathNode.RelativeMoveTo real;

    public MoveRel(float dx, float dy) {
        this.real = new PathNode.RelativeMoveTo(dx, dy);
    }
}
