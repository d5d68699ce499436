package app.ui;

/** Small Compose helpers of the app's screens. */
public final class Composables {
    private Composables() {
    }

    /** A new snapshot state holding value (mutableStateOf with structural equality). */
    public static w.a1_2 stateOf(Object value) {
        return w.q_2.v(value);
    }
}
