package app.events;

/** What an UpdateStateHolder holds when it serves as a listener holder (UpdateStateHolder.getListener). */
public interface Listener {
}
