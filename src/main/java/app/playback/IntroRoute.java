package app.playback;

/**
 * First screen after choosing a profile. Stateless: all instances are equal.
 */
public final class IntroRoute implements Route {

    public static final IntroRoute INSTANCE = new IntroRoute();

    public IntroRoute() {
        super();
    }

    @Override
    public String name() {
        return "intro";
    }

    public boolean equals(Object obj) {
        return this == obj || obj instanceof IntroRoute;
    }

    public int hashCode() {
        return 70807091;
    }

    public String toString() {
        return "Intro";
    }
}
