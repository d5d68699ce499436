/*
 * An immutable float rectangle given by its four sides, with value equality over all four and a
 * helper for the vertical midpoint.
 */
package app.animation;

public final class FRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final float centerY() {
        // Example: top 100 and bottom 300 give 200. Nothing checks that top lies above bottom, and
        // swapped sides give the same midpoint.
        return (this.top + this.bottom) / 2.0f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FRect)) {
            return false;
        }
        FRect fRect = (FRect) obj;
        // Float.compare on each side makes NaN sides compare equal and treats 0.0 and -0.0 as
        // different, in line with the bit-based hash.
        return Float.compare(this.left, fRect.left) == 0 && Float.compare(this.top, fRect.top) == 0 && Float.compare(this.right, fRect.right) == 0 && Float.compare(this.bottom, fRect.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash starts from left's bits times 31, folds in top and then right through
        // androidx.lifecycle.y_2.s, and adds bottom's bits last.
        return Float.floatToIntBits(this.bottom) + androidx.lifecycle.y_2.s(this.right, androidx.lifecycle.y_2.s(this.top, Float.floatToIntBits(this.left) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "FRect(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
    }
}
