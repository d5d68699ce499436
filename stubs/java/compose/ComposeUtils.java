// Stand-in for the Compose UI Layout node update (Updater.set of the composite key hash, then Updater.reconcile) as R8 outlined it, under a readable name;
// rowPolicy is R8's outline of Row's rowMeasurePolicy(Arrangement.spacedBy(spacing / divisor dp), alignment).
package compose;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.Composables;
import runtime.Composer;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** set(compositeKeyHash, SetCompositeKeyHash), then reconcile(block) on the same node. */
    public static void setCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer reconciling, Function1 block) {
        Composables.set(setter, hash, composer);
        Composables.applyKeyHash(reconciling, block);
    }

    /** rowMeasurePolicy(Arrangement.spacedBy((spacing / divisor).dp), alignment). */
    public static q.e1_2 rowPolicy(float spacing, float divisor, m0.c_2 alignment, Composer composer, int changed) {
        return q.c1_2.a(q.h_2.INSTANCE.g(spacing / divisor), alignment, composer, changed);
    }
}
