@file:JvmName("SimpleUI")

package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import app.cards.ProgressBadge

/*
 * The plain pieces of the Java cards (called as SimpleUI.X with the caller's composer and change flags): a
 * loaded poster with the watch progress at its foot, and the progress bar alone.
 */

/** The loaded poster image filling modifier's box, described by title, tagged key, with the progress bar. */
@Composable
fun posterImage(key: String, image: t0.e_2, modifier: Modifier, title: String, fraction: Float) {
    Box(modifier.testTag(key)) {
        Image(image.real(), title, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        progressBar(fraction, 0L, Modifier.align(Alignment.BottomStart))
    }
}

/** The watch-progress bar of the cards, GuideCardUi's ProgressBadge (packed colour color, 0: the accent). */
@Composable
fun progressBar(progress: Float, color: Long, modifier: Modifier) =
    ProgressBadge(progress, modifier, 0, color, currentComposer, 0)
