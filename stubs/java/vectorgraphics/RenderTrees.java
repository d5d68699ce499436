// Stand-in for androidx.compose.ui.graphics.vector.VectorPainterKt.createGroupComponent under an invented name.
package vectorgraphics;

import androidx.compose.ui.graphics.vector.GroupComponent;
import androidx.compose.ui.graphics.vector.VectorGroup;
import androidx.compose.ui.graphics.vector.VectorPainterKt;

public final class RenderTrees {
    private RenderTrees() {
    }

    /** group.createGroupComponent(root): adds the render nodes of root's children to group. */
    public static GroupComponent populate(GroupComponent group, VectorGroup root) {
        return VectorPainterKt.createGroupComponent(group, root);
    }
}
