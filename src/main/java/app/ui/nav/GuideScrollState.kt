package app.ui.nav

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue

/**
 * The guide's horizontal scroll position in pixels, shared by its rows; a snapshot state, so a row cell that
 * reads offset (its title shift) follows the scroll.
 */
class GuideScrollState(initial: Float = 0f) {
    var offset: Float by mutableFloatStateOf(initial)
}
