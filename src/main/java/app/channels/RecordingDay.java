package app.channels;

import java.util.List;
import java.util.Objects;

/**
 * One day of the recordings list: the day (whole days since the epoch, local minutes / 1440), its
 * label ("Hoje", "Ontem", a weekday and date) and the day's recordings, possibly none.
 */
public class RecordingDay {
    public final int day;
    public final String label;
    public final List items;

    public RecordingDay(int day, String label, List items) {
        this.day = day;
        this.label = label;
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecordingDay)) {
            return false;
        }
        RecordingDay that = (RecordingDay) other;
        return day == that.day && Objects.equals(label, that.label) && Objects.equals(items, that.items);
    }

    @Override
    public int hashCode() {
        return (day * 31 + Objects.hashCode(label)) * 31 + Objects.hashCode(items);
    }

    @Override
    public String toString() {
        return "RecordingDay(day=" + day + ", label=" + label + ", items=" + items + ")";
    }
}
