// Stand-in for com.google.common.collect.Iterables under its R8 name.
package j6;

import com.google.common.collect.Iterables;

public final class q_2 {
    private q_2() {
    }

    public static Object i(Iterable iterable) {
        return Iterables.getLast(iterable);
    }
}
