// Stand-in for kotlinx.coroutines.sync.MutexImpl under an invented name; ownerUpdater is MutexImpl's own owner field updater.
package concurrent;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlinx.coroutines.sync.MutexImpl;

public class Job extends MutexImpl {
    /** The real updater of MutexImpl.owner (MutexImpl.owner$FU). */
    public static final AtomicReferenceFieldUpdater ownerUpdater = realOwnerUpdater();

    public Job(boolean locked) {
        super(locked);
    }

    private static AtomicReferenceFieldUpdater realOwnerUpdater() {
        try {
            Field field = MutexImpl.class.getDeclaredField("owner$FU");
            field.setAccessible(true);
            return (AtomicReferenceFieldUpdater) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
