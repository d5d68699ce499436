// Stand-in for androidx.compose.runtime.ParcelableSnapshotMutableIntState under its R8 name: the real snapshot int state.
package w;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

public class g1_2 extends SnapshotMutableIntStateImpl {
    public g1_2(int value) {
        super(value);
    }

    /** getIntValue */
    public final int h() {
        return getIntValue();
    }

    /** setIntValue */
    public final void i(int value) {
        setIntValue(value);
    }
}
