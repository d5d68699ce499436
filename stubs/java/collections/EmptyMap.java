// Stand-in for kotlin.collections.EmptyMap under an invented name: INSTANCE is the real empty map of emptyMap().
package collections;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class EmptyMap {
    public static final Map INSTANCE = MapsKt.emptyMap();

    private EmptyMap() {
    }
}
