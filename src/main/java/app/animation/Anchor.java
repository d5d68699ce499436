/*
 * A PadSpec fixed at a top offset of 470 px; any two Anchor instances are equal and share one hash
 * and one text.
 */
package app.animation;

public final class Anchor implements PadSpec {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Anchor) && Float.compare(470.0f, 470.0f) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(470.0f);
    }

    @Override
    public final String toString() {
        return "Anchor(topPx=470.0)";
    }
}
