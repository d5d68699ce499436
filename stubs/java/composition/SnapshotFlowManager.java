// Stand-in for the Compose runtime's single-subscription snapshot-flow manager (newer than Compose 1.7.7, whose snapshotFlow keeps this state privately): the plain state its read observer updates.
package composition;

import coroutine.table.WatchSet;
import flows.SubscriptionFlow;

public class SnapshotFlowManager {
    /** The one subscription this manager serves. */
    public SubscriptionFlow subscription;
    /** The objects read so far, once there are two or more. */
    public WatchSet workingWatchSet;
    /** The only object read so far, while there is just one. */
    public Object workingSoleWatchedObject;

    public SnapshotFlowManager(SubscriptionFlow subscription) {
        this.subscription = subscription;
    }
}
