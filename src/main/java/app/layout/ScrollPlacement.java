package app.layout;

import app.animation.AnimatedFloat;

/**
 * Places a scrolling layout's one child (ScrollLayoutPolicy): shifted left by the horizontal scroll offset
 * and up by the vertical one (a null offset is 0), then reports the child's measured size (IntSize, packed
 * width high and height low) to onPlaced, when there is one, so the owner can bound its scroll.
 */
public final class ScrollPlacement implements d8.c_2 {
    public final AnimatedFloat horizontalOffset;
    public final k1.w0_2 placeable;
    public final int width;
    public final AnimatedFloat verticalOffset;
    public final int height;
    public final d8.c_2 onPlaced;

    public ScrollPlacement(AnimatedFloat horizontalOffset, k1.w0_2 placeable, int width, AnimatedFloat verticalOffset, int height, d8.c_2 onPlaced) {
        this.horizontalOffset = horizontalOffset;
        this.placeable = placeable;
        this.width = width;
        this.verticalOffset = verticalOffset;
        this.height = height;
        this.onPlaced = onPlaced;
    }

    @Override
    public final Object a(Object obj) {
        k1.v0_2 scope = (k1.v0_2) obj;
        int x = horizontalOffset == null ? 0 : -Math.round(horizontalOffset.getValue());
        int y = verticalOffset == null ? 0 : -Math.round(verticalOffset.getValue());
        k1.v0_2.i(scope, placeable, x, y);
        if (onPlaced != null) {
            onPlaced.a(((long) placeable.k << 32) | (placeable.l & 0xffffffffL));
        }
        return q7.m_2.a;
    }
}
