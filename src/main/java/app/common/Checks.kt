package app.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.channels.RetryMessage
import app.guide.ui.GuideComposables
import app.ui.composeIn

/** The player's status composables: the loading indicator and the retry panel of an off-air or offline channel. */
object Checks {
    private fun tone(packed: Long): Color = Color(packed.toULong())

    @Composable
    private fun LoadingIndicatorContent() {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(Modifier.size(48.dp).testTag("player:loading"), color = tone(GuideComposables.primaryTextColor))
        }
    }

    /** A spinner in the middle of the player; the Java caller passes the flags before the composer. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun LoadingIndicator(changed: Int, composer: Composer) {
        composeIn(composer) { LoadingIndicatorContent() }
    }

    /**
     * The panel of a live channel that is off the air or without internet: the message's title, the line
     * messageLine reads now (the monitor's status, e.g. the next attempt), and the retry and close buttons.
     */
    @JvmStatic
    @Composable
    fun BoxScope.RetryPanel(message: RetryMessage, messageLine: () -> Any?, onRetry: () -> Any?, onClose: () -> Any?) {
        Column(
            Modifier.align(Alignment.Center).width(560.dp).background(Color.Black.copy(alpha = 0.85f), RoundedCornerShape(12.dp))
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text("Canal " + message.channel.number + " \u00b7 " + message.channel.name, color = tone(GuideComposables.kickerColor), fontSize = 14.sp, maxLines = 1)
            Text(message.title, color = tone(GuideComposables.primaryTextColor), fontSize = 24.sp, fontWeight = FontWeight.Bold)
            val line = messageLine() as String? ?: message.line
            if (!line.isNullOrEmpty()) {
                Text(line, color = tone(GuideComposables.SECONDARY_TEXT), fontSize = 16.sp)
            }
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                PanelButton("retry", "Tentar agora", onRetry)
                PanelButton("close", "Fechar", onClose)
            }
        }
    }

    @Composable
    private fun PanelButton(id: String, label: String, onClick: () -> Any?) {
        Box(
            Modifier.testTag("act:$id").background(tone(GuideComposables.translucentColor18), RoundedCornerShape(8.dp))
                .clickable { onClick() }.padding(horizontal = 12.dp, vertical = 6.dp),
        ) {
            Text(label, color = tone(GuideComposables.primaryTextColor), fontSize = 16.sp)
        }
    }
}
