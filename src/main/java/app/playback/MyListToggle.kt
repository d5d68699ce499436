package app.playback

import app.guide.ProfileState

/** Removes the key from My List when saved, else adds it. */
class MyListToggle(val kind: Int, val key: String, val saved: Boolean) : (ProfileState) -> ProfileState {
    override fun invoke(state: ProfileState): ProfileState =
        state.copy(myList = if (saved) state.myList - key else state.myList + key)
}
