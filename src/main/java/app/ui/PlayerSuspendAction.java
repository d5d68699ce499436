/*
 * Runs short coroutine bodies selected by kind: applying loaded guide data, moving focus once a
 * pending key is unblocked, navigating on an overlay change, switching stream variant after
 * repeated buffering, starting or running a catalog search, resolving a provider, and writing
 * bytes into a disk cache. invoke never runs the receiving instance itself; it asks create for a
 * copy bound to the given continuation and runs that copy's invokeSuspend. first, second and third
 * hold each kind's inputs untyped, so the building constructor decides what later casts expect.
 */
package app.ui;

import app.animation.FocusEngine;
import cache.DiskCache;
import app.playback.ChannelIndex;
import channels.CatalogPredicate;
import channels.ChannelCatalog;
import app.channels.ChannelListViewModel;
import channels.ChannelMapper;
import app.channels.RecordingDay;
import app.channels.StreamFailure;
import app.channels.InfoDisplay;
import app.channels.PlaybackController;
import app.channels.PlayerState;
import channels.SearchFilter;
import app.channels.SearchHits;
import app.channels.SearchUtils;
import com.zalmemex.engine.EngineAdapter;
import kotlin.jvm.functions.Function2;
import app.media.util.Intrinsics;
import app.guide.Channel;
import app.guide.Recording;
import app.guide.StreamVariant;
import kotlinx.coroutines.CoroutineScope;
import app.pin.AuthViewModel;
import app.playback.GuideDataState;
import app.playback.ObservedValue;
import static app.playback.PlayerState.Buffering;
import app.playback.PlayerSession;
import app.playback.SessionInfo;
import app.playback.TvSessionViewModel;
import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import app.remote.Appearance;
import app.net.CacheKey;
import app.remote.SessionResolver;
import tasks.ScopedAction;
import kotlin.coroutines.Continuation;
import app.util.AppHelpersKt;
import video.AssetStore;
import app.sync2.TvVideoController;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** Coroutine body shared by several screens; {@code kind} selects the branch that runs. */
public final class PlayerSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * create passes this on to the copy unchanged, except that any value above 9 comes back as 10.
     */
    public final int kind;
    /**
     * Left mutable because create for kind 9 assigns it after construction, using the value that
     * invoke supplies as the coroutine scope.
     */
    public Object first;
    public final Object second;
    public final Object third;

    /**
     * The arity 2 passed to SuspendLambda matches the two arguments of invoke.
     */
    public PlayerSuspendAction(Object first, Object second, Object third, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) cont;
        switch (this.kind) {
            // Kinds 0 to 7 run the copy and drop its result, answering Unit. Kinds 8, 9 and the
            // default return what invokeSuspend produced: the lookup result, a SearchHits or a
            // Boolean.
            case 0:
                ((PlayerSuspendAction) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((PlayerSuspendAction) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((PlayerSuspendAction) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((PlayerSuspendAction) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                ((PlayerSuspendAction) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                ((PlayerSuspendAction) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                ((PlayerSuspendAction) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                ((PlayerSuspendAction) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                return ((PlayerSuspendAction) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((PlayerSuspendAction) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PlayerSuspendAction) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Every branch copies the fields into a new instance tied to the given continuation and
        // casts them to the types its invokeSuspend branch reads, so a wrongly typed field fails
        // here first.
        switch (this.kind) {
            case 0:
                return new PlayerSuspendAction((GuideDataState) this.first, (AuthViewModel) this.second, (w.a1_2) this.third, continuation, 0);
            case 1:
                return new PlayerSuspendAction((GuideDataState) this.first, (AuthViewModel) this.second, (ControllerRef) this.third, continuation, 1);
            case 2:
                return new PlayerSuspendAction((boolean[]) this.first, (PlayerState) this.second, (ControllerRef) this.third, continuation, 2);
            case 3:
                return new PlayerSuspendAction((PlayerSession) this.first, (SessionInfo) this.second, (ControllerRef) this.third, continuation, 3);
            case 4:
                // third is passed before second because the FocusEngine constructor takes the
                // pending-key holder first and stores it back into third, which keeps the layout
                // unchanged.
                return new PlayerSuspendAction((FocusEngine) this.first, (w.a1_2) this.third, (w.a1_2) this.second, continuation);
            case 5:
                // first is copied uncast; the search branch treats it as the scope for launching
                // jobs, so it comes from construction rather than from value.
                return new PlayerSuspendAction(this.first, (AuthViewModel) this.second, (ObservedValue) this.third, continuation, 5);
            case 6:
                return new PlayerSuspendAction((AuthViewModel) this.second, (FocusEngine) this.first, (w.a1_2) this.third, continuation, 6);
            case 7:
                return new PlayerSuspendAction((Integer) this.first, (ChannelListViewModel) this.second, (FocusEngine) this.third, continuation, 7);
            case 8:
                return new PlayerSuspendAction((SessionResolver) this.first, (Appearance) this.second, (TvSessionViewModel) this.third, continuation, 8);
            case 9:
                // The kind 9 constructor leaves first unset. It is filled with value, the scope
                // passed in by invoke, which the search branch casts to CoroutineScope.
                PlayerSuspendAction playerSuspendAction = new PlayerSuspendAction((ChannelCatalog) this.second, (String) this.third, continuation);
                playerSuspendAction.first = value;
                return playerSuspendAction;
            default:
                // Any kind above 9 is rebuilt as kind 10, the cache write.
                return new PlayerSuspendAction((AssetStore) this.first, (String) this.second, (byte[]) this.third, continuation, 10);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                h2.l_2.c0(result);
                GuideDataState guideDataState = (GuideDataState) this.first;
                // A null GuideDataState does nothing. Otherwise loading is cleared before the
                // holder in third receives the value.
                if (guideDataState != null) {
                    ((AuthViewModel) this.second).setLoading(null);
                    ((w.a1_2) this.third).setValue(new Integer(guideDataState.value));
                }
                return Unit.INSTANCE;
            case 1:
                h2.l_2.c0(result);
                GuideDataState guideDataState2 = (GuideDataState) this.first;
                // Same guard as kind 0, but the value selects a channel on the controller instead
                // of being stored.
                if (guideDataState2 != null) {
                    ((AuthViewModel) this.second).setLoading(null);
                    ((ControllerRef) this.third).selectChannel(guideDataState2.value);
                }
                return Unit.INSTANCE;
            case 2:
                PlayerState playerState = (PlayerState) this.second;
                h2.l_2.c0(result);
                // This one-element array is the same object in every copy create makes, so it
                // carries from run to run whether the previous run saw the Recordings overlay.
                boolean[] zArr = (boolean[]) this.first;
                // Navigation fires only on the step from Recordings to Info. Run 1 with Recordings
                // sets the flag, run 2 with Info navigates and clears it, and run 3 with Info does
                // nothing.
                if (zArr[0] && playerState.overlay == InfoDisplay.Info) {
                    ControllerRef controllerRef = (ControllerRef) this.third;
                    // In recordings mode the target is the fixed route pl:recordings; otherwise it
                    // is the controller's current route.
                    controllerRef.navigateTo(controllerRef.isRecordingsMode() ? "pl:recordings" : controllerRef.currentRoute());
                }
                // The flag is updated on every run, whether or not navigation happened.
                zArr[0] = playerState.overlay == InfoDisplay.Recordings;
                return Unit.INSTANCE;
            // Switches variant after two buffering reports within a minute. This happens only with
            // a non-null session, live playback, at least two variants, no rebuffering or
            // transition on the player, no retry or connection-monitor state, and a controller
            // that is not loading.
            case 3:
                ControllerRef playbackController = (ControllerRef) this.third;
                TvSessionViewModel app = playbackController.session;
                h2.l_2.c0(result);
                if (((PlayerSession) this.first) != null) {
                    SessionInfo sessionInfo = (SessionInfo) this.second;
                    // A null sessionInfo never counts as Buffering. The source must also equal the
                    // controller's current source, so reports for an earlier source are ignored.
                    if ((sessionInfo != null ? sessionInfo.status : null) == Buffering
                            && Intrinsics.areEqual(sessionInfo.source, playbackController.currentSource())) {
                        // Read once, so the same timestamp both prunes the window and is appended
                        // to it.
                        long jCurrentTimeMillis = System.currentTimeMillis();
                        PlayerSession playerInstance = app.getPlayerInstance();
                        if (playerInstance == null || !((TvVideoController) playerInstance).isRebuffering()) {
                            PlayerSession playerInstance2 = app.getPlayerInstance();
                            if ((playerInstance2 == null || !((Boolean) ((TvVideoController) playerInstance2).transitioning.getValue()))
                                    && ((StreamFailure) playbackController.retryState.getValue() == null && playbackController.connectionMonitor.getState() == null)) {
                                Channel channelN = playbackController.currentChannel();
                                if (channelN != null) {
                                    List variants = channelN.variants;
                                    StreamVariant streamVariantE = playbackController.currentVariant();
                                    if (streamVariantE != null && (playbackController.currentState().isLive() && variants.size() >= 2 && !playbackController.isLoading())) {
                                        EngineAdapter engineAdapter = playbackController.playerState;
                                        boolean zI = playbackController.supportsHevc();
                                        // The deque hangs off the controller's playerState, so
                                        // timestamps persist between runs of this branch.
                                        ArrayDeque arrayDeque = (ArrayDeque) engineAdapter.target;
                                        // Forget buffering events older than one minute
                                        while (!arrayDeque.isEmpty()) {
                                            if (arrayDeque.isEmpty()) {
                                                throw new NoSuchElementException("ArrayDeque is empty.");
                                            }
                                            // Entries up to exactly 60000 ms old are kept. Reports
                                            // at 0 and 30000 leave two entries and trigger a
                                            // switch; reports at 0 and 70000 leave one entry and
                                            // do not.
                                            if (jCurrentTimeMillis - ((Number) arrayDeque.first()).longValue() <= 60000L) {
                                                break;
                                            }
                                            arrayDeque.removeFirst();
                                        }
                                        arrayDeque.addLast(jCurrentTimeMillis);
                                        // The deque is cleared before any candidate is looked for,
                                        // so the count restarts even when no variant qualifies.
                                        if (arrayDeque.size() >= 2) {
                                            arrayDeque.clear();
                                            int iQualityRank = AppHelpersKt.qualityRank(streamVariantE.quality);
                                            ArrayList arrayList = new ArrayList();
                                            for (Object obj2 : variants) {
                                                StreamVariant streamVariant = (StreamVariant) obj2;
                                                String quality = streamVariant.quality;
                                                // Candidates must rank strictly above the current
                                                // variant, and h265 entries are dropped when
                                                // supportsHevc is false. With current rank 1 and
                                                // ranks 0, 1, 2, 3 available, ranks 2 and 3 remain.
                                                if (!zI && quality.equals("h265") || AppHelpersKt.qualityRank(streamVariant.quality) <= iQualityRank) {
                                                    continue;
                                                }
                                                arrayList.add(obj2);
                                            }
                                            // Closest variant ranked past the current one
                                            Iterator it = arrayList.iterator();
                                            // Keeps the lowest-ranked candidate, rank 2 in that
                                            // example. The strict > keeps the first of several
                                            // equal ranks, and an empty list leaves the result
                                            // null.
                                            StreamVariant streamVariant2 = null;
                                            if (it.hasNext()) {
                                                Object next = it.next();
                                                if (it.hasNext()) {
                                                    int iQualityRank2 = AppHelpersKt.qualityRank(((StreamVariant) next).quality);
                                                    do {
                                                        Object next2 = it.next();
                                                        int iQualityRank3 = AppHelpersKt.qualityRank(((StreamVariant) next2).quality);
                                                        if (iQualityRank2 > iQualityRank3) {
                                                            next = next2;
                                                            iQualityRank2 = iQualityRank3;
                                                        }
                                                    } while (it.hasNext());
                                                }
                                                streamVariant2 = (StreamVariant) next;
                                            }
                                            StreamVariant streamVariant3 = streamVariant2;
                                            // With no candidate there is no channel switch and no
                                            // toast.
                                            if (streamVariant3 != null) {
                                                playbackController.selectChannel(streamVariant3.channel);
                                                app.showToast(3000L, "Qualidade reduzida pela conex\u00e3o", "high_quality");
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 4:
                h2.l_2.c0(result);
                w.a1_2 pendingFocus = (w.a1_2) this.third;
                String str = (String) pendingFocus.getValue();
                // The key held in third is applied only while the value in second is null.
                // Clearing it before requestFocus means a later run does not request the same key
                // again.
                if (((String) ((w.a1_2) this.second).getValue()) == null && str != null) {
                    pendingFocus.setValue(null);
                    ((FocusEngine) this.first).requestFocus(str);
                }
                return Unit.INSTANCE;
            // Decides whether the current query needs a new catalog search. The previous job is
            // always cancelled before a new one is stored on the catalog.
            case 5:
                h2.l_2.c0(result);
                ChannelCatalog catalog = (ChannelCatalog) ((ObservedValue) this.third).state.getValue();
                String query = ((AuthViewModel) this.second).searchQuery();
                // This is the scope stored at construction, and the search job is launched in it.
                CoroutineScope searchScope = (CoroutineScope) this.first;
                w.j1_2 results = catalog.results;
                String trimmedQuery = m8.f_2.O0(query).toString();
                kotlinx.coroutines.Job runningJob;
                // Nothing to do while the same query is still running
                if (!Intrinsics.areEqual(trimmedQuery, catalog.pendingQuery) || (runningJob = catalog.searchJob) == null || !runningJob.isActive()) {
                    // With no search pending, a query equal to the query carried by the displayed
                    // SearchHits needs no work. For example, results for news and a query of news
                    // return at once.
                    if (catalog.pendingQuery == null) {
                        SearchHits shown = (SearchHits) results.getValue();
                        if (Intrinsics.areEqual(trimmedQuery, shown != null ? shown.query : null)) {
                            return Unit.INSTANCE;
                        }
                    }
                    // Any older job is cancelled and the pending query reset before branching on
                    // the new text.
                    kotlinx.coroutines.Job previousJob = catalog.searchJob;
                    if (previousJob != null) {
                        previousJob.cancel(null);
                    }
                    catalog.pendingQuery = null;
                    // An empty query shows SearchHits.EMPTY directly and launches no job.
                    if (trimmedQuery.length() == 0) {
                        results.setValue(SearchHits.EMPTY);
                    } else {
                        // Whether results were already displayed is captured before launch and
                        // handed to CatalogSearchTask.
                        boolean hadResults = (SearchHits) results.getValue() != null;
                        catalog.pendingQuery = trimmedQuery;
                        kotlinx.coroutines.Job searchJob = n8.h_2.k(searchScope, null, new CatalogSearchTask(hadResults, catalog, trimmedQuery, null, 1), 3);
                        catalog.searchJob = searchJob;
                        // A job that is already cancelled just after launch clears the pending
                        // query, so the next run does not treat that text as still in progress.
                        boolean cancelled = searchJob.isCancelled();
                        if (cancelled) {
                            catalog.pendingQuery = null;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 6:
                h2.l_2.c0(result);
                w.a1_2 pendingFocus2 = (w.a1_2) this.third;
                String str2 = (String) pendingFocus2.getValue();
                // Same consume-once rule as kind 4, except the blocking condition is the view
                // model's pendingProvider.
                if (((AuthViewModel) this.second).pendingProvider == null && str2 != null) {
                    pendingFocus2.setValue(null);
                    ((FocusEngine) this.first).requestFocus(str2);
                }
                return Unit.INSTANCE;
            case 7:
                ChannelListViewModel channelListViewModel = (ChannelListViewModel) this.second;
                Unit unit = Unit.INSTANCE;
                h2.l_2.c0(result);
                Integer num = (Integer) this.first;
                // A null day leaves both focus and selectedHourIndex untouched.
                if (num != null) {
                    int iIntValue = num;
                    List list = (List) channelListViewModel.hourHeaders.getValue();
                    Iterator it2 = list.iterator();
                    // i12 ends as the index of the first header whose day matches, or -1 if none
                    // matches. For headers with days 3, 4, 5 and day 4, it is 1.
                    int i12 = 0;
                    while (true) {
                        if (!it2.hasNext()) {
                            i12 = -1;
                            break;
                        }
                        if (((RecordingDay) it2.next()).day == iIntValue) {
                            break;
                        }
                        i12++;
                    }
                    RecordingDay channelSlot = (RecordingDay) r7.n_2.z0(i12, list);
                    Recording episodeItem;
                    // Fall back to the following slots, then to the first episode overall
                    if (channelSlot == null || (episodeItem = (Recording) r7.n_2.y0(channelSlot.items)) == null) {
                        // The scan starts at i12 + 1. An unmatched day (-1) therefore scans from
                        // index 0, while a matched day scans the headers after it, stopping at the
                        // first that yields a recording.
                        Iterator it3 = r7.n_2.u0(i12 + 1, list).iterator();
                        while (true) {
                            if (it3.hasNext()) {
                                episodeItem = (Recording) r7.n_2.y0(((RecordingDay) it3.next()).items);
                                if (episodeItem == null) {
                                    continue;
                                }
                            } else {
                                episodeItem = null;
                            }
                            if (episodeItem == null) {
                                // If no header yields one, the view model's channels list supplies
                                // the candidate.
                                episodeItem = (Recording) r7.n_2.D0((List) channelListViewModel.channels.getValue());
                            }
                            break;
                        }
                    }
                    // Focus moves only when a recording was found, using the key from
                    // AppHelpersKt.recordingKey.
                    String strEpisodeKey = episodeItem != null ? AppHelpersKt.recordingKey(episodeItem) : null;
                    if (strEpisodeKey != null) {
                        ((FocusEngine) this.third).requestFocus(strEpisodeKey);
                    }
                    // Reset on every run that had a day, even when nothing received focus.
                    channelListViewModel.selectedHourIndex.setValue(null);
                    return unit;
                }
                return unit;
            // Returns the ProviderLookup result, which invoke hands back unchanged.
            case 8:
                h2.l_2.c0(result);
                SessionResolver sessionResolver = (SessionResolver) this.first;
                CacheKey store = sessionResolver.store;
                Appearance deviceInfo = (Appearance) this.second;
                // The provider code is taken from the Appearance that was passed in, before the
                // comparison below.
                String name = deviceInfo.providerCode;
                TvSessionViewModel.Companion companion = TvSessionViewModel.Companion;
                Appearance currentDevice = store.current();
                // Prefer the current device's record when it is the same device
                if (currentDevice != null && currentDevice.sameAs(deviceInfo)) {
                    deviceInfo = currentDevice;
                }
                // The lookup is built from the resolver and that code, then invoked directly
                // inside this coroutine body.
                return new app.playback.ProviderLookup(sessionResolver, name, 0).invoke();
            // Builds channel, program and media hits for the text held in third, reading all three
            // from the session's catalog.
            case 9:
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                h2.l_2.c0(result);
                kotlinx.coroutines.Job childScope = n8.h_2.g(coroutineScope.getCoroutineContext());
                e8.s_2 companion2 = SearchUtils.DIACRITICS;
                TvSessionViewModel searchApp = ((ChannelCatalog) this.second).app;
                String rawQuery = (String) this.third;
                // One ScopedAction over the job from n8.h_2.g is shared by the channel mapper, the
                // program stages and the media matcher.
                ScopedAction scopedAction = new ScopedAction(9, childScope);
                String trimmed = m8.f_2.O0(rawQuery).toString();
                SearchHits searchHits;
                // Empty text returns SearchHits.EMPTY without reading the catalog.
                if (trimmed.length() == 0) {
                    searchHits = SearchHits.EMPTY;
                } else {
                    String normalized = SearchUtils.normalize(trimmed);
                    // The clock's minutes are read once, so the program filter and the
                    // ChannelMapper see the same value.
                    int mode = searchApp.clock().minutes();
                    ChannelIndex catalogIndex = searchApp.channelIndex();
                    l8.l_2 channelSequence = r7.n_2.q0(searchApp.getCatalog().channels());
                    ActionHandler searchMapper = new ActionHandler(scopedAction, normalized, searchApp, 6);
                    l8.r_2 mappedChannels = new l8.r_2(channelSequence, searchMapper);
                    SearchFilter searchFilter = new SearchFilter(22);
                    l8.e_2 filteredChannels = new l8.e_2(mappedChannels, false, searchFilter);
                    CatalogPredicate channelPredicate = new CatalogPredicate(catalogIndex, searchApp, 0);
                    List channelHits = l8.k_2.r0(l8.k_2.q0(new l8.e_2(filteredChannels, true, channelPredicate), 25));
                    // A new set is created for each search and given to the program filter, so
                    // nothing from earlier searches carries over.
                    HashSet seen = new HashSet<>();
                    l8.l_2 channelSequence2 = r7.n_2.q0(searchApp.getCatalog().channels());
                    CatalogPredicate programPredicate = new CatalogPredicate(catalogIndex, searchApp, 1);
                    l8.e_2 programChannels = new l8.e_2(channelSequence2, true, programPredicate);
                    LambdaHandler programsOf = new LambdaHandler(12, searchApp, scopedAction);
                    l8.f_2 programs = new l8.f_2(programChannels, programsOf, l8.o_2.r);
                    app.playback.ActionHandler dedupFilter = new app.playback.ActionHandler(mode, seen, scopedAction, normalized);
                    l8.i_2 limitedPrograms = l8.k_2.q0(new l8.e_2(programs, true, dedupFilter), 4);
                    ChannelMapper channelMapper = new ChannelMapper(searchApp, mode, 1);
                    l8.r_2 mappedPrograms = new l8.r_2(limitedPrograms, channelMapper);
                    SearchFilter searchFilter2 = new SearchFilter(22);
                    List programHits = l8.k_2.r0(new l8.e_2(mappedPrograms, false, searchFilter2));
                    // Movies and series are each mapped by an ItemMapper with its own tag, then
                    // joined into one sequence before ProgramMatcher filters them.
                    l8.i_2[] mediaSequences = {l8.k_2.o0(r7.n_2.q0(searchApp.getCatalog().movies()), new ItemMapper(27)),
                            l8.k_2.o0(r7.n_2.q0(searchApp.getCatalog().series()), new ItemMapper(28))};
                    l8.f_2 media = l8.k_2.m0(new l8.l_2(3, mediaSequences));
                    ProgramMatcher programMatcher = new ProgramMatcher(searchApp, catalogIndex, scopedAction, normalized, 1);
                    List mediaHits = l8.k_2.r0(l8.k_2.q0(new l8.e_2(media, true, programMatcher), 37));
                    // The trimmed text travels with the hits; kind 5 compares the displayed hits'
                    // query field against a new query.
                    searchHits = new SearchHits(trimmed, channelHits, programHits, mediaHits);
                }
                return searchHits;
            // Writes bytes to the cache file for key and answers whether the write succeeded.
            default:
                h2.l_2.c0(result);
                AssetStore assetStore = (AssetStore) this.first;
                DiskCache diskCache = assetStore.cache;
                String key = (String) this.second;
                byte[] bytes = (byte[]) this.third;
                boolean stored = false;
                // Writes from this branch on the same cache are serialized, including the
                // temp-file and rename steps.
                synchronized (diskCache.lock) {
                    // Empty bytes or a key missing from allowedKeys leave stored false without
                    // touching the disk.
                    if (bytes.length != 0 && assetStore.allowedKeys.contains(key)) {
                        Object outcome;
                        // Write to a temporary file first, then move it into place
                        try {
                            ((File) diskCache.directory).mkdirs();
                            File file = diskCache.fileFor(key);
                            // The temp file sits in the target's directory, so the move is a
                            // rename within one directory; a target named a gets a.tmp.
                            File tempFile = new File((File) diskCache.directory, file.getName() + ".tmp");
                            b8.j_2.r0(tempFile, bytes);
                            // If the first rename fails, the old target is deleted and the rename
                            // is retried once. A second failure throws, is caught below, and
                            // counts as a failed write.
                            if (!tempFile.renameTo(file)) {
                                file.delete();
                                if (!tempFile.renameTo(file)) {
                                    throw new IllegalStateException("Check failed.");
                                }
                            }
                            outcome = Unit.INSTANCE;
                        } catch (Throwable e) {
                            outcome = h2.l_2.o(e);
                        }
                        // Any Throwable caught above is passed to h2.l_2.o to form outcome; stored
                        // is false exactly when outcome is a kotlin.Result.Failure.
                        stored = !(outcome instanceof kotlin.Result.Failure);
                    }
                }
                // Boxed on return, so kind 10's result reaches the caller through invoke.
                return stored;
        }
    }

    /**
     * Fixes kind 9. first stays null until create assigns the scope it receives.
     */
    public PlayerSuspendAction(ChannelCatalog catalog, String rawQuery, Continuation continuation) {
        super(2, continuation);
        this.kind = 9;
        this.second = catalog;
        this.third = rawQuery;
    }

    /**
     * Takes the view model first but stores it in second. create uses this for kind 6, with the
     * FocusEngine as first.
     */
    public PlayerSuspendAction(AuthViewModel authViewModel, Object first, w.a1_2 state, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.second = authViewModel;
        this.first = first;
        this.third = state;
    }

    /**
     * Fixes kind 4. The pending-key holder goes into third and the blocking value into second,
     * matching what invokeSuspend reads for that kind.
     */
    public PlayerSuspendAction(FocusEngine focusEngine, w.a1_2 pendingFocus, w.a1_2 blockingValue, Continuation continuation) {
        super(2, continuation);
        this.kind = 4;
        this.first = focusEngine;
        this.third = pendingFocus;
        this.second = blockingValue;
    }
}
