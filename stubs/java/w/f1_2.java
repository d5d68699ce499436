// Stand-in for androidx.compose.runtime.ParcelableSnapshotMutableFloatState under its R8 name: the real snapshot float state.
package w;

import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

public class f1_2 extends SnapshotMutableFloatStateImpl {
    public f1_2(float value) {
        super(value);
    }

    /** getFloatValue */
    public final float h() {
        return getFloatValue();
    }
}
