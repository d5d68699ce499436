package app.components

import android.view.TextureView
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import app.keyboard.ChannelOptionsKt
import app.pin.AuthViewModel

/*
 * A program's image (its poster, or the channel's logo in its place), the fade-in of artwork once it has loaded
 * and the live preview's video surface.
 */

/**
 * The image of a program on channel: the image at imageUrl in a box of width x height half-dp units clipped to
 * placeholder (the theme's shape for thumbnails); without an image (or, with requireLoaded, until it has
 * loaded) the channel's logo, logoScale of the box's height, on the placeholder fill. cacheKey tags the box,
 * logoKey (cacheKey + ":logo" unless given) the logo. This is the guide's ChannelOptionsKt.channelImage.
 */
@Composable
fun ProgramImage(
    app: AuthViewModel,
    channel: Int,
    imageUrl: String?,
    width: Int,
    height: Int,
    modifier: Modifier = Modifier,
    logoScale: Float = 0.72f,
    placeholder: t0.k0_2,
    cacheKey: String? = null,
    logoKey: String? = cacheKey?.plus(":logo"),
    requireLoaded: Boolean = true,
) {
    ChannelOptionsKt.channelImage(
        app, channel, imageUrl, width, height, m0.k_2.of(modifier), logoScale, placeholder, cacheKey, logoKey,
        requireLoaded, currentComposer as w.f0_2, 0, 0, 0,
    )
}

/**
 * The poster address of the program starting at startTime on channel, fetched after delayMillis and kept in the
 * app's poster cache; null while enabled is false or until it is known. This is ChannelOptionsKt.rememberPosterUrl.
 */
@Composable
fun programImageUrl(app: AuthViewModel, channel: Int, startTime: Int, enabled: Boolean, delayMillis: Long): String? =
    ChannelOptionsKt.rememberPosterUrl(app, channel, startTime, enabled, delayMillis, currentComposer as w.f0_2)

/**
 * The fade-in of artwork: progress runs from 0 to 1 once the art has loaded. The image takes imageModifier (its
 * alpha follows progress); the area behind it shows the placeholder until the art is fully in (background).
 */
class ArtReveal(private val progress: State<Float>) {
    private val revealed = derivedStateOf { progress.value >= 1f }

    /** The image's modifier: drawn at the reveal's progress as alpha. */
    fun imageModifier(): Modifier = Modifier.graphicsLayer { alpha = progress.value }

    companion object {
        /** Behind the art: placeholder while it fades in, then a plain fill of color. */
        fun background(reveal: ArtReveal, placeholder: Modifier, color: Color): Modifier =
            if (reveal.revealed.value) Modifier.background(color) else placeholder
    }
}

/** An ArtReveal driven by an Animatable (rememberArtReveal). */
fun artRevealOf(progress: Animatable<Float, *>): ArtReveal = ArtReveal(progress.asState())

/**
 * The live preview's video: player renders into a TextureView filling modifier's area. frame is the size of its
 * video frame: until the first frame is known (width 0), or without a player, the area shows placeholder.
 */
@Composable
fun LivePreviewSurface(player: Player?, frame: VideoSize?, modifier: Modifier, placeholder: Modifier) {
    val showing = player != null && frame != null && frame.width > 0
    Box(if (showing) modifier else modifier.then(placeholder)) {
        if (player != null) {
            val view = remember { arrayOfNulls<TextureView>(1) }
            AndroidView(
                factory = { context -> TextureView(context).also { view[0] = it } },
                modifier = Modifier.matchParentSize(),
                update = { player.setVideoTextureView(it) },
            )
            DisposableEffect(player) {
                onDispose { view[0]?.let { player.clearVideoTextureView(it) } }
            }
        }
    }
}
