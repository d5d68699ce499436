package app.video

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints
import kotlin.math.abs
import kotlin.math.roundToInt

/** media3's AspectRatioFrameLayout resize modes, as the player's mode state holds them. */
const val RESIZE_MODE_FIT = 0
const val RESIZE_MODE_FIXED_WIDTH = 1
const val RESIZE_MODE_FIXED_HEIGHT = 2
const val RESIZE_MODE_FILL = 3
const val RESIZE_MODE_ZOOM = 4

/**
 * Sizes the content to the video's aspect ratio inside the space it is given and centres it, as media3's
 * AspectRatioFrameLayout does: FIT letterboxes, ZOOM crops, FIXED_WIDTH and FIXED_HEIGHT keep one side, FILL
 * stretches. With no ratio yet (0 or less), or a ratio within 1% of the space's, the content fills the space.
 */
fun Modifier.aspectFrame(aspect: () -> Float, mode: () -> Int): Modifier = layout { measurable, constraints ->
    val ratio = aspect()
    if (ratio <= 0f || !constraints.hasBoundedWidth || !constraints.hasBoundedHeight) {
        val placeable = measurable.measure(constraints)
        return@layout layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }
    val frameWidth = constraints.maxWidth
    val frameHeight = constraints.maxHeight
    var width = frameWidth.toFloat()
    var height = frameHeight.toFloat()
    val deformation = if (height > 0f) ratio / (width / height) - 1f else 0f
    if (abs(deformation) > 0.01f) {
        when (mode()) {
            RESIZE_MODE_FIXED_WIDTH -> height = width / ratio
            RESIZE_MODE_FIXED_HEIGHT -> width = height * ratio
            RESIZE_MODE_ZOOM -> if (deformation > 0f) width = height * ratio else height = width / ratio
            RESIZE_MODE_FILL -> Unit
            else -> if (deformation > 0f) height = width / ratio else width = height * ratio
        }
    }
    val childWidth = width.roundToInt()
    val childHeight = height.roundToInt()
    val placeable = measurable.measure(Constraints.fixed(childWidth, childHeight))
    layout(frameWidth, frameHeight) {
        placeable.place((frameWidth - childWidth) / 2, (frameHeight - childHeight) / 2)
    }
}
