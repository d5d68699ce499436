package app.animation

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing

/** The easings of panels and focus fades: entering decelerates into place, exiting accelerates away. */
object PanelEasing {
    @JvmField
    val enter: Easing = LinearOutSlowInEasing

    @JvmField
    val exit: Easing = FastOutLinearInEasing
}
