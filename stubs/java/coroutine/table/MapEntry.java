// Stand-in for androidx.collection's MapEntry (a key and value read from a scatter map's slot): a plain Map.Entry.
package coroutine.table;

import java.util.AbstractMap;

public final class MapEntry extends AbstractMap.SimpleImmutableEntry<Object, Object> {
    public MapEntry(Object key, Object value) {
        super(key, value);
    }
}
