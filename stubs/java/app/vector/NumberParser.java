// Stand-in for androidx.compose.ui.graphics.vector.FastFloatParserKt (the path parser's number reader) under an invented name.
package app.vector;

import androidx.compose.ui.graphics.vector.FastFloatParserKt;

public final class NumberParser {
    private NumberParser() {
    }

    /** nextFloat(string, start, end): the index after the number in the high 32 bits, the float's bits (NaN when none) in the low 32. */
    public static long parse(int start, int end, String string) {
        return FastFloatParserKt.nextFloat(string, start, end);
    }
}
