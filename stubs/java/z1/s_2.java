// Stand-in for androidx.compose.ui.text.font.FontWeight under its R8 name: holds the real FontWeight (real); the
// static fields are the companion's weights (o Normal, p Medium, q SemiBold, r Bold, s ExtraBold, t Black).
package z1;

import androidx.compose.ui.text.font.FontWeight;

public class s_2 implements Comparable<s_2> {
    /** FontWeight.Normal (400). */
    public static final s_2 o = new s_2(FontWeight.Companion.getNormal());
    /** FontWeight.Medium (500). */
    public static final s_2 p = new s_2(FontWeight.Companion.getMedium());
    /** FontWeight.SemiBold (600). */
    public static final s_2 q = new s_2(FontWeight.Companion.getSemiBold());
    /** FontWeight.Bold (700). */
    public static final s_2 r = new s_2(FontWeight.Companion.getBold());
    /** FontWeight.ExtraBold (800). */
    public static final s_2 s = new s_2(FontWeight.Companion.getExtraBold());
    /** FontWeight.Black (900). */
    public static final s_2 t = new s_2(FontWeight.Companion.getBlack());

    public final FontWeight real;

    public s_2(FontWeight real) {
        this.real = real;
    }

    /** FontWeight(weight). */
    public s_2(int weight) {
        this(new FontWeight(weight));
    }

    /** The real font weight to hand to Compose. */
    public FontWeight real() {
        return real;
    }

    /** FontWeight.weight. */
    public int getWeight() {
        return real.getWeight();
    }

    /** The weight as s_2 (null stays null). */
    public static s_2 of(FontWeight weight) {
        return weight == null ? null : new s_2(weight);
    }

    @Override
    public int compareTo(s_2 other) {
        return real.compareTo(other.real);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof s_2 && real.equals(((s_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
