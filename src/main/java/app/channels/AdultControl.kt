package app.channels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.guide.Catalog
import app.guide.VodItem

/**
 * The adult-content lock of the session: which adult group the account PIN unlocked and which
 * adult channel is tuned. Every relock moves generation on, so a PIN entered for an older lock
 * state is ignored. The callbacks run on relock, unlock, any change, and when a tuned adult
 * channel is left locked; catalog and settings supply the session's current catalog and account
 * settings.
 */
class AdultControl(
    val onRelock: () -> Unit,
    val onUnlock: () -> Unit,
    val onChange: () -> Unit,
    val onTunedLost: () -> Unit,
    val catalogProvider: () -> Any?,
    val settingsProvider: () -> Any?,
) {
    var generation = 0
    val tunedAdultChannel: MutableState<Int?> = mutableStateOf(null)
    private val unlocked: MutableState<String?> = mutableStateOf(null)

    fun catalog(): Catalog? = catalogProvider() as? Catalog

    fun unlockedGroup(): String? = unlocked.value

    /** The control is active while the catalog has adult groups. */
    fun isEnabled(): Boolean = catalog()?.adultGroups()?.isNotEmpty() == true

    fun isAdultGroup(group: String): Boolean = catalog()?.adultGroups()?.contains(group) == true

    fun isAdultKey(key: String): Boolean = catalog()?.findVod(key)?.isAdult() == true

    /** An adult title is open while any adult group is unlocked. */
    fun isUnlocked(item: VodItem): Boolean = !item.isAdult() || unlocked.value != null

    fun state(): AdultFilter {
        val groups = catalog()?.adultGroups()?.toSet() ?: emptySet()
        val group = unlocked.value
        // Without adult groups no channel waits for a group unlock.
        return AdultFilter(groups, group, group != null, false, groups.isEmpty())
    }

    fun unlock(group: String) {
        unlocked.value = group
        onUnlock()
        onChange()
    }

    /** Closes the unlocked group; a tuned adult channel is left first, then forgotten. */
    fun lock(reason: LockReason) {
        generation++
        if (unlocked.value == null) {
            return
        }
        unlocked.value = null
        onRelock()
        if (tunedAdultChannel.value != null) {
            onTunedLost()
            tunedAdultChannel.value = null
        }
        onChange()
    }
}
