// Stand-in for kotlin.text.StringsKt (Strings.kt and _Strings.kt functions) under its R8 name.
package m8;

import java.util.List;
import kotlin.text.StringsKt;

public final class f_2 {
    private f_2() {
    }

    /** StringsKt.contains(text, other, ignoreCase). */
    public static boolean t0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** StringsKt.dropLast(text, 1): the text without its last character. */
    public static String w0(String text) {
        return StringsKt.dropLast(text, 1);
    }

    /** StringsKt.isBlank. */
    public static boolean D0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** StringsKt.removePrefix. */
    public static String G0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** StringsKt.split(text, delimiters) with ignoreCase false and no limit. */
    public static List<String> I0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** StringsKt.substringAfter(text, delimiter, missingDelimiterValue). */
    public static String J0(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    /** StringsKt.substringAfter(text, delimiter); the text itself when the delimiter is missing. */
    public static String K0(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    /** StringsKt.substringBefore(text, delimiter); the text itself when the delimiter is missing. */
    public static String L0(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** StringsKt.substringBefore(text, delimiter); the text itself when the delimiter is missing. */
    public static String M0(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** StringsKt.take. */
    public static String N0(String text, int count) {
        return StringsKt.take(text, count);
    }

    /** StringsKt.trim(CharSequence). */
    public static CharSequence O0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** StringsKt.trimEnd(text, chars) for one character. */
    public static String P0(String text, char character) {
        return StringsKt.trimEnd(text, new char[]{character});
    }
}
