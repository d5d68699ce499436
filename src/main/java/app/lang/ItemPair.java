/*
 * Holds two values whose equality and hash depend on both, in order.
 */
package app.lang;

/** A pair of two values, first and second, compared by both. */
public final class ItemPair {
    public final Object first;
    public final Object second;

    public ItemPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemPair)) {
            return false;
        }
        ItemPair pair = (ItemPair) other;
        // Objects.equals lets either side be null. A pair (a, b) equals (a, b) but not (b, a).
        return java.util.Objects.equals(first, pair.first) && java.util.Objects.equals(second, pair.second);
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0. Element hashes 1 and 2 give 1 × 31 + 2 = 33, and swapped they
        // give 63, so order counts.
        return java.util.Objects.hashCode(first) * 31 + java.util.Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
