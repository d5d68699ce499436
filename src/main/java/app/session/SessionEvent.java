package app.session;

/**
 * A playback-session event a media source reports to its EventSink (onSessionEvent). Receivers only
 * pass it on; it carries nothing they read.
 */
public final class SessionEvent {
}
