// Stand-in for androidx.compose.foundation.layout's PaddingKt and OffsetKt under an invented name: the holder of
// app.compose.layout.LayoutModifiers (static members inherited) with the padding forms the caption cards call (through R8's q.u0_2).
package app.layout;

import androidx.compose.ui.Modifier;

public final class LayoutModifiers extends app.compose.layout.LayoutModifiers {
    private LayoutModifiers() {
    }

    /** padding(start, top, end, bottom) with defaults: bits 0..3 of mask leave start, top, end, bottom at 0 */
    public static m0.k_2 paddingWithDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return q.u0_2.m(modifier, start, top, end, bottom, mask);
    }

    /** padding(horizontal, vertical) */
    public static m0.k_2 paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return q.u0_2.j(modifier, horizontal, vertical);
    }

    /** padding(start, top, end, bottom) */
    public static m0.k_2 padding(Modifier modifier, float start, float top, float end, float bottom) {
        return q.u0_2.l(modifier, start, top, end, bottom);
    }
}
