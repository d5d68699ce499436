// Stand-in for androidx.compose.ui.graphics.vector.PathNode.MoveTo under an invented name (the real class is final): real is the node it builds.
package app.vector;

import androidx.compose.ui.graphics.vector.PathNode;

public final class MoveAbs {
    public final PathNode.MoveTo real;

    public MoveAbs(float x, float y) {
        this.real = new PathNode.MoveTo(x, y);
    }
}
