@file:JvmName("LoadStates")

package app.state

import androidx.compose.runtime.Composable
import app.playback.GuidePageState
import app.playback.ProgramMode
import app.playback.TvSessionViewModel

/**
 * The load state of the page of the given mode (key names the title of a details page), read again on each
 * recomposition.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun rememberLoadState(app: TvSessionViewModel, mode: ProgramMode, key: String? = null): GuidePageState =
    app.pageState(mode)
