package app.ui.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.animation.ItemKind
import app.animation.focusItem
import app.guide.ContentDetails
import app.guide.MediaInfo
import app.guide.Series
import app.player.rememberArtwork
import app.playback.TvSessionViewModel
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

/*
 * The poster card: a focusable card (GuideKeys.focusItem) with an image and content over it, and the home rows'
 * card of a catalogue title.
 */

/**
 * A focusable card of kind under id (also its test tag) in the row or grid group: filled with fill (a packed
 * colour; 0: surface) in the theme's shape for the kind, with the image at imageUrl (decoded for about 480 px)
 * over the fill once it has loaded and content over both, placed at alignment. OK or a click runs onClick.
 */
@Composable
fun PosterCard(
    id: String,
    kind: ItemKind,
    modifier: Modifier,
    surface: Color,
    fill: Long,
    group: String? = null,
    imageUrl: String? = null,
    onClick: (() -> Any?)? = null,
    alignment: Alignment = Alignment.TopStart,
    content: @Composable BoxScope.() -> Unit,
) {
    val colors = LocalAppColors.current
    val background = if (fill != 0L) fill else surface.value.toLong()
    val image = rememberArtwork(480, 480, imageUrl)
    focusItem(
        id, kind, modifier, colors.palette.shapes, background, group = group, testTag = id, onClick = onClick,
        contentAlignment = alignment,
    ) {
        if (image != null) {
            Image(image, null, Modifier.matchParentSize(), contentScale = ContentScale.Crop)
        }
        content()
    }
}

/**
 * The home rows' card of a catalogue title (a movie's ContentDetails, a Series, a MediaInfo, or a title's id):
 * its poster in a 2:3 card under "poster:id", the title under it; OK opens the title's details. No item: no card.
 */
@Composable
fun PosterCard(app: TvSessionViewModel, item: Any?) {
    if (item == null) return
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    val id: String
    val title: String
    val poster: String?
    when (item) {
        is ContentDetails -> {
            id = item.id
            title = item.title
            poster = item.posterUrl ?: item.imageUrl
        }
        is Series -> {
            id = item.id
            title = item.title
            poster = item.posterUrl ?: item.imageUrl
        }
        is MediaInfo -> {
            id = item.key
            title = item.title
            poster = item.imageUrl ?: item.thumbnailUrl
        }
        else -> {
            id = item.toString()
            title = id
            poster = null
        }
    }
    Column {
        PosterCard(
            "poster:$id", ItemKind.Card, Modifier.fillMaxWidth().aspectRatio(2f / 3f), colors.card, 0L,
            imageUrl = poster, onClick = { app.openVodDetail(id, null) },
        ) {}
        Spacer(Modifier.height(8.dp))
        Text(
            title,
            Modifier.padding(horizontal = 2.dp),
            color = colors.text,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = typography.style(24, FontWeight.SemiBold),
        )
    }
}
