package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.channels.SettingsSection
import app.guide.Channel
import app.guide.Program2
import app.guide.Recording
import app.focus.LocalFocusEngine
import app.guide.ui.GuideComposables
import app.pin.AuthViewModel
import app.theme.LiveRed
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.ThemePalette
import app.ui.icons.Glyph
import channel.text.TimeFormat

/*
 * The content lambdas the Java screens hand to their items and rows (the ComposableLambda bodies they build with
 * g0.m_2.d): each is called with the caller's composer and change flags (and the item's BoxScope first for a
 * box's content) and composes its body there with real Compose. Sizes are in the design's half-dp units.
 */

/** Runs content in the composition of the Java caller's composer (the one helper the Kotlin bodies share). */
@Suppress("UNCHECKED_CAST")
fun composeIn(composer: Any?, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer as Composer, 1)
}

/** The profiles row inside its horizontal scroller: rowContent's tiles side by side, 32 half-dp units apart. */
class ScrollContent(@JvmField val rowContent: Any?, @JvmField val kind: Int) : d8.e_2 {
    override fun f(p1: Any?, p2: Any?): Any? {
        composeIn(p1) {
            Row(horizontalArrangement = Arrangement.spacedBy((64 / 2f).dp), verticalAlignment = Alignment.CenterVertically) {
                @Suppress("UNCHECKED_CAST")
                (rowContent as (Composer, Int) -> Any?).invoke(currentComposer, 6)
            }
        }
        return Unit
    }
}

/**
 * The player controls' buttons that follow the guide button: the current channel as favourite (star while it
 * is one) and zapping among favourites only. As with every control button, the label shows only on the button
 * whose key is route; OK hands the action to onAction.
 */
class PlayerHeaderContent(
    @JvmField val controller: ControllerRef,
    @JvmField val onAction: kotlin.jvm.functions.Function1<Any?, Any?>,
    @JvmField val route: String?,
    @JvmField val kind: Int,
) : d8.e_2 {
    override fun f(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val state = controller.currentState()
        val favorite = controller.tvSession.favoriteChannels().contains(state.channel)
        GuideComposables.controlButton(
            "pl:fav", if (route == "pl:fav") (if (favorite) "Favorito" else "Favoritar") else null,
            if (favorite) "star" else "star_border", { onAction.invoke("fav") }, 0, null, null,
            if (favorite) "Remover dos favoritos" else "Adicionar aos favoritos", composer, 0, 0,
        )
        val favoritesOnly = state.zapFavorites
        GuideComposables.controlButton(
            "pl:zap", if (route == "pl:zap") "Zapear" else null, if (favoritesOnly) "star_half" else "swap_vert",
            { onAction.invoke("zap") }, 0, null, null,
            if (favoritesOnly) "Zapear entre todos os canais" else "Zapear s\u00f3 entre os favoritos", composer, 0, 0,
        )
        return Unit
    }
}

/**
 * A recording's cell in the channel list: its time range, its title (a blank title: "Gravação das HH:MM") and,
 * while it is still airing, the live mark; the recording of the channel playing (number) shows the play icon.
 */
class RecordingCellContent(
    @JvmField val viewModel: AuthViewModel,
    @JvmField val recording: Recording,
    @JvmField val styles: Any?,
    @JvmField val number: Int,
) : d8.f_2 {
    override fun d(p1: Any?, p2: Any?, p3: Any?): Any? {
        composeIn(p2) {
            val colors = LocalAppColors.current
            val typography = LocalAppTypography.current
            val program = recording.program
            val title = if (program.title.isBlank()) "Grava\u00e7\u00e3o das " + TimeFormat.clock(program.start.toDouble()) else program.title
            val now = viewModel.clock().minutes()
            Row(
                Modifier.fillMaxWidth().padding(horizontal = (20 / 2f).dp),
                horizontalArrangement = Arrangement.spacedBy((16 / 2f).dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (program.channel == number) {
                    Glyph("play_arrow", (24 / 2f).dp, color = colors.accent)
                }
                Text(TimeFormat.range(program.start, program.end), color = colors.textMuted, maxLines = 1, style = typography.style(21, FontWeight.SemiBold))
                Text(title, Modifier.weight(1f), color = colors.text, maxLines = 1, overflow = TextOverflow.Ellipsis, style = typography.style(24, FontWeight.SemiBold))
                if (program.start <= now && now < program.end) {
                    Text("AO VIVO", color = LiveRed, maxLines = 1, style = typography.style(18, FontWeight.Bold))
                }
            }
        }
        return Unit
    }
}

/** A settings section's row content: the section's icon and label, in the row's content colour. */
class EpisodeList(
    @JvmField val kind: Int,
    @JvmField val section: SettingsSection,
    @JvmField val styles: Any?,
) : d8.f_2 {
    override fun d(p1: Any?, p2: Any?, p3: Any?): Any? {
        composeIn(p2) {
            val typography = LocalAppTypography.current
            Row(
                Modifier.padding(horizontal = (24 / 2f).dp),
                horizontalArrangement = Arrangement.spacedBy((16 / 2f).dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Glyph(section.icon, (32 / 2f).dp)
                Text(section.label, maxLines = 1, overflow = TextOverflow.Ellipsis, style = typography.style(26, FontWeight.SemiBold))
            }
        }
        return Unit
    }
}

/**
 * An avatar's face in the avatar picker: the avatar's colour filling the card, with a check mark and the
 * outline colour as border when it is the chosen one.
 */
class AvatarCardContent(
    @JvmField val viewModel: AuthViewModel,
    @JvmField val ref: String,
    @JvmField val selected: Boolean,
    @JvmField val style: ThemePalette,
) : d8.f_2 {
    override fun d(p1: Any?, p2: Any?, p3: Any?): Any? {
        composeIn(p2) {
            val shape = style.shape.toShape().a
            var face = Modifier.fillMaxSize().background(Color(viewModel.avatarColor(ref).toULong()), shape)
            if (selected) {
                face = face.border((6 / 2f).dp, Color(style.outlineColor.toULong()), shape)
            }
            Box(face, contentAlignment = Alignment.BottomEnd) {
                if (selected) {
                    Glyph("check_circle", (36 / 2f).dp, Modifier.padding((6 / 2f).dp), color = Color.White)
                }
            }
        }
        return Unit
    }
}

/**
 * The player's program band (Info display): the channel's number and name, the program's title, its time range
 * with the share already aired, and its synopsis, on a dark band at the foot of the player.
 */
class ProgramBandContent(
    @JvmField val scope: Any?,
    @JvmField val repository: AuthViewModel,
    @JvmField val controller: ControllerRef,
    @JvmField val program: Program2,
) : d8.e_2 {
    override fun f(p1: Any?, p2: Any?): Any? {
        composeIn(p1) {
            val typography = LocalAppTypography.current
            val channel = repository.catalog().channel(program.channel)
            val now = repository.clock().minutes()
            val length = program.end - program.start
            val aired = if (length > 0) ((now - program.start).toFloat() / length).coerceIn(0f, 1f) else 0f
            Column(
                Modifier.fillMaxWidth().background(Color.Black.copy(alpha = 0.75f)).padding(horizontal = (96 / 2f).dp, vertical = (40 / 2f).dp),
                verticalArrangement = Arrangement.spacedBy((10 / 2f).dp),
            ) {
                if (channel != null) {
                    Text("Canal " + channel.number + " \u00b7 " + channel.name, color = Color(GuideComposables.kickerColor.toULong()), maxLines = 1, style = typography.style(22, FontWeight.SemiBold))
                }
                Text(program.title, color = Color.White, maxLines = 1, overflow = TextOverflow.Ellipsis, style = typography.style(44, FontWeight.Bold))
                Row(horizontalArrangement = Arrangement.spacedBy((20 / 2f).dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(TimeFormat.range(program.start, program.end), color = Color(GuideComposables.SECONDARY_TEXT.toULong()), maxLines = 1, style = typography.style(22, FontWeight.Normal))
                    GuideComposables.progressBar(aired, null, Modifier.width((480 / 2f).dp))
                }
                val synopsis = program.synopsis
                if (!synopsis.isNullOrBlank()) {
                    Text(synopsis, color = Color(GuideComposables.SECONDARY_TEXT.toULong()), maxLines = 2, overflow = TextOverflow.Ellipsis, style = typography.style(22, FontWeight.Normal))
                }
                // The player's control row (PlayerControls): the live layout while at the live head, the transport
                // layout while paused behind it or time-shifted; the focus goes to its first button as it changes.
                val engine = LocalFocusEngine.current
                val state = controller.getState()
                val liveLayout = state.isLive() && !controller.isScrubbing()
                Row(horizontalArrangement = Arrangement.spacedBy((12 / 2f).dp), verticalAlignment = Alignment.CenterVertically) {
                    val controls = PlayerControls(
                        controller, liveLayout, { action: Any? -> controller.action(action as String) }, engine.focusedKey,
                        state, state.isLive(), program, repository,
                    )
                    @Suppress("UNCHECKED_CAST")
                    (controls as (Composer, Int) -> Any?).invoke(currentComposer, 1)
                }
                LaunchedEffect(liveLayout) {
                    engine.requestFocus(if (liveLayout) "pl:mini" else "pl:pp")
                }
            }
        }
        return Unit
    }
}

/**
 * A channel row's content in the recordings tab's channel list (ChannelListContent's channel rows): the number,
 * then the name, in the typography of styles and the row's colour for selected (GuideChannelLabel).
 */
class ChannelLabelContent(
    @JvmField val channel: Channel,
    @JvmField val styles: app.theme.NavigationActions,
    @JvmField val settings: app.settings.GuideSettings,
    @JvmField val selected: Boolean,
) : d8.f_2 {
    override fun d(p1: Any?, p2: Any?, p3: Any?): Any? {
        composeIn(p2) {
            GuideChannelLabel(
                channel, app.theme.ScreenTypography(app.theme.ScreenColors.color(styles.textColor)), settings, selected,
                app.theme.currentPalette,
            )
        }
        return Unit
    }
}
