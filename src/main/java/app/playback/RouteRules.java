/*
 * Static route helpers, chiefly the test that tells root routes from the rest.
 */
package app.playback;

import app.media.util.Checks;
import app.ui.UiDefaults;

public abstract class RouteRules {
    public static final w.o2_2 routeFlow = new w.t_2(new UiDefaults(20));

    /**
     * True only for the home, intro and access routes; a null route fails the null check.
     */
    public static final boolean isRootRoute(Route route) {
        Checks.checkNotNull(route, "<this>");
        if (!route.equals(HomeRoute.INSTANCE) && !route.equals(IntroRoute.INSTANCE) && !route.equals(AccessRoute.INSTANCE)) {
            return false;
        }
        return true;
    }
}
