/*
 * Gives the parental PIN screen a route whose key is pin; because equality goes by class alone,
 * the shared INSTANCE and any new instance are interchangeable.
 */
package app.playback;

/**
 * Parental PIN entry screen. Stateless: all instances are equal.
 */
public final class PinRoute implements Route {

    public static final PinRoute INSTANCE = new PinRoute();

    public PinRoute() {
        super();
    }

    @Override
    public String name() {
        return "pin";
    }

    public boolean equals(Object obj) {
        return this == obj || obj instanceof PinRoute;
    }

    public int hashCode() {
        return -1849390154;
    }

    public String toString() {
        return "Pin";
    }
}
