package channel.text;

/** The time texts of TimeFormat, under the name some screens use. */
public final class TimeText extends TimeFormat {
    private TimeText() {
    }
}
