/*
 * Places up to two placeables in a layout scope. The first goes at the x offset that b.h_2.c gives
 * for 48 / 2 = 24.0, at topOffset vertically. The second, when present, goes at x 0 and
 * secondOffset.
 */
package app.ui;

public final class PlaceholderLayoutBlock implements d8.c_2 {
    public final k1.w0_2 firstPlaceable;
    public final int topOffset;
    public final k1.w0_2 secondPlaceable;
    public final int secondOffset;

    public PlaceholderLayoutBlock(k1.w0_2 firstPlaceable, int topOffset, k1.w0_2 secondPlaceable, int secondOffset) {
        this.firstPlaceable = firstPlaceable;
        this.topOffset = topOffset;
        this.secondPlaceable = secondPlaceable;
        this.secondOffset = secondOffset;
    }

    @Override
    public final Object a(Object obj) {
        k1.v0_2 placementScope = (k1.v0_2) obj;
        e8.j_2.e(placementScope, "$this$layout");
        int c = b.h_2.c(placementScope, 48 / 2.0F);
        k1.v0_2.i(placementScope, this.firstPlaceable, c, this.topOffset);
        k1.w0_2 second = this.secondPlaceable;
        // A null secondPlaceable is skipped, so a layout containing only the first item still
        // places correctly.
        if (second != null) {
            k1.v0_2.i(placementScope, second, 0, this.secondOffset);
        }
        return q7.m_2.a;
    }
}
