package app.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.settings.LogoStyle
import app.theme.LocalAppColors

/**
 * A channel's logo mark, size half-dp units square, described by the channel's title: with showLogos and a
 * logoUrl, the mark stands for the logo at that address (no image loader ships with the app, so it carries the
 * address in its description); the channel number in style is shown inside. logoStyle Backdrop sets the mark on
 * the theme's logo backdrop, Plain draws it without one. trailing is drawn over the mark's foot (a status label).
 */
@Composable
fun ChannelLogo(
    logoUrl: String?,
    title: String,
    number: Int,
    size: Int,
    style: TextStyle,
    showLogos: Boolean,
    modifier: Modifier = Modifier,
    logoStyle: LogoStyle = LogoStyle.Backdrop,
    trailing: @Composable () -> Unit = {},
) {
    val colors = LocalAppColors.current
    val description = if (showLogos && !logoUrl.isNullOrEmpty()) "$title ($logoUrl)" else title
    val mark = modifier.size((size / 2f).dp)
    Box(
        (if (logoStyle == LogoStyle.Backdrop) mark.background(colors.surfaceVariant, colors.shapes.badge()) else mark)
            .semantics { contentDescription = description },
        contentAlignment = Alignment.Center,
    ) {
        Text(number.toString(), color = colors.text, maxLines = 1, overflow = TextOverflow.Clip, style = style)
        Box(Modifier.align(Alignment.BottomCenter)) { trailing() }
    }
}

/** The logo mark with logos shown, in logoStyle (the guide's setting), with trailing over its foot. */
@Composable
fun ChannelLogo(
    logoUrl: String?,
    title: String,
    number: Int,
    size: Int,
    style: TextStyle,
    logoStyle: LogoStyle,
    modifier: Modifier = Modifier,
    trailing: @Composable () -> Unit = {},
) = ChannelLogo(logoUrl, title, number, size, style, true, modifier, logoStyle, trailing)
