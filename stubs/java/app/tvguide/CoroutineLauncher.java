// Stand-in for kotlinx.coroutines.BuildersKt.launch under an invented name (Launcher and TvGuideLauncher are the same).
package app.tvguide;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public class CoroutineLauncher {
    /** launch(scope, context, block) with R8's default mask, as n8.h_2.k. */
    @SuppressWarnings("rawtypes")
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return n8.h_2.k(scope, context, block, mask);
    }
}
