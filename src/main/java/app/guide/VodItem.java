package app.guide;

/**
 * A title of the on-demand catalog: a movie, a series or one episode of a series. key is the
 * catalog key; rating is the age rating ("L", "10", ... "18"), null or empty when unrated.
 */
public abstract class VodItem {
    public final String key;

    protected VodItem(String key) {
        this.key = key;
    }

    public abstract String rating();

    /** A title of the adult catalog, shown only while an adult group is unlocked. */
    public abstract boolean isAdult();

    /** A title without an age rating. */
    public final boolean isUnrated() {
        String rating = rating();
        return rating == null || rating.isEmpty();
    }
}
