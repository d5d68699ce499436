// Stand-in for androidx.compose.ui.res.ResourceIdCache under an invented name: a view of the real cache that
// LocalResourceIdCache holds; typedValues is the real cache's id -> TypedValue map (its private resIdPathMap).
package rescache;

import android.util.TypedValue;
import androidx.collection.MutableIntObjectMap;
import androidx.compose.ui.res.ResourceIdCache;
import java.lang.reflect.Field;
import java.util.WeakHashMap;

public final class TypedValueCache {
    private static final WeakHashMap<ResourceIdCache, TypedValueCache> VIEWS = new WeakHashMap<>();

    /** ResourceIdCache.resIdPathMap */
    public final TypedValues typedValues;

    private TypedValueCache(MutableIntObjectMap<TypedValue> map) {
        this.typedValues = new TypedValues(map);
    }

    /** The view of cache: the same object on every call, so callers can lock on it. */
    public static synchronized TypedValueCache of(ResourceIdCache cache) {
        TypedValueCache view = VIEWS.get(cache);
        if (view == null) {
            view = new TypedValueCache(mapOf(cache));
            VIEWS.put(cache, view);
        }
        return view;
    }

    @SuppressWarnings("unchecked")
    private static MutableIntObjectMap<TypedValue> mapOf(ResourceIdCache cache) {
        try {
            Field field = ResourceIdCache.class.getDeclaredField("resIdPathMap");
            field.setAccessible(true);
            return (MutableIntObjectMap<TypedValue>) field.get(cache);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The MutableIntObjectMap with the members its inlined set(key, value) uses. */
    public static final class TypedValues {
        private final MutableIntObjectMap<TypedValue> map;

        TypedValues(MutableIntObjectMap<TypedValue> map) {
            this.map = map;
        }

        public Object get(int key) {
            return map.get(key);
        }

        /** The slot of key, entered if absent; set(key, value) writes keys[index] and values[index]. */
        public int findInsertIndex(int key) {
            if (!map.containsKey(key)) {
                map.set(key, null);
            }
            return map.findKeyIndex$collection(key);
        }

        public int[] getKeys() {
            return map.keys;
        }

        public Object[] getValues() {
            return map.values;
        }
    }
}
