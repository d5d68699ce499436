// Stand-in for androidx.compose.ui.unit.Density under its R8 name: a real Density with the R8 names of the
// members the code calls (their real names are value-class mangled).
package h2;

import androidx.compose.ui.unit.Density;
import java.lang.reflect.Method;
import t0.Mangled;

public interface c_2 extends Density {

    /** density. */
    default float a() {
        return getDensity();
    }

    /** Dp.roundToPx() for a dp value. */
    default int C(float dp) {
        return (Integer) Mangled.call(Members.ROUND_TO_PX, this, dp);
    }

    /** Int.toDp(): px to a dp value. */
    default float T(int px) {
        return (Float) Mangled.call(Members.TO_DP, this, px);
    }

    /** Dp.toPx() for a dp value. */
    default float n(float dp) {
        return (Float) Mangled.call(Members.TO_PX, this, dp);
    }

    /** A real Density as c_2 (one already is). */
    static c_2 of(Density density) {
        if (density == null || density instanceof c_2) {
            return (c_2) density;
        }
        return new Of(density);
    }

    /** A real Density seen as c_2. */
    final class Of implements c_2 {
        public final Density density;

        public Of(Density density) {
            this.density = density;
        }

        @Override
        public float getDensity() {
            return density.getDensity();
        }

        @Override
        public float getFontScale() {
            return density.getFontScale();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Of ? density.equals(((Of) other).density) : density.equals(other);
        }

        @Override
        public int hashCode() {
            return density.hashCode();
        }

        @Override
        public String toString() {
            return density.toString();
        }
    }

    /** The mangled Density members. */
    final class Members {
        static final Method ROUND_TO_PX = Mangled.method(Density.class, "roundToPx-0680j_4", float.class);
        static final Method TO_DP = Mangled.method(Density.class, "toDp-u2uoSUM", int.class);
        static final Method TO_PX = Mangled.method(Density.class, "toPx-0680j_4", float.class);

        private Members() {
        }
    }
}
