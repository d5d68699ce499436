package app.sync;

/** An update of the value under key to a version with its timestamp. */
public final class TimedUpdate implements Update {
    public final String key;
    public final Version version;

    public TimedUpdate(String key, Version version) {
        this.key = key;
        this.version = version;
    }
}
