/*
 * Draw-behind callback: each call casts its argument to the draw scope and hands the stored
 * colour, corner style and mode to a new app.animation.BackgroundDrawer, which draws into that
 * scope.
 */
package app.ui;

import app.widgets.CornerShape;

public final class BackgroundDrawer implements d8.c_2 {
    public final long color;
    public final CornerShape style;
    public final int mode;

    public BackgroundDrawer(long j, CornerShape backgroundStyle, int i) {
        this.color = j;
        this.style = backgroundStyle;
        this.mode = i;
    }

    @Override
    public final Object a(Object obj) {
        v0.d_2 drawScope = (v0.d_2) obj;
        e8.j_2.e(drawScope, "$this$drawBehind");
        new app.animation.BackgroundDrawer(this.color, this.style, this.mode).a(drawScope);
        return q7.m_2.a;
    }
}
