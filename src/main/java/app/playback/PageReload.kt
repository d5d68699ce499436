package app.playback

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The retry of a failed page: set records the page's mode as the one asked for again and polls the session
 * now, so the page's content loads anew.
 */
class PageReload(val vm: TvSessionViewModel) {
    /** The mode of the page asked for last; null before any retry. */
    val requested: MutableState<ProgramMode?> = mutableStateOf(null)

    fun set(mode: ProgramMode) {
        requested.value = mode
        PollTask(vm)()
    }
}
