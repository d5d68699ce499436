package app.channels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * A search that runs off the main thread: the context it runs in, the search itself (query -> result), the job of
 * the search under way (null when none) and the state that shows the latest result.
 */
class SearchLoader(val dispatcher: CoroutineContext, val search: (String) -> Any?) {
    var job: Job? = null
    val state: MutableState<Any?> = mutableStateOf(null)

    /** Waits before searching, so typing does not start a search per key. */
    suspend fun pause(millis: Long) {
        delay(millis)
    }
}
