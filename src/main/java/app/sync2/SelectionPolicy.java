package app.sync2;

/** How the surface host picks the video area the surface follows among its candidates. */
public interface SelectionPolicy {
    /** The candidate to follow, or null for none. */
    Candidate pick(java.util.List candidates);
}
