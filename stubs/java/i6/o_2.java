// Stand-in for Guava's Suppliers.NonSerializableMemoizingSupplier (package-private) under its R8 name: hands on to Suppliers.memoize.
package i6;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class o_2 implements m_2 {
    private final Supplier<Object> memoized;

    public o_2(Supplier<Object> delegate) {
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
