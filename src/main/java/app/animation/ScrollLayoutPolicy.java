/*
 * Measures one child and reports the layout size. Placement goes to a ScrollPlacement built from
 * the child's placeable, the chosen width and height, the leading and trailing AnimatedFloat
 * values, and onPlaced. Whether scrollSpec and anchor are null decides the bounds passed to the
 * child and how the final size is picked. The four intrinsic methods a, b, f and h pass straight
 * to androidx.lifecycle.y_2 helpers, together with this policy.
 */
package app.animation;

import java.util.List;

import app.layout.ScrollPlacement;
import h2.a_2;
import h2.b_2;
import k1.j0_2;
import k1.k0_2;
import k1.l0_2;
import k1.m0_2;
import k1.o_2;
import k1.w0_2;
import r7.n_2;
import r7.v_2;

public final class ScrollLayoutPolicy implements k0_2 {
    public final HorizontalScroll scrollSpec;
    /**
     * When this is non-null, the child is measured with Integer.MAX_VALUE as its height bound.
     */
    public final PadSpec anchor;
    public final AnimatedFloat leadingContent;
    public final AnimatedFloat trailingContent;
    public final d8.c_2 onPlaced;

    public ScrollLayoutPolicy(HorizontalScroll scrollSpec, PadSpec anchor, AnimatedFloat leadingContent, AnimatedFloat trailingContent, d8.c_2 onPlaced) {
        this.scrollSpec = scrollSpec;
        this.anchor = anchor;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.onPlaced = onPlaced;
    }

    @Override
    public final int a(o_2 scope, List list, int i) {
        return androidx.lifecycle.y_2.i(this, scope, list, i);
    }

    @Override
    public final int b(o_2 scope, List list, int i) {
        return androidx.lifecycle.y_2.k(this, scope, list, i);
    }

    @Override
    public final int f(o_2 scope, List list, int i) {
        return androidx.lifecycle.y_2.g(this, scope, list, i);
    }

    @Override
    public final int h(o_2 scope, List list, int i) {
        return androidx.lifecycle.y_2.e(this, scope, list, i);
    }

    @Override
    public final l0_2 i(m0_2 layoutScope, List list, long constraints) {
        e8.j_2.e(layoutScope, "$this$Layout");
        e8.j_2.e(list, "measurables");
        // Only the measurable that n_2.x0 returns from the list is measured.
        j0_2 measurable = (j0_2) n_2.x0(list);
        HorizontalScroll horizontalScroll = this.scrollSpec;
        // A horizontal scroller or an anchor lifts the matching size limit
        int maxWidth = horizontalScroll != null ? Integer.MAX_VALUE : a_2.h(constraints);
        PadSpec padSpec = this.anchor;
        // The height bound is Integer.MAX_VALUE whenever anchor is set, and a_2.g(constraints)
        // otherwise.
        w0_2 placeable = measurable.e(b_2.b(maxWidth, padSpec == null ? a_2.g(constraints) : Integer.MAX_VALUE, 5));
        // With a scroller and a_2.d true, the width is a_2.h(constraints) outright, because the
        // child was measured without that bound. Otherwise the child's width k goes through
        // h2.l_2.j with a_2.j and a_2.h.
        int width = (horizontalScroll == null || !a_2.d(constraints)) ? h2.l_2.j(placeable.k, a_2.j(constraints), a_2.h(constraints)) : a_2.h(constraints);
        // Height follows the same pattern with anchor, a_2.c, the child's height l and the a_2.i
        // and a_2.g bounds.
        int height = (padSpec == null || !a_2.c(constraints)) ? h2.l_2.j(placeable.l, a_2.i(constraints), a_2.g(constraints)) : a_2.g(constraints);
        ScrollPlacement placement = new ScrollPlacement(this.leadingContent, placeable, width, this.trailingContent, height, this.onPlaced);
        // Reports the chosen width and height; the placeable is reachable only through the
        // ScrollPlacement passed here.
        return layoutScope.Y(width, height, v_2.k, placement);
    }
}
