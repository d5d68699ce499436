package app.channels;

import app.playback.Route;

/** A request to open route in the app's navigator. */
public final class NavRequest {
    public final Route route;

    public NavRequest(Route route) {
        this.route = route;
    }
}
