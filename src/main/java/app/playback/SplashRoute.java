/*
 * Stateless splash route named "splash", shared through INSTANCE; any SplashRoute equals any
 * other.
 */
package app.playback;

public final class SplashRoute implements Route {
    public static final SplashRoute INSTANCE = new SplashRoute();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SplashRoute;
    }

    @Override
    public final int hashCode() {
        // Fixed hash, consistent with equals matching by type alone.
        return 576935195;
    }

    @Override
    public final String name() {
        return "splash";
    }

    @Override
    public final String toString() {
        return "Splash";
    }
}
