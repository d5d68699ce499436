/*
 * Bit-level tests on doubles, built from i_2.F, i_2.B and Math.getExponent, plus log2Ceiling,
 * which gives the base-2 logarithm rounded up.
 */
package util.math;

import app.media.util.i_2;

import java.math.RoundingMode;

public abstract class DoubleMath {
    
    public static final int ZERO;
    
    static {
        ZERO = 0;
        Math.log(2.0);
    }
    
    public static boolean isMathematicalInteger(double x) {
        // Zero passes outright. Otherwise 52 minus the trailing zero bits of i_2.B(x) must not
        // exceed the binary exponent, meaning no set bit lies right of the binary point.
        return (i_2.F(x) && ((((x == 0.0D) || 52 - Long.numberOfTrailingZeros(i_2.B(x)) <= Math.getExponent(x)))));
    }
    
    public static boolean isPowerOfTwo(double x) {
        if (x > 0.0D && i_2.F(x)) {
            long significand = i_2.B(x);
            return (significand & (significand - 1L)) == 0L;
        }
        return false;
    }
    
    /**
     * Needs x > 0 with i_2.F true, which a.a_2.t checks. With the mode fixed at CEILING, the
     * result is the exponent plus one unless isPowerOfTwo holds. 4.0 and 5.0 both have exponent 2,
     * so they give 2 and 3 when only 4.0 is accepted.
     */
    public static int log2Ceiling(double x) {
        a.a_2.t("x must be positive and finite", x > 0 && i_2.F(x));
        int exponent = Math.getExponent(x);
        // subnormal values are scaled up by 2^52 first
        if (Math.getExponent(x) < -1022) {
            // Double.MIN_VALUE, 2^-1074, becomes 2^-1022 and gives -1022, and taking 52 off yields
            // -1074.
            return log2Ceiling(x * (1L << 52)) - 52;
        }
        RoundingMode mode = RoundingMode.CEILING;
        boolean increment;
        switch(mode) {
            case UNNECESSARY:
                a.a_2.E(isPowerOfTwo(x));
            case FLOOR:
                increment = false;
                break;
            case CEILING:
                increment = !isPowerOfTwo(x);
                break;
            case DOWN:
                increment = (exponent < 0) & (!isPowerOfTwo(x));
                break;
            case UP:
                increment = (exponent >= 0) & (!isPowerOfTwo(x));
                break;
            case HALF_EVEN:
            case HALF_UP:
            case HALF_DOWN: {
                // significand of x rescaled into [1, 2)
                double xScaled = Double.longBitsToDouble(Double.doubleToRawLongBits(x)
                        & 0xfffffffffffffL | 0x3ff0000000000000L);
                increment = (xScaled * xScaled) > 2.0;
                break;
            }
            default:
                throw new AssertionError();
        }
        return increment ? exponent + 1 : exponent;
    }
    
}
