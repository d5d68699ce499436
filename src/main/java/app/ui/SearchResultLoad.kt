package app.ui

import app.channels.SearchLoader
import kotlinx.coroutines.CoroutineScope

/** The search DelayedLoadLambda runs in loader.dispatcher: the loader's search for query, whose result it returns. */
class SearchResultLoad(
    private val loader: SearchLoader,
    private val query: String,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = loader.search(query)
}
