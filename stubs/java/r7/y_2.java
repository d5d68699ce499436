// Stand-in for kotlin.collections.MapsKt under its R8 name.
package r7;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Forwards each call to Kotlin's MapsKt, building Pairs from the k and l fields of q7.f_2
 * arguments.
 */
public final class y_2 {

    private y_2() {
    }

    /** mapCapacity */
    public static int m0(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** mapOf(pair) */
    public static Map n0(q7.f_2 pair) {
        return MapsKt.mapOf(new Pair(pair.k, pair.l));
    }

    /** mapOf(vararg pairs) */
    public static Map o0(q7.f_2... pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = new Pair(pairs[i].k, pairs[i].l);
        }
        return MapsKt.mapOf(real);
    }

    /** plus(pair) */
    public static Map p0(Map map, Pair pair) {
        return MapsKt.plus(map, pair);
    }

    /** toMap */
    public static Map q0(Map map) {
        return MapsKt.toMap(map);
    }

    /** toSingletonMap */
    public static Map r0(Map map) {
        return MapsKt.toSingletonMap(map);
    }
}
