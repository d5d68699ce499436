package app.channels;

/** Effect: the stream stopped for a reason that retrying cannot fix; the screen shows the error. */
public final class CliffValues implements PlayerEffect {
    public static final CliffValues INSTANCE = new CliffValues();

    private CliffValues() {
    }

    @Override
    public String toString() {
        return "CliffValues";
    }
}
