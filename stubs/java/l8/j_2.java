// Stand-in for kotlin.sequences.SequenceScope under its R8 name: c is the abstract yield, yield hands on to it.
package l8;

import kotlin.coroutines.Continuation;
import kotlin.sequences.SequenceScope;

public abstract class j_2 extends SequenceScope {

    public abstract Object c(Object value, Continuation continuation);

    @Override
    public Object yield(Object value, Continuation continuation) {
        return c(value, continuation);
    }
}
