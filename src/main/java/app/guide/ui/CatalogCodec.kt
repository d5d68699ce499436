/*
 * Draws a small text panel of playback statistics over the player. The public Overlay entry point
 * delegates to a private composable. That composable fills the screen with padding, pins a
 * translucent black box to the top left and writes one white line per figure read from the
 * session.
 */
package app.guide.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.playback.PlayerSession
import app.sync2.TvVideoController

/** The player's statistics overlay (shown while the hidden debug panel is unlocked). */
object CatalogCodec {
    @Composable
    private fun OverlayContent(player: PlayerSession?) {
        Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.TopStart) {
            // The testTag lets UI tests find the panel, and the 70% black background keeps the
            // white text readable over the video.
            Column(Modifier.testTag("player:stats").background(Color.Black.copy(alpha = 0.7f), RoundedCornerShape(6.dp)).padding(12.dp)) {
                // The cast reaches TvVideoController's statistics getters. A null player stays
                // null and yields only the "Sem player" line, but any non-null player that is not
                // a TvVideoController makes the cast throw.
                val session = player as TvVideoController?
                if (session == null) {
                    Line("Sem player")
                } else {
                    val info = session.getPlayerState()
                    Line("Estado: " + info.status.name + if (info.paused) " (pausado)" else "")
                    Line("Fonte: " + info.source)
                    // A null bandwidth is shown as an em dash; otherwise, for example, 2500
                    // becomes "2500 kbps". The aspect ratio line below falls back the same way.
                    Line("Banda: " + (session.getBandwidthKbps()?.let { "$it kbps" } ?: "\u2014"))
                    Line("Propor\u00e7\u00e3o: " + (session.getAspectRatio() ?: "\u2014"))
                    Line("Posi\u00e7\u00e3o: " + session.getPositionMs() / 1000 + " s")
                    Line("Rebuffer: " + if (session.isRebuffering()) "sim" else "n\u00e3o")
                }
            }
        }
    }

    @Composable
    private fun Line(text: String) {
        // maxLines = 1 keeps each figure on a single row, so a long source string cannot make the
        // panel grow taller.
        Text(text, color = Color.White, fontSize = 12.sp, maxLines = 1)
    }

    /** The session's state, source, bandwidth, proportion, position and rebuffering, at the top left. */
    @JvmStatic
    @Composable
    fun Overlay(player: PlayerSession?) {
        OverlayContent(player)
    }
}
