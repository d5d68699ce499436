@file:JvmName("ScreenPieces")

package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import app.animation.HorizontalScroll
import app.animation.ItemKind
import app.animation.focusItem
import app.animation.scrollArea
import app.channels.AvatarRow
import app.channels.VodState
import app.guide.MovieInfo
import app.focus.ScreenActions
import app.pin.AuthViewModel
import app.pin.PinPanel
import app.playback.PinDialog
import app.screen.AppScreen
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.ScreenColors
import app.theme.ScreenTypography
import app.ui.cards.PosterCard
import app.ui.icons.Glyph

/*
 * Small pieces of the Kotlin screens (GuideScreens): placeholders and hints, the player's timeline, shelves and
 * cards, and the measure policies of the host and the chip row. Sizes are in the design's half-dp units.
 */

/** A profile's initials inside its tile, in the profile's text colour; bolder on the selected profile. */
@Composable
fun ProfileInitials(initials: String?, app: AuthViewModel, textColor: Long, selected: Boolean, colors: ScreenColors) {
    // The add tile and a profile without an avatar pass no initials.
    Text(
        initials.orEmpty(),
        color = ScreenColors.color(textColor),
        maxLines = 1,
        style = LocalAppTypography.current.style(72, if (selected) FontWeight.Black else FontWeight.Bold),
    )
}

/**
 * A group row's title in the avatar picker, the group's entry: OK chooses it (selected takes its key) and its first
 * page of avatars loads (a0.l0_2 kind 7, AuthViewModel.selectAvatar).
 */
@Composable
fun AvatarGroupTitle(row: AvatarRow, app: AuthViewModel, selected: w.a1_2<String?>) {
    focusItem("pe:avg:" + row.rowKey, ItemKind.Button, label = row.title, onClick = { a0.l0_2(row, app, selected, 7).b() }) {
        Text(row.title)
    }
}

/** The text under the profiles' loading spinner. */
@Composable
fun LoadingMessage(colors: ScreenColors, typography: ScreenTypography) {
    Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy((24 / 2f).dp)) {
        TvSpinner()
        Text("Carregando\u2026", color = colors.textMuted, style = typography.style(26, FontWeight.SemiBold))
    }
}

/** A screen not drawn yet for this state: its number and name ("10 Player VoD") centred, under the test tag id. */
@Composable
fun PlaceholderScreen(app: AuthViewModel, id: String, title: String) {
    val colors = LocalAppColors.current
    Box(Modifier.fillMaxSize().background(colors.background).testTag(id), contentAlignment = Alignment.Center) {
        Text(title, color = colors.textMuted, style = LocalAppTypography.current.style(40, FontWeight.Bold))
    }
}

/** The player's timeline: the played part in the accent over a track, the position left and the duration right. */
@Composable
fun Timeline(state: VodState, fonts: ScreenTypography, formats: (Double) -> String) {
    val colors = LocalAppColors.current
    Row(
        Modifier.fillMaxWidth().padding(horizontal = (16 / 2f).dp),
        horizontalArrangement = Arrangement.spacedBy((20 / 2f).dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(formats(state.pos), color = colors.text, maxLines = 1, style = fonts.style(22, FontWeight.SemiBold))
        Box(Modifier.weight(1f).height((8 / 2f).dp).background(colors.surfaceHigh, colors.shapes.pill())) {
            Box(
                Modifier.fillMaxWidth(state.progress().toFloat().coerceIn(0f, 1f)).height((8 / 2f).dp)
                    .background(colors.accent, colors.shapes.pill()),
            )
        }
        Text(formats(state.durationMin), color = colors.text, maxLines = 1, style = fonts.style(22, FontWeight.SemiBold))
    }
}

/** The buttons under the next-episode panel, side by side. */
@Composable
fun EpisodeNav(modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy((16 / 2f).dp), verticalAlignment = Alignment.CenterVertically, content = content)
}

/**
 * A horizontally scrolling shelf of count items under the scroll area "key:row", each rowHeight half-dp units
 * tall, itemSpacing apart, padded by the half-dp paddings.
 */
@Composable
fun ItemShelf(
    key: String,
    count: Int,
    rowHeight: Int,
    itemSpacing: Int,
    startPadding: Int = 0,
    endPadding: Int = 0,
    topPadding: Int = 0,
    bottomPadding: Int = 0,
    item: @Composable (Int) -> Unit,
) {
    val density = LocalDensity.current.density
    val startPx = startPadding / 2f * density
    val endPx = endPadding / 2f * density
    val horizontal = remember(startPx, endPx) { HorizontalScroll(0f, true, null, startPx, endPx, false, 0f, 0f) }
    scrollArea(
        "$key:row",
        Modifier.fillMaxWidth().padding(top = (topPadding / 2f).dp, bottom = (bottomPadding / 2f).dp),
        horizontal,
    ) {
        Row(
            Modifier.padding(start = (startPadding / 2f).dp, end = (endPadding / 2f).dp),
            horizontalArrangement = Arrangement.spacedBy((itemSpacing / 2f).dp),
        ) {
            for (index in 0 until count) {
                androidx.compose.runtime.key(index) {
                    Box(Modifier.height((rowHeight / 2f).dp)) { item(index) }
                }
            }
        }
    }
}

/** A movie's poster card (OK opens its details). */
@Composable
fun MovieCard(movie: MovieInfo, app: AuthViewModel) = PosterCard(app, movie)

/** The hint in the empty My List row. */
@Composable
fun MyListEmptyHint(app: AuthViewModel) = RowHint("Sua lista est\u00e1 vazia", "r-list")

/** The hint in an empty channel row of the home screen (route names the row). */
@Composable
fun EmptyRowHint(app: AuthViewModel, route: String) = RowHint("Nenhum canal", route)

@Composable
private fun RowHint(text: String, tag: String) {
    val colors = LocalAppColors.current
    Box(
        Modifier.padding(start = (96 / 2f).dp, top = (12 / 2f).dp).testTag("empty:$tag"),
    ) {
        Text(text, color = colors.textMuted, style = LocalAppTypography.current.style(24, FontWeight.Normal))
    }
}

/** The login screen's background without an image: the colour set's background fading to its surface. */
@Composable
fun BackgroundGradient(colors: ScreenColors) {
    Box(Modifier.fillMaxSize().background(Brush.verticalGradient(listOf(colors.background, colors.surface))))
}

/** Lays its children out over one another at the top start; its size is the largest child's. */
class HostMeasurePolicy : MeasurePolicy {
    override fun androidx.compose.ui.layout.MeasureScope.measure(
        measurables: List<androidx.compose.ui.layout.Measurable>,
        constraints: Constraints,
    ): androidx.compose.ui.layout.MeasureResult {
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val placeables = measurables.map { it.measure(loose) }
        val width = maxOf(constraints.minWidth, placeables.maxOfOrNull { it.width } ?: 0)
        val height = maxOf(constraints.minHeight, placeables.maxOfOrNull { it.height } ?: 0)
        return layout(width, height) { placeables.forEach { it.place(0, 0) } }
    }
}

/**
 * The chip row of a guide channel: the leading star (favourites) and icon, then the chips, left to right 4dp
 * apart and centred vertically; the leading ones are always placed, a chip only when it fits the width.
 */
class ChipsMeasurePolicy(val icon: String?, val isFavorites: Boolean) : MeasurePolicy {
    override fun androidx.compose.ui.layout.MeasureScope.measure(
        measurables: List<androidx.compose.ui.layout.Measurable>,
        constraints: Constraints,
    ): androidx.compose.ui.layout.MeasureResult {
        val leading = (if (isFavorites) 1 else 0) + (if (icon != null) 1 else 0)
        val gap = (8 / 2f).dp.roundToPx()
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val placed = ArrayList<Pair<Placeable, Int>>()
        var x = 0
        measurables.forEachIndexed { index, measurable ->
            val placeable = measurable.measure(loose)
            val start = if (placed.isEmpty()) 0 else x + gap
            if (index < leading || start + placeable.width <= constraints.maxWidth) {
                placed.add(placeable to start)
                x = start + placeable.width
            }
        }
        val height = placed.maxOfOrNull { it.first.height } ?: 0
        return layout(x.coerceIn(constraints.minWidth, constraints.maxWidth), height.coerceAtLeast(constraints.minHeight)) {
            placed.forEach { (placeable, start) -> placeable.place(start, (height - placeable.height) / 2) }
        }
    }
}

/**
 * An episode of the episodes row: its picture placeholder (the image label on stripes) with the watched part in
 * the accent, the title and subtitle under it; OK plays the episode.
 */
@Composable
fun EpisodeCard(vm: AuthViewModel, item: app.channels.EpisodeItem) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    Column(verticalArrangement = Arrangement.spacedBy((10 / 2f).dp)) {
        Card(
            key = "ep:${item.key}",
            kind = app.animation.ItemKind.Card,
            modifier = Modifier.fillMaxWidth().height((180 / 2f).dp),
            background = colors.card,
            description = item.title,
            onClick = { vm.openVod(item.key) },
            contentAlignment = Alignment.BottomStart,
        ) {
            Text(
                item.imageLabel, Modifier.padding((10 / 2f).dp), color = colors.textMuted, maxLines = 1,
                style = typography.style(18, FontWeight.SemiBold),
            )
            val progress = item.progress
            if (progress != null) {
                Box(
                    Modifier.fillMaxWidth(progress.coerceIn(0f, 1f)).height((6 / 2f).dp).background(colors.accent),
                )
            }
        }
        Text(item.title, color = colors.text, maxLines = 1, style = typography.style(24, FontWeight.Bold))
        Text(item.subtitle, color = colors.textMuted, maxLines = 1, style = typography.style(20, FontWeight.Normal))
    }
}

/** The profile screens the home screen hands on to. */
object ProfileScreens {
    /**
     * Shown in place of the home page while the current profile is locked: the profile's PIN (PinPanel); the
     * right PIN opens the home page, cancel goes back to the profile picker.
     */
    @Composable
    fun ProfileLockScreen(app: AuthViewModel) {
        val colors = LocalAppColors.current
        val profile = app.currentProfile() ?: return
        val dialog = remember(profile) {
            PinDialog(
                profile.name, "Digite o PIN do perfil para entrar.", profile.pin, null,
                functions.Callback1 { unlockedProfile.value = profile.id; kotlin.Unit }, 24,
            )
        }
        val cancel = remember(profile) { d8.a_2 { app.navigator.goBack(); kotlin.Unit } }
        Box(Modifier.fillMaxSize().background(colors.background).testTag("profile-lock")) {
            // Nothing but the right PIN or cancel leaves the lock: Back is the cancel, Menu does nothing.
            AppScreen(app, ScreenActions("profile-lock", "pin:1", onKey = { it.key == Key.Menu }, onBack = { cancel.b() })) {
                PinPanel(app, dialog, cancel)
            }
        }
    }
}
