package app.guide;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The Brazilian age ratings, from "L" (all ages) to "18", in increasing order. */
public final class Ratings {
    private static final List<String> ALL = Collections.unmodifiableList(Arrays.asList("L", "10", "12", "14", "16", "18"));

    private Ratings() {
    }

    public static List<String> all() {
        return ALL;
    }
}
