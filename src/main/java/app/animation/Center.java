/*
 * A PadSpec holding a top padding and an end padding in px; equality, hash and text all use both
 * values.
 */
package app.animation;

public final class Center implements PadSpec {
    public final float padTopPx;
    public final float endPadPx;

    // padTopPx is always 0; bit 2 of defaults also sets endPadPx to 0
    public Center(float endPad, int defaults) {
        // Example: new Center(24f, 2) gives padTopPx 0.0 and endPadPx 0.0, while new Center(24f,
        // 0) gives padTopPx 0.0 and endPadPx 24.0.
        this(0.0f, (defaults & 2) != 0 ? 0.0f : endPad);
    }

    public Center(float padTopPx, float endPadPx) {
        this.padTopPx = padTopPx;
        this.endPadPx = endPadPx;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Center)) {
            return false;
        }
        Center center = (Center) obj;
        // Float.compare makes NaN equal to itself and tells 0.0 from -0.0, which matches the
        // bit-based hash.
        return Float.compare(this.padTopPx, center.padTopPx) == 0 && Float.compare(this.endPadPx, center.endPadPx) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.endPadPx) + Float.floatToIntBits(this.padTopPx) * 31;
    }

    @Override
    public final String toString() {
        return "Center(padTopPx=" + this.padTopPx + ", endPadPx=" + this.endPadPx + ")";
    }
}
