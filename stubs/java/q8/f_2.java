// Stand-in for kotlinx.coroutines.flow.FlowCollector under its R8 name: emit is j.
package q8;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface f_2 extends FlowCollector<Object> {
    /** emit(value) under its R8 name. */
    Object j(Object value, Continuation continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return j(value, continuation);
    }
}
