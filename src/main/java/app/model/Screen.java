package app.model;

/**
 * The app's screens under the route name the navigator gives them (Route.name()): the profiles screen serves
 * both profile routes (StartRoute and ProfilesRoute), named "profiles".
 */
public enum Screen {
    TvProfiles("profiles");

    private final String route;

    Screen(String route) {
        this.route = route;
    }

    /** The route name of the screen. */
    public String route() {
        return this.route;
    }
}
