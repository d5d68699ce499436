@file:JvmName("Composable")

package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.LiveRed
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.icons.Glyph

/*
 * Small labels of the Java screens' buttons and covers (Java calls them as Composable.X with its composer and
 * change flags). Sizes are in the design's half-dp units: 28 is 14.dp.
 */

/** A play button's label: the play icon and text, in the current content colour. */
@Composable
fun PlayLabel(text: String) {
    val typography = LocalAppTypography.current
    Row(horizontalArrangement = Arrangement.spacedBy((12 / 2f).dp), verticalAlignment = Alignment.CenterVertically) {
        Glyph("play_arrow", (32 / 2f).dp)
        Text(text, maxLines = 1, style = typography.style(26, FontWeight.SemiBold))
    }
}

/** The mark on the cover of a title whose availability ended: "Expirado" in white on the live red. */
@Composable
fun ExpiredBadge(modifier: Modifier) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    Row(
        modifier
            .testTag("badge:expired")
            .background(LiveRed, colors.shapes.badge())
            .padding(horizontal = (12 / 2f).dp, vertical = (4 / 2f).dp),
        horizontalArrangement = Arrangement.spacedBy((6 / 2f).dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Glyph("timer_off", (20 / 2f).dp, color = Color.White)
        Text("Expirado", color = Color.White, maxLines = 1, style = typography.style(18, FontWeight.Bold))
    }
}
