package app.playback;

/**
 * Parameterless route named "home". Any two instances are equal, which keeps the constant hash
 * code consistent with equals.
 */
public final class HomeRoute implements Route {

    public static final HomeRoute INSTANCE = new HomeRoute();

    public HomeRoute() {
        super();
    }

    @Override
    public String name() {
        return "home";
    }

    public boolean equals(Object obj) {
        return this == obj || obj instanceof HomeRoute;
    }

    public int hashCode() {
        return -705872749;
    }

    public String toString() {
        return "Home";
    }
}
