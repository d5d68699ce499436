// Stand-in for kotlin.text.StringsKt (StringsJVM.kt and StringNumberConversions.kt functions) under its R8 name.
package m8;

import kotlin.text.StringsKt;

public final class m_2 {
    private m_2() {
    }

    /** StringsKt.equals(text, other, ignoreCase = true). */
    public static boolean l0(String text, String other) {
        return StringsKt.equals(text, other, true);
    }

    /** StringsKt.replace(text, oldValue, newValue) with ignoreCase false. */
    public static String p0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** StringsKt.startsWith(text, prefix) with ignoreCase false. */
    public static boolean q0(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    /** StringsKt.toIntOrNull. */
    public static Integer r0(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /**
     * A detail key's alias when the details list none for it (ChannelStateBuilder, its one caller).
     * Which StringsKt function the R8 name stands for does not show there; it is taken as
     * StringsKt.lowercase, written as it expands (the library's is inline-only).
     */
    public static String o0(String text) {
        return text.toLowerCase(java.util.Locale.ROOT);
    }
}
