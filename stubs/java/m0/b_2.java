// Stand-in for androidx.compose.ui.Alignment.Horizontal under its R8 name: a real Alignment.Horizontal handing on to the real one it wraps.
package m0;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

public class b_2 implements Alignment.Horizontal {
    public final Alignment.Horizontal a;

    public b_2(Alignment.Horizontal a) {
        this.a = a;
    }

    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        return a.align(size, space, layoutDirection);
    }

    @Override
    public boolean equals(Object other) {
        return a.equals(other instanceof b_2 ? ((b_2) other).a : other);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
