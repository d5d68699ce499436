package app.util;

/** One event, delivered to each listener in turn (a PlayerListener or an EventSink). */
public interface ListenerEvent {
    void dispatch(Object listener);
}
