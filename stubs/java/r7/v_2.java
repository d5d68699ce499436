// Stand-in for kotlin.collections.EmptyMap under its R8 name: k is the real empty map of emptyMap().
package r7;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class v_2 {
    public static final Map k = MapsKt.emptyMap();

    private v_2() {
    }
}
