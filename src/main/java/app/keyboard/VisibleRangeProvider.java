/*
 * On each b() call, computes the index range to compose from the current AnimatedFloat value and
 * listState.a(). It returns the range as a j8.d_2 with step 1.
 */
package app.keyboard;

import app.animation.AnimatedFloat;

public final class VisibleRangeProvider implements d8.a_2 {
    public final AnimatedFloat density;
    public final h2.c_2 listState;
    public final int spacingStart;
    public final int itemExtent;
    public final int viewportSize;
    public final int itemCount;

    public VisibleRangeProvider(AnimatedFloat animatedFloat, h2.c_2 scrollState, int i, int i2, int i3, int i4) {
        this.density = animatedFloat;
        this.listState = scrollState;
        this.spacingStart = i;
        this.itemExtent = i2;
        this.viewportSize = i3;
        this.itemCount = i4;
    }

    // Visible index range with four extra items on each side, clamped to the valid indices
    @Override
    public final Object b() {
        // The offset is twice the animated value divided by listState.a(). For example, a value of
        // 300 and an a() of 2 give 300.
        float offset = this.density.getValue() * 2.0F / this.listState.a();
        float start = this.spacingStart;
        float extent = this.itemExtent;
        int var4 = (int) (float) Math.floor((offset - start) / extent) - 4;
        int var5 = (int) (float) Math.floor((offset + this.viewportSize - start) / extent) + 4;
        if (var4 < 0) {
            var4 = 0;
        }
        // With spacingStart 20, itemExtent 50, viewportSize 400 and offset 300, floor(280 / 50) -
        // 4 = 1 and floor(680 / 50) + 4 = 17, which is clamped to 9 when itemCount is 10. An
        // itemCount of 0 gives an end of -1, so the range is empty.
        int lastIndex = this.itemCount - 1;
        if (var5 > lastIndex) {
            var5 = lastIndex;
        }
        return new j8.d_2(var4, var5, 1);
    }
}
