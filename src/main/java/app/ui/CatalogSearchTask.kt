package app.ui

import app.channels.SearchHits
import channels.ChannelCatalog
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The search job launched by PlayerSuspendAction kind 5 (kind 1 here). While results are already on
 * screen the query waits a moment first, so typing does not start a search per key. The search itself
 * (PlayerSuspendAction kind 9) runs off the main thread; its hits are shown only if the query is still
 * the pending one.
 */
class CatalogSearchTask(
    private val hadResults: Boolean,
    private val catalog: ChannelCatalog,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { search() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun search() {
        if (hadResults) {
            delay(300L)
        }
        val run = PlayerSuspendAction(catalog, query, null) as suspend CoroutineScope.() -> Any?
        val hits = withContext(Dispatchers.Default, run) as SearchHits
        if (catalog.pendingQuery == query) {
            catalog.results.value = hits
            catalog.pendingQuery = null
        }
    }
}
