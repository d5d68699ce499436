package app.playback

import androidx.compose.runtime.snapshotFlow
import app.sync2.AppContext
import com.zalsavan.androidtv.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * MainActivity's LaunchedEffect, keyed on its view model: while it runs, the activity's
 * appContextState follows the session. A signed-in session gets the open SDK's context
 * (AppContext.instance); without a session the activity composes with INITIAL. The completion
 * and arity arguments are those of the compiled lambda the activity builds; they are unused.
 */
class MainEffect(
    val activity: MainActivity,
    val viewModel: TvSessionViewModel,
    completion: Continuation<Unit>?,
    arity: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { viewModel.sessionState.value }.collect { session ->
            activity.appContextState.value = if (session != null) AppContext.instance else AppContext.INITIAL
        }
    }
}
