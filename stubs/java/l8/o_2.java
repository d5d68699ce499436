// Stand-in for kotlin-stdlib's flatMap iterator lambda `{ it.iterator() }` under its R8 name: r maps a Sequence to its iterator.
package l8;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class o_2 implements Function1 {
    public static final o_2 r = new o_2();

    private o_2() {
    }

    @Override
    public Object invoke(Object sequence) {
        return ((Sequence) sequence).iterator();
    }
}
