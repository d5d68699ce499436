/*
 * A PadSpec fixed at a 100 px margin and a 0 px top padding; any two Margin instances are equal
 * and share one hash and one text.
 */
package app.animation;

public final class Margin implements PadSpec {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Margin) && Float.compare(100.0f, 100.0f) == 0 && Float.compare(0.0f, 0.0f) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(0.0f) + Float.floatToIntBits(100.0f) * 31;
    }

    @Override
    public final String toString() {
        return "Margin(marginPx=100.0, padTopPx=0.0)";
    }
}
