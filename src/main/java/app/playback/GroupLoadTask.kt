package app.playback

import app.channels.GroupLoader

/** Loads one channel group; a result is dropped when the loader's generation moved on meanwhile. */
class GroupLoadTask(val loader: GroupLoader, val group: Any, val generation: Int, val kind: Int) {
    suspend fun run() {
        loader.load(group, generation)
    }
}
