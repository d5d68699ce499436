// Stand-in for androidx.compose.ui.graphics.RectangleShapeKt under an invented name: RECTANGLE is RectangleShape.
package app.graphics;

import androidx.compose.ui.graphics.RectangleShapeKt;

public final class BasicShapes {
    /** RectangleShape. */
    public static final OutlineShape RECTANGLE = new OutlineShape(RectangleShapeKt.getRectangleShape());

    private BasicShapes() {
    }
}
