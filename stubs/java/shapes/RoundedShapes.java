// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt's shapes under an invented name: standard is
// CircleShape.
package shapes;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public final class RoundedShapes {
    /** CircleShape. */
    public static final RoundedShape standard = new RoundedShape(RoundedCornerShapeKt.getCircleShape());

    private RoundedShapes() {
    }
}
