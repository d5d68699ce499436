/*
 * Turns the animated clock value times scale into a start and an end aligned to multiples of 300.
 * Together they cover from that point to 1616 beyond it, and are returned as j8.d_2 with 1.
 */
package app.ui;

import app.animation.AnimatedFloat;

public final class WindowRangeSupplier implements d8.a_2 {
    public final AnimatedFloat clock;
    public final float scale;

    public WindowRangeSupplier(AnimatedFloat clock, float scale) {
        this.clock = clock;
        this.scale = scale;
    }

    @Override
    public Object b() {
        float t = this.clock.getValue();
        float center = t * scale;

        float unitWidth = 0.0F;
        float unitHeight = 300.0F;
        // For example, with t * scale = 450, startY = floor(1.5) * 300 = 300. Then endY =
        // floor(2066 / 300) + 1 = 7, so finalEndY is 2100. A center of -100 gives startY -300.
        // unitWidth is 0, so it shifts nothing.
        int startY = (int) (float) Math.floor((double)((center - unitWidth) / unitHeight)) * 300;

        float gridHeight = 1616.0F;
        int endY = (int) (float) Math.floor((double)((center + gridHeight + unitWidth) / unitHeight)) + 1;
        int finalEndY = endY * 300;

        return new j8.d_2(startY, finalEndY, 1);
    }
}
