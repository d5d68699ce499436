package app.sync2

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import app.catalog.CatalogStore
import app.guide.AccountService
import app.guide.AccountStore
import app.guide.Catalog
import app.guide.ProfileState
import app.guide.Availability
import app.guide.AvailabilityStatus
import app.guide.Channel
import app.guide.ChannelRepository
import app.guide.GuidePage
import app.guide.GuideQuery
import app.guide.HistoryStore
import app.guide.MediaInfo
import app.guide.PairingPanel
import app.guide.PinHasher
import app.guide.Program2
import app.guide.Recording
import app.guide.StreamInfo
import app.guide.StreamVariant
import app.playback.PlaybackBackend
import app.playback.Player
import app.settings.GuideSettings
import app.playback.LogoutReason
import kotlinx.coroutines.delay
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.ui.graphics.asImageBitmap
import app.channels.ChannelListRefresher
import app.guide.ConnectionState
import app.guide.ContentInfo
import app.guide.LoginFailed
import app.guide.LoginFailed2
import app.guide.LoginOk
import app.guide.Praca
import app.guide.Profile
import app.guide.ProfileData
import app.guide.Series
import app.guide.ContentDetails
import app.guide.Episode
import app.guide.VodItem
import app.guide.Settings2
import app.playback.Outcome
import app.remote.ClientContext
import app.remote.CredentialsRequest
import app.remote.LoginCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import t0.ImageSource
import java.util.TimeZone
import java.util.concurrent.CancellationException

/**
 * The account's live data: the session the platform granted, the channel line-up with each
 * channel's availability, the EPG and VOD titles seen so far, and the load state the screens
 * show. Reads go to [authSource], the TvApiClient over the engine; local copies go to [storage].
 * MainActivity builds one per activity; AppContext builds one over the open SDK and sets its client.
 */
class AccountRepository(context: Context) : Catalog, AccountStore, PlaybackBackend {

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
            // The account's profiles come with the sign-in.
            repository.refreshProfiles(true)
            repository.loadVod()
            repository.loadLineup()
        }

        /** The message shown for a platform error; unknown codes show the platform's text. */
        @JvmStatic
        fun errorMessageForCode(repository: AccountRepository?, error: PlatformException): String =
            when (error.code) {
                6 -> "Muitas tentativas. Aguarde alguns minutos."
                8 -> "O c\u00f3digo expirou."
                1011 -> "C\u00f3digo inv\u00e1lido ou vencido"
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

    /**
     * Takes the client once the SDK is open, and builds the profiles sync over it: the engine's account model
     * (an AppModel, whose queued changes start the sync) behind its EngineAdapter.
     */
    fun attach(client: TvApiClient) {
        authSource = client
        val model = app.AppModel(
            PlatformDefaults("1234", null, null, null, null, null, 0x1e8),
            d8.a_2 { clock() },
            d8.a_2 { logger.notifyPending(); q7.m_2.a },
            app.UiState(null, null, null, Settings2(null, 16383), 0, 0L, false, 0L, 0L),
        )
        logger = SyncManager(client, com.zalmemex.engine.EngineAdapter(0, model), scope, { clock() as Long }, delayer)
    }

    @JvmField
    val storage: CatalogStore = CatalogStore(java.io.File(this.context.filesDir, "tvp"), java.io.File(this.context.filesDir, "tvp"), null)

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

    /** Whether the network is up; the connectivity listener sets it on each change (a state: screens follow it). */
    var isLoading: Boolean by mutableStateOf(false)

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
    var cachedFilter: ChannelCatalog? = null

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
    override suspend fun fetchPage(offset: Int, limit: Int): VodPage {
        val page = authSource.fetchVodPage("", "", if (offset > 0) offset.toString() else "", limit, false, null)
        for (title in page.titles) titles.putIfAbsent(title.id, title)
        return page
    }

    /** The brand last loaded by loadBrand; null until one is. */
    var brand: Brand? = null

    /** The brand of the session's franchise, null when it has none; the one loaded is kept. */
    suspend fun loadBrand(): Brand? {
        val id = session0.value?.franchiseId?.toLongOrNull() ?: return null
        return authSource.brand(id).also { brand = it }
    }

    override fun getFeatures(): Brand2? = brand

    /** The session's account may record (replay). */
    override fun hasRecordingAccess(): Boolean = session0.value?.replay == true

    fun setLoadState(state: LoadState) {
        loadState.value = state
    }

    fun getCurrentProgram(): PSession? = session0.value

    fun setLastError(panel: PairingPanel?) {
        pairingPanel.value = panel
    }

    fun currentPlayer(): app.playback.PlayerSession? = player

    fun isFilterReady(): Boolean = filterReady

    override fun isOnline(): Boolean = isLoading

    fun pendingChannelId(): Int? = pendingRecord

    fun setPendingRecord(number: Int, unused: Any?) {
        pendingRecord = number
    }

    fun lockedKeys(): HashSet<String> = HashSet(lockedChannelKeys)

    override fun findEntry(key: String): MediaInfo? = entries[key] ?: vod.value.entries[key]

    /** The session's on-demand catalogue; replaced when a load finishes, so the screens read it as state. */
    @JvmField
    val vod: MutableState<VodCatalog> = mutableStateOf(VodCatalog.EMPTY)

    /** Loads the on-demand catalogue of the session (adult titles when the account has them). */
    fun loadVod() {
        if (!this::authSource.isInitialized) return
        scope.launch {
            try {
                // Stamped when it lands, after every sync stamp so far, so getLastSyncMs changes and the home takes the titles.
                vod.value = VodCatalog.load(authSource, !isAdultHidden()) { maxOf(System.currentTimeMillis(), getLastSyncMs() + 1) }
            } catch (e: PlatformException) {
                Log.w("AccountRepository", "vod catalogue: " + e.code)
            }
        }
    }

    /**
     * Loads the session's live line-up (the platform's catalog), keeps each channel's service key, which the guide
     * and the player ask the engine with, and builds the line-up from it (buildLineup).
     */
    fun loadLineup() {
        if (!this::authSource.isInitialized) return
        scope.launch {
            try {
                val result = authSource.fetchCatalog("")
                for (c in result.channels) serviceKeys[c.number] = c.id
                catalog = core.Catalog(result.version ?: "", result.unchanged, result.app, result.channelGroups, result.channels,
                    result.vodGroups, result.titles, result.titlesPaged, result.families, result.networks)
                buildLineup(this)
                // Today's and tomorrow's EPG of the line-up for the guide and the player, which goes on reading what airs
                // across midnight; the catalog state is set again so the guide redraws with it.
                val ms = System.currentTimeMillis()
                val now = ((ms + TimeZone.getDefault().getOffset(ms)) / 60000L).toInt()
                loadProgrammes(now - now % 1440, now - now % 1440 + 2880)
                // The franchise's brand says whether the guide offers its recordings tab.
                loadBrand()
                accountState.value = CatalogState(accountState.value.live)
            } catch (e: PlatformException) {
                Log.w("AccountRepository", "line-up: " + e.code)
            }
        }
    }

    /** The catalog the line-up was last loaded from; null until one is. */
    private var catalog: core.Catalog? = null

    /** The channel state ChannelStateBuilder last built; its live part is the line-up the channel lists read. */
    @JvmField
    var channelState = AdultFilter(null, null, null)

    /**
     * Builds the live part of the channel state (ChannelStateBuilder) from the catalog with the settings' channel
     * grouping (region) and state (stateCode), and makes it the line-up: its channels all, its displayed ones listed,
     * its groups the group names.
     */
    private suspend fun buildLineup(scope: CoroutineScope) {
        val source = catalog ?: return
        val settings = playerConfig
        val now = System.currentTimeMillis()
        val builder = ChannelStateBuilder(this, Scheduler(settings.region, settings.stateCode, "", "", ""), source, channelState,
            null, now, null, emptySet<Any>(), now, null)
        channelState = (builder as suspend CoroutineScope.() -> Any?).invoke(scope) as AdultFilter
        val live = channelState.live
        accountState.value = CatalogState(LiveCatalog(live.channels, live.displayed, live.genres, emptyMap<Any, Any>(), emptyMap<Any, Any>()))
    }

    override fun findVod(key: String): VodItem? = vod.value.items[key]

    override fun hasVod(): Boolean = vod.value.items.isNotEmpty()

    override fun series(): List<Series> = vod.value.series

    override fun movies(): List<ContentDetails> = vod.value.movies

    override fun episode(series: Series, season: Int, number: Int): Episode? =
        vod.value.episodes[series.id + ":" + season + ":" + number]

    fun findProgram(id: String): ProgramEntry? = programs[id]

    fun findServiceKey(channelId: Int): Long? = serviceKeys[channelId]

    fun findStreamUrl(key: String): String? = streamUrls[key] ?: vod.value.streams[key]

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

    /** At the screen limit: asks the platform again for the session, then for the account's screens in use. */
    override fun requestScreen() {
        if (!this::authSource.isInitialized) return
        scope.launch {
            resumeAccountSession(this@AccountRepository)
            loadSubscriptionDevices(this@AccountRepository)
        }
    }

    /** One refresh of the session; true when it went through. */
    suspend fun prefetchLoop(): Boolean {
        if (!this::authSource.isInitialized) return false
        val client = authSource
        return try {
            applySessionState(this, client.resumeSession(), null)
            failures = 0
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: PlatformException) {
            lastError = e
            failures++
            false
        }
    }

    fun handleCredentialChange() {
        setLoadState(LoadState.Loading)
        refreshPlayer()
    }

    fun refreshProfiles(force: Boolean) {
        detailStatusState.value = LoadState.Loading
        if (this::logger.isInitialized) {
            // A forced refresh (a new sign-in) does not wait out the 10 s since the last attempt, nor give way to a sync
            // in flight, which may have gone out before the session: it runs when that one ends.
            if (force) logger.refreshJob = logger.scope.launch { logger.refresh() } else logger.maybeRefresh()
        }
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
            if (this::authSource.isInitialized) authSource.engine.logout(object : com.zalmemex.engine.Callback<Void> {
                override fun onSuccess(result: Void?) {}
                override fun onError(exception: com.zalmemex.engine.TVCoreException) {
                    Log.w("AccountRepository", "logout: " + exception.message)
                }
            })
        }
    }

    /** A credential the platform refused: the state fails with that reason. */
    fun reportAuthFailure(code: Any) {
        Log.w("AccountRepository", "auth failure: $code")
        session0.value = null
        setLoadState(LoadState.Failed)
    }

    // ---- ChannelRepository: the line-up of accountState, the EPG entries seen and the account's choices ----

    /** Channel keys the user marked as favourite. */
    @JvmField
    val favourites = LinkedHashSet<String>()

    /** Ids the user pinned to the top of the line-up. */
    @JvmField
    val pinnedIds = LinkedHashSet<String>()

    /** Programmes last opened, newest first. */
    @JvmField
    val recentlyWatched = ArrayList<Recording>()

    @JvmField
    var guideSettings: GuideSettings = GuideSettings.DEFAULT

    @Suppress("UNCHECKED_CAST")
    private fun lineup(): List<Channel> = accountState.value.live.all as List<Channel>

    @Suppress("UNCHECKED_CAST")
    private fun listed(): List<Channel> = accountState.value.live.listed as List<Channel>

    @Suppress("UNCHECKED_CAST")
    private fun groupNames(): List<String> = accountState.value.live.groups as List<String>

    /** Local minutes since the epoch of an EPG time (epoch seconds), the unit of Program2. */
    private fun minutesOf(seconds: Long): Int {
        val ms = seconds * 1000L
        return ((ms + TimeZone.getDefault().getOffset(ms)) / 60000L).toInt()
    }

    private fun numberOfService(serviceKey: Long): Int? = serviceKeys.entries.firstOrNull { it.value == serviceKey }?.key

    private fun toProgram(id: String, entry: ProgramEntry): Program2 = Program2(
        id, numberOfService(entry.channelId) ?: 0, entry.title, entry.rating,
        minutesOf(entry.start), minutesOf(entry.stop), entry.category, entry.description, entry.replay,
    )

    override fun isLoaded(): Boolean = accountState.value !== CatalogState.EMPTY

    override fun getFavourites(): Set<*> = LinkedHashSet(favourites)

    override fun getChannelsByCategory(categoryId: Int): List<*> =
        groupNames().getOrNull(categoryId)?.let { getChannelsInGroup(it) } ?: emptyList<Channel>()

    /** The title ids the platform's VOD search found for the query (detailMap; empty until it answered). */
    override fun search(query: String): List<*> = detailMap[query.trim()] ?: emptyList<String>()

    override fun getProgramme(id: String): Program2? = programs[id]?.let { toProgram(id, it) }

    override fun getChannel(number: Int): Channel? = lineup().firstOrNull { it.number == number }

    override fun getChannels(): List<*> = listed()

    override fun getGroupChannels(groupId: Int): Collection<*> = getChannelsByCategory(groupId)

    override fun getChannelsInGroup(group: String): List<*> = listed().filter { it.groups.contains(group) }

    /** The platform keeps no custom playlists: the groups are the lists. */
    override fun getPlaylists(): List<*> = groupNames()

    override fun query(query: GuideQuery, offset: Int, limit: Int): GuidePage {
        val found = if (query.text.isBlank()) emptyList() else listed().filter { it.name.contains(query.text.trim(), ignoreCase = true) }
        return GuidePage(found.drop(offset).take(limit), found.size)
    }

    override fun removePlaylist(id: String) {
        pinnedIds.remove(id)
    }

    override fun getGroups(): List<*> = groupNames()

    /** The stream URL of a VOD key, or the key itself when none is known. */
    override fun resolve(key: String): String = streamUrls[key] ?: key

    override fun isEmpty(): Boolean = lineup().isEmpty()

    override fun getVersion(): Int = generation

    override fun getCategories(): List<*> = lineup().mapNotNull { it.category }.filter { it.isNotEmpty() }.distinct()

    override fun verifyParentalPin(typed: String, stored: String?): Boolean = PinHasher.matchesPin(typed, stored)

    override fun getChannelCount(): Int = listed().size

    override fun getStreamingUrl(channelId: String, live: Boolean): StreamInfo? =
        streamUrls[channelId]?.let { StreamInfo(it, live) }

    override fun setFavourite(id: String, favourite: Boolean) {
        if (favourite) favourites.add(id) else favourites.remove(id)
    }

    override fun getFirstNumber(): Int = listed().minOfOrNull { it.number } ?: 0

    override fun getLastNumber(): Int = listed().maxOfOrNull { it.number } ?: 0

    /** The EPG of the whole line-up between two local minutes, as Program2 sorted by start. */
    override suspend fun loadProgrammes(from: Int, to: Int): Any? {
        val offset = TimeZone.getDefault().getOffset(System.currentTimeMillis()).toLong()
        fetchInBatches(TimeRange(from * 60000L - offset, to * 60000L - offset), serviceKeys.values.toList())
        return programs.entries.map { toProgram(it.key, it.value) }
            .filter { it.end > from && it.start < to }
            .sortedBy { it.start }
    }

    /** A programme by id; when not seen yet, the channel's EPG around now is fetched first. */
    override suspend fun loadProgramme(number: Int, id: String): Any? {
        val key = serviceKeys[number]
        if (programs[id] == null && key != null) {
            val now = System.currentTimeMillis()
            fetchInBatches(TimeRange(now - 86_400_000L, now + 86_400_000L), listOf(key))
        }
        return getProgramme(id)
    }

    override fun getPendingChanges(): List<*> =
        if (this::logger.isInitialized) (logger.engine.viewModel as AppViewModel).outbox.items else emptyList<Any>()

    override fun hasPin(): Boolean {
        if (!this::logger.isInitialized) return false
        val pin = (logger.engine.viewModel as AppViewModel).account.settings.pin
        return pin != null && isValidPin(pin)
    }

    override fun getStatus(number: Int): AvailabilityStatus =
        channelStates.value[number] as? AvailabilityStatus ?: AvailabilityStatus.Ok

    override fun checkStatus(number: Int): AvailabilityStatus = itemList.value[number] ?: AvailabilityStatus.Ok

    /** Adult channels and titles stay hidden unless the account's package includes them. */
    override fun isAdultHidden(): Boolean = session0.value?.adult != true

    /** The listed channels, with the hidden ones (off the line-up) too; a praça its network's channel stands for is neither. */
    override fun listChannels(includeHidden: Boolean): List<*> =
        if (includeHidden) lineup().filter { it.off || it in listed() } else listed().filter { !(it.adult && isAdultHidden()) }

    override fun listGroups(includeHidden: Boolean): List<*> {
        if (includeHidden) return groupNames()
        val shown = (listChannels(false) as List<Channel>).flatMap { it.groups }.toSet()
        return groupNames().filter { it in shown }
    }

    override fun getSettings(): GuideSettings = guideSettings

    override fun getProgrammeAt(number: Int, time: Int): Program2? {
        val key = serviceKeys[number] ?: return null
        return programs.entries.firstOrNull {
            it.value.channelId == key && minutesOf(it.value.start) <= time && time < minutesOf(it.value.stop)
        }?.let { toProgram(it.key, it.value) }
    }

    override fun getCurrentProgramme(number: Int): Program2? {
        val ms = System.currentTimeMillis()
        return getProgrammeAt(number, ((ms + TimeZone.getDefault().getOffset(ms)) / 60000L).toInt())
    }

    override fun saveRecentlyWatched(snapshot: Recording) {
        recentlyWatched.removeAll { it.program.id == snapshot.program.id }
        recentlyWatched.add(0, snapshot)
        snapshot.raw?.let { programs[snapshot.program.id] = it }
    }

    /** The platform keeps no custom playlists, so they were never synced. */
    override fun getCustomPlaylistsLastSync(): Long = 0L

    override fun nextNumber(number: Int): Int {
        val numbers = listed().map { it.number }.sorted()
        return numbers.firstOrNull { it > number } ?: numbers.firstOrNull() ?: number
    }

    override fun previousNumber(number: Int): Int {
        val numbers = listed().map { it.number }.sorted()
        return numbers.lastOrNull { it < number } ?: numbers.lastOrNull() ?: number
    }

    /** Each channel number of the group with its position inside the group. */
    override fun getGroupRanks(group: String): Map<*, *> {
        val ranks = LinkedHashMap<Int, Any?>()
        for ((index, channel) in (getChannelsInGroup(group) as List<Channel>).withIndex()) {
            ranks[channel.number] = channel.groupRanks?.get(group) ?: index
        }
        return ranks
    }

    override fun getLockedNumbers(): Set<*> = lineup().filter { it.locked }.map { it.number }.toSet()

    override fun getPinnedIds(): Set<*> = LinkedHashSet(pinnedIds)

    override fun isParentalLocked(): Boolean = lineup().any { it.locked }

    override fun getVariants(familyId: String): List<*> =
        if (familyId.isEmpty()) emptyList<Channel>() else lineup().filter { it.familyId == familyId }

    override fun contains(id: String): Boolean = entries.containsKey(id) || programs.containsKey(id)

    // ---- AccountService: sign-in, profiles and the account's sync, over authSource, storage and the engine's view model ----

    /** Runs the account's sign-in and refresh requests; closed with the repository. */
    @JvmField
    val scope = MainScope()

    @JvmField
    var selectedProfileId: String? = null

    @JvmField
    var lastSignIn: LoginOk? = null

    @JvmField
    var customLabel: String? = null

    /** Refreshes that failed in a row; a refresh that goes through resets it. */
    @JvmField
    var failures: Int = 0

    /** The account's settings; a state, so the screens that show them follow a change. */
    var playerConfig: Settings2 by mutableStateOf(Settings2(null, 16383))

    private fun appViewModel(): AppViewModel? =
        if (this::logger.isInitialized) logger.engine.viewModel as? AppViewModel else null

    override fun getCount(): Int = lineup().size

    override fun getStream(id: String, isMovie: Boolean): StreamInfo? = getStreamingUrl(id, !isMovie)

    /** The image stored under url, decoded and scaled to width w. */
    override fun getImageSource(url: String, w: Int): ImageSource? {
        val bytes = loadBytes(url) ?: return null
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
        val scaled = if (w > 0 && bitmap.width > w) Bitmap.createScaledBitmap(bitmap, w, bitmap.height * w / bitmap.width, true) else bitmap
        return t0.e_2(scaled.asImageBitmap())
    }

    /** How the account last signed in, as device.json keeps it. */
    override fun getActiveProfile(): String? = storage.readLoginMethod()

    override fun setActiveProfile(profile: String) {
        storage.saveLoginMethod(profile)
    }

    override fun removeProfile(id: String) {
        val model = appViewModel()?.model
        if (model != null) {
            model.profiles.removeAll { (it as Profile).id == id }
            model.dataById.remove(id)
            model.changes.removeProfile(id)
            model.changes.addProfileEntries(id, listOf(app.guide.ProfileDeleteChange(clock() as Long)))
            model.commitProfiles()
            model.commitState()
            model.syncJob.b()
        }
        storage.clearProfile(id)
    }

    override fun removeKey(key: String) {
        entries.remove(key)
        streamUrls.remove(key)
        titleIds.remove(key)
    }

    override fun setFavorite(id: String, fav: Boolean) = setFavourite(id, fav)

    override fun getAllChannels(): List<*> = lineup()

    /** The channel number at a position of the line-up, and back. */
    override fun getRank(index: Int): Int = listed().getOrNull(index)?.number ?: index

    override fun getIndexOf(number: Int): Int = listed().indexOfFirst { it.number == number }

    override fun getChannelStatus(index: Int): AvailabilityStatus = checkStatus(index)

    /** Fetches the detail (seasons and episodes) of each series seen so far; getContentInfo reads it. */
    override fun refreshEpisodes() {
        val ids = titles.values.filterIsInstance<TitleEntry>().filter { it.kind == "series" }.map { it.id }
        scope.launch {
            for (id in ids) {
                try {
                    titles[id] = authSource.fetchVodDetail(id)
                } catch (e: PlatformException) {
                    // That series stays without detail until the next refresh.
                }
            }
        }
    }

    override fun getProgramme(index: Int, idx: Int): Program2? = getProgrammeAt(index, idx)

    override fun getProgrammeById(id: String): Program2? = getProgramme(id)

    override fun runOnSession(action: ChannelListRefresher): Any? = scope.launch { action() }

    override fun getHistory(): List<*> = ArrayList(recentlyWatched)

    override fun saveSnapshot(recording: Recording) = saveRecentlyWatched(recording)

    override fun isSignedIn(): Boolean = session0.value != null

    override fun getAccountId(): String? = session0.value?.login

    override fun getToken(): String? = session0.value?.sessionId ?: sessionKey

    override fun onSignedOut() = handleStateChange(LogoutReason.SignedOut, false)

    /** Starts a pairing: the code and link the TV shows, or the platform's error. */
    override suspend fun requestCode(spots: Int, message: String): Any? {
        val panel = try {
            val info = authSource.startPairing()
            PairingPanel(info.displayName, info.link, !info.link.isNullOrEmpty(), info.expiresAt, null, info.caseInsensitive)
        } catch (e: PlatformException) {
            PairingPanel(null, null, false, 0L, errorMessageForCode(this, e), false)
        }
        pairingPanel.value = panel
        return panel
    }

    override fun submitCode(code: String, callback: LoginCallback) {
        scope.launch {
            try {
                val result = authSource.loginWithCode(code)
                applySessionState(this@AccountRepository, result.session, result.session.sessionId)
                storage.saveLoginMethod("codigo")
                val ok = LoginOk(result.login ?: result.session.login, result.session.sessionId)
                lastSignIn = ok
                callback.onResult(ok)
            } catch (e: PlatformException) {
                callback.onResult(LoginFailed2(errorMessageForCode(this@AccountRepository, e), e.retryable))
            }
        }
    }

    /** The account PIN, checked by the profiles sync (which unlocks the engine on a match). */
    override fun verifyPin(key: String, pin: String): Boolean =
        this::logger.isInitialized && logger.verifyPin(pin) == Outcome.Done

    override fun loadBytes(key: String): ByteArray? = storage.fileFor(key).takeIf { it.isFile }?.readBytes()

    override fun isLoggedIn(): Boolean = session0.value != null || sessionKey != null

    override fun login(username: String, password: String, callback: ClientContext) {
        scope.launch {
            try {
                val session = authSource.login(username, password)
                applySessionState(this@AccountRepository, session, session.sessionId)
                storage.saveLoginMethod("senha")
                val ok = LoginOk(session.login ?: username, session.sessionId)
                lastSignIn = ok
                callback.onResult(ok)
            } catch (e: PlatformException) {
                callback.onResult(LoginFailed(errorMessageForCode(this@AccountRepository, e), null, e.retryable))
            }
        }
    }

    override fun logout() = handleStateChange(LogoutReason.SignedOut, true)

    override fun getProfile(id: String): ProfileData = appViewModel()?.profileData(id) ?: ProfileData(null, 255)

    /** Replaces the profile with the same id, or adds it, publishes the list and queues the profile for the sync. */
    override fun saveProfile(profile: Profile): Profile {
        val model = appViewModel()?.model ?: return profile
        val index = model.profiles.indexOfFirst { (it as Profile).id == profile.id }
        if (index >= 0) model.profiles[index] = profile else model.profiles.add(profile)
        // The whole profile is queued for the profiles sync.
        val position = if (index >= 0) index else model.profiles.size - 1
        model.changes.addProfileEntries(profile.id, listOf(model.createProfileChange(profile, position)))
        model.commitProfiles()
        model.commitState()
        model.syncJob.b()
        return profile
    }

    override fun setProfileId(password: String) {
        selectedProfileId = password
    }

    override fun getProfileId(): String? = selectedProfileId

    /**
     * "Esqueci o PIN" on the platform (profiles.pinReset): the account and profile PINs go back to the default on
     * every device, and the engine's account model takes the platform's answer.
     */
    override fun resetPins() {
        if (!this::logger.isInitialized) return
        scope.launch {
            try {
                val remote = authSource.resetProfilePin()
                logger.engine.applyRemote(remote, emptyMap())
                logger.engine.setRemoteVersion(remote.version)
            } catch (e: PlatformException) {
                lastError = e
            }
        }
    }

    /** Makes the profile the account's current one; the callback gets whether the account has it. */
    override fun selectProfile(profile: String, callback: d8.c_2) {
        selectedProfileId = profile
        val model = appViewModel()?.model
        if (model != null) {
            model.setUiState(app.UiState.copy(model.uiState(), null, profile, null, null, 0, 0L, false, 0L, 0L, 509))
            model.commitState()
        }
        callback.a(model == null || model.profiles.any { (it as Profile).id == profile })
    }

    override fun deleteProfile(profileId: String, callback: d8.c_2) {
        removeProfile(profileId)
        callback.a(true)
    }

    override fun isPlaying(): Boolean = player != null

    /** Episode handler of season seasonIndex, from the series' detail seen so far; throws when it was not loaded. */
    override fun getContentInfo(item: Series, seasonIndex: Int, handler: Int): ContentInfo {
        val detail = titles[item.id] as? VodDetailEntry ?: throw IllegalStateException("detalhe n\u00e3o carregado")
        val episode = detail.seasons[seasonIndex].episodes[handler]
        return ContentInfo(episode.id, episode.assetId, episode.season, episode.number, episode.title, episode.imageKey, episode.durationMin)
    }

    /** The line-up in pages of 50 channels. */
    override fun getChannelsPage(index: Int): List<*> = listed().chunked(50).getOrNull(index) ?: emptyList<Channel>()

    /** The catalog profiles (groups of titles): the platform's VOD pages come without them. */
    override fun getProfiles(includePlaylists: Boolean): List<*> = emptyList<Any>()

    /** The account's profiles, as the profiles sync keeps them. */
    override fun profiles(): List<Profile> = appViewModel()?.profiles ?: emptyList()

    /**
     * Each profile's state (favourites, lists, progress, choices) as this session changed it; screens observe it.
     * What it shares with the profile's data in the engine's model (favourites, My List, progress, watched,
     * searches, series versions) is read from and saved to that data, which the profiles sync sends and receives.
     */
    @JvmField
    val profileStates = androidx.compose.runtime.mutableStateMapOf<String, ProfileState>()

    @Suppress("UNCHECKED_CAST")
    override fun profileState(profileId: String): ProfileState {
        val state = profileStates[profileId] ?: ProfileState()
        val data = appViewModel()?.model?.dataFor(profileId) ?: return state
        return state.copy(
            favorites = data.favorites as List<Int>, myList = data.myList as List<String>,
            recentSearches = data.searches as List<String>, progress = data.progress as Map<String, app.guide.WatchProgress>,
            watched = data.watched as Set<String>, seriesVersions = data.versions as Map<String, String>,
        )
    }

    override fun updateProfile(profileId: String, update: Function1<ProfileState, ProfileState>) {
        val state = update(profileState(profileId))
        profileStates[profileId] = state
        val data = appViewModel()?.model?.dataFor(profileId) ?: return
        val after = ProfileData.`copy$default`(data, state.favorites, state.myList, state.progress, state.watched,
            null, null, state.recentSearches, state.seriesVersions, 16 or 32)
        if (after != data) saveProfileData(profileId, after)
    }

    /**
     * Stores data as the profile's data in the engine's model and queues the changes from the data it had
     * (added or removed favourites, My List keys and watched keys, changed progress entries, and the
     * history, prefs, searches and versions replaced whole), then starts the sync.
     */
    override fun saveProfileData(profileId: String, data: ProfileData) {
        val model = appViewModel()?.model ?: return
        val before = model.dataFor(profileId)
        val time = (model.clock.b() as Number).toLong()
        val changes = ArrayList<Any>()
        for (channel in before.favorites) if (channel !in data.favorites) changes.add(app.guide.Favorite(channel as Int, time, false))
        for (channel in data.favorites) if (channel !in before.favorites) changes.add(app.guide.Favorite(channel as Int, time, true))
        for (key in before.myList) if (key !in data.myList) changes.add(app.guide.MyListEntry(time, key as String, false))
        for (key in data.myList) if (key !in before.myList) changes.add(app.guide.MyListEntry(time, key as String, true))
        for (key in before.watched) if (key !in data.watched) changes.add(app.guide.Watched(time, key as String, false))
        for (key in data.watched) if (key !in before.watched) changes.add(app.guide.Watched(time, key as String, true))
        for (key in before.progress.keys + data.progress.keys) {
            val value = data.progress[key]
            if (value != before.progress[key]) changes.add(app.guide.ProgressEntry(key as String, value as app.guide.WatchProgress?, time))
        }
        if (data.history != before.history) changes.add(app.guide.History(time, data.history))
        if (data.prefs != before.prefs) changes.add(app.guide.PrefsSaved(data.prefs, time))
        if (data.searches != before.searches) changes.add(app.guide.Searches(time, data.searches))
        if (data.versions != before.versions) changes.add(app.guide.Versions(data.versions, time))
        model.dataById[profileId] = data
        model.profileStore.J(profileId, data)
        model.changes.addProfileEntries(profileId, changes)
        model.commitState()
        model.syncJob.b()
    }

    /** One page of a VOD group from a cursor, as a ProgramRow. */
    override fun fetchCredentials(playlistUrl: String, playlistId: String, credentialsRequest: CredentialsRequest): Any? =
        (suspend {
            val page = authSource.fetchVodPage(playlistUrl, "", playlistId, 50, !isAdultHidden(), null)
            for (title in page.titles) titles.putIfAbsent(title.id, title)
            ProgramRow(page.total, page.nextCursor ?: "", page.titles)
        }).startCoroutineUninterceptedOrReturn(credentialsRequest)

    /** The regions (praças) of the line-up's channels. */
    override fun getPracas(sub: Boolean): List<*> = lineup().flatMap { it.pracas ?: emptyList<Any>() }.distinct()

    override fun findByGroup(storedQuery: String): List<*> = search(storedQuery)

    override fun searchChannels(gid: String): List<*> = getChannelsInGroup(gid)

    override fun getFilters(): List<*> = getCategories()

    override fun isEnabled(): Boolean = autoReconnect

    /** The account's package codes, or the default labels when the session has none. */
    override fun getPlanLabels(): List<*> = session0.value?.packageCodes ?: PLAN_LABELS

    override fun getFavorites(): Set<*> = getFavourites()

    override fun isFavorite(key: String): Boolean = favourites.contains(key)

    override fun isSynced(): Boolean = this::logger.isInitialized && !logger.syncing && getPendingCount() == 0

    override fun getFailureCount(): Int = failures

    override fun getLogoUrl(key: String): String? = lineup().firstOrNull { it.logoKey == key }?.logo

    override fun getPlaylist(key: String): List<*> = getChannelsInGroup(key)

    /** How many screens the account may watch on at once. */
    override fun getLimit(): Int = session0.value?.maxScreens ?: 0

    override fun getPairingPanel(): PairingPanel? = pairingPanel.value

    override fun getLastLogin(): LoginOk? = lastSignIn

    override fun getPendingCount(): Int = getPendingChanges().size

    override fun getPending(): List<*> = getPendingChanges()

    /** Refreshes the session; callback2 gets whether it went through. */
    override fun requestRefresh(action: d8.e_2, callback2: d8.c_2) {
        scope.launch { callback2.a(prefetchLoop()) }
    }

    /** Reconnects if the last attempt failed; callback gets whether the session is up. */
    override fun reloadWith(callback: d8.c_2) {
        scope.launch {
            reconnectIfNeeded()
            callback.a(lastError == null)
        }
    }

    override fun getStatusSnapshot(): SyncStatus {
        val vm = appViewModel()
            ?: return SyncStatus(null, null, null, false, false, null, null, false, 0, 0, 0, 0, 0L, 0L, 0, 0L, 0, 0L, 0x3FFFF)
        val ui = vm.account
        return SyncStatus(
            ui.accountId, ui.profileId, ui.provider, logger.online, ui.linked, logger.state, lastError?.message,
            logger.syncing, vm.outbox.items.size, logger.lastCount, logger.generation, failures, ui.remoteVersion,
            ui.serverOffset, vm.profiles.size, logger.lastSyncAt, logger.blockedRanges.size, logger.nextSyncAt,
        )
    }

    override fun getConnectionState(): ConnectionState = ConnectionState.NONE

    override fun getLabel(): String = customLabel ?: label() ?: ""

    override fun setLabel(label: String) {
        customLabel = label
    }

    override fun isOffline(): Boolean = !isOnline()

    /** The platform's clock when a session told it, else this device's. */
    override fun getCurrentTime(): Long = System.currentTimeMillis() + (clockOffset() ?: 0L)

    override fun getLastSyncMs(): Long =
        maxOf(if (this::logger.isInitialized && logger.lastSyncAt > 0L) logger.lastSyncAt else 0L, vod.value.loadedAt)

    override fun validateCredentials(user: String, password: String): Boolean = user.isNotBlank() && password.isNotEmpty()

    override fun getProgrammeAt(time: Int): Program2? = getCurrentProgramme(time)

    override fun getConfig(): Settings2 = playerConfig

    override fun setConfig(picturesDir: Settings2) {
        val regrouped = picturesDir.region != playerConfig.region || picturesDir.stateCode != playerConfig.stateCode
        val model = appViewModel()?.model
        // A new account PIN holds on every device and profile: the account's settings in the engine's model take it
        // and the change is queued for the profiles sync, which writes it to the account's row.
        if (model != null && picturesDir.pin != playerConfig.pin) {
            val settings = model.uiState().settings
            model.setUiState(app.UiState.copy(model.uiState(), null, null, null, Settings2.`copy$default`(settings, null, null, null,
                null, false, null, picturesDir.pin, null, null, false, null, 16319), 0, 0L, false, 0L, 0L, 503))
            model.changes.addProfileEntries("", listOf(app.guide.AccountChanged(picturesDir.pin, settings.parentalMax,
                settings.pinUnrated, settings.syncedKeys, clock() as Long, 1)))
            model.commitState()
            model.syncJob.b()
        }
        playerConfig = picturesDir
        // The line-up follows the channel grouping and state chosen.
        if (regrouped) scope.launch { buildLineup(this) }
    }

    override fun onPlayerConfigChanged(config: Settings2) = setConfig(config)

    override fun isReady(): Boolean = loadState.value == LoadState.Ready

    override fun isBusy(): Boolean = loadState.value == LoadState.Loading


    // ---- PlaybackBackend: the signed-in session ----

    /** Objects told about session changes (the view model's session observer). */
    @JvmField
    val observers = ArrayList<Any>()

    private var downloadManager: app.downloads.DownloadManager? = null

    private var sessionPlayer: SessionPlayer? = null

    /** The app's video controller (player) as the view model's player; the same one while it stays. */
    override fun player(): Player? = (player as? TvVideoController)?.let { video ->
        sessionPlayer?.takeIf { it.video === video } ?: SessionPlayer(video).also { sessionPlayer = it }
    }

    override fun downloads(): app.downloads.DownloadManager? {
        if (downloadManager == null && this::authSource.isInitialized) {
            downloadManager = app.downloads.DownloadManager(authSource.engine, java.io.File(context.filesDir, "downloads"))
        }
        return downloadManager
    }

    override fun label(): String? = session0.value?.login

    /** The platform's clock as HH:mm, when a session told it. */
    override fun clockText(): String? {
        val offset = clockOffset() ?: return null
        return java.text.SimpleDateFormat("HH:mm", java.util.Locale.ROOT).format(java.util.Date(System.currentTimeMillis() + offset))
    }

    /** How far the platform's clock is ahead of this device's, from the session's server time. */
    override fun clockOffset(): Long? {
        val serverTime = session0.value?.serverTimeMs ?: return null
        return if (serverTime > 0L) serverTime - System.currentTimeMillis() else null
    }

    override fun pushChanges() {
        if (this::logger.isInitialized) logger.notifyPending()
    }

    /** The session's saver (AppServices' bound saveSync, run after queued edits): starts the sync of the changes. */
    fun saveSync() = pushChanges()

    override fun onProfileChanged() {
        refreshProfiles(false)
    }

    override fun addObserver(observer: Any) {
        if (!observers.contains(observer)) observers.add(observer)
    }

    override fun setActive(active: Boolean) {
        autoReconnect = active
        if (this::logger.isInitialized) logger.active = active
    }

    override fun close() {
        setActive(false)
        scope.cancel()
        observers.clear()
        if (this::logger.isInitialized) logger.cancelTasks()
    }

    // SCC1: the device's own preferences that the channel list reads (StateComputation kind 1).

    /** The channel list's preferences: hideOffAir hides channels whose every source is off or off the air. */
    class ChannelPreferences(@JvmField val hideOffAir: Boolean)

    /** This device's preferences, by section. */
    class DevicePreferences(@JvmField val channels: ChannelPreferences)

    /** The preferences in force; off-air channels are shown until the user chooses to hide them. */
    @JvmField
    val devicePreferences: MutableState<DevicePreferences> = mutableStateOf(DevicePreferences(ChannelPreferences(false)))

    fun preferences(): DevicePreferences = devicePreferences.value

    // Area members the page timers' callbacks (ViewActions kinds 3, 5, 6) call.

    /** An area's answer: Answer once the account's data is ready, Fail after it failed, NoAnswer while it loads. */
    fun getAreaStatus(area: app.playback.ProgramMode): app.playback.RecordingsContentUpdate = when (loadState.value) {
        LoadState.Ready -> app.playback.RecordingsContentUpdate.Answer
        LoadState.Failed -> app.playback.RecordingsContentUpdate.Fail
        else -> app.playback.RecordingsContentUpdate.NoAnswer
    }

    /** Loads an area's data again: the VOD catalogue for the catalog tabs and details, the line-up for the others. */
    fun reloadArea(area: app.playback.ProgramMode) {
        when (area) {
            app.playback.ProgramMode.Movies, app.playback.ProgramMode.Series, app.playback.ProgramMode.MyList,
            app.playback.ProgramMode.Details -> loadVod()
            else -> loadLineup()
        }
    }

    /** The code an area's error screen shows: NET- and the platform's last error code, NET-01 without one. */
    fun buildErrorCode(area: app.playback.ProgramMode): String = lastError?.let { "NET-" + it.code } ?: "NET-01"

    /** The guide's time unit (a slot per local minute) the stored catalog's guide is built in. */
    @JvmField
    val timeBase = app.guide.TimeBase()
}
