/*
 * Turns the animated scroll value, scaled by density, into start and end indices over the channel
 * list. The start subtracts 64 and divides by 78, and the end does the same 620 further on. Both
 * are widened by 2 and then clamped to the list.
 */
package app.ui;

import app.animation.AnimatedFloat;
import app.model.GuideSection;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class VisibleRange implements Function0 {
    public final GuideSection itemsHolder;
    public final float density;

    public VisibleRange(AnimatedFloat scrollAnim, float density, GuideSection itemsHolder) {
        this.scrollState = scrollAnim;
        this.density = density;
        this.itemsHolder = itemsHolder;
    }

    @Override
    public final Object invoke() {
        float f = scrollState.animationValue() * density;
        float f2 = 64;
        float f3 = 78;
        // For example, a value of 0 gives a start of floor(-64/78) - 2 = -3, clamped to 0, and an
        // end of floor(556/78) + 2 = 9. An empty list clamps the end to -1.
        int iFloor = ((int) ((float) Math.floor((f - f2) / f3))) - 2;
        int iFloor2 = ((int) ((float) Math.floor(((f + 620) - f2) / f3))) + 2;
        return new j8.d_2(iFloor < 0 ? 0 : iFloor,
                iFloor2 > ((List) this.itemsHolder.channels).size() - 1 ? ((List) this.itemsHolder.channels).size() - 1 : iFloor2, 1);
    }

    public final AnimatedFloat scrollState;
}
