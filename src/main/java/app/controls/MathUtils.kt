package app.controls

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pin.AuthViewModel
import app.playback.PlayerSession
import app.sync2.TvVideoController

/** The bars drawn over the live video: the subtitle caption and the rebuffering mark. */
object MathUtils {
    /**
     * The subtitle text the session shows now, at the foot of the video on a dark band; lifted above the
     * program band while the Info display shows; at the caption size chosen in the settings, as the sample caption.
     */
    @JvmStatic
    @Composable
    fun BoxScope.CaptionBar(viewModel: AuthViewModel, caption: String, lifted: Boolean) {
        // Any size label other than P, G or GG falls back to 38.
        val size = when (viewModel.account().settings().textSize) {
            "P" -> 30
            "G" -> 46
            "GG" -> 56
            else -> 38
        }
        Box(Modifier.align(Alignment.BottomCenter).padding(bottom = if (lifted) 150.dp else 45.dp)) {
            Text(
                caption,
                Modifier.testTag("player:caption").background(Color.Black.copy(alpha = 0.75f)).padding(horizontal = 8.dp, vertical = 3.dp),
                color = Color.White,
                fontSize = (size / 2f).sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
            )
        }
    }

    /**
     * While the session rebuffers, a small spinner at the bottom right of the video (above the program
     * band while the Info display shows).
     */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun BoxScope.ControlsBar(player: PlayerSession, onTitle: () -> Any?, lifted: Boolean) {
        val session = player as TvVideoController
        if (session.isRebuffering()) {
            CircularProgressIndicator(
                Modifier.align(Alignment.BottomEnd).padding(end = 48.dp, bottom = if (lifted) 150.dp else 45.dp).size(32.dp)
                    .testTag("player:rebuffering"),
                color = Color.White,
            )
        }
    }
}
