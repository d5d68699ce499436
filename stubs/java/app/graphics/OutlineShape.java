// Stand-in for androidx.compose.ui.graphics.Shape under an invented name: a t0.k0_2 (Shape under its R8 name).
package app.graphics;

import androidx.compose.ui.graphics.Shape;

public class OutlineShape extends t0.k0_2 {
    public OutlineShape(Shape shape) {
        super(shape);
    }
}
