// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape under its R8 name: a t0.k0_2 (Shape stand-in) holding the real shape.
package s;

import androidx.compose.foundation.shape.RoundedCornerShape;

public final class d_2 extends t0.k0_2 {
    public d_2(RoundedCornerShape shape) {
        super(shape);
    }
}
