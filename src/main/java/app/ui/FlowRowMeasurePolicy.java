/*
 * Lays out children in one horizontal row, keeping as many as fit the maximum width of the
 * incoming constraints and stopping at the first one that would overflow. Every child is measured
 * with the same constraints value. The gap before a child depends on whether its index is within a
 * leading count derived from wideRich and label. The row height is the tallest measured child.
 * Placement is handed to RowPlacement, which gets the fitting count, the leading count, all
 * measured children and the height. The four intrinsic-size methods forward to helpers with this
 * policy.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Ref;

public final class FlowRowMeasurePolicy implements k1.k0_2 {
    public final boolean wideRich;
    public final String label;

    public FlowRowMeasurePolicy(String label, boolean wideRich) {
        this.wideRich = wideRich;
        this.label = label;
    }

    @Override
    public final int a(k1.o_2 scope, List measurables, int height) {
        return androidx.lifecycle.y_2.i(this, scope, measurables, height);
    }

    @Override
    public final int b(k1.o_2 scope, List measurables, int height) {
        return androidx.lifecycle.y_2.k(this, scope, measurables, height);
    }

    @Override
    public final int f(k1.o_2 scope, List measurables, int width) {
        return androidx.lifecycle.y_2.g(this, scope, measurables, width);
    }

    @Override
    public final int h(k1.o_2 scope, List measurables, int width) {
        return androidx.lifecycle.y_2.e(this, scope, measurables, width);
    }

    @Override
    public final k1.l0_2 i(k1.m0_2 scope, List measurables, long constraints) {
        ArrayList list = new ArrayList<>(r7.o_2.l0(measurables, 10));
        Iterator iterator = measurables.iterator();
        while (iterator.hasNext()) {
            list.add(((k1.j0_2) iterator.next()).e(h2.b_2.b(0, 0, 15)));
        }
        // countAll is 0, 1 or 2: one for wideRich and one for a non-null label.
        int labelCount = label != null ? 1 : 0;
        int countAll = (wideRich ? 1 : 0) + labelCount;
        e8.q_2 placed = new e8.q_2();
        int maxWidth;
        Iterator iter = list.iterator();
        int index = 0;
        int width = 0;
        // Place items in a single row until the next one no longer fits
        while (iter.hasNext()) {
            int next = index + 1;
            k1.w0_2 placeable = (k1.w0_2) iter.next();
            int spacing;
            if (index == 0) {
                spacing = 0;
            } else {
                // An index up to countAll passes 2 / 2.0F = 1.0 to scope.C, and a later index
                // passes 6 / 2.0F = 3.0. With countAll 1, child 1 gets the smaller gap and child 2
                // the larger one.
                spacing = scope.C((index <= countAll ? 2 : 6) / 2.0F);
            }
            maxWidth = h2.a_2.h(constraints);
            // Example: maxWidth 300, children 100 wide and gaps of 10 give widths 100, then 210;
            // the third child would need 320, so the loop stops with placed.k at 2.
            if (width + spacing + placeable.k > maxWidth) {
                break;
            }
            width += spacing + placeable.k;
            placed.k = next;
            index = next;
        }
        Iterator heights = list.iterator();
        Integer maxHeight;
        // With no children the height falls back to 0; otherwise it is the tallest child,
        // including children that did not fit.
        if (!heights.hasNext()) {
            maxHeight = null;
        } else {
            maxHeight = ((k1.w0_2) heights.next()).l;
            while (heights.hasNext()) {
                Integer nextHeight = ((k1.w0_2) heights.next()).l;
                if (maxHeight.compareTo(nextHeight) < 0) {
                    maxHeight = nextHeight;
                }
            }
        }
        int height = 0;
        if (maxHeight != null) {
            height = maxHeight;
        }
        RowPlacement rowPlacement = new RowPlacement(placed, countAll, list, height);
        // The reported width is the summed width of the fitting children and their gaps only.
        return scope.Y(width, height, r7.v_2.k, rowPlacement);
    }
}
