// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under its R8 name: compareAndSet is i.
package q8;

import kotlinx.coroutines.flow.MutableStateFlow;

@SuppressWarnings("rawtypes")
public interface a0_2 extends MutableStateFlow {
    /** compareAndSet(expect, update) under its R8 name. */
    default boolean i(Object expect, Object update) {
        return compareAndSet(expect, update);
    }
}
