package app.ui

import app.channels.SearchHits
import app.playback.SmsCodeRequest
import app.sync2.AccountRepository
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
 * (PlayerSuspendAction kind 9) runs off the main thread, then the platform's VOD search; its hits are shown only
 * if the query is still the pending one.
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
        // The platform's VOD search (SmsCodeRequest: TvApiClient.searchVod) keeps its titles by query in the
        // account's detailMap, which the results add to the hits; one search per query.
        val account = catalog.app.catalog() as? AccountRepository
        if (account != null && !account.detailMap.containsKey(query) && account.pendingMap.add(query)) {
            withContext(Dispatchers.IO) { SmsCodeRequest(account, query, "", account.generation, query).invoke(this) }
        }
        if (catalog.pendingQuery == query) {
            catalog.results.value = hits
            catalog.pendingQuery = null
        }
    }
}
