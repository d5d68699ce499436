// Stand-in for androidx.compose.runtime.Anchor under its R8 name: holds the real anchor.
package z;

import androidx.compose.runtime.Anchor;

public final class b_2 {
    public final Anchor a;

    public b_2(Anchor a) {
        this.a = a;
    }
}
