package app.guide.ui;

import java.util.Comparator;

/** Orders positions by their distance to an anchor position, nearest first. */
public final class HourComparator implements Comparator {
    public final int anchor;

    public HourComparator(int anchor) {
        this.anchor = anchor;
    }

    @Override
    public final int compare(Object first, Object second) {
        int a = Math.abs(((Number) first).intValue() - this.anchor);
        int b = Math.abs(((Number) second).intValue() - this.anchor);
        return Integer.compare(a, b);
    }
}
