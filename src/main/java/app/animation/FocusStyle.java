/*
 * A value type for how a focused item looks. It holds a scale factor, an outline width and offset
 * in px, an outline color as a long, and optional background and content values of type t0.s_2.
 * Two static m.s_2 instances are built once with fixed parameters, alongside a static
 * ConcurrentHashMap. equals and hashCode cover all six instance fields.
 */
package app.animation;

import java.util.concurrent.ConcurrentHashMap;

public final class FocusStyle {
    public static final m.s_2 scaleSpring;
    public static final m.s_2 outlineSpring;
    /**
     * Static, so one map is shared by every caller of the class; no method in this class reads or
     * writes it.
     */
    public static final ConcurrentHashMap cache;
    public final float scale;
    public final int outlineWidthPx;
    public final int outlineOffsetPx;
    public final long outlineColor;
    public final t0.s_2 background;
    public final t0.s_2 content;

    static {
        scaleSpring = new m.s_2(0.2f, 0.8f, 0.2f);
        outlineSpring = new m.s_2(0.25f, 0.1f, 0.25f);
        cache = new ConcurrentHashMap();
    }

    public FocusStyle(float scale, int outlineWidthPx, int outlineOffsetPx, long outlineColor, t0.s_2 background, t0.s_2 content) {
        this.scale = scale;
        this.outlineWidthPx = outlineWidthPx;
        this.outlineOffsetPx = outlineOffsetPx;
        this.outlineColor = outlineColor;
        this.background = background;
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FocusStyle)) {
            return false;
        }
        FocusStyle focusStyle = (FocusStyle) obj;
        // The outline color is compared through t0.s_2.c, and the nullable background and content
        // through e8.j_2.a.
        return Float.compare(this.scale, focusStyle.scale) == 0 && this.outlineWidthPx == focusStyle.outlineWidthPx && this.outlineOffsetPx == focusStyle.outlineOffsetPx && t0.s_2.c(this.outlineColor, focusStyle.outlineColor) && e8.j_2.a(this.background, focusStyle.background) && e8.j_2.a(this.content, focusStyle.content);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain: scale bits, then width, then offset, with each step multiplied by
        // 31 before the next value is added.
        int hash = ((((Float.floatToIntBits(this.scale) * 31) + this.outlineWidthPx) * 31) + this.outlineOffsetPx) * 31;
        int colorTag = t0.s_2.h;
        int colorHash = (androidx.lifecycle.y_2.t(this.outlineColor) + hash) * 31;
        t0.s_2 background = this.background;
        // A null background or content adds 0 and is never dereferenced; otherwise its field a is
        // hashed.
        int backgroundHash = (colorHash + (background == null ? 0 : androidx.lifecycle.y_2.t(background.a))) * 31;
        t0.s_2 content = this.content;
        return backgroundHash + (content != null ? androidx.lifecycle.y_2.t(content.a) : 0);
    }

    @Override
    public final String toString() {
        // The outline color is formatted by t0.s_2.i instead of being printed as a raw long.
        String color = t0.s_2.i(this.outlineColor);
        return "FocusStyle(scale=" + this.scale + ", outlineWidthPx=" + this.outlineWidthPx + ", outlineOffsetPx=" + this.outlineOffsetPx + ", outlineColor=" + color + ", background=" + this.background + ", content=" + this.content + ")";
    }
}
