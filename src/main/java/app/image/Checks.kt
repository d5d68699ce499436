package app.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.sync2.ImageLoaderLocal
import app.theme.LocalAppTypography
import app.ui.composeIn

/** The image of a card, as the cover and channel-card bodies draw it inside their box. */
object Checks {
    /**
     * The remote image at url, decoded for width by height (ImageLoaderLocal, nothing while it loads), filling
     * the box through modifier (null: the whole box); when message gives a text (the retry controller's error,
     * e.g. "Canal fora do ar") it is shown over the image on a dark band. changed and defaults are the caller's
     * flags.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun CoverImage(
        scope: q.p_2, url: String, message: () -> Any?, width: Int, height: Int, modifier: Modifier?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val image = ImageLoaderLocal.load(width, height, url, composer as w.f0_2)
        composeIn(composer) {
            with(scope) {
                val area = (modifier ?: Modifier).matchParentSize()
                if (image != null) {
                    Image(image.real(), url, area, contentScale = ContentScale.Crop)
                } else {
                    Box(area.semantics { contentDescription = url })
                }
                val text = message() as String?
                if (text != null) {
                    Text(
                        text,
                        Modifier.align(Alignment.Center).background(Color.Black.copy(alpha = 0.7f)).padding(horizontal = 8.dp, vertical = 4.dp),
                        color = Color.White,
                        maxLines = 2,
                        textAlign = TextAlign.Center,
                        style = LocalAppTypography.current.style(22, FontWeight.SemiBold),
                    )
                }
            }
        }
    }

}
