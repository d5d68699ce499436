/*
 * Placement block that puts the first count.k measured children left to right. The running x
 * offset in i4 grows by each child's width (field k) plus the gap before the next child. count.k
 * must not exceed the size of placeables, or get throws.
 */
package app.ui;

import app.media.Strings;
import java.util.ArrayList;

public final class RowPlacement implements d8.c_2 {
    public final e8.q_2 count;
    public final int narrowUntil;
    public final ArrayList placeables;
    public final int height;

    public RowPlacement(e8.q_2 count, int i, ArrayList arrayList, int i2) {
        this.count = count;
        this.narrowUntil = i;
        this.placeables = arrayList;
        this.height = i2;
    }

    @Override
    public final Object a(Object obj) {
        k1.v0_2 placement = (k1.v0_2) obj;
        e8.j_2.e(placement, "$this$layout");
        int i = this.count.k;
        int i2 = i;
        int i4 = 0;
        for (int i5 = 0; i5 < i2; i5++) {
            // Gaps up to narrowUntil are 1dp, later ones 3dp; children are centred vertically.
            i4 += i5 == 0 ? 0 : Strings.roundToPx(placement, (i5 <= this.narrowUntil ? 2 : 6) / 2.0f);
            // The vertical offset uses integer division, so an odd leftover height rounds down. A
            // child taller than height gets a negative y.
            k1.v0_2.i(placement, (k1.w0_2) this.placeables.get(i5), i4, (this.height - ((k1.w0_2) this.placeables.get(i5)).l) / 2);
            i4 += ((k1.w0_2) this.placeables.get(i5)).k;
        }
        return q7.m_2.a;
    }
}
