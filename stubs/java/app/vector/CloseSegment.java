// Stand-in for androidx.compose.ui.graphics.vector.PathNode.Close under an invented name: INSTANCE is the real Close node.
package app.vector;

import androidx.compose.ui.graphics.vector.PathNode;

public final class CloseSegment {
    public static final PathNode.Close INSTANCE = PathNode.Close.INSTANCE;

    private CloseSegment() {
    }
}
