// Stand-in for kotlin.sequences.FlatteningSequence under its R8 name: hands on to a real FlatteningSequence (or to flatten()'s result).
package l8;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.FlatteningSequence;
import kotlin.sequences.Sequence;

public final class f_2 implements i_2 {
    private final Sequence sequence;

    public f_2(Sequence sequence, Function1 transformer, Function1 iterator) {
        this.sequence = new FlatteningSequence(sequence, transformer, iterator);
    }

    f_2(Sequence flattened) {
        this.sequence = flattened;
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
