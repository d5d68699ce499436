package app.tasks

import app.channels.ChannelListViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/**
 * Kind 6: the recordings model's page load, launched by fetchNextPage. The repository answers
 * every recording of the query at once, so one load reaches the end: hasMore is set, which stops
 * further fetches and turns the empty panel from the loading line into the empty-channel text.
 * A failure leaves the list as it was and shows errorMessage with its retry. The continuation
 * argument is the R8 shape of the lambda and is not used.
 */
class PageLoadTask(
    private val model: ChannelListViewModel,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val loaded = model.repository.load(query)
            // A query changed meanwhile makes this answer stale.
            if (query == model.query) {
                model.channels.value = loaded
                model.hasMore.value = true
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            model.errorMessage.value = "N\u00e3o foi poss\u00edvel carregar os programas gravados."
        } finally {
            model.isFetching.value = false
        }
    }
}
