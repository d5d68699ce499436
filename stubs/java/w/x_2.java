// Stand-in for androidx.compose.runtime.DerivedSnapshotState under its R8 name: holds the real derived state.
package w;

import androidx.compose.runtime.State;

public final class x_2<T> implements n2_2<T> {
    public final State<T> a;

    public x_2(State<T> a) {
        this.a = a;
    }

    @Override
    public T getValue() {
        return a.getValue();
    }
}
