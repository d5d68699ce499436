// Stand-in for kotlin.sequences.TransformingSequence under its R8 name: a is the source sequence, b the transformer; iteration hands on to a real TransformingSequence.
package l8;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.TransformingSequence;

public final class r_2 implements i_2 {
    public final Sequence a;
    public final d8.c_2 b;
    private final TransformingSequence sequence;

    public r_2(Sequence sequence, Function1 transformer) {
        this.a = sequence;
        this.b = transformer instanceof d8.c_2 ? (d8.c_2) transformer : transformer::invoke;
        this.sequence = new TransformingSequence(sequence, transformer);
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
