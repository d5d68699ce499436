/*
 * Draws a two-layer rounded bar behind content. The lower layer is a full-size rectangle in the
 * color after t0.s_2.b with 0.35. Over it sits a rectangle in the full color at offset zero, whose
 * width follows alpha. Both layers share one corner radius.
 */
package app.ui;

public final class BehindDrawer implements d8.c_2 {
    public final long color;
    public final float alpha;

    public BehindDrawer(long color, float alpha) {
        this.color = color;
        this.alpha = alpha;
    }

    @Override
    public Object a(Object p0) {
        v0.d_2 drawBehind = (v0.d_2) p0;
        e8.j_2.e(drawBehind, "$this$drawBehind");

        // Packed sizes hold the width in the high 32 bits and the height in the low 32 bits.
        float canvasHeight = Float.intBitsToFloat((int)(drawBehind.b() & 0xFFFFFFFFL));
        float halfHeight = canvasHeight / 2.0F;
        // Both radius halves are half the canvas height, so a 40-high canvas gets 20 by 20 corners
        // and the short ends round out fully.
        long cornerRadius = (long) Float.floatToRawIntBits(halfHeight) << 32
                | Float.floatToRawIntBits(halfHeight) & 0xFFFFFFFFL;

        long dimmedColor = t0.s_2.b(color, 0.35F);
        b.h_2.q(drawBehind, dimmedColor, 0L, 0L, cornerRadius, null, 246);

        float canvasWidth = Float.intBitsToFloat((int)(drawBehind.b() >> 32));
        // Alpha goes through h2.l_2.i with bounds 0 and 1 before scaling. For example, on a
        // 200-wide canvas an alpha of 0.5 gives a 100-wide layer.
        float sweepWidth = h2.l_2.i(alpha, 0.0F, 1.0F) * canvasWidth;
        float fullHeight = Float.intBitsToFloat((int)(drawBehind.b() & 0xFFFFFFFFL));

        // The upper layer keeps the full height with the same radius, so its rounded left end
        // lines up with the lower layer.
        long sweepSize = (long) Float.floatToRawIntBits(sweepWidth) << 32
                | Float.floatToRawIntBits(fullHeight) & 0xFFFFFFFFL;
        b.h_2.q(drawBehind, color, 0L, sweepSize, cornerRadius, null, 242);

        return q7.m_2.a;
    }
}
