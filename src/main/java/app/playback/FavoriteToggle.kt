package app.playback

import app.guide.Channel
import app.guide.ProfileState

/** Adds the channel's canonical number to the favourites, or removes every variant of it. */
class FavoriteToggle(val favorite: Boolean, val channel: Channel, val vm: TvSessionViewModel, val canonical: Int) : (ProfileState) -> ProfileState {
    override fun invoke(state: ProfileState): ProfileState =
        if (favorite) {
            state.copy(favorites = state.favorites.filter { vm.catalog().canonical(it) != canonical })
        } else {
            state.copy(favorites = state.favorites + canonical)
        }
}
