package app.theme;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import java.lang.reflect.Method;
import t0.Mangled;

/** The corner shapes of the palette: cards, tiles and small rounded marks, as t0.k0_2 shapes. */
public final class ThemeShapes {
    private static final Method ROUNDED = Mangled.method(RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4",
            float.class);

    public static final ThemeShapes DEFAULT = new ThemeShapes(8f, 12f, 6f);

    private final t0.k0_2 primary;
    private final t0.k0_2 card;
    private final t0.k0_2 rounded;

    /** Corner radii in dp: primary (buttons, fields), card (cards, tiles), rounded (chips, small marks). */
    public ThemeShapes(float primaryDp, float cardDp, float roundedDp) {
        this.primary = rounded(primaryDp);
        this.card = rounded(cardDp);
        this.rounded = rounded(roundedDp);
    }

    /** RoundedCornerShape(radius.dp). */
    public static t0.k0_2 rounded(float radiusDp) {
        return new t0.k0_2((RoundedCornerShape) Mangled.call(ROUNDED, null, radiusDp));
    }

    public t0.k0_2 primary() {
        return primary;
    }

    public t0.k0_2 card() {
        return card;
    }

    public t0.k0_2 cardShape() {
        return card;
    }

    /** card, under the R8 name AppHelpersKt calls it by. */
    public t0.k0_2 a() {
        return card;
    }

    public t0.k0_2 rounded() {
        return rounded;
    }
}
