package app.focus

import androidx.compose.ui.input.key.KeyEvent

/**
 * What a screen hands its shell (AppScreen, ScreenScaffold): the screen's name, the key to focus first, the
 * screen's own key handler (true: consumed) and back, the player's callbacks (an episode chosen, controls shown,
 * the controls' visibility, a seek to a position), whether it is loading, and the status banner to show.
 */
class ScreenActions(
    val screen: String,
    val focusKey: String? = null,
    val onKey: ((KeyEvent) -> Boolean)? = null,
    val onBack: (() -> Any?)? = null,
    val onSelectEpisode: ((String) -> Any?)? = null,
    val onShowControls: (() -> Any?)? = null,
    val onControlsVisible: ((Boolean) -> Any?)? = null,
    val loading: Boolean = false,
    val onSeek: ((Double) -> Any?)? = null,
    val banner: Any? = null,
)

/** The same screen description under the name the player screens build it by. */
typealias ScreenConfig = ScreenActions
