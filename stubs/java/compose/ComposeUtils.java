// Stand-in for the Compose UI Layout node update (Updater.set of the composite key hash, then Updater.reconcile) as R8 outlined it, under a readable name.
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
}
