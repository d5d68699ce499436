// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement under its R8 name: the real weight element as a k_2.
package q;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class r0_2 extends m0.k_2.Of {
    public r0_2(float weight, boolean fill) {
        super(new LayoutWeightElement(Math.min(weight, Float.MAX_VALUE), fill));
    }
}
