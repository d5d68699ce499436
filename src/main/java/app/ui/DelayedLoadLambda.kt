/*
 * Runs one of two suspending jobs chosen by sign. For 0 it loops forever, publishing a timestamp
 * to a w.h1_2 state each second. For any other sign it may pause the SearchLoader, loads a search
 * result on the loader's dispatcher, then clears the loader's job and stores the result.
 */
package app.ui

import app.channels.SearchLoader
import app.pin.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DelayedLoadLambda(
    val strip: Boolean,
    val variant: Any?,
    val channel: Any?,
    val sign: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (sign) {
            0 -> {
                val viewModel = variant as AuthViewModel
                val clockState = channel as w.h1_2
                // Publish the current time once per second.
                while (true) {
                    // The system clock is used when strip is false, when the view model has no
                    // player, or when the player's clock is null.
                    val now = if (strip) {
                        val clock = viewModel.player()?.clock
                        if (clock != null) clock() else System.currentTimeMillis()
                    } else {
                        System.currentTimeMillis()
                    }
                    clockState.i(now)
                    // The loop never exits on its own; it stops only when the coroutine is
                    // cancelled, which delay reacts to.
                    delay(1000L)
                }
            }

            else -> {
                val loader = variant as SearchLoader
                val query = channel as String
                if (strip) {
                    loader.pause(250L)
                }
                // The job is cleared and the state updated only after withContext returns.
                val result = withContext(loader.dispatcher, SearchResultLoad(loader, query))
                loader.job = null
                loader.state.value = result
            }
        }
    }
}
