package app.update;

/** Reads the current time in milliseconds (boxed as Long). */
public interface TimeSource {

    Object call();
}
