/*
 * Graphics-layer update block driven by a ScrollAnimation. Variant 0 sets layer.l to the current
 * toAnim value times 2*layer.a(). Any other variant passes 1 to layer.e while the animation is
 * running and 2 otherwise.
 */
package app.ui;

import app.animation.ScrollAnimation;

public final class LayerUpdater implements d8.c_2 {
    public final int variant;
    public final ScrollAnimation animation;

    public LayerUpdater(ScrollAnimation scrollAnimation, int i) {
        this.variant = i;
        this.animation = scrollAnimation;
    }

    @Override
    public final Object a(Object obj) {
        int i = this.variant;
        ScrollAnimation scrollAnimation = this.animation;
        t0.h0_2 layer = (t0.h0_2) obj;
        switch (i) {
            case 0:
                e8.j_2.e(layer, "$this$graphicsLayer");
                // 4/2.0f is 2. For example, with layer.a() = 3 and toAnim = 0.5, layer.l receives
                // 0.5 * 6 = 3.
                float a = layer.a() * (4 / 2.0f);
                layer.l(((Number) scrollAnimation.toAnim.getValue()).floatValue() * a);
                break;
            default:
                e8.j_2.e(layer, "$this$graphicsLayer");
                layer.e(((Boolean) scrollAnimation.isAnimating.getValue()).booleanValue() ? 1 : 2);
                break;
        }
        return q7.m_2.a;
    }
}
