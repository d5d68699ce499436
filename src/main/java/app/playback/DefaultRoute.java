package app.playback;

/** The screen the app rests on when nothing else is open. Stateless: all instances are equal. */
public final class DefaultRoute implements Route {
    public static final DefaultRoute INSTANCE = new DefaultRoute();

    @Override
    public String name() {
        return "default";
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof DefaultRoute;
    }

    @Override
    public int hashCode() {
        return 1906154718;
    }

    @Override
    public String toString() {
        return "Default";
    }
}
