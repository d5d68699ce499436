/*
 * Measures children for a layout whose width comes from the incoming constraints and whose height
 * depends only on the column count. Each child is measured against the constraint width. The
 * resulting placeables, the scale and the items go to an ItemLayoutAction that layoutScope.Y uses
 * for placement. The four intrinsic-size methods delegate to androidx.lifecycle.y_2 helpers,
 * passing this policy.
 */
package app.keyboard;

import app.ui.ItemLayoutAction;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProportionalMeasurePolicy implements k1.k0_2 {
    public final int columns;
    public final h2.c_2 density;
    public final List items;

    public ProportionalMeasurePolicy(h2.c_2 density, int columns, List items) {
        this.density = density;
        this.columns = columns;
        this.items = items;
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
        // Scale is half of density.a(); for example, 3.0 gives 1.5.
        float scale = this.density.a() / 2.0f;
        ArrayList placeables = new ArrayList(r7.o_2.l0(measurables, 10));
        Iterator it = measurables.iterator();
        while (it.hasNext()) {
            k1.j0_2 measurable = (k1.j0_2) it.next();
            int width = h2.a_2.h(constraints);
            if (width < 0) {
                h2.h_2.a("width must be >= 0");
            }
            // The constraint width is given as both bounds of h2.b_2.h, while the height range is
            // 0 to Integer.MAX_VALUE, so only the height is left open.
            placeables.add(measurable.e(h2.b_2.h(width, width, 0, Integer.MAX_VALUE)));
        }
        // Height ignores the children. With columns 3 it is (438 - 14) = 424 times scale, while
        // columns 0 gives max(0, -14) = 0.
        int height = g8.a_2.S(Math.max(0, this.columns * 146 - 14) * scale);
        int layoutWidth = h2.a_2.h(constraints);
        ItemLayoutAction placement = new ItemLayoutAction(scale, 1, placeables, this.items);
        return layoutScope.Y(layoutWidth, height, r7.v_2.k, placement);
    }
}
