package app.channels;

/** The entry picked in the recordings' day bar: hour is the day it stands for (whole days since the epoch, local minutes / 1440). */
public final class HourSelection {
    public final int hour;

    public HourSelection(int hour) {
        this.hour = hour;
    }
}
