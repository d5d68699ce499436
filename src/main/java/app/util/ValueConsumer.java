package app.util;

/** Receives values one at a time (e.g. the playlist entries a parser reads). */
public interface ValueConsumer {
    void accept(Object value);
}
