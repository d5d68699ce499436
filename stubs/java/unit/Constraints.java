// Stand-in for androidx.compose.ui.unit.Constraints under an invented name: the boxed Constraints (packed long in
// value), which h2.a_2 (Constraints under its R8 name) extends; the static members are h2.a_2's.
package unit;

public class Constraints {
    /** The packed constraints. */
    public final long value;

    public Constraints(long value) {
        this.value = value;
    }

    /** minWidth. */
    public static int minWidth(long constraints) {
        return h2.a_2.j(constraints);
    }

    /** maxWidth. */
    public static int maxWidth(long constraints) {
        return h2.a_2.h(constraints);
    }

    /** minHeight. */
    public static int minHeight(long constraints) {
        return h2.a_2.i(constraints);
    }

    /** maxHeight. */
    public static int maxHeight(long constraints) {
        return h2.a_2.g(constraints);
    }

    /** Constraints.copy(minWidth, maxWidth, minHeight, maxHeight) with the real $default mask. */
    public static long copy(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        return h2.a_2.a(constraints, minWidth, maxWidth, minHeight, maxHeight, defaults);
    }
}
