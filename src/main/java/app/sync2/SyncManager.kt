/*
 * Keeps an outbox of local profile changes in step with a remote profile service, and drops to a
 * local-only mode when the service fails in certain ways. notifyPending, maybeRefresh and
 * restartHeartbeat launch work on scope. refresh, login and maybeSync each hold the cancelToken
 * mutex for their whole exchange with core. fullSync uploads a full snapshot while the account is
 * unlinked, then pushes the outbox through scheduleSync, then downloads remote state when the
 * version check reports changes or throttled is set. Each suspending path captures generation
 * first and stops once it differs, and PlatformException failures go to handleError.
 */
package app.sync2

import android.util.Log
import app.sync2.OutboxData
import app.sync2.isValidPin
import app.sync2.syncableSettings
import app.main.AppHost
import app.playback.Outcome
import app.ui.showSyncNotice
import com.zalmemex.engine.EngineAdapter
import java.security.MessageDigest
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import org.json.JSONObject

/**
 * core is taken as TvApiClient but stored as SyncApi, and every engine.viewModel access casts to
 * AppViewModel, so engine must carry that view model.
 */
class SyncManager(
    core: TvApiClient,
    val engine: EngineAdapter,
    @JvmField val scope: CoroutineScope,
    val now: () -> Long,
    val wait: suspend (Long) -> Unit,
) {
    /**
     * Each suspending operation compares this with a copy taken at its start and returns early
     * when they differ; stale results then also skip handleError and the discarded report.
     */
    var generation: Int = 0
    /**
     * Set by markOnline after any successful call; handleError and the refused-batch path in
     * scheduleSync read it to decide whether a kind-3 error is tolerated.
     */
    var online: Boolean = false
    /**
     * While false, notifyPending, refresh, maybeSync, maybeRefresh and restartHeartbeat start no
     * network work.
     */
    @JvmField var active: Boolean = false

    // Set when the server reported rejections or conflicts, so a full download is needed
    var throttled: Boolean = false
    /**
     * Lets notifyPending launch only one sync job at a time; cleared in that job's finally block,
     * in cancelTasks and in handleError.
     */
    var syncing: Boolean = false

    // Number of outbox entries currently being sent
    var lastCount: Int = 0

    var refreshJob: Job? = null
    var heartbeatJob: Job? = null
    @JvmField var retryJob: Job? = null
    var syncJob: Job? = null

    val core: SyncApi = core
    val random: Random = Random.Default
    /**
     * Starts Unknown. markOnline moves only Unknown to Online, and handleError moves any state to
     * LocalOnly, which nothing in this class leaves again.
     */
    val stateFlow = MutableStateFlow(ConnectionMode.Unknown)
    /**
     * maybeRefresh checks isLocked so it skips rather than queues behind a running operation.
     */
    val cancelToken = Mutex()

    @JvmField var autoSync: Boolean = true

    // Server time of the first successful contact; entries created before it are flagged
    var nextSyncAt: Long = Long.MAX_VALUE
    /**
     * refresh writes this after each attempt; the large negative start makes now() - lastSyncAt
     * exceed 10_000 on the first maybeRefresh call.
     */
    var lastSyncAt: Long = -4611686018427387904L

    // [from, until) creation-time ranges whose entries are reported as discarded
    @JvmField val blockedRanges = ArrayList<LongArray>()

    val state: ConnectionMode
        get() = stateFlow.value

    /**
     * Cancels every job field and clears syncing, but leaves state, online and generation
     * unchanged.
     */
    fun cancelTasks() {
        refreshJob?.cancel()
        refreshJob = null
        heartbeatJob?.cancel()
        heartbeatJob = null
        retryJob?.cancel()
        retryJob = null
        syncJob?.cancel()
        syncJob = null
        syncing = false
    }

    /**
     * Publishes the outbox size first, then launches one maybeSync(false) only when active, Online
     * and not already syncing; the flag is reset in finally so a failed or cancelled job does not
     * block later calls.
     */
    fun notifyPending() {
        engine.setPendingCount((engine.viewModel as AppViewModel).outbox.items.size)
        if (active && state == ConnectionMode.Online && !syncing) {
            syncing = true
            syncJob = scope.launch {
                try {
                    maybeSync(false)
                } finally {
                    syncing = false
                }
            }
        }
    }

    /**
     * Drops the count oldest outbox entries, persists the outbox and republishes its size;
     * blockedRanges is cleared once the outbox is empty.
     */
    fun removeSent(count: Int) {
        (engine.viewModel as AppViewModel).outbox.dropFirst(count)
        val viewModel = engine.viewModel as AppViewModel
        viewModel.saveOutbox()
        engine.setPendingCount(viewModel.outbox.items.size)
        if (viewModel.outbox.items.size == 0) {
            blockedRanges.removeAll { true }
        }
    }

    /**
     * The error is tolerated unless code is 2008, kind is 10, or kind is 3 while localGen is true
     * or online is false; a tolerated error only resets nextSyncAt so markOnline recomputes it.
     * Example: kind 3 with another code while online and localGen false returns early, but the
     * same error with localGen true switches to LocalOnly.
     */
    fun handleError(error: PlatformException, localGen: Boolean) {
        if (error.code != 2008) {
            val kind = error.kind
            if (kind != 10 && (!localGen && online || kind != 3)) {
                nextSyncAt = Long.MAX_VALUE
                return
            }
        }
        // Switching to local-only cancels all jobs except refreshJob. For an unlinked account the
        // outbox is also emptied, keeping its key, then saved, and the pending count becomes 0.
        stateFlow.value = ConnectionMode.LocalOnly
        heartbeatJob?.cancel()
        heartbeatJob = null
        retryJob?.cancel()
        retryJob = null
        syncJob?.cancel()
        syncJob = null
        syncing = false
        val viewModel = engine.viewModel as AppViewModel
        if (!viewModel.account.linked) {
            val outbox = viewModel.outbox
            outbox.replace(OutboxData(outbox.key, emptyList(), emptyMap()))
            viewModel.saveOutbox()
            engine.setPendingCount(0)
        }
    }

    /**
     * Checks against the account pin held in the view model, not the server; a missing or invalid
     * pin always refuses. The byte forms are compared with MessageDigest.isEqual, and a match
     * unlocks the engine.
     */
    fun verifyPin(password: String): Outcome {
        val pin = (engine.viewModel as AppViewModel).account.settings.pin?.takeIf { isValidPin(it) }
        if (pin == null || !MessageDigest.isEqual(password.toByteArray(), pin.toByteArray())) {
            return Outcome.Refused
        }
        engine.unlock()
        return Outcome.Done
    }

    /**
     * Every timestamp in the payload derives from tempo. Only profiles whose data differs from the
     * defaults are included, and index counts position among those changed profiles, not among all
     * profiles.
     */
    fun buildSnapshot(tempo: Long): Pair<List<ProfileRow>, ProfilesAccount> {
        val defaults = (engine.viewModel as AppViewModel).defaultProfileData()
        val viewModel = engine.viewModel as AppViewModel
        val changed = viewModel.profiles
            .map { profile -> profile to viewModel.profileData(profile.id) }
            .filter { (profile, data) -> !matchesDefaults(profile, data, defaults) }
        val rows = changed.mapIndexed { index, (profile, data) ->
            val items = ArrayList<ProfileItem>()
            // Channel ids get ascending times ending at tempo: three channels with tempo 1000 get
            // 998, 999 and 1000.
            data.channelIds.forEachIndexed { i, id ->
                items.add(ProfileItem(1, id.toString(), false, tempo - (data.channelIds.size - 1 - i)))
            }
            // Recent keys run the other way: the first key gets tempo and each following one is
            // one less.
            data.recentKeys.forEachIndexed { i, key ->
                items.add(ProfileItem(2, key, false, tempo - i))
            }
            for (key in data.hiddenKeys) {
                items.add(ProfileItem(3, key, false, tempo))
            }
            for ((key, value) in data.positions) {
                // A stored update time of zero or less falls back to tempo.
                val updatedAt = value.updatedAt.takeIf { it > 0L } ?: tempo
                items.add(ProfileItem(4, key, false, updatedAt, value.position, value.label))
            }
            // An invalid profile pin is sent as an empty string, as is an invalid account pin
            // below.
            val pin = profile.pin?.takeIf { isValidPin(it) } ?: ""
            val settings = listOf(
                ProfileSetting("prefs", prefsToJson(data.prefs).toString(), tempo),
                ProfileSetting("history", JSONArray(data.history).toString(), tempo),
                ProfileSetting("searches", JSONArray(data.searches).toString(), tempo),
                ProfileSetting("versions", JSONObject(data.versions).toString(), tempo),
            )
            ProfileRow(
                profile.id, profile.name, profile.avatar, profile.isKids, profile.theme,
                pin, index, tempo, items, settings, 0,
            )
        }
        val settings = viewModel.account.settings
        // Only synced keys that are also in syncableSettings are sent, sorted; parentalMax and
        // pinUnrated are sent as empty or false unless their key is in that list.
        val keys = settings.syncedKeys.filter { it in syncableSettings }.sorted()
        val pin = settings.pin?.takeIf { isValidPin(it) } ?: ""
        val parentalMax = if ("parentalMax" in keys) settings.parentalMax else ""
        val pinUnrated = "pinUnrated" in keys && settings.pinUnrated
        return rows to ProfilesAccount(pin, parentalMax, pinUnrated, keys, tempo, 0)
    }

    /**
     * Returns false without waiting when inactive or local-only, and returns false after taking
     * the lock if generation changed meanwhile. finally stamps lastSyncAt even when fullSync
     * fails, but not when generation changed.
     */
    suspend fun refresh(): Boolean {
        if (!active || state == ConnectionMode.LocalOnly) return false
        val localGen = generation
        try {
            return cancelToken.withLock {
                if (localGen != generation) false else fullSync(localGen)
            }
        } finally {
            if (localGen == generation) lastSyncAt = now()
        }
    }

    /**
     * Returns true only when the outbox ends empty and remote state has been checked; a generation
     * change, a leftover entry or a PlatformException gives false.
     */
    suspend fun fullSync(localGen: Int): Boolean {
        if (state == ConnectionMode.LocalOnly) return false
        var uploading = false
        try {
            val viewModel = engine.viewModel as AppViewModel
            // -1 marks a linked account, whose outbox is left to scheduleSync rather than dropped
            // here.
            val pendingCount = if (viewModel.account.linked) -1 else viewModel.outbox.items.size
            if (pendingCount > 0) lastCount = pendingCount
            if (!viewModel.account.linked) {
                // Reusing a stored start time gives an interrupted upload the same timestamps on
                // retry; it is stored before the first batch and cleared after success.
                val startedAt = viewModel.account.uploadStartedAt.takeIf { it > 0L } ?: estimateServerTime()
                val (rows, account) = buildSnapshot(startedAt)
                if (rows.isNotEmpty() || account.pin.length > 0 || account.keys.isNotEmpty()) {
                    if (viewModel.account.uploadStartedAt == 0L) {
                        engine.setUploadStartedAt(startedAt)
                    }
                    val idMap = LinkedHashMap<String, String>()
                    uploading = true
                    var result: UploadResult? = null
                    // Id maps from all batches are merged, but only the last batch's state is
                    // applied, and checkNotNull requires at least one batch.
                    for (batch in batchProfiles(rows, account)) {
                        val uploaded = core.uploadProfiles(batch, account)
                        result = uploaded
                        if (localGen != generation) return false
                        idMap.putAll(uploaded.idMap)
                    }
                    uploading = false
                    val remote = checkNotNull(result).state
                    markOnline()
                    val current = engine.viewModel as AppViewModel
                    // Drops only the entries counted before the snapshot; entries added during the
                    // upload stay queued.
                    current.outbox.dropFirst(pendingCount)
                    lastCount = 0
                    engine.applyRemote(remote, idMap)
                    engine.setRemoteVersion(remote.version)
                    engine.finishInitialUpload()
                    engine.setUploadStartedAt(0L)
                    current.saveOutbox()
                    engine.setPendingCount(current.outbox.items.size)
                }
            }

            var check: ChangeCheck? = null
            // The first contact checks the version before pushing; once online, this check is
            // skipped.
            if (!online) {
                check = core.checkChanges((engine.viewModel as AppViewModel).account.remoteVersion)
                if (localGen != generation) return false
                markOnline()
            }

            val current = engine.viewModel as AppViewModel
            // Still unlinked, for example when the snapshot was empty and nothing was uploaded:
            // the initial upload is closed out and the counted entries are dropped anyway.
            if (!current.account.linked) {
                current.outbox.dropFirst(pendingCount)
                lastCount = 0
                engine.finishInitialUpload()
                engine.setUploadStartedAt(0L)
                current.saveOutbox()
                engine.setPendingCount(current.outbox.items.size)
            }

            val pushed = scheduleSync(false, localGen)
            if (pushed < 0 || localGen != generation) return false
            if ((engine.viewModel as AppViewModel).outbox.items.size > 0) return false
            // A second version check runs when none was made or when this run pushed operations.
            if (check == null || pushed > 0) {
                check = core.checkChanges((engine.viewModel as AppViewModel).account.remoteVersion)
                if (localGen != generation) return false
                markOnline()
            }

            // remoteEmpty starts true only for an unchanged remote whose stored version is 0; a
            // download replaces it with whether any profiles came back.
            var remoteEmpty = check.unchanged && (engine.viewModel as AppViewModel).account.remoteVersion == 0L
            if (!check.unchanged || throttled) {
                val remote = core.downloadAll()
                if (localGen != generation) return false
                markOnline()
                // A download is not applied if entries were queued while it was in flight.
                if ((engine.viewModel as AppViewModel).outbox.items.size > 0) return false
                engine.applyRemote(remote, emptyMap())
                engine.setRemoteVersion(remote.version)
                throttled = false
                remoteEmpty = remote.profiles.isEmpty()
            }
            if (remoteEmpty) engine.onRemoteEmpty()
            return true
        } catch (error: PlatformException) {
            // uploading is passed as localGen, so a kind-3 error during profile upload switches to
            // local-only even while online.
            if (localGen == generation) handleError(error, uploading)
            return false
        } finally {
            lastCount = 0
        }
    }

    /**
     * nextSyncAt is set once and stays until handleError resets it.
     */
    fun markOnline() {
        online = true
        if (state == ConnectionMode.Unknown) stateFlow.value = ConnectionMode.Online
        if (nextSyncAt == Long.MAX_VALUE) {
            nextSyncAt = estimateServerTime()
        }
    }

    /**
     * Starts a background refresh when at least 10_000 units of now() have passed since the last
     * attempt and no locked operation is running.
     */
    fun maybeRefresh() {
        if (active && state != ConnectionMode.LocalOnly && !cancelToken.isLocked &&
            now() - lastSyncAt >= 10_000L
        ) {
            refreshJob = scope.launch { refresh() }
        }
    }

    suspend fun login(password: String): Outcome {
        if (state == ConnectionMode.LocalOnly) return verifyPin(password)
        val localGen = generation
        return cancelToken.withLock {
            if (state == ConnectionMode.LocalOnly) return@withLock verifyPin(password)
            try {
                // For an unlinked account the fetched state is not applied; the engine is only
                // unlocked.
                val remote = core.fetchState()
                if (localGen != generation) return@withLock Outcome.Failed
                markOnline()
                if (!(engine.viewModel as AppViewModel).account.linked) {
                    engine.unlock()
                } else {
                    engine.applyRemote(remote, emptyMap())
                    engine.setRemoteVersion(remote.version)
                }
                Outcome.Done
            } catch (error: PlatformException) {
                if (localGen != generation) return@withLock Outcome.Failed
                // Kind 2 returns Refused without going through handleError, so the connection
                // state is untouched.
                if (error.kind == 2) return@withLock Outcome.Refused
                handleError(error, false)
                // If handleError has just switched to LocalOnly, the pin check decides.
                if (state == ConnectionMode.LocalOnly) verifyPin(password) else Outcome.Failed
            }
        }
    }

    /**
     * The count from scheduleSync is discarded; its errors are already handled inside it.
     */
    suspend fun maybeSync(force: Boolean) {
        if (!active || state != ConnectionMode.Online) return
        val localGen = generation
        cancelToken.withLock {
            if (localGen != generation) return@withLock
            scheduleSync(force, localGen)
        }
    }

    /** Sends the outbox in batches; returns the number of operations sent, or -1 when interrupted. */
    suspend fun scheduleSync(force: Boolean, localGen: Int): Int {
        // Each pass copies the outbox, builds one batch, pushes it in chunks of 200 and removes
        // the batch's entries before the next pass. A generation change before a batch returns the
        // count so far; one during a push returns -1 and leaves the entries queued.
        if (state != ConnectionMode.Online) return 0
        var pushed = 0
        var discardedOps = 0
        var discardedRejected = 0
        try {
            while (true) {
                if (localGen != generation) return pushed
                val pending = (engine.viewModel as AppViewModel).outbox.items.toList()
                if (pending.isEmpty()) return pushed

                val batch = ArrayList<SyncOperation>()
                val silentFlags = ArrayList<Boolean>()
                var opCount = 0
                var blocked = 0
                for (op in pending) {
                    // An entry without items gets Long.MAX_VALUE, so toOperations gets false for
                    // it; while nextSyncAt is Long.MAX_VALUE, every other entry gets true.
                    val createdAt = op.items.firstOrNull()?.createdAt() ?: Long.MAX_VALUE
                    val operations = toOperations(op, createdAt < nextSyncAt, force)
                    // The first entry is always taken whole. Example: entries of 150 and 80
                    // operations give a batch of 150, and a lone entry of 250 is pushed as chunks
                    // of 200 and 50.
                    if (opCount > 0 && batch.size + operations.size > 200) break
                    batch.addAll(operations)
                    // An entry is silent only when all its items are in silentItems, and an empty
                    // entry is not; the flag is repeated per operation so silentFlags lines up
                    // with batch.
                    val silent = if (op.items.isNotEmpty()) {
                        val viewModel = engine.viewModel as AppViewModel
                        op.items.all { it in viewModel.silentItems }
                    } else {
                        false
                    }
                    repeat(operations.size) { silentFlags.add(silent) }
                    opCount++
                    if (blockedRanges.any { createdAt >= it[0] && createdAt < it[1] }) blocked++
                    if (batch.size >= 200) break
                }
                lastCount = opCount

                var rejected = 0
                var anyRejected = false
                var conflicts = 0
                try {
                    for ((chunkIndex, chunk) in batch.chunked(200).withIndex()) {
                        val result = core.pushOperations(chunk)
                        if (localGen != generation) return -1
                        markOnline()
                        // Rejected indices are relative to the chunk, so chunkIndex * 200 maps
                        // them into batch. Silent rejections still set anyRejected but are left
                        // out of the notice count.
                        rejected += result.rejected.count { index ->
                            !silentFlags.getOrElse(chunkIndex * 200 + index) { false }
                        }
                        anyRejected = anyRejected || result.rejected.isNotEmpty()
                        conflicts += result.conflicts.size
                    }
                } catch (error: PlatformException) {
                    if (localGen != generation) return -1
                    // An online kind-3 refusal drops the batch's entries anyway, sets throttled
                    // and moves to the next batch without adding to pushed; any other error goes
                    // to handleError and returns -1.
                    if (online && error.kind == 3 && error.code != 2008) {
                        Log.w(
                            "TvpPlatform",
                            "perfis: lote de ${batch.size} opera\u00e7\u00f5es recusado (3), descartado",
                        )
                        removeSent(opCount)
                        throttled = true
                        continue
                    }
                    handleError(error, false)
                    return -1
                } finally {
                    lastCount = 0
                }

                removeSent(opCount)
                if (anyRejected || conflicts > 0) throttled = true
                // A batch holding an entry inside a blocked range shows no rejection notice.
                // Instead its blocked entry count and rejections are added to one reportDiscarded
                // call, while conflicts are shown either way.
                if (blocked > 0) {
                    discardedOps += blocked
                    discardedRejected += rejected
                } else if (rejected > 0) {
                    (engine.viewModel as AppViewModel).host?.let { showSyncNotice(it.l as AppHost, rejected, 0) }
                }
                if (conflicts > 0) {
                    (engine.viewModel as AppViewModel).host?.let { showSyncNotice(it.l as AppHost, 0, conflicts) }
                }
                // pushed counts operations, so fullSync sees a positive value whenever anything
                // was sent.
                pushed += batch.size
            }
        } finally {
            // Being in finally, the report also covers runs that end with -1 or an exception,
            // unless generation changed.
            if (discardedOps > 0 && localGen == generation) {
                engine.reportDiscarded(discardedOps, discardedRejected)
            }
        }
    }

    /**
     * Adds the view model's server offset to the local clock and clamps at 0: now 1000 with offset
     * -1500 gives 0.
     */
    fun estimateServerTime(): Long = maxOf(0L, now() + (engine.viewModel as AppViewModel).serverOffset)

    /**
     * Replaces any heartbeat job with a single launched refresh; nothing here repeats it.
     */
    fun restartHeartbeat() {
        heartbeatJob?.cancel()
        heartbeatJob = null
        if (active && autoSync && state != ConnectionMode.LocalOnly) {
            heartbeatJob = scope.launch { refresh() }
        }
    }
}
