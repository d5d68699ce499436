// Stand-in for kotlin.Triple under its R8 name: k, l, m are first, second, third; equality and text are kotlin.Triple's.
package q7;

import kotlin.Triple;

public final class k_2 {
    public final Object k;
    public final Object l;
    public final Object m;

    public k_2(Object first, Object second, Object third) {
        this.k = first;
        this.l = second;
        this.m = third;
    }

    private Triple<Object, Object, Object> triple() {
        return new Triple<>(k, l, m);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && triple().equals(((k_2) other).triple());
    }

    @Override
    public int hashCode() {
        return triple().hashCode();
    }

    @Override
    public String toString() {
        return triple().toString();
    }
}
