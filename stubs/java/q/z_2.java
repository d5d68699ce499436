// Stand-in for androidx.compose.foundation.layout.FillElement under its R8 name: the real fill element (from SizeKt) as a k_2.
package q;

import androidx.compose.ui.Modifier;

public final class z_2 extends m0.k_2.Of implements layout.FillModifier, foundation.PortMapper {
    public z_2(Modifier element) {
        super(element);
    }
}
