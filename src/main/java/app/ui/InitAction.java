/*
 * Adapts a two-argument callback f into one call of GuideScreens.showChannelTimeline, passing the
 * grid size, clock, two animated values and spacing captured at construction. The first argument
 * becomes the composer; the second is unboxed as an Integer but its value goes unused, and f
 * always returns q7.m_2.a.
 */
package app.ui;

import app.animation.AnimatedFloat;
import app.playback.GuideClock;

public final class InitAction implements d8.e_2 {
    public final int columns;
    public final int rows;
    public final GuideClock config;
    public final AnimatedFloat primary;
    public final AnimatedFloat secondary;
    public final int padding;
    public final int margin;

    /**
     * The last constructor argument is not stored.
     */
    public InitAction(int columns, int rows, GuideClock config, AnimatedFloat primary, AnimatedFloat secondary, int padding, int margin, int unused) {
        this.columns = columns;
        this.rows = rows;
        this.config = config;
        this.primary = primary;
        this.secondary = secondary;
        this.padding = padding;
        this.margin = margin;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
    w.f0_2 composer = (w.f0_2) obj;
        ((Integer) obj2).intValue();
        GuideScreens.showChannelTimeline(columns, rows, config, primary, secondary, padding, margin, composer, w.q_2.D(297985));
        return q7.m_2.a;
    }
}
