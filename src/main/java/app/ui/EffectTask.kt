package app.ui

import app.focus.FocusTarget
import app.playback.TvSessionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * ChannelOptionsKt.focusTargetEffect's effect (kind 7), run when the focused target changes: moves Compose's
 * focus to the target's requester so it follows the focus engine; handled[0] records that focus was placed.
 */
class EffectTask(
    private val focused: FocusTarget?,
    private val handled: BooleanArray,
    @Suppress("unused") private val app: TvSessionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val target = focused ?: return
        target.requester.requestFocus()
        handled[0] = true
    }
}
