package app.sync2;

/**
 * The data-source session of the VoD that plays: callbacks runs when the session ends (it lets a
 * running prefetch finish before the session's sources close). reset ends the session.
 */
public final class SourceSession {
    public d8.a_2 callbacks;
    public int generation;

    public SourceSession() {
    }

    /** Ends the current session: the end callbacks run and a new generation starts. */
    public final void reset() {
        generation++;
        d8.a_2 onEnd = callbacks;
        if (onEnd != null) {
            onEnd.b();
        }
    }
}
