// Stand-in for kotlin.sequences.ConstrainedOnceSequence under its R8 name: hands on to the real once-only sequence of asSequence(Iterator).
package l8;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class a_2 implements i_2 {
    private final Sequence sequence;

    a_2(Sequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
