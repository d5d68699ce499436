// Stand-in for androidx.compose.ui.graphics.Outline.Generic under its R8 name: an outline made of a path (c).
package t0;

import androidx.compose.ui.graphics.Outline;

public final class c0_2 extends o_2 {
    public final f0_2 c;

    public c0_2(f0_2 path) {
        this.c = path;
    }

    @Override
    public Outline real() {
        return new Outline.Generic(c.real());
    }
}
