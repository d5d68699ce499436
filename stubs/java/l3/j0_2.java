// Stand-in for androidx.media3.common.util.Util under its R8 name.
package l3;

import androidx.media3.common.util.Util;
import java.math.RoundingMode;

public final class j0_2 {
    /** Util.msToUs. */
    public static long L(long timeMs) {
        return Util.msToUs(timeMs);
    }

    /** Util.scaleLargeValue. */
    public static long S(long value, long multiplier, long divisor, RoundingMode roundingMode) {
        return Util.scaleLargeValue(value, multiplier, divisor, roundingMode);
    }

    /** Util.usToMs. */
    public static long W(long timeUs) {
        return Util.usToMs(timeUs);
    }

    /** Util.constrainValue. */
    public static int j(int value, int min, int max) {
        return Util.constrainValue(value, min, max);
    }

    /** Util.createHandlerForCurrentOrMainLooper. */
    public static android.os.Handler o(android.os.Handler.Callback callback) {
        return Util.createHandlerForCurrentOrMainLooper(callback);
    }

    /**
     * Util.maybeInflate, on the own ParsableByteArray copy: when the input's remaining bytes start
     * with the zlib header 0x78, inflates them into output and answers true.
     */
    public static boolean K(v_2 input, v_2 output, java.util.zip.Inflater inflater) {
        if (input.a() <= 0 || (input.a_3[input.b_3] & 0xFF) != 0x78) {
            return false;
        }
        if (output.a_3.length < input.a()) {
            output.a_3 = new byte[2 * input.a()];
        }
        // A null inflater throws here. media3's maybeInflate creates a new Inflater when given
        // null.
        inflater.setInput(input.a_3, input.b_3, input.a());
        try {
            int outputSize = 0;
            while (true) {
                outputSize += inflater.inflate(output.a_3, outputSize, output.a_3.length - outputSize);
                if (inflater.finished()) {
                    output.K(outputSize, output.a_3);
                    return true;
                }
                if (inflater.needsDictionary() || inflater.needsInput()) {
                    return false;
                }
                if (outputSize == output.a_3.length) {
                    output.a_3 = java.util.Arrays.copyOf(output.a_3, output.a_3.length * 2);
                }
            }
        } catch (java.util.zip.DataFormatException e) {
            return false;
        } finally {
            inflater.reset();
        }
    }
}
