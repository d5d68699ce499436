package app.guide.state

import androidx.compose.runtime.Composable
import app.playback.ProgramMode
import app.playback.TvSessionViewModel

/** The guide's load state for a screen of the given mode, read again on each recomposition. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun rememberGuideState(app: TvSessionViewModel, mode: ProgramMode): GuideLoadState = guideLoadState(app)
