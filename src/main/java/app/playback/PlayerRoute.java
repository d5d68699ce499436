/*
 * Names the full-screen player route "player". Every instance equals every other, so the shared
 * INSTANCE and newly built ones are interchangeable.
 */
package app.playback;

/**
 * Full-screen live player. Stateless: all instances are equal.
 */
public final class PlayerRoute implements Route {

    public static final PlayerRoute INSTANCE = new PlayerRoute();

    public PlayerRoute() {
        super();
    }

    @Override
    public String name() {
        return "player";
    }

    public boolean equals(Object obj) {
        return this == obj || obj instanceof PlayerRoute;
    }

    public int hashCode() {
        // A fixed hash for all instances keeps hashCode consistent with the type-only equals.
        return -1893243294;
    }

    public String toString() {
        return "Player";
    }
}
