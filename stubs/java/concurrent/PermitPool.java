// Stand-in for kotlinx.coroutines.sync.SemaphoreImpl under an invented name; release keeps its real name.
package concurrent;

import kotlinx.coroutines.sync.SemaphoreImpl;

public class PermitPool extends SemaphoreImpl {
    public PermitPool(int permits, int acquiredPermits) {
        super(permits, acquiredPermits);
    }
}
