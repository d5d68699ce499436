package app.channels;

import java.util.List;

/** The recordings list's day group under the name the schedule computations use: a RecordingDay. */
public final class HourGroup extends RecordingDay {
    public HourGroup(int day, String label, List items) {
        super(day, label, items);
    }
}
