package channel.text;

import java.util.Locale;

/** Guide and player times as text; every value is in minutes, as the guide and the player keep them. */
public class TimeFormat {
    protected TimeFormat() {
    }

    /** "HH:mm" of the minute of the day; negative minutes wrap to the previous day (-30 gives "23:30"). */
    public static String clock(double minutes) {
        int minuteOfDay = Math.floorMod((int) Math.floor(minutes), 1440);
        return String.format(Locale.ROOT, "%02d:%02d", minuteOfDay / 60, minuteOfDay % 60);
    }

    /** "HH:mm–HH:mm" of a programme from its start and end minutes; one crossing midnight shows an end earlier than its start. */
    public static String range(int start, int end) {
        return format(start, end);
    }

    /** "HH:mm–HH:mm" of a programme from its start and length. */
    public static String formatRange(int start, int duration) {
        return format(start, start + duration);
    }

    /** "HH:mm–HH:mm" of a programme from its start and end minutes. */
    public static String format(int start, int end) {
        return clock(start) + "\u2013" + clock(end);
    }

    /**
     * A length of time given in minutes as a player shows it: "M:SS", or "H:MM:SS" from one hour
     * on. Fractions of a second are dropped and a negative length reads as 0 (90.5 gives "1:30:30").
     */
    public static String formatDurationMinutesSeconds(double minutes) {
        long seconds = (long) Math.floor(Math.max(0.0, minutes) * 60.0);
        long hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.ROOT, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60);
    }

    /** A length of time in minutes, as formatDurationMinutesSeconds. */
    public static String duration(double minutes) {
        return formatDurationMinutesSeconds(minutes);
    }

    /** A position given in seconds, as formatDurationMinutesSeconds shows it (1800.0 gives "30:00"). */
    public static String format(double seconds) {
        return formatDurationMinutesSeconds(seconds / 60.0);
    }
}
