package app.ui;

/** Told of every value written to an ObservedValue, after the state holds it. */
public interface ValueListener {
    void onValue(Object value);
}
