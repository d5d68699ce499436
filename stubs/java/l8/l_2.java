// Stand-in for R8's merged `Sequence { ... }` class of kotlin-stdlib (l8.l_2): kind 3 is an array's asSequence, kind 0 an Iterable's asSequence.
package l8;

import java.util.Iterator;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public final class l_2 implements i_2 {
    private final Sequence sequence;

    public l_2(int kind, Object source) {
        switch (kind) {
            case 0:
                this.sequence = CollectionsKt.asSequence((Iterable) source);
                break;
            case 3:
                this.sequence = ArraysKt.asSequence((Object[]) source);
                break;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
