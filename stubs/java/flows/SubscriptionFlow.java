// Stand-in for a snapshot-flow subscription of the Compose runtime's snapshot-flow manager (newer than Compose 1.7.7): the collector it emits to; callers only compare it by identity.
package flows;

import kotlinx.coroutines.flow.FlowCollector;

public class SubscriptionFlow {
    public final FlowCollector<Object> collector;

    public SubscriptionFlow(FlowCollector<Object> collector) {
        this.collector = collector;
    }
}
