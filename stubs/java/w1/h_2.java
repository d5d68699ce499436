// Stand-in for androidx.compose.ui.text.EmojiSupportMatch under its R8 name: the boxed value (its int in a).
package w1;

import androidx.compose.ui.text.EmojiSupportMatch;
import java.lang.reflect.Method;
import t0.Mangled;

public final class h_2 {
    private static final Method BOX = Mangled.method(EmojiSupportMatch.class, "box-impl", int.class);

    public final int a;

    public h_2(int value) {
        this.a = value;
    }

    /** The real boxed EmojiSupportMatch. */
    public EmojiSupportMatch real() {
        return (EmojiSupportMatch) Mangled.call(BOX, null, a);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && a == ((h_2) other).a;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(a);
    }

    @Override
    public String toString() {
        return real().toString();
    }
}
