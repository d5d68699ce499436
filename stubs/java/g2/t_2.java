// Stand-in for androidx.compose.ui.text.style.TextMotion under its R8 name: linearity (a, a Linearity int) and
// subpixelTextPositioning (b).
package g2;

import androidx.compose.ui.text.style.TextMotion;
import kotlin.jvm.internal.DefaultConstructorMarker;
import t0.Mangled;

public final class t_2 {
    public final int a;
    public final Boolean b;

    public t_2(int linearity, boolean subpixelTextPositioning) {
        this.a = linearity;
        this.b = subpixelTextPositioning;
    }

    /** The real TextMotion. */
    public TextMotion real() {
        return (TextMotion) Mangled.construct(TextMotion.class,
                new Class<?>[] {int.class, boolean.class, DefaultConstructorMarker.class}, a, b.booleanValue(), null);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof t_2 && a == ((t_2) other).a && b.equals(((t_2) other).b);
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
