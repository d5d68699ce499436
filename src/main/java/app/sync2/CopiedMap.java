/*
 * Holds an insertion-ordered LinkedHashMap copy of the given map's entries.
 */
package app.sync2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CopiedMap {
    public final LinkedHashMap map;

    public CopiedMap(Map map) {
        this.map = new LinkedHashMap(map);
    }
}
