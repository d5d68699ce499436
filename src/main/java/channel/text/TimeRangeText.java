package channel.text;

/** The time texts of TimeFormat, under the name some screens use. */
public final class TimeRangeText extends TimeFormat {
    private TimeRangeText() {
    }
}
