package core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Write-behind queue of CatalogStore's JSON files: pending holds the latest write per file name.
 * CatalogStore.writeCachedJson queues a write and starts [flush] on [scope] when none runs;
 * readCachedJson and runDiscarding take [writeLock] to run or drop a queued write first.
 * [lock] guards pending and flushing.
 */
class FileCache(
    @JvmField val scope: CoroutineScope = CoroutineScope(SupervisorJob()),
    @JvmField val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    @JvmField val lock = Any()

    @JvmField val writeLock = Any()

    @JvmField val pending = LinkedHashMap<String, () -> kotlin.Unit>()

    @JvmField var flushing = false

    /** Runs the queued writes one at a time, in queue order, until none is left. A failed write is dropped. */
    fun flush() {
        while (true) {
            synchronized(writeLock) {
                val task = synchronized(lock) {
                    val iterator = pending.entries.iterator()
                    if (!iterator.hasNext()) {
                        flushing = false
                        null
                    } else {
                        val entry = iterator.next()
                        iterator.remove()
                        entry.value
                    }
                } ?: return
                runCatching { task() }
            }
        }
    }
}
