package app.sync2;

import app.remote.RemoteEvent;

/** Tells a repeated delivery of the same platform event from a new one. */
public final class EventDedup {
    private EventDedup() {
    }

    /** True when next is the event last already was (same key, same issue time). */
    public static boolean isDuplicate(RemoteEvent last, RemoteEvent next) {
        return last.equals(next);
    }
}
