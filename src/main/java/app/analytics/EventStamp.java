package app.analytics;

/** When a player event happened: the elapsed-realtime clock at the event, in milliseconds. */
public final class EventStamp {
    public final long realtimeMs;

    public EventStamp(long realtimeMs) {
        this.realtimeMs = realtimeMs;
    }
}
