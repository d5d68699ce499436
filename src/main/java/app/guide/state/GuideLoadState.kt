package app.guide.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.playback.TvSessionViewModel

/** Where the guide's lineup stands: still loading, failed with a message, empty, or ready. */
sealed class GuideLoadState {
    object Loading : GuideLoadState()
    object Empty : GuideLoadState()
    object Ready : GuideLoadState()
    class Error(val message: String) : GuideLoadState()
}

/** The guide's load state: the startup error if one was reported, else the catalog's. */
fun guideLoadState(app: TvSessionViewModel): GuideLoadState {
    val error = app.startupError.value
    val catalog = app.catalog()
    return when {
        error != null -> GuideLoadState.Error(error)
        !catalog.isLoaded() -> GuideLoadState.Loading
        catalog.channels().isEmpty() -> GuideLoadState.Empty
        else -> GuideLoadState.Ready
    }
}

/** The number of the channel the profile watched last, or null. */
fun lastWatchedChannel(app: TvSessionViewModel): Int? = app.profileState().lastChannel

/**
 * A picker opened by key: selected holds what was picked (null while nothing is), and pick hands
 * an item to it and runs onOpen.
 */
class Picker(val key: String, val onOpen: () -> Unit) {
    val selected: MutableState<Any?> = mutableStateOf(null)

    fun pick(item: Any?) {
        selected.value = item
        if (item != null) onOpen()
    }
}

@Composable
fun rememberPicker(key: String, onOpen: () -> Unit): Picker = remember(key) { Picker(key, onOpen) }
