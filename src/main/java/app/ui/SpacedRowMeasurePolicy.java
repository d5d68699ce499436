/*
 * Measure policy for a row with fixed spacing. When the children's preferred widths plus spacing
 * exceed the available width, each child is shrunk in proportion to its share. It collects a value
 * per child from U, computes the overflow, measures each child at exactly its reduced width, and
 * reports the summed measured widths plus spacing as the width and the tallest child as the
 * height. Placement goes to SpacedLayoutAction with the measured children and the spacing.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SpacedRowMeasurePolicy implements k1.k0_2 {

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
        e8.j_2.e(scope, "$this$Layout");
        e8.j_2.e(list, "measurables");
        // spacing is 7 units (14/2) converted through scope.C.
        int spacing = scope.C(14 / 2.0f);
        ArrayList arrayList = new ArrayList(r7.o_2.l0(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(Integer.valueOf(((k1.j0_2) it.next()).U(h2.a_2.g(j))));
        }
        ArrayList arrayList2 = arrayList;
        Iterator it2 = arrayList2.iterator();
        int i2 = 0;
        while (it2.hasNext()) {
            i2 += ((Number) it2.next()).intValue();
        }
        int lastIndex = list.size() - 1;
        if (lastIndex < 0) {
            lastIndex = 0;
        }
        // The total is the children's values plus one spacing between each pair. One child adds no
        // spacing, and no children give 0.
        int i3 = (lastIndex * spacing) + i2;
        // When h2.a_2.d(j) is false, the total itself counts as available, so the overflow is 0
        // and no child shrinks.
        int h = h2.a_2.d(j) ? h2.a_2.h(j) : i3;
        int i4 = i3 - h;
        int i5 = i4 >= 0 ? i4 : 0;
        Iterator it3 = arrayList2.iterator();
        int i6 = 0;
        while (it3.hasNext()) {
            i6 += ((Number) it3.next()).intValue();
        }
        // The divisor is clamped to at least 1, so a row whose values all sum to 0 never divides
        // by zero.
        int i7 = i6 >= 1 ? i6 : 1;
        // Each child gives up a share of the overflow in proportion to its width.
        ArrayList arrayList3 = new ArrayList(r7.o_2.l0(list, 10));
        int i8 = 0;
        for (Object next : list) {
            int i9 = i8 + 1;
            if (i8 < 0) {
                h2.l_2.b0();
                throw null;
            }
            k1.j0_2 measurable = (k1.j0_2) next;
            // Worked example: children 100 and 300, spacing 10, available 310. Total is 410 and
            // overflow 100. Widths become 100 - 100*100/400 = 75 and 300 - 100*300/400 = 225, so
            // 75 + 225 + 10 = 310. The product is computed in long so it cannot overflow int.
            int longValue = (int) (((Number) arrayList2.get(i8)).longValue() - ((((long) i5) * ((Number) arrayList2.get(i8)).longValue()) / ((long) i7)));
            if (longValue < 0) {
                longValue = 0;
            }
            if (longValue < 0) {
                h2.h_2.a("width must be >= 0");
            }
            // Both width bounds are set to longValue, so each child is measured at exactly its
            // reduced width.
            arrayList3.add(measurable.e(h2.a_2.a(h2.b_2.h(longValue, longValue, 0, Integer.MAX_VALUE), 0, 0, 0, h2.a_2.g(j), 3)));
            i8 = i9;
        }
        Iterator it4 = arrayList3.iterator();
        Integer num = null;
        if (it4.hasNext()) {
            Integer num2 = Integer.valueOf(((k1.w0_2) it4.next()).l);
            while (it4.hasNext()) {
                Integer num3 = Integer.valueOf(((k1.w0_2) it4.next()).l);
                if (num2.compareTo(num3) < 0) {
                    num2 = num3;
                }
            }
            num = num2;
        }
        // Height is the largest measured l among the children, or 0 when there are none.
        int intValue = num != null ? num.intValue() : 0;
        Iterator it5 = arrayList3.iterator();
        int i10 = 0;
        while (it5.hasNext()) {
            i10 += ((k1.w0_2) it5.next()).k;
        }
        int lastIndex2 = arrayList3.size() - 1;
        if (lastIndex2 < 0) {
            lastIndex2 = 0;
        }
        // Width is recomputed from the measured widths rather than the earlier values, because a
        // child may measure differently from what it first reported.
        int i11 = (lastIndex2 * spacing) + i10;
        SpacedLayoutAction spacedLayoutAction = new SpacedLayoutAction(arrayList3, spacing, 0);
        return scope.Y(i11, intValue, r7.v_2.k, spacedLayoutAction);
    }
}
