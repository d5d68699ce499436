// Stand-in for kotlin.sequences.SequencesKt under its R8 name.
package l8;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class k_2 {

    private k_2() {
    }

    /** asSequence(Iterator): a once-only sequence */
    public static i_2 l0(Iterator iterator) {
        return new a_2(SequencesKt.asSequence(iterator));
    }

    /** flatten */
    public static f_2 m0(Sequence sequence) {
        return new f_2(SequencesKt.flatten(sequence));
    }

    /** generateSequence(seed, nextFunction) */
    public static i_2 n0(Object seed, Function1 nextFunction) {
        Sequence sequence = SequencesKt.generateSequence(seed, nextFunction);
        return sequence::iterator;
    }

    /** map */
    public static r_2 o0(Sequence sequence, Function1 transform) {
        return new r_2(sequence, transform);
    }

    /** take */
    public static i_2 q0(Sequence sequence, int n) {
        Sequence taken = SequencesKt.take(sequence, n);
        return taken::iterator;
    }

    /** toList */
    public static List r0(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
