// Stand-in for androidx.compose.ui.graphics.Path under its R8 name: holds the real Path and hands it to Compose
// through real() (the real interface has mangled members, so a Java class cannot implement it).
package t0;

import androidx.compose.ui.graphics.Path;

public abstract class f0_2 {
    /** The real path to hand to Compose. */
    public abstract Path real();
}
