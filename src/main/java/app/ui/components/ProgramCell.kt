package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.access.AccessStatus
import app.animation.ItemKind
import app.animation.focusItem
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import kotlin.math.ceil
import kotlin.math.roundToInt

/*
 * The guide grid's program cell and the channel number column beside it.
 */

/** The digits of the widest channel number in the guide (the number column is sized to it); 3 unless provided. */
val LocalNumberColumnSize = staticCompositionLocalOf { 3 }

/**
 * The width in half-dp units of a column of channel numbers of digits digits at fontSize (half-dp units), a
 * tabular digit being 0.6 of the font size wide; never narrower than minWidth.
 */
fun numberColumnWidth(minWidth: Int, fontSize: Int, digits: Int): Int =
    maxOf(minWidth, ceil(digits * fontSize * 0.6).toInt())

/**
 * How a cell's title follows the grid's horizontal scroll: offset is how far (px) the grid has scrolled past the
 * cell's start, titleShift how far (px) the title slides right to stay in view (offset held within the cell).
 */
class ProgramCellScroll(val offset: () -> Float, val titleShift: () -> Float)

/**
 * A program's cell in the guide grid, focusable under key (also its test tag) in the row group: the title (sliding
 * with scroll so it stays in view while the cell starts off screen) over the start–end time, on the cell fill
 * (the accent's tint for a highlighted program), with the part of start..end up to now filled as progress. Focus
 * runs onFocus, OK or a click onClick. access other than Ok marks the channel's state after the time; selected
 * (the channel playing in the miniplayer) draws an accent bar at the foot. hint is spoken after the title.
 * titleInset adds half-dp units before the title; alpha dims the cell (an unavailable channel). channel is the
 * program's channel number, spoken before the title.
 */
@Composable
fun ProgramCell(
    key: String,
    title: String,
    channel: Int,
    start: Int,
    end: Int,
    now: Int,
    modifier: Modifier,
    group: String,
    onFocus: () -> Any?,
    titleInset: Int,
    access: AccessStatus,
    highlighted: Boolean,
    selected: Boolean,
    hint: String?,
    onClick: () -> Any?,
    alpha: Float,
    scroll: ProgramCellScroll?,
) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    val fill = if (highlighted) colors.accentMuted else colors.surfaceVariant
    val progress = if (end > start) ((now - start).toFloat() / (end - start)).coerceIn(0f, 1f) else 0f
    val spoken = listOfNotNull("Canal $channel", title, clock(start) + "–" + clock(end), hint).joinToString(". ")
    focusItem(
        key, ItemKind.Cell, modifier.fillMaxHeight().alpha(alpha), colors.palette.shapes, fill.value.toLong(),
        group = group, testTag = key, label = spoken, onClick = onClick, onFocus = onFocus,
    ) {
        Box(Modifier.fillMaxHeight().fillMaxWidth(progress).background(colors.accentTint))
        Column(
            Modifier.fillMaxSize()
                .offset { IntOffset(scroll?.titleShift?.invoke()?.roundToInt() ?: 0, 0) }
                .padding(start = ((20 + titleInset) / 2f).dp, end = 10.dp),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
        ) {
            Text(
                title,
                color = colors.text,
                maxLines = 1,
                softWrap = false,
                overflow = TextOverflow.Ellipsis,
                style = typography.style(24, FontWeight.SemiBold),
            )
            val time = clock(start) + "–" + clock(end)
            Text(
                if (access != AccessStatus.Ok) "$time · ${access.label}" else time,
                color = colors.textMuted,
                maxLines = 1,
                softWrap = false,
                style = typography.style(19, FontWeight.Normal),
            )
        }
        if (selected) {
            Box(Modifier.align(Alignment.BottomStart).fillMaxWidth().height(2.dp).background(colors.accent))
        }
    }
}

/** The time of day of a minute count (any day, negative too) as "HH:MM". */
private fun clock(minutes: Int): String {
    val minute = ((minutes % 1440) + 1440) % 1440
    return "%02d:%02d".format(minute / 60, minute % 60)
}
