package app.keyboard;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Measures the windowed row of LazyItemsContent: the children are the items of visibleRange, each itemWidth wide;
 * the row is as wide as all count items with spacing between them and startSpacing / endSpacing at its ends, and
 * as tall as its tallest child with topPadding above and bottomPadding below. Sizes are in half-dp units, so the
 * scale is half the density. ItemLayoutFunction places each child at its index's slot (index x stride).
 */
public final class LazyItemsMeasurePolicy implements k1.k0_2 {
    public final h2.c_2 density;
    public final int startSpacing;
    public final int count;
    public final int itemWidth;
    public final int spacing;
    public final int endSpacing;
    public final int topPadding;
    public final int bottomPadding;
    public final j8.d_2 visibleRange;
    public final int stride;

    public LazyItemsMeasurePolicy(h2.c_2 density, int startSpacing, int count, int itemWidth, int spacing,
            int endSpacing, int topPadding, int bottomPadding, j8.d_2 visibleRange, int stride) {
        this.density = density;
        this.startSpacing = startSpacing;
        this.count = count;
        this.itemWidth = itemWidth;
        this.spacing = spacing;
        this.endSpacing = endSpacing;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.visibleRange = visibleRange;
        this.stride = stride;
    }

    @Override
    public final int a(k1.o_2 scope, List list, int i) {
        return androidx.lifecycle.y_2.i(this, scope, list, i);
    }

    @Override
    public final int b(k1.o_2 scope, List list, int i) {
        return androidx.lifecycle.y_2.k(this, scope, list, i);
    }

    @Override
    public final int f(k1.o_2 scope, List list, int i) {
        return androidx.lifecycle.y_2.g(this, scope, list, i);
    }

    @Override
    public final int h(k1.o_2 scope, List list, int i) {
        return androidx.lifecycle.y_2.e(this, scope, list, i);
    }

    @Override
    public final k1.l0_2 i(k1.m0_2 layoutScope, List measurables, long constraints) {
        // Scale is half the density: a density of 2 gives 1, and a density of 3 gives 1.5.
        float scale = this.density.a() / 2.0f;
        int childWidth = Math.max(0, g8.a_2.S(this.itemWidth * scale));
        ArrayList placeables = new ArrayList(measurables.size());
        int rowHeight = 0;
        Iterator it = measurables.iterator();
        while (it.hasNext()) {
            k1.j0_2 measurable = (k1.j0_2) it.next();
            // Each item is exactly itemWidth wide, with its height unbounded.
            k1.w0_2 placeable = measurable.e(h2.b_2.h(childWidth, childWidth, 0, Integer.MAX_VALUE));
            rowHeight = Math.max(rowHeight, placeable.l);
            placeables.add(placeable);
        }
        // With count 10, stride 56, spacing 8, ends 20 and scale 1: 20 + 560 - 8 + 20 = 592.
        int contentWidth = Math.max(0, this.startSpacing + this.count * this.stride - this.spacing + this.endSpacing);
        int width = Math.max(h2.a_2.j(constraints), g8.a_2.S(contentWidth * scale));
        int top = g8.a_2.S(this.topPadding * scale);
        int height = Math.max(h2.a_2.i(constraints), top + rowHeight + g8.a_2.S(this.bottomPadding * scale));
        ItemLayoutFunction placement = new ItemLayoutFunction(placeables, this.visibleRange, this.startSpacing,
                this.stride, scale, top);
        return layoutScope.Y(width, height, r7.v_2.k, placement);
    }
}
