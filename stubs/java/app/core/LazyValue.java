// Stand-in for kotlin.Lazy under an invented name: the same as q7.j_2 (a kotlin.Lazy handing on to a real one, e.g.
// from LazyKt.lazy).
package app.core;

import kotlin.Lazy;

public final class LazyValue extends q7.j_2 {
    public LazyValue(Lazy<?> lazy) {
        super(lazy);
    }
}
