// Stand-in for androidx.compose.runtime.SnapshotMutationPolicy under its R8 name: p is the structural equality policy.
package w;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class s0_2 {
    public static final s0_2 p = new s0_2(SnapshotStateKt.structuralEqualityPolicy());

    public final SnapshotMutationPolicy a;

    public s0_2(SnapshotMutationPolicy a) {
        this.a = a;
    }
}
