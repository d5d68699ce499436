/*
 * Measure policy that measures every child with one fixed constraint and sizes the layout from the
 * surface's item count rather than from the children. Placement is then delegated to
 * ItemLayoutAction, which receives the measured children, the entries and the scale factor. The
 * four int-returning overrides pass straight through to androidx.lifecycle.y_2 helpers.
 */
package app.ui;

import app.surface.ContentSurface;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ItemGridMeasurePolicy implements k1.k0_2 {
    public final h2.c_2 density;
    public final ContentSurface surface;
    public final int extraWidth;
    public final List entries;

    public ItemGridMeasurePolicy(h2.c_2 density, ContentSurface surface, int extraWidth, List entries) {
        this.density = density;
        this.surface = surface;
        this.extraWidth = extraWidth;
        this.entries = entries;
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
    public final k1.l0_2 i(k1.m0_2 scope, List list, long j) {
        List list2 = (List) this.surface.items;
        e8.j_2.e(scope, "$this$Layout");
        e8.j_2.e(list, "measurables");
        // The scale factor is half of density.a(). Both the base width and base height below are
        // multiplied by it before truncating to int.
        float a = this.density.a() / 2.0F;
        ArrayList arrayList = new ArrayList(r7.o_2.l0(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Every child is measured with the same h2.b_2.b(0, 0, 15) constraint, regardless of
            // the incoming j.
            arrayList.add(((k1.j0_2) it.next()).e(h2.b_2.b(0, 0, 15)));
        }
        // Height: 72 per row plus fixed header and 6 between rows.
        int size = list2.size() * 72 + 64;
        int lastIndex = list2.size() - 1;
        if (lastIndex < 0) {
            lastIndex = 0;
        }
        // Worked example: 3 items give 3*72 + 64 = 280, plus 2*6 = 12 for the gaps and 200, for
        // 492 before scaling. An empty surface gives 64 + 0 + 200 = 264.
        int i2 = size + (lastIndex * 6) + 200;
        // Width is 300 plus extraWidth, scaled; the int cast drops the fraction.
        int i3 = (int) ((this.extraWidth + 300) * a);
        int i4 = (int) (i2 * a);
        ItemLayoutAction itemLayoutAction = new ItemLayoutAction(arrayList, this.entries, a);
        return scope.Y(i3, i4, r7.v_2.k, itemLayoutAction);
    }
}
