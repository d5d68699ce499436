// Stand-in for androidx.compose.foundation.layout.SizeKt under an invented name: the holder of app.compose.layout.Modifiers
// (static members inherited) with the fill elements and size forms the caption cards call (through R8's q.j1_2).
package app.layout;

import androidx.compose.ui.Modifier;

public final class Modifiers extends app.compose.layout.Modifiers {
    /** Modifier.fillMaxSize() */
    public static final q.z_2 FILL_SIZE = q.j1_2.c;
    /** Modifier.fillMaxHeight() */
    public static final layout.FillModifier FILL_HEIGHT = q.j1_2.b;

    private Modifiers() {
    }

    /** widthIn(min, max), bit 0 of mask: min left at its default (Dp.Unspecified), bit 1: max */
    public static m0.k_2 sizeIn(Modifier modifier, float min, float max, int mask) {
        return q.j1_2.i(modifier, min, max, mask);
    }

    /** fillMaxWidth(fraction) */
    public static m0.k_2 fillWidth(Modifier modifier, float fraction) {
        return q.j1_2.a(modifier, fraction);
    }
}
