/*
 * Immutable pair of two l4.b0_2 values with value equality. equals accepts exactly this class, not
 * subclasses. equals and hashCode dereference both fields, so neither may be null.
 */
package util.pair;

public final class ObjectPair {
    public final l4.b0_2 first;
    public final l4.b0_2 second;

    public ObjectPair(l4.b0_2 first, l4.b0_2 second) {
        this.first = first;
        this.second = second;
    }

    public final boolean equals(Object o) {
        if (this != o) {
            if (o == null)
                return false;
            Class<?> clazz = o.getClass();
            if (ObjectPair.class != clazz)
                return false;
            ObjectPair that = (ObjectPair)o;
            if (!first.equals(that.first) || !second.equals(that.second))
                return false;
        }
        return true;
    }

    public final int hashCode() {
        int result = 31 * first.hashCode() + second.hashCode();
        return result;
    }

    public final String toString() {
        // Equal values print once, so a pair of x and x shows as [x] and a pair of x and y as [x,
        // y].
        String secondStr = first.equals(second) ? "" : ", " + second;
        return '[' + String.valueOf(first) + secondStr + ']';
    }
}
