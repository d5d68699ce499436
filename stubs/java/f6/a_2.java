// Stand-in for androidx.window.core.Bounds under its R8 name: a, b_3, c, d are left, top, right, bottom.
package f6;

import android.graphics.Rect;
import androidx.window.core.Bounds;

public final class a_2 {
    public final Bounds bounds;
    public final int a;
    public final int b_3;
    public final int c;
    public final int d;

    public a_2(Rect rect) {
        this(new Bounds(rect));
    }

    public a_2(Bounds bounds) {
        this.bounds = bounds;
        this.a = bounds.getLeft();
        this.b_3 = bounds.getTop();
        this.c = bounds.getRight();
        this.d = bounds.getBottom();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && bounds.equals(((a_2) other).bounds);
    }

    @Override
    public int hashCode() {
        return bounds.hashCode();
    }

    @Override
    public String toString() {
        return bounds.toString();
    }
}
