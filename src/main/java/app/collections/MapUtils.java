package app.collections;

import java.util.Map;

/** Small map helpers of the catalog lists. */
public final class MapUtils {
    private MapUtils() {
    }

    /** Records that the entry with this id stands at position in its list (a later put replaces it). */
    public static void putIndex(Map index, Object id, int position) {
        index.put(id, position);
    }
}
