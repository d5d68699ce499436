package app.sync2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** What draws the player's video inside MediaUtils.PlayerFrame (TvVideoController's RenderContent). */
interface PlayerSurface {
    @Composable
    fun Content(modifier: Modifier)
}
