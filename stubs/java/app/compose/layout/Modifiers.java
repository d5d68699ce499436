// Stand-in for androidx.compose.foundation.layout.SizeKt under an invented name: the real size, fill and wrap-content modifiers
// (through R8's q.j1_2).
package app.compose.layout;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public class Modifiers {
    /** Modifier.fillMaxSize() */
    public static final q.z_2 FILL_MAX = q.j1_2.c;
    /** Modifier.fillMaxWidth() */
    public static final q.z_2 fillWidth = q.j1_2.a;
    /** Modifier.fillMaxHeight() */
    public static final q.z_2 fillHeight = q.j1_2.b;

    protected Modifiers() {
    }

    /** size(side) */
    public static m0.k_2 size(Modifier modifier, float side) {
        return q.j1_2.f(modifier, side);
    }

    /** size(width, height) */
    public static m0.k_2 size(Modifier modifier, float width, float height) {
        return q.j1_2.g(modifier, width, height);
    }

    /** size(width, height) under its other readable name */
    public static m0.k_2 dimensions(Modifier modifier, float width, float height) {
        return q.j1_2.g(modifier, width, height);
    }

    /** width(width) */
    public static m0.k_2 width(Modifier modifier, float width) {
        return q.j1_2.h(modifier, width);
    }

    /** height(height) */
    public static m0.k_2 height(Modifier modifier, float height) {
        return q.j1_2.b(modifier, height);
    }

    /** widthIn(min, max), bit 0 of mask: min left at its default (Dp.Unspecified), bit 1: max */
    public static m0.k_2 widthRange(Modifier modifier, float min, float max, int mask) {
        return q.j1_2.i(modifier, min, max, mask);
    }

    /** widthIn(min, max) under its other readable name */
    public static m0.k_2 sizeRange(Modifier modifier, float min, float max, int mask) {
        return q.j1_2.i(modifier, min, max, mask);
    }

    /** wrapContentWidth(align) */
    public static m0.k_2 wrapWidth(Modifier modifier, Alignment.Horizontal align) {
        Alignment.Horizontal real = align instanceof m0.b_2 ? ((m0.b_2) align).a : align;
        return m0.k_2.of(SizeKt.wrapContentWidth(m0.k_2.unwrap(modifier), real, false));
    }
}
