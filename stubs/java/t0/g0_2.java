// Stand-in for the class of androidx.compose.ui.graphics.RectangleShape under its R8 name: the real RectangleShape.
package t0;

import androidx.compose.ui.graphics.RectangleShapeKt;

public final class g0_2 extends k0_2 {
    static final g0_2 INSTANCE = new g0_2();

    private g0_2() {
        super(RectangleShapeKt.getRectangleShape());
    }
}
