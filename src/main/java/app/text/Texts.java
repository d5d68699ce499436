package app.text;

/** The text helpers of the screens. */
public final class Texts {
    private Texts() {
    }

    /** prefix followed by text ("pav:" and "classicos" give "pav:classicos"). */
    public static String join(String prefix, String text) {
        return prefix.concat(String.valueOf(text));
    }
}
