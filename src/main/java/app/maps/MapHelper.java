package app.maps;

import java.util.Map;

/** Map helpers of the catalog filters. */
public final class MapHelper {
    private MapHelper() {
    }

    /** map[key] = value with an int key, e.g. a channel by its number. */
    public static void put(Map map, int key, Object value) {
        map.put(key, value);
    }
}
