// Stand-in for kotlin.text.StringsKt under an invented name (also serves app.util.StringExt).
package strings;

import kotlin.text.StringsKt;

public final class StringExt {
    private StringExt() {
    }

    /** StringsKt.substringAfter(text, delimiter); the text itself when the delimiter is missing. */
    public static String substringAfter(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
