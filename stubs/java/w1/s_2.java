// Stand-in for androidx.compose.ui.text.PlatformParagraphStyle under its R8 name: includeFontPadding (a) and
// emojiSupportMatch (b, an EmojiSupportMatch int).
package w1;

import androidx.compose.ui.text.PlatformParagraphStyle;
import kotlin.jvm.internal.DefaultConstructorMarker;
import t0.Mangled;

public final class s_2 {
    public final Boolean a;
    public final int b;

    public s_2(boolean includeFontPadding, int emojiSupportMatch) {
        this.a = includeFontPadding;
        this.b = emojiSupportMatch;
    }

    /** The real style. */
    public PlatformParagraphStyle real() {
        // Builds a new PlatformParagraphStyle on every call, so hashCode and toString each
        // construct one through reflection.
        return (PlatformParagraphStyle) Mangled.construct(PlatformParagraphStyle.class,
                new Class<?>[] {int.class, boolean.class, DefaultConstructorMarker.class}, b, a.booleanValue(), null);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof s_2 && a.equals(((s_2) other).a) && b == ((s_2) other).b;
    }

    @Override
    public int hashCode() {
        return real().hashCode();
    }

    @Override
    public String toString() {
        return real().toString();
    }
}
