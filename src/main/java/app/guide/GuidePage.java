/*
 * Immutable page of guide results with value equality: two pages are equal when their item lists
 * are equal by List.equals and their totals match.
 */
package app.guide;

import java.util.Objects;

/** One page of guide results and the total count. */
public final class GuidePage {
    /**
     * A raw List, so it accepts any element type; page equality rests on its elements' own equals.
     */
    public final java.util.List items;
    public final int total;

    public GuidePage(java.util.List items, int total) {
        this.items = items;
        this.total = total;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GuidePage)) {
            return false;
        }
        GuidePage that = (GuidePage) other;
        return Objects.equals(this.items, that.items)
                && this.total == that.total;
    }

    @Override
    public int hashCode() {
        return Objects.hash(items, total);
    }

    @Override
    public String toString() {
        return "GuidePage(items=" + this.items + ", total=" + this.total + ")";
    }
}
