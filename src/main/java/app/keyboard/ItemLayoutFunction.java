/*
 * During a layout pass, places every element of items in list order. The n-th element's position
 * is derived from its index within the visible range, the spacing, a start offset and a scale.
 */
package app.keyboard;

import java.util.ArrayList;

public final class ItemLayoutFunction implements d8.c_2 {
    public final ArrayList items;
    public final j8.d_2 range;
    public final int startOffset;
    public final int itemSpacing;
    public final float scale;
    public final int columnWidth;

    public ItemLayoutFunction(ArrayList arrayList, j8.d_2 visibleRange, int i, int i2, float f, int i3) {
        this.items = arrayList;
        this.range = visibleRange;
        this.startOffset = i;
        this.itemSpacing = i2;
        this.scale = f;
        this.columnWidth = i3;
    }

    @Override
    public final Object a(Object var1) {
        k1.v0_2 placementScope = (k1.v0_2) var1;
        e8.j_2.e(placementScope, "$this$layout");
        ArrayList items = this.items;
        int size = items.size();
        int index = 0;
        int position = 0;
        while (position < size) {
            // Each element is cast to k1.w0_2, so an element of any other type throws here.
            Object item = items.get(position);
            position++;
            int nextIndex = index + 1;
            // The counter starts at 0 and only grows, so this throw can be reached only after int
            // overflow.
            if (index < 0) {
                h2.l_2.b0();
                throw null;
            }
            // Position is ((range.k + index) * itemSpacing + startOffset) * scale, truncated to
            // int. With range.k 3, spacing 40, offset 10 and scale 1.5, element 0 gets (120 + 10)
            // * 1.5 = 195. columnWidth goes unchanged to every element.
            k1.v0_2.i(placementScope, (k1.w0_2) item, (int) (((this.range.k + index) * this.itemSpacing + this.startOffset) * this.scale), this.columnWidth);
            index = nextIndex;
        }
        return q7.m_2.a;
    }
}
