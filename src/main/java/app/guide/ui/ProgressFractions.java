package app.guide.ui;

import java.util.Objects;

/** Where two marks sit on a bar, as fractions of its width: the primary one and an optional secondary one. */
public final class ProgressFractions {
    public final float primary;
    public final Float secondary;

    public ProgressFractions(float primary, Float secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgressFractions)) {
            return false;
        }
        ProgressFractions that = (ProgressFractions) other;
        return Float.compare(this.primary, that.primary) == 0
                && Objects.equals(this.secondary, that.secondary);
    }

    @Override
    public int hashCode() {
        return Objects.hash(primary, secondary);
    }

    @Override
    public String toString() {
        return "ProgressFractions(primary=" + this.primary + ", secondary=" + this.secondary + ")";
    }
}
