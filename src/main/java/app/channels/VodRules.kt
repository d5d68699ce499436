package app.channels

import app.guide.Profile
import app.guide.VodItem
import app.playback.TvSessionViewModel
import app.ratings.ratingLevel

/** Whether a title shows in the catalog for the session's profile. */
object VodRules {
    /**
     * Adult titles show only while unlocked; a kids profile (the given one, else the active one)
     * sees only rated titles within its limit.
     */
    @JvmStatic
    fun isVisible(vm: TvSessionViewModel, item: VodItem, profile: Profile?): Boolean {
        if (item.isAdult() && !vm.adultControl.isUnlocked(item)) {
            return false
        }
        val who = profile ?: vm.activeProfile() ?: return true
        return !who.kids || !item.isUnrated() && ratingLevel(item.rating()) <= ratingLevel(who.ratingLimit)
    }
}
