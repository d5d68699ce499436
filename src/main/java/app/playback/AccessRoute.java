/*
 * Gives the access screen's route its name, "access", and makes every instance compare and hash
 * alike, so INSTANCE and a freshly built one are interchangeable.
 */
package app.playback;

/**
 * Access (network or subscription) screen. Stateless: all instances are equal.
 */
public final class AccessRoute implements Route {

    public static final AccessRoute INSTANCE = new AccessRoute();

    public AccessRoute() {
        super();
    }

    @Override
    public String name() {
        return "access";
    }

    public boolean equals(Object obj) {
        return this == obj || obj instanceof AccessRoute;
    }

    public int hashCode() {
        // A fixed constant, so instances that equals treats as equal also share one hash code.
        return 1955373352;
    }

    public String toString() {
        return "Access";
    }
}
