/*
 * Draw-behind callback that paints two gradient layers: a fixed one that changes from t0.s_2.f to
 * accentColor near its end, then one that runs from accentColor at its start back to t0.s_2.f,
 * with the stop positions given to the constructor.
 */
package app.ui;

public final class ProfileGradientDrawer implements d8.c_2 {
    public ProfileGradientDrawer(float middleStop, float bottomStop, long accentColor) {
        this.accentColor = accentColor;
        this.middleStop = middleStop;
        this.bottomStop = bottomStop;
    }

    @Override
    public final Object a(Object p0) {
        v0.d_2 $this$drawBehind = (v0.d_2) p0;
        e8.j_2.e($this$drawBehind, "$this$drawBehind");
        Float start = 0.0F;
        long l1 = t0.s_2.f;
        // Stops 0 and 0.6 hold t0.s_2.f and stops 0.96 and 1.0 hold accentColor, so the colour
        // change happens only between 60% and 96%.
        q7.f_2[] pairs = new q7.f_2[]{new q7.f_2(start, new t0.s_2(l1)), new q7.f_2(0.6F, new t0.s_2(l1)), new q7.f_2(0.96F, new t0.s_2(this.accentColor)), new q7.f_2(1.0F, new t0.s_2(this.accentColor))};
        b.h_2.n($this$drawBehind, a3.d_2.q(pairs), 0L, 0L, 0.0F, null, 126);
        // This layer is drawn after the first, so it paints over it; with middleStop 0.3 and
        // bottomStop 0.7 the accent stays solid up to 30% and has blended fully into t0.s_2.f by
        // 70%.
        q7.f_2[] pairs2 = new q7.f_2[]{new q7.f_2(start, new t0.s_2(this.accentColor)), new q7.f_2(this.middleStop, new t0.s_2(this.accentColor)), new q7.f_2(this.bottomStop, new t0.s_2(l1)), new q7.f_2(1.0F, new t0.s_2(l1))};
        b.h_2.n($this$drawBehind, a3.d_2.i(pairs2), 0L, 0L, 0.0F, null, 126);
        return q7.m_2.a;
    }

    public final float middleStop;
    public final float bottomStop;
    public final long accentColor;
}
