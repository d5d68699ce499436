/*
 * Records one optionRow call's key, label, icon, selection, height, click action and flags. When f
 * is invoked with a composer, it calls optionRow again with those values. It takes the flags from
 * the stored changed, with bit 0 set, not from changedArg.
 */
package app.keyboard;

import kotlin.jvm.functions.Function0;

/** Restart lambda of ChannelOptionsKt.optionRow: replays it with the captured arguments. */
public final class OptionRowRestart implements d8.e_2 {
    public final String key;
    public final String label;
    public final String icon;
    public final boolean selected;
    public final int height;
    public final Function0 onClick;
    public final int changed;
    /**
     * Goes back to optionRow as captured, after the adjusted changed value.
     */
    public final int defaults;

    public OptionRowRestart(String key, String label, String icon, boolean selected, int height, Function0 onClick,
            int changed, int defaults) {
        this.key = key;
        this.label = label;
        this.icon = icon;
        this.selected = selected;
        this.height = height;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        // The composer comes seventh, after onClick, then the flags and defaults, matching
        // optionRow's order.
        ChannelOptionsKt.optionRow(key, label, icon, selected, height, onClick, (w.f0_2) composer, w.q_2.D(changed | 1), defaults);
        return q7.m_2.a;
    }
}
