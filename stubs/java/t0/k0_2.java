// Stand-in for androidx.compose.ui.graphics.Shape under its R8 name: holds the real Shape and hands it to Compose
// through real(); the real interface's only member is mangled (createOutline-Pq9zytI), so a Java class cannot
// implement it.
package t0;

import androidx.compose.ui.graphics.Shape;

public class k0_2 {
    public final Shape a;

    public k0_2(Shape shape) {
        this.a = shape;
    }

    /** The shape as k0_2: one already is, others are wrapped. */
    public static k0_2 of(Shape shape) {
        return new k0_2(shape);
    }

    /** The real shape to hand to Compose. */
    public Shape real() {
        return a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k0_2 && a.equals(((k0_2) other).a);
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
