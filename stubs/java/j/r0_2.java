// Stand-in for androidx.collection.ScatterMapKt under its R8 name: a is DefaultScatterCapacity.
package j;

import androidx.collection.ScatterMapKt;

public final class r0_2 {
    /** DefaultScatterCapacity */
    public static final int a = ScatterMapKt.DefaultScatterCapacity;

    private r0_2() {
    }
}
