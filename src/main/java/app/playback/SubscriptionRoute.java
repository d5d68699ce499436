/*
 * Stateless subscription route named "subscription", shared through INSTANCE; any
 * SubscriptionRoute equals any other.
 */
package app.playback;

public final class SubscriptionRoute implements Route {
    public static final SubscriptionRoute INSTANCE = new SubscriptionRoute();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SubscriptionRoute;
    }

    @Override
    public final int hashCode() {
        // Fixed hash, consistent with equals matching by type alone.
        return -1460032303;
    }

    @Override
    public final String name() {
        return "subscription";
    }

    @Override
    public final String toString() {
        return "Subscription";
    }
}
