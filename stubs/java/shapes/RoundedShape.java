// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape under an invented name: a Shape stand-in
// (app.graphics.OutlineShape, a t0.k0_2) holding the real rounded shape; rounded(dp) is RoundedCornerShape(dp).
package shapes;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import java.lang.reflect.Method;
import t0.Mangled;

public class RoundedShape extends app.graphics.OutlineShape {
    private static final Method DP = Mangled.method(RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4", float.class);

    public RoundedShape(RoundedCornerShape shape) {
        super(shape);
    }

    /** RoundedCornerShape(size.dp). */
    public static RoundedShape rounded(float size) {
        return new RoundedShape((RoundedCornerShape) Mangled.call(DP, null, size));
    }
}
