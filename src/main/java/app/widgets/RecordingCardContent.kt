/*
 * Lays out one recording as a row: the logo, then a column of title, time line, synopsis and
 * progress bar. focused is read as a State inside this function, so a focus change recomposes the
 * card to add or drop the synopsis. now is compared directly with the program's start and end, so
 * it has to be in the same time units.
 */
package app.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.guide.Recording
import app.pin.AuthViewModel as MainViewModel
import app.theme.ScreenColors
import app.theme.ScreenTypography
import channel.text.TimeFormat

/**
 * What a recording's card in the recordings panel shows: the recording's logo mark, its title (a blank title:
 * "Gravação das HH:MM"), the time range and category, and the synopsis while the card is focused. A program
 * still airing at now shows how far it has got.
 */
@Composable
fun RecordingCardContent(
    app: MainViewModel,
    recording: Recording,
    now: Int,
    colors: ScreenColors,
    typeScale: ScreenTypography,
    focused: State<Boolean>,
) {
    val program = recording.program
    // A whitespace-only title counts as blank; the fallback is built from the start time, and the
    // logo receives this resolved title as well.
    val title = if (program.title.isBlank()) "Grava\u00e7\u00e3o das " + TimeFormat.clock(program.start.toDouble()) else program.title
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
        ChannelLogo(
            recording.imageKey, title, program.channel, 88, typeScale.weighted(22, FontWeight.Bold),
            app.catalog().displayOptions().showLogos,
        )
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(title, color = colors.text, maxLines = 1, overflow = TextOverflow.Ellipsis, style = typeScale.weighted(26, FontWeight.Bold))
            val time = TimeFormat.range(program.start, program.end)
            // A null or blank category leaves just the time range; otherwise the two are joined
            // with a middle dot.
            val info = if (program.category.isNullOrBlank()) time else time + " \u00b7 " + program.category
            Text(info, color = colors.textMuted, maxLines = 1, style = typeScale.weighted(21, FontWeight.SemiBold))
            if (focused.value && !program.synopsis.isNullOrBlank()) {
                Text(program.synopsis, color = colors.textMuted, maxLines = 2, overflow = TextOverflow.Ellipsis, style = typeScale.size(21))
            }
            // Start is inclusive and end exclusive, so the bar disappears at end. A program whose
            // end is not after its start never shows the bar, which also keeps the division below
            // away from zero.
            if (program.start <= now && now < program.end) {
                // For start 1000, end 1600 and now 1150 this gives 150 / 600 = 0.25, so the accent
                // bar fills a quarter of the 3.dp track.
                val done = (now - program.start).toFloat() / (program.end - program.start)
                Box(Modifier.fillMaxWidth().height(3.dp).background(colors.surfaceHigh, RectangleShape)) {
                    Box(Modifier.fillMaxWidth(done).fillMaxHeight().background(colors.accent, RectangleShape))
                }
            }
        }
    }
}
