// Stand-in for androidx.compose.animation.core.AnimationVector under its R8 name: holds the real vector (a sealed Kotlin class, so not subclassed).
package m;

import androidx.compose.animation.core.AnimationVector;

public final class p_2 {
    public final AnimationVector real;

    public p_2(AnimationVector real) {
        this.real = real;
    }

    /** The stand-in of a real vector (null stays null). */
    public static p_2 of(AnimationVector vector) {
        return vector == null ? null : new p_2(vector);
    }

    /** The real vector of a stand-in (null stays null). */
    public static AnimationVector real(p_2 vector) {
        return vector == null ? null : vector.real;
    }

    /** get(index) */
    public float a(int index) {
        return real.get$animation_core_release(index);
    }

    /** size */
    public int b() {
        return real.getSize$animation_core_release();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof p_2 && real.equals(((p_2) other).real);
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
