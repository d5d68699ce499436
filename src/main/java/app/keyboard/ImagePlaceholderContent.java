/*
 * Draws the title over an image placeholder. It takes a focus modifier on a full-size area aligned
 * to m0.a_2.q, pads it using the size field and renders the text in t0.s_2.c with an adjusted copy
 * of the style picked by styleIndex. When the composer.R check fails, it calls composer.U() and
 * draws nothing.
 */
package app.keyboard;

import app.cards.GuideCardUi;
import app.theme.NavigationActions;

public final class ImagePlaceholderContent implements d8.f_2 {
    public final String title;
    public final int size;
    public final NavigationActions textStyles;
    public final int styleIndex;

    public ImagePlaceholderContent(String str, int i, NavigationActions navigationActions, int i2) {
        this.title = str;
        this.size = i;
        this.textStyles = navigationActions;
        this.styleIndex = i2;
    }

    @Override
    public final Object d(Object var1, Object var2, Object var3) {
        q.p_2 scope = (q.p_2) var1;
        w.f0_2 composer = (w.f0_2) var2;
        int intValue = (Integer) var3;
        e8.j_2.e(scope, "$this$ImagePlaceholder");
        // Adds 4 or 2 from composer.f(scope) only when neither bit is already set, so flags
        // supplied by the caller are kept.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(scope) ? 4 : 2;
        }

        if (composer.R(intValue & 1, (intValue & 0x13) != 18)) {
            m0.k_2 focusModifier = GuideCardUi.focusModifier(q.j1_2.a(scope.a(m0.h_2.a, m0.a_2.q), 1.0F), false, composer);
            int size = this.size;
            // The first and third insets are half of size, and the fourth is (size + 2) / 2. With
            // size 20 that gives 10, 10 and 11, while the second inset comes from cardSpacing(32).
            float inset = size / 2.0F;
            m0.k_2 sizeModifier = q.u0_2.l(focusModifier, inset, GuideCardUi.cardSpacing(32, composer), inset, (size + 2) / 2.0F);
            long textColor = t0.s_2.c;
            w1.j0_2 textStyle = this.textStyles.textStyleFor(this.styleIndex);
            long scaledUnit = h2.l_2.A(1.05);
            // Copies the chosen style through w1.j0_2.a with two values replaced, one of them
            // h2.l_2.A(1.05). Only the copy is passed to the text call.
            w1.j0_2 copiedStyle = w1.j0_2.a(textStyle, 0L, 0L, null, null, h2.l_2.U(8589934592L, 0), null, scaledUnit, null, 16646015);
            j3.h_2.l(this.title, sizeModifier, textColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, copiedStyle, composer, 384, 0, 65528);
        } else {
            composer.U();
        }

        return q7.m_2.a;
    }
}
