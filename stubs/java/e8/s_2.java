// Stand-in for kotlin.text.Regex and kotlin.jvm.internal.Ref.ObjectRef, which R8 merged under one name.
package e8;

import java.util.regex.Pattern;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class s_2 {
    /** Ref.ObjectRef.element, when this object is used as a reference holder. */
    public Object l;

    /** The regex this object stands for; null when it is used as a reference holder. */
    private final Regex regex;

    /** Ref.ObjectRef(). */
    public s_2() {
        this.regex = null;
    }

    /** Regex(pattern). */
    public s_2(String pattern) {
        this.regex = new Regex(pattern);
    }

    /** Regex(Pattern). */
    public s_2(Pattern pattern) {
        this.regex = new Regex(pattern);
    }

    /** Regex.find(input, 0); the match as m8.e_2, or null. */
    public static m8.e_2 a(s_2 regex, CharSequence input) {
        MatchResult match = regex.regex.find(input, 0);
        return match == null ? null : new m8.e_2(match);
    }

    /** Regex.matches(input). */
    public boolean b(CharSequence input) {
        return regex.matches(input);
    }

    /** Regex.replace(input, ""): the input with every match removed. */
    public String c(CharSequence input) {
        return regex.replace(input, "");
    }

    @Override
    public String toString() {
        return regex != null ? regex.toString() : String.valueOf(l);
    }
}
