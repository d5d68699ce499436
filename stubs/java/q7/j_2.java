// Stand-in for kotlin.Lazy under its R8 name: a kotlin.Lazy that hands on to a real one (e.g. from LazyKt.lazy).
package q7;

import kotlin.Lazy;

public class j_2 implements Lazy<Object> {
    private final Lazy<?> lazy;

    public j_2(Lazy<?> lazy) {
        this.lazy = lazy;
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
