package app.playback

import app.channels.VodState
import app.guide.WatchProgress

/**
 * Saves how far the title of [state] was watched to the active profile: from 95% on it counts as
 * watched (its progress dropped, the next episode seeded at 1%); above 1% the fraction is stored;
 * at 1% or less nothing changes. Returns whether a progress was saved. A [silent] save is the same
 * save; the caller only shows no toast for it.
 */
fun TvSessionViewModel.persistProgress(state: VodState, silent: Boolean): Boolean {
    val fraction = state.progress()
    if (fraction <= 0.01) return false
    val device = appTarget.name
    val positionMs = (state.pos * 60000.0).toLong()
    updateProfile { profile ->
        val progress = LinkedHashMap(profile.progress)
        var watched = profile.watched
        if (fraction >= 0.95) {
            progress.remove(state.key)
            watched = watched + state.key
            val next = state.next
            if (next != null) progress[next] = WatchProgress(0.01, device, "agora", 0L)
        } else {
            progress[state.key] = WatchProgress(fraction, device, "agora", positionMs)
        }
        profile.copy(progress = progress, watched = watched)
    }
    return true
}
