package app.widgets

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.LocalBringIntoViewSpec
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.design.AgeRating
import app.keyboard.ButtonStyle
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

/*
 * The small widgets of the Kotlin screens: section titles, status chips and badges, the named icon, the hero's
 * buttons and the focus-following scroll list. Sizes are in the design's half-dp units (40 is 20.dp) unless a
 * parameter is a Dp.
 */

private fun half(units: Int) = (units / 2f).dp

/**
 * A named icon (a Material symbol name such as "pause") of size in tint (the theme's text colour when
 * unspecified). No icon font ships with the app, so the glyph is a round mark, filled or outlined, carrying the
 * name as its content description.
 */
@Composable
fun AppIcon(
    name: String,
    size: Dp,
    modifier: Modifier = Modifier,
    filled: Boolean = false,
    tint: Color = Color.Unspecified,
) {
    val color = if (tint == Color.Unspecified) LocalAppColors.current.text else tint
    Box(modifier.size(size).semantics { contentDescription = name }, contentAlignment = Alignment.Center) {
        val mark = Modifier.size(size * 0.6f)
        Box(if (filled) mark.background(color, CircleShape) else mark.border(size * 0.1f, color, CircleShape))
    }
}

/** A row's heading, with an optional muted note after it (where the row's state comes from). */
@Composable
fun SectionTitle(title: String, subtitle: String? = null) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    Row(
        Modifier.padding(top = half(28), bottom = half(16)),
        horizontalArrangement = Arrangement.spacedBy(half(16)),
        verticalAlignment = Alignment.Bottom,
    ) {
        Text(title, maxLines = 1, style = typography.style(34, FontWeight.Bold))
        if (subtitle != null) {
            Text(subtitle, color = colors.textMuted, maxLines = 1, style = typography.style(22, FontWeight.SemiBold))
        }
    }
}

/**
 * A pill of color with an icon and text (white): height and iconSize in half-dp units, fontSize in sp,
 * letterSpacing in em.
 */
@Composable
fun StatusChip(
    text: String,
    color: Color,
    icon: String,
    height: Int,
    iconSize: Int,
    fontWeight: FontWeight,
    letterSpacing: Float,
    fontSize: Int,
) {
    val typography = LocalAppTypography.current
    Row(
        Modifier.height(half(height)).background(color, RoundedCornerShape(50)).padding(horizontal = half(height) / 2),
        horizontalArrangement = Arrangement.spacedBy(half(8)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppIcon(icon, half(iconSize), filled = true, tint = Color.White)
        Text(
            text,
            color = Color.White,
            maxLines = 1,
            style = typography.style(fontSize * 2, fontWeight).copy(fontSize = fontSize.sp, letterSpacing = letterSpacing.em),
        )
    }
}

/** The lock mark of a channel the user cannot watch as it is: an outlined badge with icon and label. */
@Composable
fun LockBadge(label: String, icon: String) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    Row(
        Modifier.height(half(40)).border(half(2), colors.textMuted, RoundedCornerShape(50)).padding(horizontal = half(14)),
        horizontalArrangement = Arrangement.spacedBy(half(8)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppIcon(icon, half(20), tint = colors.textMuted)
        Text(label, color = colors.textMuted, maxLines = 1, style = typography.style(21, FontWeight.Bold))
    }
}

/** The age rating's square badge: its code in white on the rating's colour. */
@Composable
fun RatingBadge(rating: AgeRating) {
    val typography = LocalAppTypography.current
    Box(
        Modifier.size(half(44)).background(Color(rating.color), RoundedCornerShape(half(8)))
            .semantics { contentDescription = rating.description },
        contentAlignment = Alignment.Center,
    ) {
        Text(rating.code, color = Color.White, maxLines = 1, style = typography.style(24, FontWeight.Black))
    }
}

/**
 * One of the hero's buttons: the guide's focus button (app.cards.FocusButton) under focusKey, 80 high, with
 * text (none: icon only), icon, the label's weight and the icon's size, inner padding and focus group.
 */
@Composable
fun HeroButton(
    focusKey: String,
    text: String?,
    onClick: () -> Any?,
    variant: ButtonStyle = ButtonStyle.Primary,
    icon: String? = null,
    fontWeight: FontWeight = FontWeight.Black,
    iconSize: Int = 36,
    paddingStart: Int = if (text == null) 22 else 36,
    paddingEnd: Int = if (text == null) 22 else 44,
    focusGroup: String? = null,
    contentDescription: String? = null,
) {
    app.cards.FocusButton(
        focusKey, text, onClick, Modifier.testTag(focusKey), variant, icon, 80, 30, fontWeight, iconSize,
        paddingStart, paddingEnd, 12, focusGroup = focusGroup, description = contentDescription,
    )
}

/**
 * How a FocusScrollList follows focus: margin (half-dp units) is kept clear between the focused item and the
 * list's edges; with mode 1 the focused item is pinned at margin from the top (the list scrolls with every
 * move), with mode 0 the list scrolls only as far as needed to show it.
 */
class ScrollSpec(val margin: Float, val mode: Int)

/**
 * A vertically scrolling column, tagged id, that brings the focused item into view as spec says.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FocusScrollList(
    id: String,
    modifier: Modifier = Modifier,
    scrollSpec: ScrollSpec = ScrollSpec(0f, 0),
    content: @Composable ColumnScope.() -> Unit,
) {
    val marginPx = with(LocalDensity.current) { (scrollSpec.margin / 2f).dp.toPx() }
    val bringIntoView = remember(marginPx, scrollSpec.mode) {
        object : BringIntoViewSpec {
            override fun calculateScrollDistance(offset: Float, size: Float, containerSize: Float): Float {
                val margin = minOf(marginPx, maxOf(0f, (containerSize - size) / 2f))
                if (scrollSpec.mode == 1) return offset - margin
                val end = offset + size
                return when {
                    offset < margin -> offset - margin
                    end > containerSize - margin -> minOf(end - (containerSize - margin), offset - margin)
                    else -> 0f
                }
            }
        }
    }
    CompositionLocalProvider(LocalBringIntoViewSpec provides bringIntoView) {
        Column(modifier.testTag(id).verticalScroll(rememberScrollState()), content = content)
    }
}

/**
 * The horizontal scroll (timeline units) that shows the slot from slotStart to slotEnd in a viewport of
 * viewport units now at scroll. The timeline's content starts at origin; a slot starting there scrolls fully
 * back. With railPinned the channel rail (railWidth units) stays over the left of the viewport, so the slot must
 * show to its right. leadMargin is kept clear before the slot and trailMargin after it; a slot wider than the
 * space shows its start. The result stays within 0..maxScroll.
 */
fun expandFocusedTimelineSlot(
    slotStart: Float,
    slotEnd: Float,
    viewport: Float,
    scroll: Float,
    origin: Int,
    railPinned: Boolean,
    railWidth: Float,
    maxScroll: Int,
    leadMargin: Float,
    trailMargin: Float,
): Float {
    val rail = if (railPinned) railWidth else 0f
    val visibleStart = scroll + rail
    val visibleEnd = scroll + viewport
    val target = when {
        slotStart <= origin -> 0f
        slotStart - leadMargin < visibleStart -> slotStart - leadMargin - rail
        slotEnd + trailMargin > visibleEnd ->
            minOf(slotEnd + trailMargin - viewport, slotStart - leadMargin - rail)
        else -> scroll
    }
    return target.coerceIn(0f, maxOf(0, maxScroll).toFloat())
}
