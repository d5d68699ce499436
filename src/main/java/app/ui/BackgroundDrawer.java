package app.ui;

import app.style.BackgroundStyle;

public final class BackgroundDrawer implements d8.c_2 {
    public final long color;
    public final BackgroundStyle style;
    public final int mode;

    public BackgroundDrawer(long j, BackgroundStyle backgroundStyle, int i) {
        this.color = j;
        this.style = backgroundStyle;
        this.mode = i;
    }

    /**
     * Colour, style and mode are fixed at construction. Drawing with other values needs a new
     * instance.
     */
    @Override
    public final Object a(Object obj) {
        v0.d_2 drawScope = (v0.d_2) obj;
        e8.j_2.e(drawScope, "$this$drawBehind");
        PlaybackCallbacks.drawBackdrop(drawScope, this.color, this.style, this.mode);
        return q7.m_2.a;
    }
}
