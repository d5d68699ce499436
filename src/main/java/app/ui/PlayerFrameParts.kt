package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.common.text.Cue
import app.animation.AnimatedFloat
import app.channels.PlayerState
import app.focus.LocalFocusEngine
import app.guide.ui.GuideComposables
import app.pin.AuthViewModel
import app.sync2.TvVideoController
import app.tvguide.TvGuideKt
import programs.GuideModel

/** The foot of the player frame. */
object ChannelFrame {
    private fun tone(packed: Long): Color = Color(packed.toULong())

    /**
     * In the Mini display, the channel's number and name and the program airing, with the hint that OK opens
     * it full screen, at the foot of the mini player, and the programme overlay; nothing in the other displays.
     */
    @JvmStatic
    @Composable
    fun BoxScope.Footer(repository: AuthViewModel, controller: ControllerRef, mini: Boolean) {
        if (!mini) {
            return
        }
        val channel = controller.displayChannel() ?: return
        val program = controller.nextProgram()
        val description = "Miniplayer: canal " + channel.number + ", " + channel.name +
            (if (program != null) ", " + program.title else "") + ". OK abre em tela cheia."
        Column(
            Modifier.align(Alignment.BottomStart).padding(16.dp).testTag("player:footer")
                .semantics { contentDescription = description }
                .background(Color.Black.copy(alpha = 0.7f), RoundedCornerShape(6.dp)).padding(horizontal = 10.dp, vertical = 6.dp),
        ) {
            Text(channel.number.toString() + " \u00b7 " + channel.name, color = tone(GuideComposables.primaryTextColor), fontSize = 14.sp,
                fontWeight = FontWeight.Bold, maxLines = 1)
            if (program != null) {
                Text(program.title, color = tone(GuideComposables.SECONDARY_TEXT), fontSize = 12.sp, maxLines = 1)
            }
            Text("OK abre em tela cheia", color = tone(GuideComposables.MUTED_TEXT), fontSize = 12.sp, maxLines = 1)
        }
        // Beside it, the programme overlay (ComposeContentBlock kind 0): the programme airing and the channel's
        // programmes from it on, the focus on the first.
        if (program != null) {
            val now = repository.clock().minutes()
            val length = program.end - program.start
            val aired = if (length > 0) ((now - program.start).toFloat() / length).coerceIn(0f, 1f) else 0f
            // Today's and, loaded from the engine, tomorrow's: some always follow the one airing.
            val days by produceState(repository.catalog().programsFor(channel.number), channel.number) {
                repository.catalog().loadProgrammes(today() + 1440, today() + 2880)
                value = repository.catalog().programsFor(channel.number) + repository.catalog().programsFor(channel.number, today() + 1440)
            }
            val next = days.filter { it.end > now }
            val model = GuideModel(program.id, program.title, "Canal " + channel.number + " \u00b7 " + channel.name, program.synopsis, next)
            Box(Modifier.align(Alignment.TopEnd).width(480.dp)) {
                ComposeContentBlock(model, remember(aired) { AnimatedFloat(aired) }, repository, controller, false, 4, 0).invoke(currentComposer, 1)
            }
            val engine = LocalFocusEngine.current
            LaunchedEffect(program.id) { engine.requestFocus("pl:ov:0") }
        }
    }

    /** The subtitle text the session's player shows now (its current cues, as its listener keeps them in trackList, one per line); null without one. */
    @JvmStatic
    fun currentCaption(session: TvVideoController): String? {
        val text = session.getTrackList().mapNotNull { (it as Cue).text?.toString() }.filter { it.isNotBlank() }
        return if (text.isEmpty()) null else text.joinToString("\n")
    }
}

/** The player's recordings panel (Recordings display): the recorded programs of the state's channel; OK plays one. */
class MatchInfo(@JvmField val repository: AuthViewModel, @JvmField val state: PlayerState) : d8.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun f(p1: Any?, p2: Any?): Any? {
        val content: @Composable () -> Unit = {
            TvGuideKt.RecordingsPanel(repository, state.recordingsChannel) { repository.openRecording(it) }
        }
        (content as Any as (Composer, Int) -> Unit).invoke(p1 as Composer, 1)
        return Unit
    }
}

/**
 * The player's title effect (LaunchedEffect keyed on the title): each new channel title is shown once as a
 * short notice. kind is the R8 merge index; continuation is unused (the block never suspends).
 */
class TitleEffect(
    @JvmField val repository: AuthViewModel,
    @JvmField val title: String,
    @JvmField val continuation: Any?,
    @JvmField val kind: Int,
) : d8.e_2 {
    override fun f(p1: Any?, p2: Any?): Any? {
        if (title.isNotEmpty()) {
            repository.showToast(2000L, title, null)
        }
        return Unit
    }
}
