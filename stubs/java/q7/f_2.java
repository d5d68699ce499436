// Stand-in for kotlin.Pair under its R8 name: k is first, l is second; equality and text are kotlin.Pair's.
package q7;

import kotlin.Pair;

public final class f_2 {
    public final Object k;
    public final Object l;

    public f_2(Object first, Object second) {
        this.k = first;
        this.l = second;
    }

    private Pair<Object, Object> pair() {
        return new Pair<>(k, l);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && pair().equals(((f_2) other).pair());
    }

    @Override
    public int hashCode() {
        return pair().hashCode();
    }

    @Override
    public String toString() {
        return pair().toString();
    }
}
