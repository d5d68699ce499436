package app.util;

import com.google.common.base.Preconditions;

/** The argument checks of the number helpers (TvGuideKt's checkedToInt, divideRounded, gcd). */
public final class Checks {
    private Checks() {
    }

    /** Throws IllegalArgumentException with message (its %s filled with value) unless ok. */
    public static void checkArgument(long value, String message, boolean ok) {
        Preconditions.checkArgument(ok, message, value);
    }

    /** Throws ArithmeticException unless ok: RoundingMode.UNNECESSARY met a remainder. */
    public static void checkRoundingUnnecessary(boolean ok) {
        if (!ok) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }

    /** Returns value; throws IllegalArgumentException when it is negative. */
    public static long checkNonNegative(long value, String role) {
        if (value < 0) {
            throw new IllegalArgumentException(role + " (" + value + ") must be >= 0");
        }
        return value;
    }
}
