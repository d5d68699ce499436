// Stand-in for androidx.compose.ui.graphics.vector.PathNode.ArcTo under an invented name (the real class is final): real is the node it builds.
package app.vector;

import androidx.compose.ui.graphics.vector.PathNode;

public final class ArcAbs {
    public final PathNode.ArcTo real;

    public ArcAbs(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartX, float arcStartY) {
        this.real = new PathNode.ArcTo(horizontalEllipseRadius, verticalEllipseRadius, theta, isMoreThanHalf, isPositiveArc, arcStartX, arcStartY);
    }
}
