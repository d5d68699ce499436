/*
 * Computes the range of item indices to keep composed around the viewport from the animated scroll
 * value, treating rows as 392 units apart after a 24-unit lead. The result is j8.d_2.n when there
 * are no items, otherwise a j8.d_2 from first to last with step 1.
 */
package app.ui;

import app.animation.AnimatedFloat;
import app.channels.ProviderRegistry;

public final class VisibleItemRange implements d8.a_2 {
    public final AnimatedFloat scrollState;
    public final h2.c_2 itemSize;
    public final int itemCount;
    public final int viewportExtra;

    public VisibleItemRange(AnimatedFloat scrollState, h2.c_2 itemSize, int itemCount, int viewportExtra) {
        this.scrollState = scrollState;
        this.itemSize = itemSize;
        this.itemCount = itemCount;
        this.viewportExtra = viewportExtra;
    }

    // Rows covered by the viewport, padded by two rows on each side and clamped to the item range.
    @Override
    public final Object b() {
        ProviderRegistry registry = ProviderRegistry.INSTANCE;
        // The scroll value is doubled and divided by itemSize.a() before row math.
        float f = (scrollState.getValue() * 2.0f) / itemSize.a();
        int i = itemCount;
        if (i <= 0) {
            return j8.d_2.n;
        }
        // Example: f=1000 and viewportExtra=800 give startRow floor(976/392)=2, so first=0, and
        // endRow floor(1776/392)=4, so last=6, which 5 items cut down to 4.
        float startRow = (float) Math.floor((f - 24) / 392);
        int first = ((int) startRow) - 2;
        if (first < 0) {
            first = 0;
        }
        float endRow = (float) Math.floor(((f + viewportExtra) - 24) / 392);
        int last = ((int) endRow) + 2;
        int lastIndex = i - 1;
        if (last > lastIndex) {
            last = lastIndex;
        }
        return new j8.d_2(first, last, 1);
    }
}
