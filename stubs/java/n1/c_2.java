// Stand-in for androidx.compose.ui.platform.AccessibilityIterators' character, word and line text segment iterators under their
// R8 name (R8 merged them into one class with a kind); the callers build and cache them as the real companions' getInstance do.
package n1;

import java.text.BreakIterator;

public class c_2 {
    /** The cached character iterator (kind 0). */
    public static Object e;
    /** The cached word iterator (kind 1). */
    public static Object f;
    /** The cached line iterator (kind 2). */
    public static Object g;

    /** 0 character, 1 word, 2 line. */
    public final int kind;
    /** The BreakIterator of the character and word iterators (set by the caller after construction). */
    public BreakIterator d;

    public c_2(int kind) {
        this.kind = kind;
    }
}
