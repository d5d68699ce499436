// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder.GroupParams (package-private there) under an invented name.
package vectorgraphics;

import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.VectorNode;
import java.util.ArrayList;
import java.util.List;

/** A group being built: its attributes and the children added so far. */
public final class GroupSpec {
    public String name;
    public float rotation;
    public float pivotX;
    public float pivotY;
    public float scaleX;
    public float scaleY;
    public float translationX;
    public float translationY;
    public List<PathNode> clipPathData;
    public List<VectorNode> children;

    /**
     * GroupParams(name, rotate, pivotX, pivotY, scaleX, scaleY, translationX, translationY, clipPathData, children)
     * through its defaults constructor: bit i of defaultsMask set means parameter i takes its default (bit 9,
     * children, is always set: a new empty list).
     */
    @SuppressWarnings("unchecked")
    public GroupSpec(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY,
            float translationX, float translationY, List<?> clipPathData, int defaultsMask) {
        this.name = (defaultsMask & 1) != 0 ? VectorKt.DefaultGroupName : name;
        this.rotation = (defaultsMask & 2) != 0 ? VectorKt.DefaultRotation : rotation;
        this.pivotX = (defaultsMask & 4) != 0 ? VectorKt.DefaultPivotX : pivotX;
        this.pivotY = (defaultsMask & 8) != 0 ? VectorKt.DefaultPivotY : pivotY;
        this.scaleX = (defaultsMask & 16) != 0 ? VectorKt.DefaultScaleX : scaleX;
        this.scaleY = (defaultsMask & 32) != 0 ? VectorKt.DefaultScaleY : scaleY;
        this.translationX = (defaultsMask & 64) != 0 ? VectorKt.DefaultTranslationX : translationX;
        this.translationY = (defaultsMask & 128) != 0 ? VectorKt.DefaultTranslationY : translationY;
        this.clipPathData = (defaultsMask & 256) != 0 ? VectorKt.getEmptyPath() : (List<PathNode>) clipPathData;
        this.children = new ArrayList<>();
    }
}
