package app.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import app.focus.LocalFocusEngine
import app.playback.FailedState
import app.playback.GuidePageState
import app.playback.ProgramModeGuide

/**
 * Focus that follows the page's load state: a failed page moves focus to its retry control ("err:retry"); a
 * page that turns loaded from another state, with nothing focused, gets focus on key.
 */
@Composable
fun FocusWhenReady(state: GuidePageState, key: String?) {
    val engine = LocalFocusEngine.current
    // The state seen by the previous run, shared between runs.
    val previousHolder = remember { arrayOfNulls<GuidePageState>(1) }
    LaunchedEffect(state) {
        val previous = previousHolder[0]
        previousHolder[0] = state
        if (state is FailedState) {
            engine.focus("err:retry")
        } else if (state == ProgramModeGuide.INSTANCE && previous != null && previous != ProgramModeGuide.INSTANCE &&
            !engine.hasFocus && key != null
        ) {
            engine.focus(key)
        }
    }
}
