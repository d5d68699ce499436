package app.sync2

import app.AppModel
import app.ProfileRules
import app.UiState
import app.guide.DroppableItem
import app.guide.HistoryStore
import app.guide.PendingChange
import app.guide.Profile
import app.guide.ProfileData
import app.guide.Settings2
import app.guide.SyncPayload
import app.guide.TimedItem
import app.guide.WatchProgress
import com.zalmemex.engine.EngineAdapter

/**
 * The engine's account model (EngineAdapter's target, an AppModel) as SyncManager reads it: the
 * outbox of queued profile changes, the account state, the profiles and their data.
 */
class AppViewModel(@JvmField val model: AppModel) {
    val outbox: Outbox
        get() = Outbox(model.changes)

    /** Publishes the outbox with the rest of the committed state. */
    fun saveOutbox() {
        model.commitState()
    }

    val account: UiState
        get() = model.uiState()

    val profiles: List<Profile>
        get() = model.profiles.filterIsInstance<Profile>()

    fun profileData(id: String): ProfileData = model.dataFor(id)

    fun defaultProfileData(): ProfileData = model.defaultProfileData()

    /** Queued items whose rejection the user is not told about: those the store may drop. */
    val silentItems: Set<Any>
        get() = model.changes.entries.flatMap { (it as PendingChange).changes }.filterIsInstance<DroppableItem>().toSet()

    val host: androidx.lifecycle.d0_2<*>?
        get() = model.host

    val serverOffset: Long
        get() = model.uiState().serverOffset
}

/** The queue of pending profile changes, oldest first. */
class Outbox(@JvmField val store: HistoryStore) {
    @Suppress("UNCHECKED_CAST")
    val items: List<PendingChange>
        get() = store.entries as List<PendingChange>

    val key: Long
        get() = store.latestTimestamp

    fun dropFirst(count: Int) {
        store.trim(count)
    }

    fun replace(data: SyncPayload) {
        store.restore(data)
    }
}

/** A saved outbox: its latest timestamp, the queued changes and the version map. */
fun OutboxData(key: Long, entries: List<PendingChange>, versions: Map<String, String>): SyncPayload =
    SyncPayload(entries, versions, key)

@Suppress("UNCHECKED_CAST")
val PendingChange.items: List<TimedItem>
    get() = changes as List<TimedItem>

fun TimedItem.createdAt(): Long = timestamp

val Settings2.syncedKeys: Set<String>
    get() = lockedKeys.filterIsInstance<String>().toSet()

val Settings2.parentalMax: String
    get() = maxRating ?: ""

val Settings2.pinUnrated: Boolean
    get() = pinForUnrated

/** Account settings the platform syncs. */
val syncableSettings: Set<String> = setOf("parentalMax", "pinUnrated")

/** A stored pin that can be checked: a hash, or 4 to 8 digits; "" is none (the rows' form for no pin). */
fun isValidPin(pin: String): Boolean =
    pin.isNotEmpty() && (app.guide.PinHasher.isHashed(pin) || (pin.length in 4..8 && pin.all { it.isDigit() }))

/** Whether the profile and its data are still what a new profile gets. */
fun matchesDefaults(profile: Profile, data: ProfileData, defaults: ProfileData): Boolean =
    !ProfileRules.hasLocalData(profile, data, defaults)

val Profile.avatar: String
    get() = avatarRef ?: ""

val Profile.isKids: Boolean
    get() = kids

val Profile.theme: String
    get() = maxRating ?: ""

/** A title's watch progress as a kind-4 profile item carries it. */
class SavedPosition(val position: Double, val label: String, val updatedAt: Long)

@Suppress("UNCHECKED_CAST")
val ProfileData.channelIds: List<Int>
    get() = favorites as List<Int>

@Suppress("UNCHECKED_CAST")
val ProfileData.recentKeys: List<String>
    get() = myList as List<String>

@Suppress("UNCHECKED_CAST")
val ProfileData.hiddenKeys: Set<String>
    get() = watched as Set<String>

/** WatchProgress keeps the item's time in position (see EngineAdapter.applySyncBundle). */
val ProfileData.positions: Map<String, SavedPosition>
    get() = (progress as Map<String, WatchProgress>).mapValues { (_, value) ->
        SavedPosition(value.fraction, value.device ?: "", value.position)
    }

/* EngineAdapter's sync roles (its target is the AppModel) under the names SyncManager calls. */

val EngineAdapter.viewModel: Any
    get() = AppViewModel(target as AppModel)

private val EngineAdapter.appModel: AppModel
    get() = target as AppModel

fun EngineAdapter.setPendingCount(count: Int) {
    val model = appModel
    model.setUiState(UiState.copy(model.uiState(), null, null, null, null, count, 0L, false, 0L, 0L, 495))
    model.commitState()
}

fun EngineAdapter.setRemoteVersion(version: Long) {
    val model = appModel
    model.setUiState(UiState.copy(model.uiState(), null, null, null, null, 0, 0L, false, version, 0L, 383))
    model.commitState()
}

fun EngineAdapter.setUploadStartedAt(time: Long) = setStateTime(time)

/** The first upload of an unlinked account is done: the account is now linked. */
fun EngineAdapter.finishInitialUpload() = setStateFlag()

fun EngineAdapter.applyRemote(remote: ProfilesBundle, idMap: Map<String, String>) = applySyncBundle(remote, idMap)

/** The server holds no profiles: queue the local ones for upload. */
fun EngineAdapter.onRemoteEmpty() = queueUnsyncedProfiles()

/** Opens the account on screen: publishes the state and the profiles. */
fun EngineAdapter.unlock() {
    val model = appModel
    model.commitState()
    model.commitProfiles()
    model.refreshProfiles()
}

/** Reports entries discarded after a reset: rejected of the discarded total, to the host. */
fun EngineAdapter.reportDiscarded(entries: Int, rejected: Int) = updateProgress(rejected, entries)
