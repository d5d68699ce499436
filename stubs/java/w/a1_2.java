// Stand-in for androidx.compose.runtime.ParcelableSnapshotMutableState under its R8 name: the real snapshot state.
package w;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotMutationPolicy;

public class a1_2<T> extends SnapshotMutableStateImpl<T> implements j1_2<T> {
    public a1_2(T value, SnapshotMutationPolicy<T> policy) {
        super(value, policy);
    }
}
