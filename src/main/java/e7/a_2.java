/*
 * Captures every argument of one StyledText call, including its two changed words and defaults
 * mask, so the same call can be repeated when its scope restarts. f does not use the changed value
 * it is handed; the cast only unboxes it, and a non-Integer fails there. f rebuilds the flags from
 * the stored words and returns q7.m_2.a.
 */
package e7;

import app.util.AppHelpersKt;

/** Restart lambda of AppHelpersKt.StyledText: shows the same text again with the arguments it was given. */
public final class a_2 implements d8.e_2 {
    public final String text;
    public final m0.k_2 modifier;
    public final long color;
    public final long fontSize;
    public final long letterSpacing;
    public final g2.k_2 textAlign;
    public final long lineHeight;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final d8.c_2 onTextLayout;
    public final w1.j0_2 style;
    /**
     * changed and changed1 are the two changed-flag words of the captured call; defaults goes back
     * unchanged.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public a_2(String text, m0.k_2 modifier, long color, long fontSize, long letterSpacing, g2.k_2 textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, d8.c_2 onTextLayout,
            w1.j0_2 style, int changed, int changed1, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.onTextLayout = onTextLayout;
        this.style = style;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object composer, Object changedObj) {
        ((Integer) changedObj).intValue();
        // Only changed gets bit 1 before w.q_2.D; changed1 goes through w.q_2.D as stored.
        AppHelpersKt.StyledText(this.text, this.modifier, this.color, this.fontSize, this.letterSpacing, this.textAlign,
                this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.onTextLayout, this.style,
                (w.f0_2) composer, w.q_2.D(this.changed | 1), w.q_2.D(this.changed1), this.defaults);
        return q7.m_2.a;
    }
}
