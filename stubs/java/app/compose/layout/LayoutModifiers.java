// Stand-in for androidx.compose.foundation.layout's PaddingKt, OffsetKt and SpacerKt under an invented name: the real padding and
// offset modifiers and Spacer (through R8's q.u0_2).
package app.compose.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public class LayoutModifiers {
    protected LayoutModifiers() {
    }

    /** padding(horizontal, vertical) */
    public static m0.k_2 padding(Modifier modifier, float horizontal, float vertical) {
        return q.u0_2.j(modifier, horizontal, vertical);
    }

    /** padding(horizontal, vertical) with defaults: bit 0 of mask leaves horizontal at 0, bit 1 vertical */
    public static m0.k_2 horizontalPadding(Modifier modifier, float horizontal, float vertical, int mask) {
        return q.u0_2.k(modifier, horizontal, vertical, mask);
    }

    /** padding(start, top, end, bottom) with defaults: bits 0..3 of mask leave start, top, end, bottom at 0 */
    public static m0.k_2 padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return q.u0_2.m(modifier, start, top, end, bottom, mask);
    }

    /** offset(x, y) */
    public static m0.k_2 offset(Modifier modifier, float x, float y) {
        return q.u0_2.g(modifier, x, y);
    }

    /** offset(x, y) with defaults: bit 0 of mask leaves x at 0, bit 1 y */
    public static m0.k_2 offset(Modifier modifier, float x, float y, int mask) {
        return q.u0_2.h(modifier, x, y, mask);
    }

    /** offset(x, y): the recording screen places its blocks in a top-start box by offsets from the corner. */
    public static m0.k_2 requiredSize(Modifier modifier, float x, float y) {
        return q.u0_2.g(modifier, x, y);
    }

    /** Spacer(modifier) */
    public static void spacer(Modifier modifier, Composer composer) {
        q.u0_2.a(modifier, composer);
    }
}
