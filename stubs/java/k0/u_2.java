// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateMap under its R8 name: every call goes to a real snapshot state map; m is its key set.
package k0;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import java.util.AbstractMap;
import java.util.Set;

public class u_2<K, V> extends AbstractMap<K, V> {
    public final SnapshotStateMap<K, V> a = new SnapshotStateMap<>();
    /** keys */
    public final Set<K> m = a.getKeys();

    @Override
    public Set<Entry<K, V>> entrySet() {
        return a.getEntries();
    }

    @Override
    public V get(Object key) {
        return a.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return a.containsKey(key);
    }

    @Override
    public V put(K key, V value) {
        return a.put(key, value);
    }

    @Override
    public V remove(Object key) {
        return a.remove(key);
    }

    @Override
    public int size() {
        return a.size();
    }

    @Override
    public boolean isEmpty() {
        return a.isEmpty();
    }

    @Override
    public void clear() {
        a.clear();
    }
}
