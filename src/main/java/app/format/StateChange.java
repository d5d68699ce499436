package app.format;

/**
 * A state change a media source reports to its EventSink (onStateChange). Receivers only pass it
 * on; it carries nothing they read.
 */
public final class StateChange {
}
