// Stand-in for Guava's Suppliers.MemoizingSupplier (package-private, serializable) under its R8 name: hands on to Suppliers.memoize.
package i6;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import java.io.Serializable;

public final class n_2 implements m_2, Serializable {
    private static final long serialVersionUID = 0;

    private final Supplier<Object> memoized;

    public n_2(Supplier<Object> delegate) {
        this.memoized = Suppliers.memoize(delegate);
    }

    @Override
    public Object get() {
        return memoized.get();
    }

    @Override
    public String toString() {
        return memoized.toString();
    }
}
