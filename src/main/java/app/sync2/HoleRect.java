/*
 * Immutable integer rectangle with value equality over all four edges. SurfaceBinding builds one
 * from a node's mapped corners using min and max, so there left never exceeds right and top never
 * exceeds bottom.
 */
package app.sync2;

import app.media.Strings;

public final class HoleRect {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public HoleRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final boolean equals(Object other) {
        HoleRect otherSnapshot;
        if (this == other) {
            return true;
        }
        if (!(other instanceof HoleRect)) {
            return false;
        }
        otherSnapshot = (HoleRect) other;
        if (this.left != otherSnapshot.left) return false;
        if (this.top != otherSnapshot.top) return false;
        if (this.right != otherSnapshot.right) return false;
        return this.bottom == otherSnapshot.bottom;
    }

    public final int hashCode() {
        // Field-order fold with multiplier 31; for (1, 2, 3, 4) it gives ((1*31+2)*31+3)*31+4 =
        // 31810.
        return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
    }

    public final String toString() {
        return Strings.startIntBuilder("HoleRect(left=", this.left, ", top=", this.top, ", right=").append(this.right)
                .append(", bottom=").append(this.bottom).append(")").toString();
    }
}
