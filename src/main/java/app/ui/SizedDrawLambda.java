/*
 * Holds two lambdas chosen by kind, one per constructor: kind 0 makes three calls against a canvas
 * and kind 1 computes where to place a placeable. Both take packedSize and scale from the
 * constructor, and in both, scale sets an x position as a fraction of a width.
 */
package app.ui;

import app.theme.ThemeColors;

public final class SizedDrawLambda implements d8.c_2 {
    public final int kind;
    public final long packedSize;
    public final Object source;
    public final float scale;

    public SizedDrawLambda(long j, ThemeColors themeColors, float f) {
        this.kind = 0;
        this.packedSize = j;
        this.source = themeColors;
        this.scale = f;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.kind) {
            case 0:
                ThemeColors themeColors = (ThemeColors) this.source;
                v0.d_2 canvas = (v0.d_2) obj;
                float radius = canvas.n(4 / 2.0f);
                // Packs two floats into one long, the first in the high 32 bits and the second in
                // the low 32; both halves hold the same radius from canvas.n(2).
                long cornerRadius = ((long) Float.floatToRawIntBits(radius) << 32) | (Float.floatToRawIntBits(radius) & 4294967295L);
                b.h_2.q(canvas, this.packedSize, 0L, 0L, cornerRadius, null, 246);
                long channelOverlay = themeColors.channelOverlay;
                // canvas.b() is read with its high half as width and its low half as height.
                float width = Float.intBitsToFloat((int) (canvas.b() >> 32));
                float f = this.scale;
                float height = Float.intBitsToFloat((int) (canvas.b() & 4294967295L));
                // Passes a packed size of width times scale by full height, e.g. width 200 and
                // scale 0.25 give 50 by the full height.
                b.h_2.q(canvas, channelOverlay, 0L, ((long) Float.floatToRawIntBits(width * f) << 32) | (Float.floatToRawIntBits(height) & 4294967295L), cornerRadius, null, 242);
                long knobColor = t0.s_2.c;
                float knobRadius = canvas.n(11 / 2.0f);
                // The knob centre uses the same scaled x and half the height, so with the numbers
                // above it sits at x 50.
                float knobX = Float.intBitsToFloat((int) (canvas.b() >> 32)) * f;
                float knobY = Float.intBitsToFloat((int) (canvas.b() & 4294967295L)) / 2;
                canvas.s(knobColor, knobRadius, ((long) Float.floatToRawIntBits(knobX) << 32) | (Float.floatToRawIntBits(knobY) & 4294967295L), v0.f_2.b);
                return q7.m_2.a;
            default:
                k1.w0_2 placeable = (k1.w0_2) this.source;
                k1.v0_2 layout = (k1.v0_2) obj;
                long j2 = this.packedSize;
                // x puts the placeable's centre at scale times h(j2): h 400, scale 0.5, k 20 give
                // 190; y centres l within g(j2), e.g. (100 - 30) / 2 = 35.
                k1.v0_2.i(layout, placeable, (int) (h2.a_2.h(j2) * this.scale - placeable.k / 2.0f), (h2.a_2.g(j2) - placeable.l) / 2);
                return q7.m_2.a;
        }
    }

    public SizedDrawLambda(k1.w0_2 placeable, long j, float f) {
        this.kind = 1;
        this.source = placeable;
        this.packedSize = j;
        this.scale = f;
    }
}
