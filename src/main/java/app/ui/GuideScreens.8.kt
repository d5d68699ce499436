package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.zIndex
import app.animation.AnimatedFloat
import app.animation.GuideKeys
import app.animation.GuideLayout
import app.animation.GuideMetrics
import app.pin.AuthViewModel
import app.playback.PlaybackState
import app.state.GuideSection
import app.theme.LocalInfo
import app.theme.LocalResources
import app.theme.Navigation
import app.theme.tabularDigits
import app.widgets.AppIcon
import app.widgets.GuideCardUi
import app.widgets.expandFocusedTimelineSlot

@Composable
fun FavoritesEmptyState(viewModel: AuthViewModel) {
    val channelInfo = LocalInfo.current
    val navigationActions = Navigation.current
    // Sizes are written in half-dp units and divided by 2. For example, 208 gives 104.dp.
    Column(
        Modifier.offset((208 / 2f).dp, (484 / 2f).dp).width((900 / 2f).dp).zIndex(5f),
        verticalArrangement = Arrangement.spacedBy((18 / 2f).dp),
        horizontalAlignment = m0.a_2.w,
    ) {
        Text(
            "Nenhum canal favorito neste perfil",
            style = navigationActions.version(36, z1.s_2.r),
        )
        Text(
            "Favorite canais em Ao vivo ou no player. Eles formam a lista " +
                "“Favoritos” do guia e do zapping, em todos os aparelhos.",
            color = channelInfo.faint,
            style = navigationActions.version(25, z1.s_2.o).copy(lineHeight = 1.45.em),
        )
        GuideCardUi.RemoteButton(
            "empty:guide:Todos",
            "Ver todos os canais",
            { viewModel.showAllChannels() },
            Modifier.padding(top = (10 / 2f).dp),
            null,
            null,
            72,
            27,
            null,
            0,
            40,
            40,
            0,
        )
    }
}

@Composable
fun FavoritesProgramGuide(
    viewModel: AuthViewModel,
    virtualMode: GuideSection,
    preferences: Set<String>,
    selectedPreviewNum: Int?,
    selectedProgramId: String?,
    scrollKey: String?,
) {
    val themeColors = LocalResources.current
    val windowStartHour = viewModel.guideRepository().windowStart()
    val windowEndHour = viewModel.guideRepository().windowEnd()
    // Timeline width: 10 units per minute of the guide window.
    val slots = (windowEndHour - windowStartHour) * 10
    // The cast throws unless channelSet is a HashSet at runtime.
    val guideChannels = virtualMode.channelSet as HashSet<*>
    val guideContent = viewModel.playbackState()
    val metrics = LocalDensity.current
    // Converts pixels to layout units (one unit is half a dp).
    val slotWidthPx = 2f / metrics.density

    // This has no remember keys, so it is computed once. Later changes to selectedProgramId do not
    // update it.
    val selectedProgram = remember {
        if (selectedProgramId == null) {
            null
        } else {
            // Only ids with the "prog:" prefix are looked up. Any other id leaves no selected
            // program.
            val id = if (selectedProgramId.startsWith("prog:")) selectedProgramId else null
            id?.let { i -> viewModel.guideRepository().findProgram(i.removePrefix("prog:")) }
        }
    }
    // The initial scroll is 0 with no selected program. Otherwise it is the focused slot's
    // position divided by slotWidthPx, which turns units into pixels. At density 2 that is 1:1.
    val focusTargetScroll = remember {
        AnimatedFloat(
            (
                if (selectedProgram == null) {
                    0f
                } else {
                    // A program that began before the window is clamped to the window's left edge.
                    val programStart = maxOf(selectedProgram.start, windowStartHour)
                    // This is in timeline units: 10 per minute plus the 300-unit rail. For
                    // example, with the window at 600 and the program at 630, the start is 600.
                    val slotStart = ((programStart - windowStartHour) * 10 + 300).toFloat()
                    expandFocusedTimelineSlot(
                        slotStart,
                        (selectedProgram.end - programStart) * 10 - 6 + slotStart,
                        1616f,
                        0f,
                        300,
                        true,
                        300f,
                        slots - 1316,
                        40f,
                        140f,
                    )
                }
                ) / slotWidthPx,
        )
    }
    val compactTargetScroll = GuideKeys.rememberGuideScroll(
        scrollKey,
        remember(virtualMode, slotWidthPx) {
            InitialRowScroll(selectedProgram, virtualMode, slotWidthPx)
        },
    )
    // This is rebuilt when the channel count, density or compact scroll object changes, so the
    // derived range never reads a stale one.
    val expandedScrollTarget = remember(virtualMode.channels.size, slotWidthPx, compactTargetScroll) {
        derivedStateOf(
            VisibleRange(
                compactTargetScroll,
                slotWidthPx,
                virtualMode,
            ),
        )
    }
    // focusTargetScroll is remembered once, so only the density can invalidate this.
    val collapsedScrollTarget = remember(slotWidthPx) {
        derivedStateOf(
            WindowRangeSupplier(
                focusTargetScroll,
                slotWidthPx,
            ),
        )
    }
    // Rows of the channels that carry one of the programs in preferences.
    val selectionDesignator = remember(preferences, virtualMode) {
        // Keys without "prog:", programs that are not found, and channels with no row (rowOf < 0)
        // are dropped. toSet merges several preferred programs on the same channel into one row.
        preferences.mapNotNull { key ->
            val programId = if (key.startsWith("prog:")) key.removePrefix("prog:") else null
            programId?.let { viewModel.guideRepository().findProgram(it) }?.channelNumber
        }.map { virtualMode.rowOf(it) }.filter { it >= 0 }.toSet()
    }

    GuideKeys.GuideViewport(
        "guide",
        Modifier.offset((208 / 2f).dp, (420 / 2f).dp).width((1616 / 2f).dp).height((620 / 2f).dp),
        GuideLayout(300, false, 0f),
        GuideMetrics(56f, 200f),
        focusTargetScroll,
        compactTargetScroll,
    ) {
        GuideRows(
            virtualMode,
            slots,
            selectionDesignator,
            metrics,
            guideContent,
            windowStartHour,
            themeColors,
            windowEndHour,
            focusTargetScroll,
            compactTargetScroll,
            expandedScrollTarget,
            collapsedScrollTarget,
            viewModel,
            guideChannels,
            preferences,
            selectedPreviewNum,
        )
    }
}

@Composable
fun showChannelTimeline(
    startTime: Int,
    endTime: Int,
    centerSec: PlaybackState,
    sc: AnimatedFloat,
    scCompact: AnimatedFloat,
    viewPortMin: Int,
    viewPortMax: Int,
) {
    val channelInfo = LocalInfo.current
    val activeDimNum = Navigation.current
    Box(
        Modifier
            .graphicsLayer { translationY = scCompact.value }
            .zIndex(4f)
            .fillMaxWidth()
            .height((56 / 2f).dp)
            .background(channelInfo.surface, RectangleShape),
        contentAlignment = m0.a_2.k,
    ) {
        // Labels every 30 minutes, composed only inside the visible range.
        for (sec in startTime until endTime step 30) {
            // Every 10 units is one minute, and the first 300 units are taken by the channel rail.
            // For example, with startTime 600 and sec 630, the offset is 600.
            val offsetPx = (sec - startTime) * 10 + 300
            // A label is also composed when it starts up to 300 units left of the viewport, so a
            // label that is partly scrolled out keeps its text visible.
            if (offsetPx > viewPortMin - 300 && offsetPx <= viewPortMax) {
                // Keying by minute keeps each label tied to its own state as the visible range
                // shifts while scrolling.
                key(sec) {
                    Box(
                        Modifier
                            .offset((offsetPx / 2f).dp, (0 / 2f).dp)
                            .testTag("gh:$sec")
                            .fillMaxHeight()
                            .drawBehind { drawLine(channelInfo.faint, Offset.Zero, Offset(0f, size.height)) }
                            .padding(start = (12 / 2f).dp),
                        contentAlignment = m0.a_2.n,
                    ) {
                        // Wraps the minute into 0..1439 so labels past midnight or before it still
                        // read as a clock time. For example, -30 gives 1410 ("23:30") and 1500
                        // gives 60 ("01:00").
                        val minuteOfDay = (sec % 1440 + 1440) % 1440
                        Text(
                            String.format("%02d:%02d", minuteOfDay / 60, minuteOfDay % 60),
                            color = channelInfo.faint,
                            style = tabularDigits(activeDimNum.version(20, z1.s_2.o)),
                        )
                    }
                }
            }
        }
        TimelineOverlay(startTime, centerSec)
        // Keep the rail fixed while only the timeline content is horizontally scrolled.
        Box(
            Modifier
                .graphicsLayer { translationX = sc.value }
                .width((300 / 2f).dp)
                .fillMaxHeight()
                .background(channelInfo.surface, RectangleShape),
            contentAlignment = m0.a_2.n,
        ) {
            Text(
                "Canais",
                color = channelInfo.faint,
                style = activeDimNum.version(21, z1.s_2.r),
            )
        }
    }
}

@Composable
fun showGenreChips(
    modifier: Modifier,
    isFavorites: Boolean,
    icon: String?,
    chips: List<String>,
    channelNumber: Int,
    iconTint: Color,
) {
    // Children are laid out in order: star, then icon, then chips. The policy is rebuilt when
    // either leading child appears or disappears.
    Layout(
        content = {
            if (isFavorites) {
                AppIcon(
                    "star",
                    (20 / 2f).dp,
                    Modifier.testTag("gch-star:$channelNumber"),
                    true,
                    LocalResources.current.highlight,
                )
            }
            if (icon != null) {
                AppIcon(icon, (20 / 2f).dp, tint = iconTint)
            }
            chips.forEach { option ->
                GuideCardUi.GuideChip(option, Modifier.testTag("chip:gch:$channelNumber:$option"))
            }
        },
        modifier = modifier,
        measurePolicy = remember(isFavorites, icon) { ChipsMeasurePolicy(icon, isFavorites) },
    )
}
