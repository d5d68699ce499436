package app.sync2

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import app.catalog.CatalogStore
import app.guide.Availability
import app.guide.AvailabilityStatus
import app.guide.HistoryStore
import app.guide.MediaInfo
import app.guide.PairingPanel
import app.playback.LogoutReason
import app.tvguide.TvGuideKt
import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException

/**
 * The account's live data: the session the platform granted, the channel line-up with each
 * channel's availability, the EPG and VOD titles seen so far, and the load state the screens
 * show. Reads go to [authSource], the TvApiClient over the engine; local copies go to [storage].
 * MainActivity builds one per activity; AppContext builds one over the open SDK and sets its client.
 */
class AccountRepository(context: Context) {

    companion object {
        /** Back-off after consecutive failed refreshes: failure n waits entry n-1, in ms. */
        @JvmField
        val CHANNEL_FILTERS: List<Long> = listOf(60_000L, 300_000L, 900_000L)

        /** Plan labels shown when the account carries none of its own. */
        @JvmField
        val PLAN_LABELS: List<String> = emptyList()

        @JvmField
        val DEFAULT_LIST: List<Any> = emptyList()

        /**
         * Takes over a session the platform granted (login, resume or pairing): the state
         * becomes Ready, the error is cleared and a non-empty session key is kept for resume.
         */
        @JvmStatic
        fun applySessionState(repository: AccountRepository, session: PSession, key: String?) {
            repository.session0.value = session
            if (key != null) {
                repository.sessionKey = key
            }
            repository.lastError = null
            repository.loggedOut = null
            repository.setLoadState(LoadState.Ready)
            repository.generation++
            repository.refreshPlayer()
        }

        /** The message shown for a platform error; unknown codes show the platform's text. */
        @JvmStatic
        fun errorMessageForCode(repository: AccountRepository?, error: PlatformException): String =
            when (error.code) {
                6 -> "Muitas tentativas. Aguarde alguns minutos."
                8 -> "O c\u00f3digo expirou."
                else -> if (error.message.isNullOrEmpty()) {
                    "Sem conex\u00e3o com o servidor (" + error.code + ")."
                } else {
                    error.message
                }
            }
    }

    @JvmField
    val context: Context = context.applicationContext ?: context

    /** The TvApiClient over the engine; set by [attach] once the SDK is open. */
    lateinit var authSource: TvApiClient

    /** Profiles sync over the same client; built by [attach]. */
    lateinit var logger: SyncManager

    @JvmField
    val storage: CatalogStore = TvGuideKt.defaultStorage(this.context.filesDir)

    @JvmField
    val history = HistoryStore()

    /** Wall clock, in ms. */
    @JvmField
    val clock: () -> Any = { System.currentTimeMillis() }

    @JvmField
    val delayer: suspend (Long) -> Unit = { delay(it) }

    /** The view model's handle, set while a session screen is up. */
    @JvmField
    var lifecycleOwner: androidx.lifecycle.d0_2<*>? = null

    @JvmField
    var session: androidx.lifecycle.d0_2<*>? = null

    @JvmField
    var autoReconnect: Boolean = true

    @JvmField
    var isLinkedFlag: Boolean = false

    /** Bumped on every new session; results of older requests are dropped when it moved on. */
    @JvmField
    var generation: Int = 0

    @JvmField
    var retryDelayMs: Long = 10_000L

    @JvmField
    var sessionKey: String? = null

    @JvmField
    var loggedOut: LogoutReason? = null

    @JvmField
    var lastError: PlatformException? = null

    val error: PlatformException?
        get() = lastError

    /** Whether the network is up; the connectivity listener sets it on each change. */
    var isLoading: Boolean = false

    @JvmField
    val session0: MutableState<PSession?> = mutableStateOf(null)

    @JvmField
    val loadState: MutableState<LoadState> = mutableStateOf(LoadState.Idle)

    @JvmField
    val detailStatusState: MutableState<LoadState> = mutableStateOf(LoadState.Idle)

    @JvmField
    val pairingPanel: MutableState<PairingPanel?> = mutableStateOf(null)

    @JvmField
    val devices: MutableState<ActiveDevices?> = mutableStateOf(null)

    @JvmField
    val accountState: MutableState<CatalogState> = mutableStateOf(CatalogState.EMPTY)

    /** Raw availability per channel number, as the platform last reported it. */
    @JvmField
    val itemList: MutableState<Map<Int, AvailabilityStatus>> = mutableStateOf(emptyMap())

    /** [itemList] with each source's status copied onto the channels aliased to it. */
    @JvmField
    val channelStates: State<Map<*, *>> = derivedStateOf<Map<*, *>> { StateComputation(this, 3).b() as Map<*, *> }

    @JvmField
    val offAirChannels: MutableState<Set<Int>> = mutableStateOf(emptySet())

    /** Faults the player reported, by channel. */
    @JvmField
    val faults = k0.u_2<Any, Any>()

    /** Service keys whose stream failed to open. */
    @JvmField
    val failedServices = HashSet<Long>()

    /** Program entries seen in the EPG, by program id. */
    @JvmField
    val programs = HashMap<String, ProgramEntry>()

    /** VOD titles seen so far, by title id. */
    @JvmField
    val titles = HashMap<String, Any>()

    /** Title id of each VOD key (version or episode key). */
    @JvmField
    val titleIds = HashMap<String, String>()

    /** Stream URL of each VOD key. */
    @JvmField
    val streamUrls = HashMap<String, String>()

    /** Service key of each channel number. */
    @JvmField
    val serviceKeys = HashMap<Int, Long>()

    @JvmField
    val entries = HashMap<String, MediaInfo>()

    @JvmField
    val generations = ArrayList<Int>()

    /** Keys of the channels behind the parental PIN. */
    @JvmField
    val lockedChannelKeys = HashSet<String>()

    /** Channel to return to, set when playback leaves it for a while. */
    @JvmField
    var pendingRecord: Int? = null

    /** Title ids found by each VOD search, by query. */
    @JvmField
    val detailMap = HashMap<String, List<String>>()

    /** Titles a search found that the catalogue does not list, by title id; the first one found stays. */
    @JvmField
    val blockedKeys = HashMap<String, TitleEntry>()

    /** VOD searches still running, by query. */
    @JvmField
    val pendingMap = HashSet<String>()

    @JvmField
    var player: app.playback.PlayerSession? = null

    @JvmField
    var cachedFilter: FilteredLive? = null

    @JvmField
    var filterReady: Boolean = false

    /** The EPG of [channelIds] over [range], asked for in batches of 50 channels and merged. */
    suspend fun fetchInBatches(range: TimeRange, channelIds: List<Long>): HashMap<Long, List<ProgramEntry>> {
        val merged = HashMap<Long, List<ProgramEntry>>()
        for (batch in channelIds.chunked(50)) {
            val epg = authSource.fetchEpg(batch.toLongArray(), range.fromMs, range.toMs)
            merged.putAll(epg)
            for (entries in epg.values) {
                for (entry in entries) programs[entry.channelId.toString() + ":" + entry.start] = entry
            }
        }
        return merged
    }

    /** One page of the VOD catalogue; titles seen are remembered for the player. */
    suspend fun fetchPage(offset: Int, limit: Int): VodPage {
        val page = authSource.fetchVodPage("", "", if (offset > 0) offset.toString() else "", limit, false, null)
        for (title in page.titles) titles.putIfAbsent(title.id, title)
        return page
    }

    /** The brand of the session's franchise, null when it has none. */
    suspend fun loadBrand(): Brand? {
        val id = session0.value?.franchiseId?.toLongOrNull() ?: return null
        return authSource.brand(id)
    }

    fun setLoadState(state: LoadState) {
        loadState.value = state
    }

    fun getCurrentProgram(): PSession? = session0.value

    fun setLastError(panel: PairingPanel?) {
        pairingPanel.value = panel
    }

    fun currentPlayer(): app.playback.PlayerSession? = player

    fun isFilterReady(): Boolean = filterReady

    fun isOnline(): Boolean = isLoading

    fun pendingChannelId(): Int? = pendingRecord

    fun setPendingRecord(number: Int, unused: Any?) {
        pendingRecord = number
    }

    fun lockedKeys(): HashSet<String> = HashSet(lockedChannelKeys)

    fun findEntry(key: String): MediaInfo? = entries[key]

    fun findProgram(id: String): ProgramEntry? = programs[id]

    fun findServiceKey(channelId: Int): Long? = serviceKeys[channelId]

    fun findStreamUrl(key: String): String? = streamUrls[key]

    fun findTitleId(key: String): String? = titleIds[key]

    /** The stream URLs of the other keys of the same title. */
    fun streamsFor(key: String): List<String> {
        val titleId = titleIds[key] ?: return emptyList()
        return titleIds.filter { it.value == titleId && it.key != key }.keys.mapNotNull { streamUrls[it] }
    }

    /** Records what the player learned of a channel; null clears it. */
    fun setAvailability(channelId: Int, availability: Availability?) {
        val offAir = HashSet(offAirChannels.value)
        if (availability == Availability.OffAir) offAir.add(channelId) else offAir.remove(channelId)
        offAirChannels.value = offAir
        val states = HashMap(itemList.value)
        when (availability) {
            null, Availability.Ok -> states.remove(channelId)
            Availability.OffAir -> states[channelId] = AvailabilityStatus.OffAir
            else -> states[channelId] = AvailabilityStatus.Off
        }
        itemList.value = states
    }

    fun addGeneration(generation: Int) {
        generations.add(generation)
    }

    suspend fun delayIfPositive(ms: Long) {
        if (ms > 0L) delayer(ms)
    }

    /** Asks the platform again for the session when the last attempt failed. */
    suspend fun reconnectIfNeeded() {
        if (lastError != null && autoReconnect && this::authSource.isInitialized) {
            resumeAccountSession(this)
        }
    }

    /** One refresh of the session; true when it went through. */
    suspend fun prefetchLoop(): Boolean {
        if (!this::authSource.isInitialized) return false
        val client = authSource
        return try {
            applySessionState(this, client.resumeSession(), null)
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: PlatformException) {
            lastError = e
            false
        }
    }

    fun handleCredentialChange() {
        setLoadState(LoadState.Loading)
        refreshPlayer()
    }

    fun refreshProfiles(force: Boolean) {
        detailStatusState.value = LoadState.Loading
        if (this::logger.isInitialized) logger.maybeRefresh()
        detailStatusState.value = LoadState.Ready
    }

    fun restartEngine() {
        lastError = null
        setLoadState(LoadState.Loading)
    }

    /** Republishes the session so the player and screens read it again. */
    fun refreshPlayer() {
        session0.value = session0.value
    }

    /** Ends the session for the given reason. */
    fun handleStateChange(reason: LogoutReason, callWebLogout: Boolean) {
        loggedOut = reason
        session0.value = null
        sessionKey = null
        setLoadState(LoadState.Idle)
        if (callWebLogout) {
            Log.i("AccountRepository", "logout: $reason")
        }
    }

    /** A credential the platform refused: the state fails with that reason. */
    fun reportAuthFailure(code: Any) {
        Log.w("AccountRepository", "auth failure: $code")
        session0.value = null
        setLoadState(LoadState.Failed)
    }
}
