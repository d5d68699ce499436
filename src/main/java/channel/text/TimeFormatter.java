package channel.text;

/** The time texts of TimeFormat, under the name some screens use. */
public final class TimeFormatter extends TimeFormat {
    private TimeFormatter() {
    }
}
