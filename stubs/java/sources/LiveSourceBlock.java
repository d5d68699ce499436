// Stand-in for the flow block of androidx.compose.runtime's snapshotFlow(block) under an invented name: a suspend
// (FlowCollector, Continuation) -> Any? that collects the real snapshotFlow of the captured block into the collector.
package sources;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class LiveSourceBlock implements Function2<FlowCollector<Object>, Continuation<? super kotlin.Unit>, Object> {
    public final Function0<Object> block;

    /** The continuation is the suspend lambda's completion; a fresh block is made with null. */
    public LiveSourceBlock(Function0<Object> block, Continuation<?> completion) {
        this.block = block;
    }

    @Override
    public Object invoke(FlowCollector<Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return SnapshotStateKt.snapshotFlow(block).collect(collector, continuation);
    }
}
