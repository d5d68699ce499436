// Stand-in for kotlin.sequences.FilteringSequence under its R8 name: hands on to a real FilteringSequence.
package l8;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;

public final class e_2 implements i_2 {
    private final FilteringSequence sequence;

    public e_2(Sequence sequence, boolean sendWhen, Function1 predicate) {
        this.sequence = new FilteringSequence(sequence, sendWhen, predicate);
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
