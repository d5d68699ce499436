package app.playback;

/**
 * The channel being opened from the guide while its screen loads (value, a channel number), and
 * whether it opens with the guide expanded.
 */
public final class GuideDataState {
    public final int value;
    public final boolean expanded;

    public GuideDataState(int value, boolean expanded) {
        this.value = value;
        this.expanded = expanded;
    }

    public final boolean isExpanded() {
        return expanded;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof GuideDataState && ((GuideDataState) other).value == value
                && ((GuideDataState) other).expanded == expanded;
    }

    @Override
    public int hashCode() {
        return value * 31 + (expanded ? 1 : 0);
    }

    @Override
    public String toString() {
        return "GuideDataState(value=" + value + ", expanded=" + expanded + ")";
    }
}
