package app.actions

import app.guide.ProfileState

/** Puts the query first in the recent searches, without repeats, keeping at most 8. */
class SearchHistoryUpdate(val query: String, val kind: Int) : (ProfileState) -> ProfileState {
    override fun invoke(state: ProfileState): ProfileState =
        state.copy(recentSearches = (listOf(query) + state.recentSearches.filter { it != query }).take(8))
}
