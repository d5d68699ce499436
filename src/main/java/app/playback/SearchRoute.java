package app.playback;

/**
 * Search screen with the on-screen keyboard. Stateless: all instances are equal.
 */
public final class SearchRoute implements Route {

    public static final SearchRoute INSTANCE = new SearchRoute();

    public SearchRoute() {
        super();
    }

    @Override
    public String name() {
        return "search";
    }

    public boolean equals(Object obj) {
        return this == obj || obj instanceof SearchRoute;
    }

    public int hashCode() {
        return -1822469688;
    }

    public String toString() {
        return "Search";
    }
}
