/*
 * Adapts a two-argument callback to GuideScreens.menuRow by replaying the captured row values with
 * the composer it is handed.
 */
package app.ui;

public final class ChannelRowContent implements d8.e_2 {
    public final String title;
    public final String subtitle;
    public final String caption;
    public final boolean checked;
    public final boolean highlighted;
    public final m0.k_2 modifier;
    public final String label;
    public final boolean focused;
    public final boolean enabled;
    public final d8.a_2 onClick;
    public final int changed;
    public final int defaults;

    public ChannelRowContent(String title, String subtitle, String caption, boolean checked, boolean highlighted, m0.k_2 modifier, String label, boolean focused, boolean enabled, d8.a_2 onClick, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.checked = checked;
        this.highlighted = highlighted;
        this.modifier = modifier;
        this.label = label;
        this.focused = focused;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        w.f0_2 composer = (w.f0_2) composerArg;
        // The flags come from the stored changed value with the low bit set (4 becomes 5) before
        // w.q_2.D. The defaults value goes through unchanged.
        int updatedFlags = w.q_2.D(this.changed | 1);
        // onClick is stored as d8.a_2 and cast to Function0 here, so the stored object must
        // implement both types or the cast throws.
        GuideScreens.menuRow(this.title, this.subtitle, this.caption, this.checked, this.highlighted, this.modifier, this.label, this.focused, this.enabled, (kotlin.jvm.functions.Function0) this.onClick, composer, updatedFlags, this.defaults);
        return q7.m_2.a;
    }
}
