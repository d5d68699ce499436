package com.zalmemex.engine;

/**
 * A cursor over a Compose source-information string ("C(name)N(a:b)P(0,1)*12@345L6:File.kt#key"): c is the
 * position, the readers below take text up to one of a set of delimiter characters.
 */
public final class o1 {
    public final String data;
    public int c;

    public o1(String data) {
        this.data = data;
    }

    /** True at the end of the data. */
    public boolean a() {
        return c >= data.length();
    }

    /** Requires a ')' at the position (the end of a section). */
    public void b() {
        if (!c(')')) {
            f("expected ')'");
        }
    }

    /** True when the character at the position is ch. */
    public boolean c(char ch) {
        return !a() && data.charAt(c) == ch;
    }

    /** The number written up to the next of delimiters. */
    public int d(String delimiters) {
        int start = c;
        String text = e(delimiters);
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            f("expected a number at " + start);
            return 0;
        }
    }

    /** The text from the position up to the next of delimiters (or the end); the position moves to that character. */
    public String e(String delimiters) {
        int start = c;
        while (!a() && delimiters.indexOf(data.charAt(c)) < 0) {
            c++;
        }
        return data.substring(start, c);
    }

    /** Refuses the data with message. */
    public void f(String message) {
        throw new IllegalArgumentException(message + " in source information \"" + data + "\"");
    }
}
