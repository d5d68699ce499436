package app.channels;

/** One span of a channel's schedule: a program on air (OnAir) or a span with none (Gap). */
public interface ScheduleEntry {
}
