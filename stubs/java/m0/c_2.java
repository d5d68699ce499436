// Stand-in for androidx.compose.ui.Alignment.Vertical under its R8 name: a real Alignment.Vertical handing on to the real one it wraps.
package m0;

import androidx.compose.ui.Alignment;

public class c_2 implements Alignment.Vertical {
    public final Alignment.Vertical a;

    public c_2(Alignment.Vertical a) {
        this.a = a;
    }

    @Override
    public int align(int size, int space) {
        return a.align(size, space);
    }

    @Override
    public boolean equals(Object other) {
        return a.equals(other instanceof c_2 ? ((c_2) other).a : other);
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
