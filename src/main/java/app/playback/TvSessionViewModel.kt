/*
 * Holds the state of one TV app session as Compose state, and decides what the viewer may open.
 * Construction runs the init blocks in source order. The clock starts and the session watchers
 * launch. When a provider directory is given, a stored or bundled installation is checked against
 * the fixed provider code and passed to startSession, which swaps in the catalog, account, session
 * and pending changes. Screens then call the navigation, dialog and playback methods. Access
 * checks (kids profile, adult control, rating PIN, unlockedKeys) meet in channelAccess, lockReason
 * and openWithParentalCheck. Profile edits go through updateProfile, which queues diffs while
 * offline until flushPendingChanges merges them back.
 */
package app.playback

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.structuralEqualityPolicy

import app.actions.ActivationStore
import app.actions.ChannelOpenAction
import app.actions.ClockTicker
import app.actions.CombinedAction
import app.actions.IntroAction
import app.actions.LastChannelUpdate
import app.actions.MergeUpdate
import app.actions.PinReplayAction
import app.actions.PresetAction
import app.actions.ProviderRefresh
import app.actions.ProviderTask
import app.actions.SearchHistoryUpdate
import app.actions.SessionRefreshTask
import app.actions.StatusAction
import app.actions.TrackSelection
import app.actions.UpdateWatcher
import app.actions.ViewModelAction
import app.branding.ColorParser
import app.theme.TvGuideConfig as ProviderBranding
import app.channels.AdultControl
import app.channels.AspectRatio
import app.channels.loadAvatarPage
import app.channels.EpisodesPanelState
import app.channels.ChannelFilter
import app.channels.ChannelSnapshot
import app.channels.GroupLoader
import app.channels.KeypadState
import app.channels.LockReason
import app.channels.PlaybackController
import app.channels.PlaybackRetryController
import app.channels.Poller
import app.channels.QualityRules
import app.channels.RatingLabels
import app.channels.RemoteRequest
import app.channels.VodRules
import app.codes.normalizeProviderCode
import app.codes.parseLoginCode
import app.codes.supportContactText
import app.common.diffProfile
import app.common.mergeChanges
import app.common.otherProviderMessage
import app.common.providerResultMessage
import app.common.runCancellable
import app.downloads.Download
import app.downloads.DownloadManager
import app.guide.AccountStore
import app.guide.AvatarRefs
import app.guide.Catalog
import app.guide.Channel
import app.guide.Availability as ChannelAccess
import app.guide.AvailabilityStatus as ChannelStatus
import app.guide.LoginFailed2 as CodeError
import app.guide.ColorAvatarRef
import app.guide.DataMode
import app.guide.EpisodeItem
import app.guide.HistoryChange
import app.guide.MovieItem
import app.guide.PendingChanges
import app.guide.PositionChange
import app.guide.Profile
import app.guide.ProfileBaseline
import app.guide.ProfileChanges
import app.guide.ProfileState
import app.guide.Program
import app.guide.Ratings
import app.guide.ReplayRequest
import app.guide.ResumeChange
import app.guide.Series
import app.guide.SeriesItem
import app.guide.VodItem
import app.options.DialogButton
import app.options.Option
import app.options.OptionGroup
import app.pairing.CodeLogin
import app.player.PlayerRules
import app.player.PlayerSettings
import app.player.VideoVersion
import app.provider.Activation
import app.provider.ActivationResult
import app.provider.CallFailed
import app.provider.CallResult
import app.guide.ChannelRepository as DataSource
import app.remote.Appearance as Installation
import app.provider.NotFound
import app.remote.SessionResolver as ProviderDirectory
import app.provider.RetryLater
import app.provider.Suspended
import app.ratings.durationMinutes
import app.ratings.ratingLevel
import app.support.ActionHolder
import app.support.ToastState
import app.sync2.AppContext
import app.tasks.DeferredTask
import app.tasks.DirectoryCall
import app.tasks.PasswordLogin
import app.tasks.RemoteChange
import app.tasks.VariantFilter
import app.update.UpdateManager
import app.update.UpdateStatus

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * catalogSource and accountSource only seed catalogState and accountState; startSession replaces
 * both with the activated bundle's sources. onDone is a var because startSession swaps in the
 * bundle's saver, and updateProfile and flushPendingChanges call it after they change profile
 * data. Subclasses supply onAuthResult, which login calls after a local password sign-in.
 */
abstract class TvSessionViewModel(
    catalogSource: DataSource,
    accountSource: DataSource,
    provider: ProviderBranding,
    @JvmField val scope: CoroutineScope,
    val config: SessionConfig,
    val onFinish: () -> Any?,
    val onExit: () -> Any?,
    var onDone: () -> Any?,
    val directory: ProviderDirectory?,
    val updater: UpdateManager?
) {
    /**
     * Dropped by logout together with the rest of the signed-in state.
     */
    var pendingCredentials: Pair<String, String>? = null
    /**
     * requestScreenSlot sets this back to false. runWithScreenCheck holds actions back only while
     * it is false and the status is ScreenLimit.
     */
    var screenLimitReached = false
    /**
     * The action held back while the screen-limit screen shows. runWithScreenCheck and
     * requestScreenSlot store it; a later call replaces an earlier one.
     */
    var pendingAction: (() -> Unit)? = null
    /**
     * Raised by one for each wrong PIN through countPinFailure.
     */
    var attemptCount = 0
    /**
     * The PIN prompt that showPinPrompt registered. showDialog clears it when another dialog
     * replaces it, closeDialog never closes it, and dismissDialog and clearPinState clear it.
     */
    var activePinPrompt: PinPrompt? = null
    /**
     * The directory clock reading taken when refreshSession last launched a refresh. Later calls
     * within ten minutes of it are skipped.
     */
    var lastSessionRefreshAt: Long? = null
    /**
     * startPairing cancels the running pairing before it starts another one, and resetProvider
     * cancels it, so at most one pairing job is kept here.
     */
    var pairingJob: Job? = null
    var pairingPollJob: Job? = null
    /**
     * The ticket of the last startDownload, stored before its DownloadTask launches.
     */
    var pendingDownload: DownloadTicket? = null
    var channelSnapshot: ChannelSnapshot? = null
    /**
     * The running ClockTicker. startClock cancels it before it launches a new one, so only one
     * ticker updates the clock.
     */
    var clockJob: Job? = null

    /**
     * A final val that subclasses can't override, so every appTarget == DeviceType.Tv test in this
     * class is true.
     */
    val appTarget: DeviceType = DeviceType.Tv
    val avatarIo: CoroutineDispatcher = Dispatchers.IO
    /**
     * catalog() casts this value to Catalog, so whatever source startSession puts here must be a
     * Catalog or every catalog read throws.
     */
    val catalogState: MutableState<DataSource> = mutableStateOf(catalogSource)
    /**
     * Read through several casts: account() needs an AccountStore, getContentStore an
     * AccountService, and currentProgram tries an AccountRepository.
     */
    val accountState: MutableState<DataSource> = mutableStateOf(accountSource)
    val sessionState: MutableState<AccountSession?> = mutableStateOf(null)
    val defaultProvider: ProviderBranding = provider
    /**
     * Keeps the proportion chosen per content key. showAspectOptions, resizeMode and frameRatio
     * all read it through modeFor.
     */
    val aspectStore = com.zalmemex.engine.EngineAdapter(19)
    @JvmField val navigator: Navigator = Navigator(0).also { it.onChange = ViewModelAction(this, 7) }
    /**
     * Starts without a server offset; startSession replaces it with a clock that carries the
     * session's clockOffset.
     */
    val clockState: MutableState<GuideClock> = mutableStateOf(GuideClock(config.frozenClock, null))

    /**
     * startClock runs this early, before most fields exist. It only reads config, scope,
     * clockState and clockJob, which are all declared above this block.
     */
    init {
        startClock()
    }

    /**
     * showToast writes the message and duration, then raises serial. Observers therefore see a
     * change even when the same text is shown twice in a row.
     */
    val toast = ToastState(9)
    val providerState: MutableState<ProviderBranding> = mutableStateOf(provider)
    val poller = Poller(PollTask(this))
    /**
     * When true, selectProfile sends the viewer to the expired screen instead of home. logout sets
     * it back to false.
     */
    val accountBlocked: MutableState<Boolean> = mutableStateOf(false)
    val menuOpen: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Most decisions read this: isOffline, runWithScreenCheck, selectProfile, pageState,
     * isErrorShown, isVodOffPackage and reportUnstableNetwork.
     */
    val statusState: MutableState<SessionStatus> = mutableStateOf(SessionStatus.Normal)
    /**
     * Null means no profile is chosen. updateProfile then does nothing, and profileState falls
     * back to the account's first profile.
     */
    val selectedProfileIdState: MutableState<String?> = mutableStateOf(null)
    val dialogState: MutableState<Dialog?> = mutableStateOf(null)
    val keypadState: MutableState<KeypadState?> = mutableStateOf(null)
    val showIntro: MutableState<Boolean> = mutableStateOf(false)
    /**
     * The profile diffs recorded while offline, plus one baseline state per profile. updateProfile
     * adds to it, flushPendingChanges empties it, and startSession replaces it with the bundle's
     * queue.
     */
    val pendingChanges: MutableState<PendingChanges> = mutableStateOf(PendingChanges())
    /**
     * Kept equal to the number of queued entries. Every writer of the entries sets it right after:
     * updateProfile, startSession, and flushPendingChanges (which sets 0).
     */
    val pendingChangeCount = w.g1_2(pendingChanges.value.entries.size)
    /**
     * When true, isOffline reports offline whatever the status and session say.
     */
    val forcedOffline: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Built closed (false). startSession marks it ready before it publishes the session, and opens
     * it only after the session, its observer and the provider branding are in place.
     */
    val sessionGate = SessionGate(
        StatusAction(this, 5),
        SessionCallback(this, 3),
        SessionCallback(this, 4),
        SessionCallback(this, 5),
        SessionCallback(this, 6),
        false
    )
    /**
     * Counted by onSecretTap; the fifth tap turns debugUnlocked on.
     */
    val tapCount = mutableIntStateOf(0)
    val debugUnlocked: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Unlock marks keyed "ch:<number>" for channels and "vod:<id>" for titles, set by
     * unlockChannel. Readers treat an absent key the same as false, so only an explicit true
     * unlocks.
     */
    val unlockedKeys = SnapshotStateMap<String, Boolean>()
    val adultControl = AdultControl(
        ViewModelAction(this, 11),
        ViewModelAction(this, 12),
        ViewModelAction(this, 13),
        ViewModelAction(this, 14),
        SessionCallback(this, 0),
        SessionCallback(this, 1)
    )
    val filtersOpen: MutableState<Boolean> = mutableStateOf(false)
    val selectedGroupState: MutableState<String> = mutableStateOf("Todos")
    val searchQueryState: MutableState<String> = mutableStateOf("")
    /**
     * loadGroup reads this loader's groups and generation and launches GroupLoadTask on the
     * loader's own scope.
     */
    val groupLoader = GroupLoader(ViewModelAction(this, 8), scope, ViewModelAction(this, 9))
    val loadedImages = SnapshotStateMap<String, t0.ImageSource>()
    val reportedKeys = HashSet<Any>()
    /**
     * Where to go back to after a preview. While it is set, selectProfile and clearPinState switch
     * the player's preview off before they clear it. showDialog goes back to it when a PIN prompt
     * is replaced.
     */
    val returnTargetState: MutableState<ReturnTarget?> = mutableStateOf(null)
    val profilePrompt: MutableState<ProfilePrompt?> = mutableStateOf(null)

    /**
     * The two watchers launch as separate coroutines on scope, so construction goes on without
     * waiting for them.
     */
    init {
        navigator.onBack = SessionCallback(this, 2)
        scope.launch { SessionWatcher(this@TvSessionViewModel, 0).run() }
        scope.launch { SessionWatcher(this@TvSessionViewModel, 1).run() }
    }

    val dialogPrompt: MutableState<DialogPrompt?> = mutableStateOf(null)

    init {
        mutableStateOf<Any?>(null)
    }

    val pendingDeepLink: MutableState<Any?> = mutableStateOf(null)
    val signingIn: MutableState<Boolean> = mutableStateOf(false)
    val installationState: MutableState<Installation?> = mutableStateOf(null)
    val startupError: MutableState<String?> = mutableStateOf(null)
    val installationNotice: MutableState<String?> = mutableStateOf(null)
    val storedInstallation: MutableState<Installation?> = mutableStateOf(null)
    val refreshedInstallation: MutableState<Installation?> = mutableStateOf(null)
    /**
     * startSession adds this observer to each session it activates.
     */
    val sessionObserver = androidx.lifecycle.d0_2(2, this)

    init {
        ActionHolder(PresetAction(19))
    }

    val autoplayBlocked: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Passed by preferredVariant to pickVariant and on to chooseVariant.
     */
    val variantFilter: (Any?) -> Any? = VariantFilter(6)
    val lastPlaybackError: MutableState<Any?> = mutableStateOf(null)

    /**
     * Must stay below every field that startSession touches (installation, pending changes, gate,
     * observer, provider branding). Kotlin runs initializers in source order, so any field
     * declared later would still be null here.
     */
    init {
        if (directory != null) {
            val store = directory.store
            // A failing load is ignored; the store keeps whatever it held, and the checks below
            // run on that.
            runCatching { store.load() }
            val fixedCode = directory.fixedProviderCode
            val last = store.lastInstallation()
            // A last installation is kept only when no provider is fixed, or when it belongs to
            // the fixed one. Example: with fixed code "A", a stored installation for "B" gives
            // null.
            storedInstallation.value =
                if (last == null || fixedCode != null && last.providerCode != fixedCode) null else last
            var current = store.current()
            // The same rule applies to the current installation: one for another provider than the
            // fixed one is dropped.
            if (current == null || fixedCode != null && current.providerCode != fixedCode) {
                current = null
            }
            // A bundled activation is tried only when there is no usable current installation and
            // a provider is fixed.
            if (current == null && fixedCode != null) {
                var bundled = directory.bundledActivation
                if (bundled != null) {
                    // The bundle is dropped when it is for another provider or already expired by
                    // the directory's clock.
                    if (bundled.installation().providerCode != fixedCode ||
                        bundled.installation().isExpired(directory.clock())
                    ) {
                        bundled = null
                    }
                    if (bundled != null) {
                        // A failing save is ignored; the bundled installation is still used for
                        // this run.
                        runCatching { store.save(bundled.payload(), bundled.installation(), false) }
                        current = bundled.installation()
                    }
                }
            }
            if (current != null) {
                // The session refresh is only asked for after startSession succeeds;
                // refreshSession adds its own ten-minute limit.
                if (startSession(current)) {
                    refreshSession(directory, current)
                } else {
                    // The installation exists but could not be activated, so the start screen
                    // shows a reinstall or contact-the-provider message.
                    setStartupError("N\u00e3o foi poss\u00edvel iniciar o app. Reinstale o app ou fale com o provedor.")
                }
            } else if (store.isExpired()) {
                // With no usable installation, an expired store still earns an error message;
                // otherwise the start screen shows with no error.
                setStartupError("Os dados do provedor venceram")
            }
        }
        val manager = updater
        if (manager != null) {
            // The update manager reports its status through this DeferredTask, and UpdateWatcher
            // then runs on scope for the life of the session.
            manager.onStatus = DeferredTask(9, this, manager)
            if (appTarget != appTarget) {
                manager.onMobile = ViewModelAction(this, 10)
            }
            scope.launch { UpdateWatcher(this@TvSessionViewModel, manager, 4).run() }
        }
    }

    /**
     * The live player's controller while a player screen holds it. The screen's dispose handler
     * clears it only if it is still the registered one.
     */
    @JvmField var playbackController: PlaybackController? = null

    /** The retry controller of the channel on screen; its dispose handler clears it. */
    @JvmField val retryController: w.a1_2<PlaybackRetryController?> = w.a1_2(null, structuralEqualityPolicy())

    /**
     * The catalog section that was open when the app went to the background. It opens again, behind
     * the account PIN, when the app comes back.
     */
    @JvmField val selectedSection: MutableState<SectionItem?> = mutableStateOf(null)

    /** The dialog put up for the pending section; it is closed if the app leaves while it shows. */
    @JvmField var overlayTarget: Dialog? = null

    /**
     * The catalog's search filter. When the app leaves, its parts are saved in selectedSection;
     * its generation tells the PIN actions whether it changed meanwhile.
     */
    @JvmField val channelFilter = ChannelFilter()

    /** The view that shows the video, while one is attached. */
    var playbackHost: PlaybackHost? = null

    /** Polls the session while the app is in the foreground. */
    @JvmField var refreshJob: Job? = null

    /**
     * A PIN reset that waits for the account's sign-in. The next sign-in puts the account PIN back
     * to the default and removes the profile PINs.
     */
    @JvmField val setupPending: w.a1_2<Boolean> = w.a1_2(false, structuralEqualityPolicy())

    /**
     * The profile id and the screen stack to restore after signing in again, saved when the
     * session expired.
     */
    @JvmField var getChannelId: q7.f_2? = null

    /** The episode list open beside the VOD player, with its series and season; null when closed. */
    val episodesPanel: MutableState<EpisodesPanelState?> = mutableStateOf(null)

    /** Set when the phone sign-in is not available, so the start screen offers the other ways in. */
    val connected: MutableState<Boolean> = mutableStateOf(false)

    /** The channel being opened from the guide while its screen loads; null when none is. */
    @JvmField val guideData: MutableState<GuideDataState?> = mutableStateOf(null)

    companion object {
        // Program ids that start with "p" or "r", then digits, then "_". Group 1 holds the digits:
        // for "r12_x" it is 12. isAdultPlaying uses it as the channel number when the catalog no
        // longer knows the program.
        @JvmField
        val PROGRAM_ID_PATTERN = Regex("^[pr](\\d+)_")

        // The phases in which isPlaybackActive counts media as playing. Failed and Idle are not
        // among them.
        @JvmField
        val ACTIVE_PHASES: Set<PlaybackPhase> =
            setOf(PlaybackPhase.Loading, PlaybackPhase.Playing, PlaybackPhase.Buffering)

        // The audio names offered by showTrackOptions when no player exists.
        @JvmField
        val AUDIO_LANGUAGES = listOf(
            "Portugu\u00eas",
            "Original (legendado)",
            "Portugu\u00eas \u00b7 audiodescri\u00e7\u00e3o"
        )

        @JvmField
        val SUBTITLE_LANGUAGES = listOf(
            "Desligada",
            "Portugu\u00eas",
            "Portugu\u00eas (CC)",
            "Ingl\u00eas"
        )

        @JvmField
        val DEFAULT_QUALITIES: Set<*> = QualityRules.defaults()

        /**
         * The audio kinds of a title's versions ("dub", "dub_unofficial", "orig"): choosing a version
         * of one of these kinds in the player's menu is remembered as the title's version preference.
         */
        @JvmField
        val HIDDEN_GROUPS: Set<String> = setOf("dub", "dub_unofficial", "orig")

        // True only when number is the channel's own number, the channel has at least two
        // variants, and one of them has that number. Example: channel 7 with variants 7 and 507
        // passes for 7, but not for 507, and not with variant 7 alone.
        @JvmStatic
        fun hasOwnVariant(channel: Channel, number: Int): Boolean =
            channel.number == number && channel.variants.size >= 2 &&
                channel.variants.any { it.number() == number }

        // Episodes use their series' id, so one PIN entry unlocks every episode of a series.
        // Example: any episode of series "s1" gives "vod:s1".
        @JvmStatic
        fun vodUnlockKey(item: VodItem): String =
            "vod:" + (if (item is EpisodeItem) item.parent.id else item.key)
    }

    /**
     * For a title that isn't adult, the profile's rating check comes first. When the kids limit
     * forbids the rating, the method returns without opening anything or asking for a PIN.
     */
    fun openWithParentalCheck(item: VodItem, onOpen: () -> Unit) {
        val control = adultControl
        val unlockKey = vodUnlockKey(item)
        if (item.isAdult()) {
            if (control.isUnlocked(item)) {
                onOpen()
                return
            }
            if (control.isEnabled()) {
                findDownload(item.key)
            }
        } else if (isRatingAllowed(item.rating(), item.isUnrated())) {
            // A PIN is asked only when the account's rules want one for this rating and the
            // title's unlock key isn't already marked true.
            if (needsPin(item.rating(), item.isUnrated()) && unlockedKeys[unlockKey] != true) {
                // needsPin can be true without the limit being exceeded only through the unrated
                // rule, so that case gets the unrated prompt. Example: rating "18" against a limit
                // of "14" gets the rating prompt instead.
                val prompt = if (!exceedsRatingLimit(item.rating(), item.isUnrated())) {
                    PinPrompt(
                        "Sem classifica\u00e7\u00e3o",
                        "O controle parental pede o PIN da conta para t\u00edtulos sem classifica\u00e7\u00e3o.",
                        null, null, UnlockVodAction(this, unlockKey, onOpen, 0)
                    )
                } else {
                    PinPrompt(
                        "Classifica\u00e7\u00e3o " + item.rating() + " anos",
                        "O controle parental pede o PIN da conta para t\u00edtulos " +
                            RatingLabels.label(account().settings().ratingLimit) + ".",
                        null, null, UnlockVodAction(this, unlockKey, onOpen, 1)
                    )
                }
                // The prompt carries UnlockVodAction, which holds the key and onOpen, so the title
                // opens after a right PIN.
                showDialog(prompt)
                return
            }
            onOpen()
            return
        }
    }

    /**
     * Adult keys are refused before any change is made, and the caller gets false. Other requests
     * are applied to the selected profile as a RemoteChange with a fixed device label. The session
     * pushes changes only when refreshSession is true.
     */
    fun acceptRemoteRequest(request: RemoteRequest, apply: Boolean, refreshSession: Boolean = false): Boolean {
        val control = adultControl
        val key = request.key
        if (control.isAdultKey(key)) {
            return false
        }
        updateProfile(RemoteChange(request, apply, "TV da sala"))
        if (refreshSession) {
            session()?.pushChanges()
        }
        return true
    }

    /**
     * Handles the directory's answer for the current installation. Non-activation results set an
     * error and return, except RetryLater: that runs ProviderRefresh on the directory's dispatcher
     * and then clears the error. Results other than RetryLater, Suspended and NotFound return and
     * leave the error as it was.
     */
    suspend fun applyActivationResult(
        directory: ProviderDirectory,
        installation: Installation,
        result: ActivationResult?
    ) {
        // Cleared first so that a notice from an earlier answer does not outlive this one.
        setInstallationNotice(null)
        if (result !is Activation) {
            if (result != RetryLater) {
                if (result is Suspended) {
                    setStartupError("Provedor suspenso")
                    return
                }
                if (result == NotFound) {
                    setStartupError("Provedor n\u00e3o encontrado")
                }
                return
            }
            withContext(directory.dispatcher) { ProviderRefresh(directory, 2).run() }
            setStartupError(null)
            return
        }
        // An activation for a different installation is not stored; the notice tells the screens
        // the installation changed.
        if (!result.installation().sameAs(installation)) {
            setInstallationNotice("InstallationChanged")
            return
        }
        // The store write runs on the directory's dispatcher, and the new installation is
        // published only when ActivationStore reports it stored.
        val stored = withContext(directory.dispatcher) {
            ActivationStore(result, this@TvSessionViewModel, directory, installation, 1).run()
        }
        if (stored) {
            refreshedInstallation.value = result.installation()
        }
        setStartupError(null)
    }

    /**
     * Activates a provider code. A failed lookup gives a no-connection failure; a non-activation
     * result gives the directory's message or "not found". After the lookup and the save, the
     * provider either needs a reset (session closed, directory restarted, ActivationReset), starts
     * a session (ActivationReady) or fails.
     */
    suspend fun activate(directory: ProviderDirectory, code: String): Any {
        val result = runOnDirectory(directory, ProviderLookup(directory, code, 0)) as ActivationResult?
            ?: return ActivationFailed("Sem conex\u00e3o com o diret\u00f3rio", true, true)
        if (result !is Activation) {
            return ActivationFailed(providerResultMessage(result) ?: "Provedor n\u00e3o encontrado", true, true)
        }
        // Read before the save so that it can be handed to CombinedAction if the session then
        // fails to start.
        val payload = runOnDirectory(directory, DirectoryCall(8, directory)) as Pair<*, *>?
        val saved = runOnDirectory(directory, CombinedAction(24, directory, result))
        if (saved == null) {
            return ActivationFailed(
                "N\u00e3o foi poss\u00edvel iniciar o app. Reinstale o app ou fale com o provedor.",
                false, false
            )
        }
        // A needsReset that throws counts as no reset.
        val reset = runCatching { directory.needsReset(result.installation()) }.getOrDefault(false)
        if (reset) {
            session()?.close()
            directory.restart()
            return ActivationReset
        }
        if (startSession(result.installation())) {
            return ActivationReady
        }
        runOnDirectory(directory, CombinedAction(25, payload, directory))
        return ActivationFailed(
            "N\u00e3o foi poss\u00edvel iniciar o app. Reinstale o app ou fale com o provedor.",
            false, false
        )
    }

    /**
     * Builds singular or plural text. Example: replaced 1 gives "1 alteração substituída…",
     * replaced 3 gives "3 alterações substituídas…". When both counts are positive, the second
     * showToast overwrites the message state the first one wrote.
     */
    fun showMergeNotice(replaced: Int, rejected: Int) {
        if (replaced > 0) {
            showToast(
                3000L,
                (if (replaced > 1) "$replaced altera\u00e7\u00f5es substitu\u00eddas"
                else "1 altera\u00e7\u00e3o substitu\u00edda") +
                    " por uma altera\u00e7\u00e3o mais recente de outro aparelho.",
                "info"
            )
        }
        if (rejected > 0) {
            showToast(
                3000L,
                if (rejected > 1) "$rejected altera\u00e7\u00f5es n\u00e3o couberam nos limites da conta."
                else "1 altera\u00e7\u00e3o n\u00e3o coube nos limites da conta.",
                "info"
            )
        }
    }

    /**
     * Cancellation is rethrown so the caller's coroutine still stops. Other exceptions and linkage
     * errors become CallFailed. The cast sits inside the try, so a result that isn't a CallResult
     * also gives CallFailed.
     */
    suspend fun callDirectory(directory: ProviderDirectory, block: () -> Any?): CallResult =
        try {
            runCancellable(directory.dispatcher, block) as CallResult
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CallFailed
        } catch (e: LinkageError) {
            CallFailed
        }

    /**
     * showDialog ignores the prompt while a blocking message dialog is up. The identity check
     * catches that, and the prompt is only registered as the active PIN prompt when it really
     * shows.
     */
    fun showPinPrompt(prompt: PinPrompt): Boolean {
        showDialog(prompt)
        if (dialog() !== prompt) {
            return false
        }
        activePinPrompt = prompt
        return true
    }

    /**
     * Builds the track menu in one of two ways. Live media lists the player's tracks by id
     * ("trk:a:<id>", "trk:s:<id>") and hands the choice to TrackSelection. Everything else lists
     * labels ("trk:a:<label>", "trk:s:<label>"), VOD audio versions ("ver:<id>") and qualities
     * ("q:<id>"), and hands the choice to PlaybackSelectionAction.
     */
    fun showTrackOptions() {
        val languages = profileState().languages
        // With no profile selected, the account's first profile names the preference, so the
        // account must have at least one profile.
        val profileName = (activeProfile() ?: account().profiles().first()).name
        val player = player()
        var subtitleNames: List<String> = SUBTITLE_LANGUAGES
        if (player != null && player.state()?.media() is LiveMedia) {
            val liveLanguages = profileState().languages
            var audio = player.audioTracks()
            // A live stream with no audio track list still gets one entry, named after the
            // profile's audio language.
            if (audio.isEmpty()) {
                val name = liveLanguages.audio
                audio = listOf(MediaTrack(name, name, true, "audio"))
            }
            var subtitles = player.subtitleTracks()
            if (subtitles.isEmpty()) {
                subtitles = listOf(MediaTrack("off", SUBTITLE_LANGUAGES.first(), true, "off"))
            }
            // Both lists are non-empty at this point, so when no track is selected the first one
            // is marked.
            val audioId = (audio.firstOrNull { it.isSelected() } ?: audio.first()).id()
            val subtitleId = (subtitles.firstOrNull { it.isSelected() } ?: subtitles.first()).id()
            val audioGroup = OptionGroup(
                "\u00c1udio",
                audio.map { Option("trk:a:" + it.id(), it.label(), it.id() == audioId) }
            )
            val groups = listOf(
                audioGroup,
                OptionGroup("Legendas", subtitles.map { Option("trk:s:" + it.id(), it.label(), it.id() == subtitleId) })
            )
            val note = "A escolha vira prefer\u00eancia do perfil " + profileName +
                " e fica s\u00f3 neste aparelho. Tamanho e estilo das legendas ficam em Configura\u00e7\u00f5es \u203a Legendas."
            showDialog(
                OptionsDialog(
                    "Legendas e \u00e1udio", groups, note,
                    TrackSelection(player, this, profileName, audio, subtitles)
                )
            )
            return
        }
        val audioNames: List<String> = if (player == null) {
            AUDIO_LANGUAGES
        } else {
            // Labels are de-duplicated; with no player tracks the profile's audio language is the
            // only entry.
            player.audioTracks().map { it.label() }.distinct().ifEmpty { listOf(languages.audio) }
        }
        if (player != null) {
            // The off label always comes first, followed by the player's distinct subtitle labels.
            subtitleNames = listOf(SUBTITLE_LANGUAGES.first()) +
                player.subtitleTracks().map { it.label() }.distinct()
        }
        val selectedAudio: String = if (player != null) {
            player.audioTracks().firstOrNull { it.isSelected() }?.label() ?: audioNames.first()
        } else {
            languages.audio
        }
        val selectedSubtitle: String = if (player != null) {
            // Prefers the player's selected subtitle, then the profile's subtitle if it is among
            // the names, then the off label.
            player.subtitleTracks().firstOrNull { it.isSelected() }?.label()
                ?: if (subtitleNames.contains(languages.subtitle)) languages.subtitle else subtitleNames.first()
        } else {
            languages.subtitle
        }
        val vodMedia = player?.state()?.media() as? VodMedia
        // Versions exist only for VOD media; for any other media the version, audio-version and
        // quality lists stay empty.
        val versions: List<VideoVersion> = vodMedia?.key?.let { catalog().versions(it) } ?: emptyList()
        val currentVersion = versions.firstOrNull { it.id() == player?.versionId() }
        // ensureDefaults runs before DEFAULT is read, whenever there is no player to take settings
        // from.
        val settings = player?.settings() ?: run {
            PlayerRules.ensureDefaults()
            PlayerSettings.DEFAULT
        }
        val audioVersions = (if (currentVersion != null) {
            QualityRules.audioVersions(versions, currentVersion, languages.audio, settings)
        } else {
            null
        }) ?: emptyList()
        val qualities = (if (currentVersion != null) {
            QualityRules.qualities(versions, currentVersion, languages.audio, settings)
        } else {
            null
        }) ?: emptyList()
        // Audio versions are never shown as selected; only a track label can carry the check mark.
        val audioOptions = audioNames.map { Option("trk:a:$it", it, selectedAudio == it) } +
            audioVersions.map { Option("ver:" + it.id(), it.label(), false) }
        val audioGroup = OptionGroup("\u00c1udio", audioOptions)
        val subtitleGroup = OptionGroup(
            "Legendas",
            subtitleNames.map { Option("trk:s:$it", it, selectedSubtitle == it) }
        )
        // The quality group is left out when there are no qualities, so the dialog then has two
        // groups.
        val qualityGroup = qualities.takeIf { it.isNotEmpty() }?.let { list ->
            OptionGroup(
                "Qualidade",
                list.map { Option("q:" + it.id(), QualityRules.label(it), it.id() == currentVersion?.id()) }
            )
        }
        val groups = listOfNotNull(audioGroup, subtitleGroup, qualityGroup)
        val note = "A escolha vira prefer\u00eancia do perfil " + profileName +
            " e fica s\u00f3 neste aparelho. Tamanho e estilo das legendas ficam em Configura\u00e7\u00f5es \u203a Legendas."
        @Suppress("UNCHECKED_CAST")
        showDialog(OptionsDialog("Legendas e \u00e1udio", groups, note, PlaybackSelectionAction(this, profileName, 0) as (String) -> Unit))
    }

    /**
     * An id that isn't among the account's profiles is ignored. Otherwise adult unlocks are
     * relocked, any preview return is dropped, and the account and session learn the new profile.
     * The viewer lands on home, or on the expired screen when the subscription expired or the
     * account is blocked.
     */
    fun selectProfile(id: String) {
        val profile = account().profiles().firstOrNull { it.id == id } ?: return
        relock(LockReason.Profile)
        if (returnTarget() != null) {
            player()?.setPreview(false)
        }
        returnTargetState.value = null
        setSelectedProfileId(id)
        account().selectProfile(id)
        session()?.onProfileChanged()
        val active = activeProfile()
        if (active != null && active.kids && !visibleGroups().contains(selectedGroup())) {
            setSelectedGroup("Todos")
        }
        val nav = navigator
        if (status() != SessionStatus.SubscriptionExpired && !accountBlocked.value) {
            if (shouldOpenDownloads()) {
                nav.navigate(DownloadsScreen)
                return
            }
            // The intro shows only when there is no session; it is started 900 ms later, after
            // home is on screen.
            showIntro.value = session() == null
            nav.navigate(HomeScreen)
            if (isOffline()) {
                downloads()
            }
            if (showIntro.value) {
                runAfter(900L, IntroAction(2, this))
            }
            runAfter(950L, DeferredTask(10, this, profile))
            return
        }
        nav.navigate(ExpiredScreen)
    }

    fun showChannelInfo(channel: Int) {
        showDialog(ChannelInfoDialog(channel))
    }

    /**
     * No selected profile means no change. While offline with an account that syncs, the first
     * edit since the last flush stores the profile's prior state as its baseline. Each edit that
     * changes something adds a diff entry. Example: two offline edits of one profile keep the
     * baseline from before the first one and queue two entries.
     */
    fun updateProfile(update: (ProfileState) -> ProfileState) {
        val profileId = selectedProfileId() ?: return
        val before = account().profileState(profileId)
        account().updateProfile(profileId, update)
        if (isOffline() && !account().isLocalOnly()) {
            val changes = pendingChanges.value
            val after = account().profileState(profileId)
            val time = account().now()
            if (changes.baselines[profileId] == null) {
                changes.baselines[profileId] = ProfileBaseline(before)
            }
            val diff = diffProfile(before, after, time)
            if (diff.isNotEmpty()) {
                changes.entries.add(ProfileChanges(profileId, diff))
            }
            pendingChangeCount.intValue = pendingChanges.value.entries.size
            // The saver runs only on the offline path here; online edits rely on the account
            // itself.
            onDone()
        }
    }

    /**
     * An episode opens its series' detail page; unknown keys do nothing.
     */
    fun openVodDetail(key: String, source: String?) {
        var target = key
        val item = catalog().findVod(key) ?: return
        if (item is EpisodeItem) {
            target = item.parent.id
        }
        catalog().markOpened(target)
        navigator.navigate(VodDetailScreen(target, source))
    }

    /**
     * The first of versionsFor's ordered list, or null when the title has no versions.
     */
    fun preferredVersionId(key: String): String? = versionsFor(key).firstOrNull()?.id()

    @JvmName("getRepository") fun account(): AccountStore = accountState.value as AccountStore

    /**
     * While a blocking message dialog shows, any other dialog request is dropped. Otherwise a
     * replaced PIN prompt is forgotten, and the viewer is sent back to the return target.
     */
    @JvmName("showScreen") fun showDialog(dialog: Dialog) {
        val blocking = dialog() as? MessageDialog
        if (blocking == null || !blocking.isBlocking()) {
            var pin = activePinPrompt
            // pin stays set only when a PIN prompt is on screen now and the new dialog is a
            // different one. This must run before dialogState is overwritten below.
            if (pin == null || dialog() !== pin || dialog === pin) {
                pin = null
            }
            dialogState.value = dialog
            // The dialog prompt is kept only when the new dialog is the one it was made for.
            if (dialog !== dialogPrompt.value?.dialog()) {
                dialogPrompt.value = null
            }
            if (pin != null) {
                activePinPrompt = null
                returnTarget()?.let { returnTo(it) }
            }
        }
    }

    /**
     * Orders a title's versions by the profile's audio language, the series' saved version choice
     * and the player settings. The series id is the key's part before ':' (for "s9:2:4" it is
     * "s9"); a key without ':' is used whole.
     */
    fun versionsFor(key: String): List<VideoVersion> {
        val versions = catalog().versions(key)
        if (versions.isEmpty()) {
            return emptyList()
        }
        val profile = profileState()
        val settings = player()?.settings() ?: run {
            PlayerRules.ensureDefaults()
            PlayerSettings.DEFAULT
        }
        return QualityRules.preferred(
            versions,
            profile.languages.audio,
            profile.seriesVersions[key.substringBefore(':')],
            settings
        )
    }

    fun returnTarget(): ReturnTarget? = returnTargetState.value

    /**
     * The ticket is stored before the task launches. If the manager already knows this download,
     * the player is stopped first.
     */
    fun startDownload(
        player: Player?,
        manager: DownloadManager,
        key: String,
        positionMs: Long,
        download: Download,
        onComplete: () -> Unit
    ) {
        val ticket = DownloadTicket(4, key, download.id(), null)
        pendingDownload = ticket
        if (manager.find(download) != null) {
            player?.stop()
        }
        scope.launch {
            DownloadTask(manager, key, this@TvSessionViewModel, ticket, player, positionMs, onComplete).run()
        }
    }

    fun visibleGroups(): List<String> {
        val groups = catalog().groups()
        val adult = adultControl.state()
        val fixed = listOf("Todos", "Favoritos")
        val extra = groups.filter {
            it.isNotEmpty() && it != "Todos" && it != "Favoritos" && (adult.allUnlocked || !adult.isAdultGroup(it))
        }
        val all = fixed + extra
        val profile = activeProfile()
        // For kids profiles, only groups that hold at least one channel the profile may watch
        // remain, besides the two fixed groups.
        if (profile != null && profile.kids) {
            val allowed = HashSet<String>()
            for (channel in catalog().channels()) {
                if (isAllowedForKids(channel, false)) {
                    allowed.addAll(channel.groups)
                }
            }
            return all.filter { it == "Todos" || it == "Favoritos" || allowed.contains(it) }
        }
        return all
    }

    fun session(): AccountSession? = sessionState.value

    /**
     * Checks run in a fixed order. A future program shows its card; an off-package channel shows
     * support contact. An ended program on a locked channel asks for the PIN, while other ended
     * programs replay from 0. A program on air opens its channel.
     */
    fun openProgram(programId: String) {
        val program = catalog().program(programId) ?: return
        val channel = program.channel
        val now = clock().minutes()
        val access = channelAccess(channel)
        if (program.start > now) {
            showUpcomingProgram(programId)
            return
        }
        if (access == ChannelAccess.OffPackage) {
            showSupportContact()
            return
        }
        val end = program.end
        if (end <= now && access == ChannelAccess.Locked) {
            showDialog(
                PinPrompt(
                    "Conte\u00fado bloqueado", "Digite o PIN da conta para ver o Replay.",
                    null, null, ReminderAction(this, program, 0)
                )
            )
            return
        }
        if (end <= now) {
            playReplay(program.id, 0.0)
            return
        }
        openChannel(channel)
    }

    /**
     * Every channel passes for a profile that isn't kids. For a kids profile, an adult channel
     * never passes. Variants decide only when there are at least two, and when strict is set or
     * the asked number differs from the resolved one. Otherwise the resolved channel's kids flag
     * decides.
     */
    fun isAllowedForKids(channel: Channel, strict: Boolean): Boolean {
        val profile = activeProfile()
        if (profile != null && profile.kids) {
            val resolved = resolveChannel(channel.number) ?: channel
            val number = resolved.number
            if (channel.adult) {
                return false
            }
            var variants: List<app.guide.KidsVariant>? = resolved.kidsVariants
            if (variants!!.size < 2 || !strict && channel.number == number) {
                variants = null
            }
            val match = variants?.firstOrNull { it.number() == number }
            if (match != null) {
                return match.allowed()
            }
            return resolved.kidsAllowed && !resolved.adult
        }
        return true
    }

    @JvmName("getCatalog") fun catalog(): Catalog = catalogState.value as Catalog

    /** The catalog as the guide and the player read it (channels, programmes, guide settings). */
    fun guide(): Catalog = catalog()

    /** The channel with this number in the lineup (a typed channel number), or null. */
    fun channelByNumber(number: Int): Channel? = catalog().channel(number)

    /** The URL of the stream the player plays, or null when nothing plays. */
    fun currentStream(): String? = (getPlayerInstance() as? app.sync2.TvVideoController)?.getStreamUrl()

    /**
     * The start offset is clamped at 0. Example: start 600 and position 590 give 0.0, position 625
     * gives 25.0. Access ignores off-air, so a channel that no longer airs can still replay.
     */
    fun openReplay(request: ReplayRequest) {
        val program = request.program()
        val position = request.position()
        val start = program.start
        val channel = program.channel
        val offset = position - start
        var locked = false
        val startAt = (if (offset < 0) 0 else offset).toDouble()
        val play = ReplayStart(this, request, program, startAt)
        val access = channelAccess(channel, true)
        val resolved = resolveChannel(channel) ?: catalog().channel(channel)
        // An adult channel that is already unlocked skips the rating PIN. Otherwise a rating that
        // needs a PIN locks the replay unless the channel's own key or its canonical key is
        // unlocked.
        if ((resolved == null || !resolved.adult || !adultControl.state().isChannelUnlocked(resolved)) &&
            needsPin(program.rating, false)
        ) {
            if (unlockedKeys["ch:$channel"] != true &&
                unlockedKeys["ch:" + catalog().canonical(channel)] != true
            ) {
                locked = true
            }
        }
        if (access == ChannelAccess.OffPackage) {
            showSupportContact()
            return
        }
        if (access != ChannelAccess.Locked && !locked) {
            // The replay starts at once when the channel isn't locked and no rating PIN is due.
            // Otherwise PinReplayAction gets play to run after a right PIN.
            play.invoke()
            return
        }
        showDialog(
            PinPrompt(
                "Conte\u00fado bloqueado", "Digite o PIN da conta para ver o Replay.",
                null, null, PinReplayAction(this, program, play, 3)
            )
        )
    }

    fun findVod(key: String): VodItem? {
        var item = catalog().findVod(key)
        if (item == null) {
            downloads()
            item = null
        }
        return item
    }

    fun sessionLabel(): String = session()?.label() ?: ""

    /**
     * A pinned info dialog for this exact number keeps showing that number; otherwise the variant
     * on air or preferred is shown.
     */
    fun displayedChannel(number: Int): Int {
        val info = dialog() as? ChannelInfoDialog
        if (info != null && info.isPinned() && info.channel() == number) {
            return number
        }
        return currentVariant(number)
    }

    fun isPlaybackActive(): Boolean {
        val state = player()?.state()
        return state != null && state.media() != null && ACTIVE_PHASES.contains(state.phase())
    }

    fun clock(): GuideClock = clockState.value

    /**
     * True also when no session exists, not only when the account is a cloud one.
     */
    fun isCloudAccount(): Boolean = session() == null || account().isCloud()

    /**
     * Every result clears the selected profile and opens the profile picker before the toast. A
     * successful reset names all devices for cloud accounts and only this device otherwise.
     */
    @JvmName("setOutcome") fun onPinReset(result: PinResetResult) {
        setSelectedProfileId(null)
        navigator.navigate(ProfilesScreen(false))
        if (result == PinResetResult.Refused) {
            showToast(
                3000L,
                "Para zerar o PIN, entre com a senha da conta. A aprova\u00e7\u00e3o por outro aparelho n\u00e3o vale para isso.",
                "error"
            )
            return
        }
        if (result == PinResetResult.Failed) {
            showToast(3000L, "N\u00e3o deu para zerar o PIN agora. Tente de novo.", "error")
            return
        }
        if (isCloudAccount()) {
            showToast(3000L, "PIN de volta ao padr\u00e3o em todos os aparelhos.", "lock_open")
            return
        }
        showToast(3000L, "PIN de volta ao padr\u00e3o neste aparelho.", "lock_open")
    }

    /**
     * Settles which provider to sign in to before onReady. A blank code counts as none, and a code
     * that can't be normalized fails. A code for another provider than the fixed one fails, as
     * does one for another provider than the current installation. With no code, the fixed code or
     * the stored installation's code is used. Sign-in then runs in SignInTask.
     */
    fun ensureProvider(code: String?, onError: (LoginError) -> Unit, onReady: () -> Unit) {
        val directory = directory
        if (directory == null) {
            onReady()
            return
        }
        var normalized: String? = null
        if (code != null) {
            val trimmed = if (code.isBlank()) null else code
            if (trimmed != null) {
                normalized = normalizeProviderCode(trimmed)
                if (normalized == null) {
                    onError(LoginError(4, "C\u00f3digo inv\u00e1lido", "provider"))
                    return
                }
            }
        }
        // Example: fixed code "X" and code "Y" give the other-provider error. A blank code reaches
        // the fallback below and takes "X".
        val fixed = directory.fixedProviderCode
        if (fixed != null && normalized != null && normalized != fixed) {
            onError(LoginError(4, otherProviderMessage(directory.providerName() ?: fixed), "provider"))
            return
        }
        val current = installation()
        if (current != null) {
            if (normalized != null && normalized != current.providerCode) {
                onError(LoginError(4, "Para entrar em outro provedor, use \"Trocar provedor\".", "provider"))
                return
            }
            onReady()
            return
        }
        if (normalized == null) {
            if (fixed == null) {
                normalized = storedInstallation.value?.providerCode
                if (normalized == null) {
                    onError(LoginError(4, "C\u00f3digo inv\u00e1lido", "provider"))
                    return
                }
            } else {
                normalized = fixed
            }
        }
        // Only one sign-in at a time; the flag is set before the task launches, so a second call
        // waits.
        if (isSigningIn()) {
            onError(LoginError(6, "Aguarde um instante, j\u00e1 estamos entrando", null))
            return
        }
        setSigningIn(true)
        val providerCode: String = normalized
        scope.launch { SignInTask(this@TvSessionViewModel, directory, providerCode, onError, onReady).run() }
    }

    fun selectedProfileId(): String? = selectedProfileIdState.value

    /**
     * Only the first time it passes five taps does it unlock and schedule ResetTapsAction 60 s
     * later; further taps don't schedule it again.
     */
    fun onSecretTap() {
        val taps = tapCount
        taps.intValue = taps.intValue + 1
        if (taps.intValue >= 5) {
            val unlocked = debugUnlocked
            if (!unlocked.value) {
                unlocked.value = true
                runAfter(60000L, ResetTapsAction(this, 3))
            }
        }
    }

    /**
     * Falls back to the first profile, and to the id "" when the account has no profiles.
     */
    fun profileState(): ProfileState {
        val store = account()
        val id = selectedProfileId() ?: account().profiles().firstOrNull()?.id ?: ""
        return store.profileState(id)
    }

    fun openChannel(channel: Int) {
        runWithScreenCheck(ChannelOpenAction(this, channel))
    }

    @JvmName("getOverlay") fun dialog(): Dialog? = dialogState.value

    /**
     * Unknown programs do nothing, and programs without replay get a toast. A channel that can't
     * be opened drops the request with no message.
     */
    fun playReplay(programId: String, position: Double) {
        val program = catalog().program(programId) ?: return
        if (!program.replay) {
            showToast(3000L, "Este programa n\u00e3o est\u00e1 dispon\u00edvel no Replay.", "history")
            return
        }
        if (canOpenChannel(program.channel)) {
            runWithScreenCheck(RestartHintAction(this, program, programId, position) as () -> Unit)
        }
    }

    fun downloads(): DownloadManager? = session()?.downloads()

    /**
     * A series plays its next episode, and a missing title does nothing. While the session is off
     * package, the player opens at 0 right away, passing whether a VOD player screen is already
     * current. Other titles go through the parental check before the resume prompt.
     */
    fun openVod(key: String) {
        var item: VodItem = findVod(key) ?: return
        var target = key
        if (item is SeriesItem) {
            target = nextEpisodeKey(key)
            item = findVod(target) ?: return
        }
        findDownload(target)
        if (isVodOffPackage(target)) {
            val nav = navigator
            nav.navigate(VodPlayerScreen(target, 0.0), nav.current().screen is VodPlayerScreen)
            return
        }
        openWithParentalCheck(item, ResumeDialogAction(this as app.pin.AuthViewModel, e8.s_2().also { it.l = catalog().findEntry(target) }, e8.s_2().also { it.l = target }) as () -> Unit)
    }

    /**
     * Canonical numbers, so that variants of one channel count as the same favourite.
     */
    fun favoriteCanonicals(): HashSet<Int> {
        val favorites = favoriteChannels()
        val set = HashSet<Int>()
        for (number in favorites) {
            set.add(catalog().canonical(number))
        }
        return set
    }

    fun findDownload(key: String): Download? {
        downloads()
        return null
    }

    /**
     * Each favourite becomes its resolved variant number, or its canonical number. Duplicates by
     * canonical number keep the first. Adult channels and channels the kids profile may not watch
     * are dropped, while numbers the catalog doesn't know are kept. Example: favourites [7, 507]
     * where 507 is a variant of 7 keep only 7.
     */
    fun favoriteChannels(): ArrayList<Int> {
        val mapped = profileState().favorites.map { number ->
            resolveChannel(number)?.number ?: catalog().canonical(number)
        }
        val seen = HashSet<Int>()
        val unique = mapped.filter { seen.add(catalog().canonical(it)) }
        val result = ArrayList<Int>()
        for (number in unique) {
            val channel = catalog().channel(number)
            if (channel != null && (channel.adult || !isAllowedForKids(channel, false))) {
                continue
            }
            result.add(number)
        }
        return result
    }

    /**
     * True for the canonical number of a channel with at least two kids variants.
     */
    fun isVariantGroup(channel: Channel, number: Int): Boolean =
        channel.kidsVariants.size >= 2 && catalog().canonical(number) == number

    /**
     * True when the directory fixes the provider code, so the viewer can't pick another one.
     */
    @JvmName("channelCache") fun hasFixedProvider(): Boolean = directory?.fixedProviderCode != null

    /**
     * Loads a muted preview only for a title that isn't adult, off package or offline and whose
     * rating the profile allows. The PIN rule must be met or the title's key unlocked. Because
     * appTarget is always Tv, the autoplay and data-saver checks never block it here.
     */
    fun preparePreview(key: String, fromStart: Boolean) {
        val player = player() ?: return
        var target = key
        var item = catalog().findVod(key) ?: return
        if (item is SeriesItem) {
            target = nextEpisodeKey(key)
            item = catalog().findVod(target) ?: return
        }
        if (!item.isAdult() && !isVodOffPackage(target) && !isOffline() &&
            isRatingAllowed(item.rating(), item.isUnrated())
        ) {
            findDownload(target)
            if ((!needsPin(item.rating(), item.isUnrated()) || unlockedKeys[vodUnlockKey(item)] == true) &&
                (appTarget == DeviceType.Tv || !autoplayBlocked.value && account().settings().dataMode != DataMode.Saver)
            ) {
                val progress = profileState().progress[target]
                val minutes = durationMinutes(item) ?: 0
                var positionMs = 0L
                if (!fromStart && progress != null) {
                    val fraction = progress.fraction
                    // Resumes only between 2% and 95% watched. Example: 0.5 of a 40-minute title
                    // gives 1,200,000 ms. Without a known duration the minutes are 0, so the
                    // position stays 0.
                    if (fraction > 0.02 && fraction < 0.95) {
                        positionMs = (fraction * minutes * 60000).toLong()
                    }
                }
                player.loadVod(positionMs, target, preferredVersionId(target))
            }
        }
    }

    fun selectedGroup(): String = selectedGroupState.value

    /**
     * Shows an upcoming program's card, with a reminder button wired to ReminderAction. Program
     * times are minutes, folded into one day even when negative. Example: 1530 gives 90, shown
     * "01:30", and -30 gives 1410, shown "23:30". Rating "L" is shown as "Livre", others as "<n>
     * anos".
     */
    fun showUpcomingProgram(programId: String) {
        val program = catalog().program(programId) ?: return
        val rating = program.rating
        val channel = catalog().channel(program.channel) ?: return
        val title = program.title
        val description = program.synopsis
        val buttons = listOf(DialogButton(8, "remind", "Lembrar-me"), DialogButton(12, "close", "Fechar"))
        val number = channel.number
        val name = channel.name
        val startMinutes = ((program.start % 1440) + 1440) % 1440
        val start = String.format("%02d:%02d", startMinutes / 60, startMinutes % 60)
        val endMinutes = ((program.end % 1440) + 1440) % 1440
        val end = String.format("%02d:%02d", endMinutes / 60, endMinutes % 60)
        val genre = program.category
        val ratingText = if (rating == "L") "Livre" else "$rating anos"
        val detail = "Canal " + number + " \u00b7 " + name + " \u00b7 hoje, " + start + "\u2013" + end +
            " \u00b7 " + genre + " \u00b7 " + ratingText
        showDialog(
            MessageDialog(
                "event", title, description, buttons, detail, null, program,
                ReminderAction(this, program, 1)
            )
        )
    }

    /**
     * Offline when the status says so, when forcedOffline is set, or when a session exists and
     * reports itself not online. Without a session and with neither flag, the app counts as
     * online.
     */
    fun isOffline(): Boolean {
        if (status() != SessionStatus.Offline && !forcedOffline.value) {
            val session = session()
            if (session == null || session.isOnline()) {
                return false
            }
        }
        return true
    }

    /**
     * Restricted programs are never shown. The channel is the given one, else the resolved one,
     * else the catalog's; when none exists the program isn't shown.
     */
    fun canShowProgram(number: Int, channel: Channel?, program: Program): Boolean {
        if (!PlayerRules.isRestricted(program)) {
            val resolved = channel ?: resolveChannel(number) ?: catalog().channel(number) ?: return false
            if (!isChannelLocked(number, resolved, program) && isRatingAllowed(program.rating, false)) {
                return true
            }
        }
        return false
    }

    fun shouldOpenDownloads(): Boolean {
        if (isOffline()) {
            downloads()
        }
        return false
    }

    /**
     * adultLocked is true when the channel is adult and not unlocked, or when the channel isn't
     * adult but its catalog entry is. pinLocked needs a program whose rating wants a PIN, and no
     * unlock mark on the number, its canonical number or the channel's own number.
     */
    fun isChannelLocked(number: Int, channel: Channel, program: Program?): Boolean {
        val base = catalog().channel(number)
        val adult = channel.adult
        val adultLocked = !(!adult && (base == null || !base.adult) ||
            adult && adultControl.state().isChannelUnlocked(channel))
        var pinLocked = false
        if (program != null && needsPin(program.rating, false)) {
            pinLocked = unlockedKeys["ch:$number"] != true &&
                unlockedKeys["ch:" + catalog().canonical(number)] != true &&
                unlockedKeys["ch:" + channel.number] != true
        }
        return adultLocked || pinLocked
    }

    @JvmName("getSelectedProfile") fun activeProfile(): Profile? {
        val id = selectedProfileId() ?: return null
        return account().profiles().firstOrNull { it.id == id }
    }

    /**
     * Skips when the last launch was less than ten minutes ago by the directory clock, or when the
     * store can't refresh. A clock that went backwards lets it through. Example: last 1,000,000
     * and now 1,300,000 skip. The time is stored before the launch, so a second call right after
     * is skipped.
     */
    fun refreshSession(directory: ProviderDirectory, installation: Installation) {
        val now = directory.clock()
        val last = lastSessionRefreshAt
        if (last != null && now >= last && now - last < 600000L || !directory.store.canRefresh()) {
            return
        }
        lastSessionRefreshAt = now
        scope.launch { SessionRefreshTask(directory, this@TvSessionViewModel, installation, 2).run() }
    }

    @JvmName("getSupportContact") fun providerBranding(): ProviderBranding = providerState.value

    fun relock(reason: LockReason) {
        if (isAdultPlaying()) {
            player()?.stop()
        }
        val control = adultControl
        control.lock(reason)
        if (control.isAdultGroup(selectedGroup())) {
            setSelectedGroup("Todos")
        }
    }

    @JvmName("currentAppearance") fun installation(): Installation? = installationState.value

    /**
     * Stores only a non-blank, trimmed query, and only while a session exists.
     */
    fun saveSearch() {
        val query = searchQuery().trim()
        if (session() != null && query.isNotEmpty()) {
            updateProfile(SearchHistoryUpdate(query, 4))
        }
    }

    /**
     * The current installation wins, then the directory's fixed code, then the stored
     * installation's code; null when none exists.
     */
    fun providerCode(): String? {
        val current = installation()
        if (current != null) {
            return current.providerCode
        }
        return directory?.fixedProviderCode ?: storedInstallation.value?.providerCode
    }

    /**
     * Maps the account's network label to a short type name; any other label gives "unknown".
     */
    fun connectionType(): String =
        when (account().network().label()) {
            "Dados m\u00f3veis" -> "mobile"
            "Wi-Fi" -> "wifi"
            "Cabo" -> "ethernet"
            else -> "unknown"
        }

    /**
     * The session's own text wins. Otherwise, with a session, the guide clock's minutes are
     * formatted as the time of day. Without a session a fixed text is returned.
     */
    fun clockText(): String {
        val text = session()?.clockText()
        if (text != null) {
            return text
        }
        if (session() != null) {
            val minutes = (clock().minutes() % 1440 + 1440) % 1440
            return String.format("%02d:%02d", minutes / 60, minutes % 60)
        }
        return "20:31"
    }

    /**
     * With a session, signs in again to the current installation's provider, and reports null at
     * once when there is no installation. Without a session, the fixed or the stored provider code
     * is used through ProviderTask. A sign-in already running gives the wait error.
     */
    fun reconnect(onResult: (LoginError?) -> Unit) {
        val directory = directory
        if (directory == null) {
            onResult(null)
            return
        }
        if (session() != null) {
            val current = installation()
            if (current == null) {
                onResult(null)
                return
            }
            if (isSigningIn()) {
                onResult(LoginError(6, "Aguarde um instante, j\u00e1 estamos entrando", null))
                return
            }
            setSigningIn(true)
            scope.launch { SignInTask(this@TvSessionViewModel, directory, current, onResult).run() }
            return
        }
        var code = directory.fixedProviderCode
        if (code == null) {
            code = storedInstallation.value?.providerCode
            if (code == null) {
                onResult(LoginError(4, "C\u00f3digo inv\u00e1lido", "provider"))
                return
            }
        }
        if (isSigningIn()) {
            onResult(LoginError(6, "Aguarde um instante, j\u00e1 estamos entrando", null))
            return
        }
        setSigningIn(true)
        val providerCode: String = code
        scope.launch { ProviderTask(this@TvSessionViewModel, directory, providerCode, onResult, 2).run() }
    }

    fun searchQuery(): String = searchQueryState.value

    /**
     * The limit is exceeded when the title's rating level is above the account's limit. An unrated
     * title rated "16" is exempt unless the catalog allows unrated 16s. Example: limit "14" and a
     * rated "16" is exceeded; the same rating on an unrated title isn't, by default.
     */
    fun exceedsRatingLimit(rating: String, unrated: Boolean): Boolean =
        (!unrated || rating != "16" || catalog().allowsUnrated16()) &&
            ratingLevel(rating) > ratingLevel(account().settings().ratingLimit)

    fun isSigningIn(): Boolean = signingIn.value

    /**
     * Already on the screen-limit screen means the first pending action stays and this one is
     * dropped. Otherwise the action waits, the flag is reset, the account asks for a screen, and
     * the limit screen opens.
     */
    fun requestScreenSlot(action: () -> Unit) {
        val nav = navigator
        if (nav.current().screen == ScreenLimitScreen) {
            return
        }
        pendingAction = action
        screenLimitReached = false
        account().requestScreen()
        nav.navigate(ScreenLimitScreen)
    }

    @JvmName("getScreenState") fun status(): SessionStatus = statusState.value

    /**
     * Looks in the catalog's series list first, then in a series item found under the id.
     */
    fun findSeries(id: String): Series? {
        val series = catalog().series().firstOrNull { it.id == id }
        if (series == null) {
            return (catalog().findVod(id) as? SeriesItem)?.series
        }
        return series
    }

    /**
     * Unsynced changes win over the synced note; a cloud account that is online gets the
     * synced-everywhere text.
     */
    fun syncNote(): String {
        if (hasUnsyncedChanges()) {
            return "Salvo neste aparelho. Sincroniza quando a conex\u00e3o voltar."
        }
        if (!isOffline() && isCloudAccount()) {
            return "Sincronizado com todos os aparelhos."
        }
        return "Salvo neste aparelho."
    }

    /**
     * Checks the current installation with ProviderTask only when online with a directory and an
     * installation; in any other case it reports null at once.
     */
    fun verifyProvider(onResult: (LoginError?) -> Unit, online: Boolean) {
        val current = installation()
        if (online) {
            val directory = directory
            if (directory != null && current != null) {
                scope.launch { ProviderTask(this@TvSessionViewModel, directory, onResult, current, 3).run() }
                return
            }
        }
        onResult(null)
    }

    /**
     * False whenever the app is online. Offline, it is true when the session itself reports
     * offline, or when the account isn't local-only.
     */
    fun hasUnsyncedChanges(): Boolean {
        if (isOffline()) {
            val session = session()
            if (session != null && !session.isOnline() || !account().isLocalOnly()) {
                return true
            }
        }
        return false
    }

    fun setSelectedProfileId(id: String?) {
        selectedProfileIdState.value = id
    }

    /**
     * Adult when the resolved variant or the catalog's own entry for the number is adult.
     */
    fun isAdultChannel(number: Int): Boolean {
        val resolved = resolveChannel(number)
        if (resolved == null || !resolved.adult) {
            val base = catalog().channel(number)
            if (base == null || !base.adult) {
                return false
            }
        }
        return true
    }

    fun updateStatus(): UpdateStatus = updater?.status() ?: UpdateStatus.NONE

    fun setKeypad(state: KeypadState?) {
        keypadState.value = state
    }

    /**
     * A tuned adult channel in adultControl counts as adult playback. Otherwise the media decides:
     * live and timeshift by channel, replay by the program's channel (or the number in its id),
     * VOD by the adult key.
     */
    fun isAdultPlaying(): Boolean {
        val control = adultControl
        if (control.tunedAdultChannel.value == null) {
            when (val media = player()?.state()?.media()) {
                is LiveMedia -> return isAdultChannel(media.channel)
                is TimeshiftMedia -> return isAdultChannel(media.channel())
                is ReplayMedia -> {
                    // When the catalog lost the program, the digits of its id are used. Example:
                    // "p305_news" gives channel 305.
                    val number: Int? = catalog().program(media.programId())?.channel
                        ?: PROGRAM_ID_PATTERN.find(media.programId())?.groupValues?.get(1)?.toIntOrNull()
                    if (number != null && isAdultChannel(number)) {
                        return true
                    }
                }
                is VodMedia -> return control.isAdultKey(media.key)
                null -> {}
            }
            return false
        }
        return true
    }

    @JvmName("getPlayer") fun player(): Player? = session()?.player()

    fun setSelectedGroup(group: String) {
        selectedGroupState.value = group
    }

    /**
     * Only an adult title that is still locked sends the viewer to the catalog, and only when no
     * preview return is pending. Movies go to the movies tab, anything else to the series tab.
     */
    fun leaveLockedVod(key: String) {
        val item = catalog().findVod(key)
        if (item != null && item.isAdult() && !adultControl.isUnlocked(item) && returnTarget() == null) {
            navigator.navigate(CatalogScreen(if (item is MovieItem) CatalogTab.Movies else CatalogTab.Series))
        }
    }

    /**
     * The action is held back only while the status is ScreenLimit and no slot has been granted;
     * the limit screen then holds it.
     */
    fun runWithScreenCheck(action: () -> Unit) {
        if (status() == SessionStatus.ScreenLimit && !screenLimitReached) {
            pendingAction = action
            navigator.navigate(ScreenLimitScreen)
            return
        }
        action()
    }

    fun setStartupError(message: String?) {
        startupError.value = message
    }

    /**
     * No profile or a non-kids profile allows everything. A kids profile never allows unrated
     * titles and allows a rating up to its own limit.
     */
    fun isRatingAllowed(rating: String, unrated: Boolean): Boolean {
        val profile = activeProfile() ?: return true
        return !profile.kids || !unrated && ratingLevel(rating) <= ratingLevel(profile.ratingLimit)
    }

    /**
     * The same guard as callDirectory, but a failure gives null instead of CallFailed.
     */
    suspend fun runOnDirectory(directory: ProviderDirectory, block: () -> Any?): Any? =
        try {
            withContext(directory.dispatcher) { block() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        } catch (e: LinkageError) {
            null
        }

    fun setInstallationNotice(notice: String?) {
        installationNotice.value = notice
    }

    /**
     * The adult control's generation is read now and passed on. A relock before the PIN is typed
     * then makes the entry stale, as unlockChannel checks. If a blocking dialog prevents the
     * prompt, nothing else happens.
     */
    fun askAdultPin(group: String, onUnlock: () -> Unit) {
        val generation = adultControl.generation
        showPinPrompt(
            PinPrompt(
                "Grupo adulto", "Digite o PIN da conta para ver os canais de $group.",
                null, null, AdultGroupUnlock(this, group, generation, onUnlock, 0)
            )
        )
    }

    fun hasAllowedChannels(): Boolean = catalog().channels().any { isAllowedForKids(it, false) }

    fun setProfilePrompt(prompt: ProfilePrompt?) {
        profilePrompt.value = prompt
    }

    /**
     * Marks the current proportion and hands the chosen "aspect:<id>" to PlaybackSelectionAction
     * with the content key.
     */
    fun showAspectOptions(content: String) {
        val current = aspectStore.modeFor(content)
        val options = AspectRatio.entries.map { Option("aspect:" + it.id(), it.label(), it == current) }
        val groups = listOf(OptionGroup(null, options))
        @Suppress("UNCHECKED_CAST")
        showDialog(OptionsDialog("Propor\u00e7\u00e3o", groups, PlaybackSelectionAction(this, content, 1) as (String) -> Unit))
    }

    /**
     * Compares canonical numbers, so any variant of a favourite counts as favourite.
     */
    fun isFavorite(number: Int): Boolean = favoriteCanonicals().contains(catalog().canonical(number))

    fun setSigningIn(value: Boolean) {
        signingIn.value = value
    }

    /**
     * With a session already open, nothing changes; the result says whether it is the same
     * session. Otherwise an activation that throws or returns null gives false. A successful one
     * swaps in every data source before it publishes sessionState, so observers of the session see
     * the matching catalog and account.
     */
    fun startSession(installation: Installation): Boolean {
        if (session() != null) {
            return installation()?.sessionId() == installation.sessionId()
        }
        val directory = directory
        if (directory != null) {
            val bundle = runCatching { directory.activate(installation) }.getOrNull()
            if (bundle != null) {
                installationState.value = installation
                storedInstallation.value = installation
                setStartupError(null)
                catalogState.value = bundle.catalog()
                accountState.value = bundle.account()
                pendingChanges.value = bundle.pendingChanges() ?: PendingChanges()
                pendingChangeCount.intValue = pendingChanges.value.entries.size
                onDone = bundle.saver()
                // The clock is rebuilt with the session's offset and restarted, so the ticker
                // follows the new clock.
                clockState.value = GuideClock(config.frozenClock, bundle.session().clockOffset())
                startClock()
                val gate = sessionGate
                gate.ready = true
                sessionState.value = bundle.session()
                bundle.session().player()?.setPreview(false)
                bundle.session().addObserver(sessionObserver)
                bundle.session().setActive(true)
                providerState.value = h2.GuideUtils.themeFor(installation, defaultProvider)
                gate.open()
                return true
            }
        }
        return false
    }

    fun isVodHidden(key: String): Boolean {
        if (catalog().isBlocked(key)) {
            return false
        }
        val item = catalog().findVod(key)
        val visible = if (item == null) {
            catalog().hasVod()
        } else {
            VodRules.isVisible(this, item, null)
        }
        return !visible
    }

    fun setAccountBlocked(blocked: Boolean) {
        accountBlocked.value = blocked
    }

    /**
     * A ref that isn't a colour ref, or an index out of range, uses the first avatar colour, so
     * the account must have at least one. The colour's hue goes into an oklch string with fixed
     * lightness and chroma. Example: hue 210 parses "oklch(0.76 0.1 210)".
     */
    @JvmName("profileImage") fun avatarColor(ref: String): Long {
        val parsed = AvatarRefs.parse(ref) as? ColorAvatarRef
        val color = account().avatarColors().getOrNull(parsed?.index ?: 0)
        return ColorParser.parse("oklch(0.76 0.1 " + (color ?: account().avatarColors()[0]).hue + ")")
    }

    /**
     * Null for profiles that aren't kids or have no limit; a limit not among the known ratings
     * becomes "L".
     */
    fun kidsRatingLimit(): String? {
        val profile = activeProfile()?.takeIf { it.kids } ?: return null
        val limit = profile.ratingLimit ?: return null
        return if (Ratings.all().contains(limit)) limit else "L"
    }

    /**
     * With a directory and no session, the provider is settled first and PasswordLogin runs; the
     * result is always true. Without a session the account is tried locally, and onAuthResult
     * follows success. While signed in, the account logs in remotely with the current screen's id;
     * a call during a running sign-in returns true and does nothing.
     */
    fun login(user: String, password: String, callback: (Any?) -> Unit): Boolean {
        if (directory != null && session() == null) {
            val onError = LoginCallback(1, callback)
            ensureProvider(null, onError, PasswordLogin(this, user, password, onError))
            return true
        }
        if (session() == null) {
            if (!account().loginLocal(user, password)) {
                return false
            }
            onAuthResult("senha")
            return true
        }
        if (isSigningIn()) {
            return true
        }
        setSigningIn(true)
        val screenId = navigator.current().id
        account().login(user, password, PasswordResult(screenId, 0, this, callback))
        return true
    }

    @JvmName("profileBadge") fun avatarColorName(ref: String): String {
        val parsed = AvatarRefs.parse(ref) as? ColorAvatarRef
        val color = account().avatarColors().getOrNull(parsed?.index ?: 0)
        return (color ?: account().avatarColors()[0]).name
    }

    /**
     * Returns the job, so callers can cancel the block before its delay ends.
     */
    @JvmName("scheduleDelay") fun runAfter(delayMs: Long, block: () -> Any?): Job =
        scope.launch {
            delay(delayMs)
            block()
        }

    /**
     * With a directory and no session, a code that doesn't parse is tried again with the current
     * provider code in front. Example: "1234" fails, and with provider code "AB" it becomes
     * "AB1234". The parsed pair's first part is then the provider code for ensureProvider.
     */
    fun loginWithCode(code: String, callback: (Any?) -> Unit) {
        if (directory != null && session() == null) {
            var parsed = parseLoginCode(code)
            if (parsed == null) {
                val prefix = providerCode()
                parsed = if (prefix != null) parseLoginCode(prefix + code) else null
                if (parsed == null) {
                    callback(CodeError("C\u00f3digo inv\u00e1lido ou vencido"))
                    return
                }
            }
            ensureProvider(parsed.first as String, CodeCallback(1, callback), CodeLogin(this, parsed, callback, 13))
            return
        }
        if (isSigningIn()) {
            return
        }
        setSigningIn(session() != null)
        account().redeemCode(code, CodeResult(this, callback, 0))
    }

    /**
     * Null means not locked. A channel the kids profile may not watch is locked. A channel that
     * isn't adult is locked only when its current program needs a PIN and neither its number nor
     * its canonical number is unlocked. An adult one is locked unless its resolved variant is
     * adult and unlocked.
     */
    fun lockReason(number: Int, strict: Boolean): ChannelAccess? {
        val base = catalog().channel(number) ?: return null
        val resolved = resolveChannel(number) ?: base
        if (!isAllowedForKids(base, strict)) {
            return ChannelAccess.Locked
        }
        val adult = resolved.adult
        if (!adult && !base.adult) {
            val program = catalog().programAt(number, clock().minutes())
            if (program != null && needsPin(program.rating, false)) {
                if (unlockedKeys["ch:$number"] != true &&
                    unlockedKeys["ch:" + catalog().canonical(number)] != true
                ) {
                    return ChannelAccess.Locked
                }
            }
        } else if (!adult || !adultControl.state().isChannelUnlocked(resolved)) {
            return ChannelAccess.Locked
        }
        return null
    }

    fun returnTo(target: ReturnTarget) {
        returnTargetState.value = null
        player()?.setPreview(false)
        val nav = navigator
        if (target.group() != null) {
            setSelectedGroup("Todos")
            nav.navigate(LiveScreen)
            return
        }
        if (target.vodKey() != null) {
            if (nav.current().screen is VodPlayerScreen) {
                nav.back()
            }
            return
        }
        nav.navigate(CatalogScreen(target.tab() ?: CatalogTab.Movies))
    }

    /**
     * PIN state is cleared before playback stops and the account logs out, so no prompt outlives
     * the account.
     */
    fun logout() {
        clearPinState()
        player()?.stop()
        setAccountBlocked(false)
        account().logout()
        setSelectedProfileId(null)
        pendingCredentials = null
        navigator.navigate(LoginScreen)
    }

    /**
     * Only channels that aren't adult, that the profile may watch, with full access, and whose
     * current program needs no PIN.
     */
    fun isZappable(number: Int): Boolean {
        val channel = catalog().channel(number)
        if (channel != null && !channel.adult && isAllowedForKids(channel, false) &&
            channelAccess(number) == ChannelAccess.Ok
        ) {
            val program = catalog().programAt(number, clock().minutes())
            if (program == null || !needsPin(program.rating, false)) {
                return true
            }
        }
        return false
    }

    /**
     * Returns the catalog's own entry, not the resolved variant. Null when the channel is unknown,
     * adult and locked, or forbidden for the kids profile.
     */
    fun playableChannel(number: Int): Channel? {
        val base = catalog().channel(number) ?: return null
        val resolved = resolveChannel(number) ?: base
        val adult = resolved.adult
        if ((!adult && !base.adult || adult && adultControl.state().isChannelUnlocked(resolved)) &&
            isAllowedForKids(base, false)
        ) {
            return base
        }
        return null
    }

    /**
     * The tuned adult channel is set to the resolved number only for an adult channel while an
     * adult group is unlocked, else null. It is written only when it differs. Adult channels are
     * never saved as the profile's last channel.
     */
    fun onChannelTuned(number: Int) {
        val resolvedNumber = resolveChannel(number)?.number ?: catalog().canonical(number)
        val canonical = catalog().channel(resolvedNumber)
        var adult = true
        if (canonical == null || !canonical.adult) {
            val base = catalog().channel(number)
            if (base == null || !base.adult) {
                adult = false
            }
        }
        val control = adultControl
        val tuned = control.tunedAdultChannel
        val value: Int? = if (adult && control.unlockedGroup() != null) resolvedNumber else null
        if (tuned.value != value) {
            tuned.value = value
        }
        if (!adult) {
            updateProfile(LastChannelUpdate(resolvedNumber, 1))
        }
    }

    /**
     * Starts from the canonical channel. With kids variants, the first variant whose number
     * matches, or whose own variants include the number, is returned. Example: asking 507 where
     * canonical 7 lists variant 8 whose variants include 507 gives channel 8. No match gives the
     * canonical channel.
     */
    fun resolveChannel(number: Int): Channel? {
        val group = catalog().channel(catalog().canonical(number)) ?: return null
        val variants = group.kidsVariants
        if (variants.isNotEmpty()) {
            val match = variants.firstOrNull { variant ->
                variant.number() == number ||
                    catalog().channel(variant.number())?.variants?.any { it.number() == number } == true
            }
            if (match != null) {
                return catalog().channel(match.number()) ?: group
            }
            return group
        }
        return group
    }

    /**
     * A frozen clock gets no ticker. The clock's now value is written only when it differs from
     * the current time, which avoids a needless state change.
     */
    fun startClock() {
        clockJob?.cancel()
        clockJob = null
        if (config.frozenClock) {
            return
        }
        val clock = clock()
        val now = clock.nowMs()
        val state = clock.now
        if (state.longValue != now) {
            state.longValue = now
        }
        clockJob = scope.launch { ClockTicker(clock, 2).run() }
    }

    fun canOpenChannel(number: Int): Boolean = playableChannel(number) != null

    /**
     * Lists channels that aren't adult, are visible (or are a variant group), have Ok status and
     * are allowed for the profile.
     */
    fun zappingChannels(): ArrayList<Channel> {
        val result = ArrayList<Channel>()
        for (channel in catalog().channels()) {
            val number = channel.number
            if (!channel.adult && (isVariantGroup(channel, number) || !channel.hidden) &&
                catalog().status(number) == ChannelStatus.Ok && isAllowedForKids(channel, false)
            ) {
                result.add(channel)
            }
        }
        return result
    }

    /**
     * Does nothing without a directory or while signed in. A missing directory API is reported
     * through onState. A running pairing is cancelled before a new one starts.
     */
    fun startPairing(onState: (Any) -> Unit) {
        val directory = directory
        if (directory == null || session() != null) {
            return
        }
        val api = directory.api
        if (api == null) {
            onState(PairingError("Sem conex\u00e3o com o diret\u00f3rio"))
            return
        }
        pairingJob?.cancel()
        pairingJob = scope.launch { PairingTask(directory, this@TvSessionViewModel, onState, api).run() }
    }

    /**
     * Checks run in order: an unknown channel is OffAir, then offline gives NoNetwork, then an
     * off-package status, then hidden channels that aren't variant groups are OffAir. ignoreOffAir
     * lets off-air and failed channels reach the lock check. live reads the live status, turns off
     * the variant-group exception and makes lockReason strict.
     */
    fun channelAccess(number: Int, ignoreOffAir: Boolean = false, live: Boolean = false): ChannelAccess {
        val channel = catalog().channel(number) ?: return ChannelAccess.OffAir
        val source = catalog()
        val status = if (live) source.liveStatus(number) else source.status(number)
        resolveChannel(number)
        val variantGroup = !live && isVariantGroup(channel, number)
        if (isOffline()) {
            return ChannelAccess.NoNetwork
        }
        if (status == ChannelStatus.OffPackage) {
            return ChannelAccess.OffPackage
        }
        if (!channel.hidden || variantGroup) {
            if (status != ChannelStatus.Off) {
                if (!ignoreOffAir &&
                    (status == ChannelStatus.Off || status == ChannelStatus.OffAir || status == ChannelStatus.Failed)
                ) {
                    return ChannelAccess.OffAir
                }
                return lockReason(number, live) ?: ChannelAccess.Ok
            }
        }
        return ChannelAccess.OffAir
    }

    /**
     * For profiles that aren't kids, the last watched variant goes to pickVariant. For a kids
     * variant group, the last variant is kept when allowed. Otherwise the first allowed variant
     * that is on air is taken, then the allowed one with this number, then the first allowed; with
     * none allowed, the number itself.
     */
    fun preferredVariant(number: Int): Int {
        val last = catalog().lastVariant(number)
        var result = last
        val profile = activeProfile()
        if (profile != null && profile.kids) {
            val channel = catalog().channel(number)
            if (channel != null) {
                val group = if (isVariantGroup(channel, number)) channel else null
                val variants = group?.kidsVariants
                if (variants != null) {
                    val allowed = variants.filter { it.allowed() }
                    if (allowed.isNotEmpty() && allowed.any { it.number() == last }) {
                        return pickVariant(last, variantFilter)
                    }
                    var choice = allowed.firstOrNull {
                        val status = catalog().liveStatus(it.number())
                        status != ChannelStatus.Off && status != ChannelStatus.OffAir
                    }
                    if (choice == null) {
                        choice = allowed.firstOrNull { it.number() == number } ?: allowed.firstOrNull()
                    }
                    result = choice?.number() ?: number
                }
            }
        }
        return pickVariant(result, variantFilter)
    }

    /**
     * Like openVod but for the given key itself; off-package opens the player at 0, other titles
     * pass the parental check before OpenVodAction.
     */
    fun playVod(key: String, fromStart: Boolean) {
        val item = findVod(key) ?: return
        findDownload(key)
        if (isVodOffPackage(key)) {
            val nav = navigator
            nav.navigate(VodPlayerScreen(key, 0.0), nav.current().screen is VodPlayerScreen)
            return
        }
        openWithParentalCheck(item, OpenVodAction(this, item, key, fromStart))
    }

    /**
     * A variant of this channel that is playing live, in any phase but Failed or Idle, is kept on
     * screen. Otherwise the preferred variant is chosen.
     */
    fun currentVariant(number: Int): Int {
        val channel = catalog().channel(number)
        if (channel != null && hasOwnVariant(channel, number)) {
            val state = player()?.state()
            val playing: Int? = (state?.media() as? LiveMedia)?.channel
            if (playing != null && state != null &&
                state.phase() != PlaybackPhase.Failed && state.phase() != PlaybackPhase.Idle
            ) {
                if (channel.variants.any { it.number() == playing }) {
                    return playing
                }
            }
        }
        return preferredVariant(number)
    }

    /**
     * Only when the viewer may pick providers. Pairing jobs stop and the store and stored
     * installation are cleared. Without a session the login screen opens; with one, playback
     * stops, the account signs out everywhere, the session closes and the directory restarts.
     */
    fun resetProvider() {
        val directory = directory
        if (directory == null || directory.fixedProviderCode != null) {
            return
        }
        pairingJob?.cancel()
        pairingJob = null
        pairingPollJob?.cancel()
        pairingPollJob = null
        directory.store.clear()
        storedInstallation.value = null
        setStartupError(null)
        if (session() == null) {
            navigator.navigate(LoginScreen)
            return
        }
        player()?.stop()
        account().signOutEverywhere()
        session()?.close()
        directory.restart()
    }

    /**
     * An adult group is ignored while adult control is off. It is selected at once when it is the
     * unlocked group, and otherwise asks for the PIN first. Opening any other group relocks adult
     * content before selecting it.
     */
    fun openGroup(group: String) {
        val control = adultControl
        if (control.isAdultGroup(group)) {
            if (!control.isEnabled()) {
                return
            }
            if (control.unlockedGroup() == group) {
                setSelectedGroup(group)
                return
            }
            askAdultPin(group, CombinedAction(23, this, group))
            return
        }
        relock(LockReason.Group)
        setSelectedGroup(group)
    }

    /**
     * Only a known group that isn't loading and can load starts. Its state is marked and announced
     * before the launch, and the loader's generation read here goes to GroupLoadTask.
     */
    fun loadGroup(groupId: String) {
        val loader = groupLoader
        val group = loader.groups.firstOrNull { it.id() == groupId }
        if (group != null && !group.isLoading() && group.canLoad()) {
            val generation = loader.generation
            group.markLoading()
            group.clearError()
            loader.notifyChanged()
            loader.scope.launch { GroupLoadTask(loader, group, generation, 1).run() }
        }
    }

    /**
     * A local-only account keeps its queue untouched. Otherwise entries are grouped by profile,
     * and position, history and resume changes are dropped. Each profile's changes are merged over
     * its baseline, and the queue is emptied before the results are applied. Profiles no longer in
     * the account are skipped.
     */
    fun flushPendingChanges() {
        if (account().isLocalOnly()) {
            return
        }
        val countState = pendingChangeCount
        // Read before the queue is cleared, so the notice counts queued entries, including entries
        // whose changes were all dropped.
        val pendingCount = countState.intValue
        val changes = pendingChanges.value
        val baselines = changes.baselines
        val entries = changes.entries
        // Local-only change types are not sent back to the account.
        val byProfile = entries.groupBy { it.profileId() }
            .mapValues { (_, list) ->
                list.flatMap { it.changes() }
                    .filter { it !is PositionChange && it !is HistoryChange && it !is ResumeChange }
            }
            .filter { it.value.isNotEmpty() }
        val merged = byProfile.mapValues { (profileId, list) ->
            mergeChanges(baselines[profileId] ?: ProfileBaseline(ProfileState()), list)
        }
        entries.clear()
        baselines.clear()
        for ((profileId, result) in merged) {
            if (account().profiles().any { it.id == profileId }) {
                account().updateProfile(profileId, MergeUpdate(6, result))
            }
        }
        countState.intValue = 0
        onDone()
        var overridden = 0
        // Example: three queued entries with one change overridden give a notice of three synced
        // changes and one replaced by a newer change from another device.
        for (result in merged.values) {
            overridden += result.overridden().size
        }
        showSyncNotice(pendingCount, overridden)
    }

    /**
     * Unlike closeDialog, this closes any dialog, blocking ones and PIN prompts included.
     */
    @JvmName("clearOverlay") fun dismissDialog() {
        if (dialog() === activePinPrompt) {
            activePinPrompt = null
        }
        dialogPrompt.value = null
        dialogState.value = null
    }

    /**
     * Maps each adult group in catalog order to whether it is still locked; the unlocked group
     * maps to false. It is empty while adult control is off or the catalog has no adult groups.
     */
    fun adultGroups(): Map<String, Boolean> {
        val groups = catalog().groups()
        val control = adultControl
        if (control.isEnabled()) {
            val adult = (control.catalogProvider() as Catalog).adultGroups()
            if (adult.isNotEmpty()) {
                return groups.filter { adult.contains(it) }.associateWith { it != control.unlockedGroup() }
            }
        }
        return emptyMap()
    }

    /**
     * Only a channel with its own variants is resolved further. The player's hint, constrained and
     * stalled states and the profile's saved choice for the channel's variantKey all go to
     * chooseVariant.
     */
    fun pickVariant(number: Int, filter: (Any?) -> Any?): Int {
        val channel = catalog().channel(number)
        if (channel == null || !hasOwnVariant(channel, number)) {
            return number
        }
        val player = player()
        val variants = channel.variants
        val hint = player?.variantHint()
        val constrained = player != null && player.isConstrained()
        val key = channel.variantKey
        val preferred = if (key != null) profileState().languages.variantChoices[key] else null
        val stalled = player != null && player.isStalled()
        return chooseVariant(variants, hint, constrained, preferred, filter, stalled)
    }

    /**
     * Leaves PIN prompts and blocking messages on screen, but always closes the keypad.
     */
    fun closeDialog() {
        val current = dialog()
        if (current != null && current !== activePinPrompt) {
            val message = current as? MessageDialog
            if (message == null || !message.isBlocking()) {
                dismissDialog()
            }
        }
        setKeypad(null)
    }

    /**
     * The message names the account or this device as where data stays; the "out" button's choice
     * goes to LogoutChoice.
     */
    fun confirmLogout() {
        val message = "Voc\u00ea vai precisar entrar de novo. Perfis, favoritos e progresso continuam salvos " +
            if (isCloudAccount()) "na conta." else "neste aparelho."
        val buttons = listOf(DialogButton(8, "stay", "Cancelar"), DialogButton(4, "out", "Sair"))
        showDialog(
            MessageDialog(
                "logout", "Sair da conta neste aparelho?", message, buttons, null, null, null,
                LogoutChoice(this, 1)
            )
        )
    }

    /**
     * True only for a title the catalog knows while the session's status is OffPackage.
     */
    fun isVodOffPackage(key: String): Boolean {
        val item = catalog().findVod(key)
        if (item != null && status() == SessionStatus.OffPackage) {
            return true
        }
        return false
    }

    /**
     * Example: synced 2 and overridden 1 give "Conexão de volta · 2 alterações sincronizadas · 1
     * substituída por…"; overridden 3 adds the plural "s".
     */
    fun showSyncNotice(synced: Int, overridden: Int) {
        val head = if (synced > 0) {
            "Conex\u00e3o de volta \u00b7 " + synced +
                (if (synced > 1) " altera\u00e7\u00f5es sincronizadas" else " altera\u00e7\u00e3o sincronizada")
        } else {
            "Conex\u00e3o de volta \u00b7 tudo sincronizado"
        }
        var tail = ""
        if (overridden > 0) {
            if (overridden > 1) {
                tail = "s"
            }
            tail = " \u00b7 " + overridden + " substitu\u00edda" + tail +
                " por uma altera\u00e7\u00e3o mais recente de outro aparelho"
        }
        showToast(3000L, head + tail, "cloud_done")
    }

    /**
     * Keys that aren't listed are ignored.
     */
    fun openSection(key: String) {
        val nav = navigator
        when (key) {
            "movies" -> nav.navigate(CatalogScreen(CatalogTab.Movies))
            "mylist" -> nav.navigate(CatalogScreen(CatalogTab.MyList))
            "search" -> nav.navigate(SearchScreen)
            "series" -> nav.navigate(CatalogScreen(CatalogTab.Series))
            "profile" -> nav.navigate(ProfilesScreen(true))
            "home" -> nav.navigate(HomeScreen)
            "live" -> nav.navigate(LiveScreen)
            "guide" -> nav.navigate(GuideScreen)
            "downloads" -> nav.navigate(DownloadsScreen)
            "settings" -> nav.navigate(SettingsScreen())
            else -> {}
        }
    }

    fun showToast(durationMs: Long = 3000L, text: String, icon: String?) {
        val toast = toast
        toast.message.value = Pair(text, icon)
        toast.duration.value = durationMs
        toast.serial.value = toast.serial.value + 1
    }

    /**
     * The contact text is dropped when empty. Because appTarget is always Tv, the phone-app hint
     * is always added, so the detail is never empty here.
     */
    fun showSupportContact() {
        val title = "Fale com " + providerBranding().name
        val buttons = listOf(DialogButton(8, "ok", "Entendi"))
        val contact = supportContactText(providerBranding())
        val detail = listOfNotNull(
            if (contact.length <= 0) null else contact,
            if (appTarget == DeviceType.Tv) "tamb\u00e9m pelo app no celular" else null
        ).joinToString(" \u00b7 ")
        showDialog(
            MessageDialog(
                "support_agent", title,
                "Para mudar de pacote, contratar mais telas ou tirar d\u00favidas sobre a fatura, fale com o atendimento.",
                buttons, if (detail.isEmpty()) null else detail, null, null, null
            )
        )
    }

    /**
     * Kids profiles never get a PIN prompt; isRatingAllowed limits them instead. For others, an
     * unrated title needs the PIN when the account asks for it, and otherwise the rating limit
     * decides.
     */
    fun needsPin(rating: String, unrated: Boolean): Boolean {
        val profile = activeProfile()
        if (profile != null && profile.kids) {
            return false
        }
        if (unrated && account().settings().pinForUnrated) {
            return true
        }
        return exceedsRatingLimit(rating, unrated)
    }

    /**
     * A single-entry series takes its first unwatched episode. Otherwise the first progress key of
     * the series under 95% watched wins, in the progress map's own order. Example: "s1:2:3" at 0.4
     * is taken over the first unwatched one.
     */
    fun nextEpisodeKey(seriesId: String): String {
        val series = findSeries(seriesId)
        if (series != null && series.single) {
            return firstUnwatchedEpisode(seriesId)
        }
        val inProgress = profileState().progress.keys.firstOrNull {
            it.startsWith("$seriesId:") && profileState().progress.getValue(it).fraction < 0.95
        }
        return inProgress ?: firstUnwatchedEpisode(seriesId)
    }

    fun exit() {
        onExit()
    }

    /**
     * The favourite state is read before the update so the toast matches what the toggle did. An
     * adult channel is refused with a toast, and an unknown channel does nothing.
     */
    fun toggleFavorite(number: Int) {
        val canonical = catalog().canonical(number)
        val favorite = favoriteCanonicals().contains(canonical)
        val channel = resolveChannel(number) ?: return
        val name = channel.name
        if (channel.adult) {
            showToast(3000L, "Os canais do grupo adulto n\u00e3o entram nos favoritos.", "lock")
            return
        }
        updateProfile(FavoriteToggle(favorite, channel, this, canonical))
        showToast(
            3000L,
            if (favorite) {
                "$name saiu dos favoritos"
            } else {
                name + " est\u00e1 nos favoritos: aparece no guia e no zapping. " +
                    if (hasUnsyncedChanges()) "Sincroniza quando a conex\u00e3o voltar." else ""
            },
            "star"
        )
    }

    /**
     * Closes the dialog only when it is the active PIN prompt; the return target is dropped, with
     * preview off, as in selectProfile.
     */
    @JvmName("filterState") fun clearPinState() {
        if (activePinPrompt != null && dialog() === activePinPrompt) {
            dismissDialog()
        }
        activePinPrompt = null
        if (returnTarget() != null) {
            player()?.setPreview(false)
        }
        returnTargetState.value = null
    }

    /**
     * Keys are "<id>:<season>:<episode>", and seasons holds each season's episode count. Example:
     * seasons [3, 2] with 1:1 to 1:3 watched give "id:2:1". Unknown, single-entry or fully watched
     * series give "id:1:1".
     */
    fun firstUnwatchedEpisode(seriesId: String): String {
        val series = findSeries(seriesId) ?: return "$seriesId:1:1"
        if (series.single) {
            return "$seriesId:1:1"
        }
        for ((index, count) in series.seasons.withIndex()) {
            val season = index + 1
            for (episode in 1..count) {
                val key = "$seriesId:$season:$episode"
                if (!profileState().watched.contains(key)) {
                    return key
                }
            }
        }
        return "$seriesId:1:1"
    }

    /**
     * Adult titles can be removed but never added. The toast adds the sync note, which says
     * whether the change waits for the connection.
     */
    fun toggleMyList(key: String) {
        val saved = profileState().myList.contains(key)
        if (!saved && adultControl.isAdultKey(key)) {
            showToast(3000L, "T\u00edtulos adultos n\u00e3o entram em Minha lista.", "lock")
            return
        }
        updateProfile(MyListToggle(1, key, saved))
        showToast(
            3000L,
            (if (saved) "Removido de Minha lista. " else "Adicionado a Minha lista. ") + syncNote(),
            if (saved) "bookmark_remove" else "bookmark_added"
        )
    }

    fun setConnected(value: Boolean) {
        connected.value = value
    }

    fun setLoading(state: GuideDataState?) {
        guideData.value = state
    }

    fun hasSession(): Boolean = session() != null

    fun setEpisodesPanel(panel: EpisodesPanelState?) {
        episodesPanel.value = panel
    }

    fun getPendingNavigation(): SectionItem? = selectedSection.value

    /**
     * The pending section is dropped before it opens. A saved title opens its details; otherwise the
     * catalog filter saved in it (query, sort, profile, kind) is put back and the catalog tab of its
     * kind opens.
     */
    fun openSection(section: SectionItem) {
        selectedSection.value = null
        val details = section.details
        if (details != null) {
            openVodDetail(details.key, null)
            return
        }
        // The four saved parts go back into channelFilter before the catalog tab opens, so the tab
        // shows with the filter already in place.
        channelFilter.restore(section.name, section.index, section.subtitle, section.kind)
        navigator.navigate(CatalogScreen(section.kind ?: CatalogTab.Movies))
    }

    /** The open SDK's video controller, which plays for this session; null until the SDK is open. */
    fun getPlayerInstance(): PlayerSession? = AppContext.instance?.videoController

    /**
     * Polls the session now and then every minute, until refreshJob is cancelled. A running poll
     * is replaced.
     */
    fun startRefresh() {
        refreshJob?.cancel()
        refreshJob = scope.launch {
            val poll = PollTask(this@TvSessionViewModel)
            while (true) {
                // The first poll runs right away; only the later ones wait a minute.
                poll()
                delay(60000L)
            }
        }
    }

    abstract fun onAuthResult(method: String)

    // VM3: stream health, page load states and the members screens call on the session.

    /** What this session learned about failing streams (broken variants, channel failures). */
    val streamHealth = app.sync2.TvStreamSession()

    /** The stream health of the open session; null without a session. */
    fun channelHealth(): app.sync2.TvStreamSession? = if (session() != null) streamHealth else null

    /**
     * The load state of a page of the given mode, from the session's status: loading while the
     * session loads, failed after a network error or while the device is offline, loaded otherwise.
     */
    fun pageState(mode: ProgramMode): GuidePageState = when (status()) {
        SessionStatus.Loading -> GuideIdle.INSTANCE
        SessionStatus.NetworkError -> FailedState()
        else -> if (isOffline()) FailedState() else ProgramModeGuide.INSTANCE
    }

    /** Where the account keeps downloaded bytes (profile images): loadBytes reads them, removeKey drops them. */
    fun getContentStore(): app.guide.AccountService = accountState.value as app.guide.AccountService

    /** Reloads the page of a mode after it failed (the error screens' retry). */
    @JvmField val mode = PageReload(this)

    /** Poster urls of guide programs found so far, for the guide's program cards. */
    @JvmField val posterCache = app.channels.PosterCache()

    /** Plays a recorded program from its start. */
    fun openRecording(recording: app.guide.Recording) {
        playReplay(recording.program.id, 0.0)
    }

    /** Opens the system's network settings (the network error screen's second button). */
    fun networkSettings() {
        val context = AppContext.instance?.app ?: return
        val intent = android.content.Intent(android.provider.Settings.ACTION_WIFI_SETTINGS)
            .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        // The context comes from the app, not from an Activity, and starting an activity from such
        // a context needs FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(intent)
    }

    /**
     * Applies update to the selected profile's preferences seen as Prefs: audio and subtitle language, the
     * quality chosen per channel family and the last channel. The other Prefs fields keep their defaults.
     */
    fun updatePreferences(update: (app.guide.Prefs) -> app.guide.Prefs) {
        updateProfile { state ->
            val languages = state.languages
            // Bits set in the mask keep the defaults of Prefs(audio, 0); subtitles, last channel and quality
            // come from the profile.
            val before = app.guide.Prefs.copy(
                selectedProfileId()?.let { account().getProfile(it).prefs } ?: app.guide.Prefs(languages.audio, 0),
                languages.audio, languages.subtitle, null, state.lastChannel ?: 1, false, languages.variantChoices, false, false, null, 468
            )
            // update sees the profile's prefs with the session's languages, quality choices and
            // last channel laid over them.
            val after = update(before)
            // The start channel and the arrows' zapping are kept with the profile's data as the account keeps it.
            val id = selectedProfileId()
            val data = if (id != null) account().getProfile(id) else null
            // Account data is written only when the start channel or the zap arrows changed; every
            // other field lives only in the session's profile state.
            if (id != null && data != null && (after.startChannel != before.startChannel || after.zapArrows != before.zapArrows)) {
                account().saveProfileData(id, app.guide.ProfileData.copy(data, null, null, null, null, null,
                    app.guide.Prefs.copy(data.prefs, null, null, after.startChannel, 0, after.zapArrows, null, false, false, null, 491), null, null, 223))
            }
            // lastChannel changes only when update changed it. A profile without a last channel is
            // shown to update as 1 and must not come back stored as 1.
            @Suppress("UNCHECKED_CAST")
            state.copy(
                languages = app.guide.LanguagePrefs(after.audio, after.subtitles, after.quality as Map<String, String>),
                lastChannel = if (after.lastChannel != before.lastChannel) after.lastChannel else state.lastChannel
            )
        }
    }

    /**
     * Applies update to the selected profile's data as the account keeps it (lists, progress and all of
     * Prefs: zap arrows, start channel, praças, ...), which stores it and queues it for the profile sync.
     * Changed prefs are also carried over to the session's profile state (languages, quality choices,
     * last channel). Nothing happens when no profile is selected.
     */
    fun recordHistory(update: (app.guide.ProfileData) -> app.guide.ProfileData) {
        val profileId = selectedProfileId() ?: return
        val before = account().getProfile(profileId)
        val after = update(before)
        account().saveProfileData(profileId, after)
        // The prefs are compared first, so a change that leaves them equal doesn't update the
        // session's profile state.
        if (after.prefs != before.prefs) {
            updatePreferences { after.prefs }
        }
    }

    /** Plays again what the player last asked for (after the network came back); nothing without a player. */
    fun reloadStream() {
        (getPlayerInstance() as? app.sync2.TvVideoController)?.retryLastRequest()
    }

    /** Runs the live channel's health check again: the active retry controller restarts (nothing without one). */
    fun checkHealth() {
        // Does nothing while no retry controller is registered.
        retryController.value?.restart()
    }

    // VM4: accessors the screens (GuideScreens, MediaUtils) and the channel loader call on the session.

    /** Loads the channel list page by page from the catalog, retrying failed pages. */
    val loader: app.channels.RetryingChannelLoader by lazy {
        // Runs once, at the first read of loader, with the catalog in catalogState at that moment;
        // a later swap by startSession doesn't reach it.
        app.channels.RetryingChannelLoader(catalogState.value as ChannelSourceApi)
    }

    /** Live TV is offered while the catalog has a channel the active profile may watch. */
    fun isLiveEnabled(): Boolean = hasAllowedChannels()

    /** The catalog's channels by number: playable ones resolve, known ones exist. */
    fun channelIndex(): ChannelIndex = ChannelIndex(this)

    /** The active profile's favourite channels. */
    fun favorites(): Favorites = Favorites(favoriteChannels())

    /**
     * A channel key ("live:7") is allowed when its channel is in the catalog, comes from the given
     * provider network (when one is given) and the active profile may watch it.
     */
    fun isAllowed(providerKey: String?, channelKey: String): Boolean {
        // Both "live:7" and "7" give 7; a key without a number is refused.
        val number = channelKey.removePrefix("live:").toIntOrNull() ?: return false
        val channel = catalog().channel(number) ?: return false
        return (providerKey == null || providerKey == channel.providerKey()) && isAllowedForKids(channel, false)
    }

    /** The session's status as the network screens read it. */
    val networkState: NetworkState
        get() = status()

    /** A normal session that sees its stream stall is marked as on an unstable network. */
    fun reportUnstableNetwork() {
        // Only Normal moves to UnstableNetwork; every other status is kept.
        if (status() == SessionStatus.Normal) {
            statusState.value = SessionStatus.UnstableNetwork
        }
    }

    /** The channel a program airs on, as it plays for this profile. */
    fun findChannel(number: Int): Channel? = resolveChannel(number)

    /** A channel can be previewed when it can be opened. */
    fun canPreview(number: Int): Boolean = canOpenChannel(number)

    /** A program can be replayed when it and its channel keep replays. */
    fun hasReplay(number: Int, channel: Channel?, program: Program): Boolean =
        program.replay && (channel ?: catalog().channel(number))?.replay == true

    /** The episode a series plays next; other keys are their own. */
    fun findEpisodeId(key: String): String = if (findSeries(key) != null) nextEpisodeKey(key) else key

    /** The provider code the directory fixes for this build; null when the user may pick one. */
    fun getLockedProvider(): String? = directory?.fixedProviderCode

    /** The signed-in account session; null when signed out. */
    fun getAccount(): AccountSession? = session()

    /** The open SDK's video controller for this session. */
    val playerSession: PlayerSession?
        get() = getPlayerInstance()

    /** Counts one more wrong PIN entry in a row; a right PIN sets attemptCount back to 0. */
    fun countPinFailure() {
        attemptCount++
    }

    /**
     * A PIN typed for a locked channel: with the account PIN, and the adult control not relocked since
     * generation, the channel's unlock key ("ch:" number) is recorded. False for a wrong or stale PIN.
     */
    fun unlockChannel(key: String, pin: String, generation: Int): Boolean {
        // The generation is checked before the PIN, so a prompt shown before a relock fails even
        // with the right PIN.
        if (adultControl.generation != generation || !app.guide.PinHasher.matchesPin(pin, account().settings().pin)) {
            return false
        }
        unlockedKeys[key] = true
        return true
    }

    /** A PIN typed for a locked title: as unlockChannel, recording the title's unlock key (episodes use their series'). */
    fun unlockTitle(media: app.guide.MediaInfo, pin: String, generation: Int): Boolean {
        val item = findVod(media.key)
        // A title the catalog doesn't know falls back to "vod:" plus its key.
        return unlockChannel(if (item != null) vodUnlockKey(item) else "vod:" + media.key, pin, generation)
    }

    /** Whether the account PIN was typed to change the parental settings (set by the settings' PIN dialog). */
    @JvmField val parentalUnlocked: MutableState<Boolean> = mutableStateOf(false)

    /** The current profile's lists (favourites, My List, watch progress): its profile state. */
    fun getCurrentEpg(): app.guide.ProfileState = profileState()

    /** A title's rating (and whether it is unrated) passes the active profile's limit. */
    fun isAllowedFor(rating: String, unrated: Boolean): Boolean = isRatingAllowed(rating, unrated)

    /** The favourite channels the home rail shows (favoriteChannels). */
    fun getVisibleChannels(): ArrayList<Int> = favoriteChannels()

    /** The login field ("senha" or "codigo") whose on-screen keyboard is open; null when none is. */
    @JvmField val focusedField: MutableState<String?> = mutableStateOf(null)

    /** The avatar picker over the account's avatar groups; it skips the fetch while the session is offline. */
    @JvmField val avatars: app.channels.AvatarViewModel =
        app.channels.AvatarViewModel(accountState.value as? app.guide.ChannelRepository, scope, catalogState.value as? app.guide.ChannelRepository)
            .also { it.offlineCheck = d8.a_2 { isOffline() } }

    /** The listener a shown screen registers (a DisposableEffect); its dispose handler clears it with null. */
    @JvmField var screenListener: ((Any?) -> Any?)? = null

    fun registerListener(listener: ((Any?) -> Any?)?) {
        screenListener = listener
    }

    /**
     * Ends the playback another device of the account runs (its session id) on the platform; onResult
     * gets true once it ended, false when the platform refused or no engine is open.
     */
    fun endDeviceSession(sessionId: String, onResult: (Boolean) -> Unit) {
        // Without an engine the caller gets false at once. Engine callbacks hand their results to
        // scope.launch, so onResult runs in the scope's context. On success the subscription's
        // device list reloads before onResult(true), then the screen-limit screen (if still shown)
        // resumes through StateAction.
        val core = AppContext.instance?.core
        if (core == null) {
            onResult(false)
            return
        }
        core.endSession(sessionId, object : com.zalmemex.engine.Callback<Void> {
            override fun onSuccess(result: Void?) {
                scope.launch {
                    (account() as? app.sync2.AccountRepository)?.let { app.sync2.loadSubscriptionDevices(it) }
                    onResult(true)
                    // A screen freed on the screen-limit screen: back to the player, where the kept retry runs.
                    if (navigator.current().screen == ScreenLimitScreen) StateAction(this@TvSessionViewModel, 1).invoke()
                }
            }

            override fun onError(exception: com.zalmemex.engine.TVCoreException) {
                scope.launch { onResult(false) }
            }
        })
    }

    /** The VOD version switch asked for last in the player's menu (PlaybackSelectionAction). */
    @JvmField var isBlocked: PendingSelection? = null

    /** Whether the remote's up/down arrows change channel in the player (the selected profile's zapArrows pref). */
    fun zapArrows(): Boolean {
        val profileId = selectedProfileId() ?: return false
        // Reads the account's stored prefs, not the session's profile state; no selected profile
        // means false.
        return account().getProfile(profileId).prefs.zapArrows
    }

    /** The dialog on screen with the title key it was opened for (ResumeDialogAction's resume prompt). */
    @JvmField val focusedDialog: MutableState<FocusedDialog?> = mutableStateOf(null)

    // MAIN: members the problem report, the avatar picker, the player frame and the region setting call.

    /** The avatar picker's focus came near the end of group rowKey's row: the group's next page loads. */
    fun toggleGroup(rowKey: String) {
        avatars.loadAvatarPage(rowKey)
    }

    /** An avatar group was picked in the picker: its first page loads (nothing once it has loaded). */
    fun selectAvatar(id: String) {
        avatars.loadAvatarPage(id)
    }

    /** Whether a status screen of an error shows (offline, screen limit, expired session, network, ...). */
    fun isErrorShown(): Boolean = status() != SessionStatus.Normal && status() != SessionStatus.Loading

    /** The network the device is on, as the problem report names it: wifi, ethernet, cellular, other or none. */
    fun networkType(): String {
        // Transports are checked in order, so a network with Wi-Fi and another transport reports
        // "wifi". No context, manager or active network gives "none".
        val context = AppContext.instance?.app ?: return "none"
        val manager = context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)
            as? android.net.ConnectivityManager ?: return "none"
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return "none"
        return when {
            capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
            capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
            else -> "other"
        }
    }

    /**
     * The resize mode (app.video RESIZE_MODE_*) of the proportion chosen for content: Fill stretches, every
     * other choice fits the picture in the frame.
     */
    fun resizeMode(content: String): Int =
        if (aspectStore.modeFor(content) == AspectRatio.Fill) app.video.RESIZE_MODE_FILL else app.video.RESIZE_MODE_FIT

    /** The width / height of the picture's frame for content: the proportion chosen for it, else the video's own. */
    fun frameRatio(content: String, video: Float): Float = aspectStore.modeFor(content).ratio.takeIf { it > 0f } ?: video

    /** The region (UF) the platform sees the client in by its IP (TVCore.channelStatus); "" until it answered. */
    @JvmField val detectedRegion: MutableState<String> = mutableStateOf("")

    /** The detected region; while none is known yet, asks the platform for it (the state updates on the answer). */
    fun region(): String {
        // Each call while the region is still "" sends a new request. A failed request or an
        // answer without a valid UF leaves it "", and the next call asks again.
        if (detectedRegion.value.isEmpty()) {
            AppContext.instance?.core?.channelStatus(object : com.zalmemex.engine.Callback<com.zalmemex.engine.ChannelStatus> {
                override fun onSuccess(result: com.zalmemex.engine.ChannelStatus?) {
                    val uf = app.sync2.UfCodes.normalize(result?.clientUf) ?: return
                    // The answer arrives in the engine's callback, so the state is written from a
                    // coroutine on scope.
                    scope.launch { detectedRegion.value = uf }
                }

                override fun onError(exception: com.zalmemex.engine.TVCoreException) {
                }
            })
        }
        return detectedRegion.value
    }

    // ViewActions / ScreenEffects: the route-change, area and kids-profile callbacks' members.

    /** The title that played last and the profile it played under; null until one is recorded. */
    @JvmField val lastPlayback: MutableState<PlaybackMarker?> = mutableStateOf(null)

    /** The selected profile's position in the account's profile list (as a PlaybackMarker keeps it); -1 without one. */
    fun profileId(): Int {
        val id = selectedProfileId() ?: return -1
        // -1 also when the selected id is no longer in the account's profile list.
        return account().profiles().indexOfFirst { it.id == id }
    }

    /** Drops the marker of the last playback. */
    fun clearPlayback() {
        lastPlayback.value = null
    }

    /** Drops what is kept of the title left: its episode list and the dialog opened for it. */
    fun clearTitle() {
        episodesPanel.value = null
        focusedDialog.value = null
    }

    /** The lists' filter (channel search, content type and search, section title search). */
    @JvmField val adultFilter = app.channels.FilterState()

    /** Clears the filter of the lists (scope Section: the filter of the section being left, all of its parts). */
    fun resetFilter(scope: app.channels.FilterScope) {
        adultFilter.clear()
    }

    /** The channel of that number when the channel list shows it in the selected group; null otherwise. */
    fun findVisibleChannel(number: Int): Channel? = zappingChannels().firstOrNull {
        // Only channels that zapping admits can be found, so adult, hidden and forbidden channels
        // give null even in the right group.
        it.number == number && app.channels.CatalogFilter.matchesGroup(selectedGroup(), it, favoriteChannels(), adultControl.state())
    }

    /** The key of the title to focus on its screen; null on the home. */
    @JvmField val highlight: MutableState<String?> = mutableStateOf(null)

    fun focusItem(key: String) {
        highlight.value = key
    }

    /** Whether the screen shown plays something (a channel, a guide section's title, the player). */
    @JvmField val screen = PlaybackScreen()

    /** The account's repository while the session runs on it; null otherwise. */
    fun currentProgram(): app.sync2.AccountRepository? = accountState.value as? app.sync2.AccountRepository
}
