/*
 * Settings for horizontal scrolling. It holds a left padding, a partial flag, an optional step,
 * left and right extra margins, and a centering flag with start and end offsets, all in px. One
 * constructor fills properties from a defaults bit mask; the other takes every value as given.
 * equals, hashCode and toString cover all eight fields, and a null step adds 0 to the hash.
 * ScrollLayoutPolicy only checks whether an instance is present.
 */
package app.animation;

import app.media.text.TextAppender;

public final class HorizontalScroll {
    public final float padLeftPx;
    public final boolean partial;
    public final Float stepPx;
    public final float leftExtraPx;
    public final float rightMarginPx;
    public final boolean center;
    public final float centerStartPx;
    public final float centerEndPx;

    // Bits of defaults pick the default value of each property
    public HorizontalScroll(float padLeft, boolean center, float centerStart, float centerEnd, int defaults) {
        // This step is kept when bit 4 is clear. It is boxed so the field can also be null.
        Float defaultStep = 300.0f;
        this.padLeftPx = (defaults & 1) != 0 ? 0.0f : padLeft;
        // partial has no argument: a clear bit 2 gives true and a set bit 2 gives false.
        this.partial = (defaults & 2) == 0;
        this.stepPx = (defaults & 4) != 0 ? null : defaultStep;
        // Neither margin has an argument. Bit 8 picks 40 or 96 for the left extra, and bit 16
        // picks 140 or 96 for the right margin.
        this.leftExtraPx = (defaults & 8) != 0 ? 40.0f : 96.0f;
        this.rightMarginPx = (defaults & 16) != 0 ? 140.0f : 96.0f;
        // Example: defaults 224 (bits 32, 64 and 128) keeps padLeft and gives partial true, step
        // 300, left 96 and right 96, while forcing center false and both offsets to 0.
        this.center = (defaults & 32) != 0 ? false : center;
        this.centerStartPx = (defaults & 64) != 0 ? 0.0f : centerStart;
        this.centerEndPx = (defaults & 128) != 0 ? 0.0f : centerEnd;
    }

    /** Every property as given (GuideLayout). */
    public HorizontalScroll(float padLeftPx, boolean partial, Float stepPx, float leftExtraPx, float rightMarginPx, boolean center, float centerStartPx, float centerEndPx) {
        this.padLeftPx = padLeftPx;
        this.partial = partial;
        this.stepPx = stepPx;
        this.leftExtraPx = leftExtraPx;
        this.rightMarginPx = rightMarginPx;
        this.center = center;
        this.centerStartPx = centerStartPx;
        this.centerEndPx = centerEndPx;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalScroll)) {
            return false;
        }
        HorizontalScroll horizontalScroll = (HorizontalScroll) obj;
        if (Float.compare(this.padLeftPx, horizontalScroll.padLeftPx) != 0 || this.partial != horizontalScroll.partial) {
            return false;
        }
        Float f = this.stepPx;
        Float f2 = horizontalScroll.stepPx;
        // stepPx is a boxed Float that may be null, so it goes through e8.j_2.a instead of
        // Float.compare.
        if (!e8.j_2.a(f, f2) || Float.compare(this.leftExtraPx, horizontalScroll.leftExtraPx) != 0 || Float.compare(this.rightMarginPx, horizontalScroll.rightMarginPx) != 0 || this.center != horizontalScroll.center || Float.compare(this.centerStartPx, horizontalScroll.centerStartPx) != 0 || Float.compare(this.centerEndPx, horizontalScroll.centerEndPx) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Booleans are hashed through TextAppender.hashBoolean. The chain runs padLeft, partial,
        // step (0 when null), leftExtra, rightMargin, center, centerStart, and finally centerEnd.
        int hashBoolean = (TextAppender.hashBoolean(this.partial) + (Float.floatToIntBits(this.padLeftPx) * 31)) * 31;
        Float f = this.stepPx;
        return Float.floatToIntBits(this.centerEndPx) + androidx.lifecycle.y_2.s(this.centerStartPx, (TextAppender.hashBoolean(this.center) + androidx.lifecycle.y_2.s(this.rightMarginPx, androidx.lifecycle.y_2.s(this.leftExtraPx, (hashBoolean + (f == null ? 0 : f.hashCode())) * 31, 31), 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "HorizontalScroll(padLeftPx=" + this.padLeftPx + ", partial=" + this.partial + ", stepPx=" + this.stepPx + ", leftExtraPx=" + this.leftExtraPx + ", rightMarginPx=" + this.rightMarginPx + ", center=" + this.center + ", centerStartPx=" + this.centerStartPx + ", centerEndPx=" + this.centerEndPx + ")";
    }
}
