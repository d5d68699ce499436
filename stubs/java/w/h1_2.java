// Stand-in for androidx.compose.runtime.ParcelableSnapshotMutableLongState under its R8 name: the real snapshot long state.
package w;

import androidx.compose.runtime.SnapshotMutableLongStateImpl;

public class h1_2 extends SnapshotMutableLongStateImpl {
    public h1_2(long value) {
        super(value);
    }

    /** setLongValue */
    public final void i(long value) {
        setLongValue(value);
    }
}
