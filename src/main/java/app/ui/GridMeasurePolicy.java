package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

/**
 * The catalog grid's layout (as CatalogRows'): each child is one poster row at the full incoming
 * width and at most one row tall, placed at its row number in rows times the row height; the
 * layout is rowCount rows tall, so rows not composed still take their place.
 */
public final class GridMeasurePolicy implements k1.k0_2 {
    /** Height of one poster row (poster, title and the gap below) in dp, as CatalogRows'. */
    static final float ROW_HEIGHT_DP = 230f;

    public final h2.c_2 density;
    public final int rowCount;
    public final List rows;

    public GridMeasurePolicy(h2.c_2 density, int rowCount, List rows) {
        this.density = density;
        this.rowCount = rowCount;
        this.rows = rows;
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
        float row = this.density.n(ROW_HEIGHT_DP);
        int width = h2.a_2.h(constraints);
        ArrayList placeables = new ArrayList(measurables.size());
        Iterator it = measurables.iterator();
        while (it.hasNext()) {
            k1.j0_2 measurable = (k1.j0_2) it.next();
            placeables.add(measurable.e(h2.b_2.h(0, width, 0, (int) row)));
        }
        List rows = this.rows;
        return layoutScope.Y(width, (int) (this.rowCount * row), r7.v_2.k, (Object scope) -> {
            for (int index = 0; index < placeables.size(); index++) {
                int y = (int) (((Number) rows.get(index)).intValue() * row);
                k1.v0_2.i((k1.v0_2) scope, (k1.w0_2) placeables.get(index), 0, y);
            }
            return Unit.INSTANCE;
        });
    }
}
