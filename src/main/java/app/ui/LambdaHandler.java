/*
 * Gathers 26 single-argument functions into one class: kind picks a branch of invoke, and each
 * branch casts captured, extra and the call argument to the types it expects. Some branches act on
 * a playback view model for screen actions. Others return modified copies of preferences, settings
 * or profile data, create a shared SDK context lazily, or convert profile operations for the
 * engine. The rest run drawing, layout and recomposition steps. Branches 3 and 15 return an object
 * for a DisposableEffect, and kind 23 delegates to completeShutdown.
 */
package app.ui;

import android.content.Context;
import android.os.Parcel;
import android.util.Log;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import app.animation.FocusAnimation;
import app.animation.FocusNodeState;
import app.animation.FocusScale;
import app.channels.EpisodesPanelState;
import app.channels.EpisodesPanelView;
import app.channels.PlacementOffset;
import app.channels.SearchUtils;
import app.channels.VodState;
import app.color.Categories;
import app.color.Rgba;
import app.guide.Channel;
import app.guide.HistoryStore;
import app.guide.ContentSelection;
import app.guide.ContentRef;
import app.guide.ChannelRef;
import app.guide.DeviceSession;
import app.guide.Praca;
import app.guide.Prefs;
import app.guide.ProfileData;
import app.media.ui.CaptionMode;
import app.playback.TvSessionViewModel;
import app.playback.PlayerSession;
import app.pin.AuthViewModel;
import app.remote.AppServices;
import app.remote.RemoteError;
import app.state.InstanceLock;
import app.sync.TaskDispatcher;
import app.sync2.AccountRepository;
import app.sync2.AppContext;
import app.sync2.DelayedRunner;
import app.sync2.IdentityChecks;
import app.sync2.ProfileBlob;
import app.sync2.ProfileItem;
import app.sync2.ProfileMappers;
import app.sync2.ProfileRow;
import app.sync2.ProfilesAccount;
import app.sync2.ProfilesOperation;
import app.sync2.SdkLoader;
import app.sync2.SdkSession;
import app.sync2.SurfaceListener;
import app.sync2.TvApiClient;
import app.sync2.TvVideoController;
import app.sync2.VodVersion;
import app.update.UpdateApp;
import app.update.UpdateSettings;
import app.update.UpdateState;

import com.zalmemex.engine.Callback;
import com.zalmemex.engine.Profiles;
import com.zalmemex.engine.TVCore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaHandler implements Function1 {
    /**
     * Any value outside 0 to 24 reaches the default branch.
     */
    public final int kind;
    /**
     * Each branch decides which types captured and extra must hold. A mismatched pair fails with
     * ClassCastException at the first cast in that branch.
     */
    public final Object captured;
    public final Object extra;

    public LambdaHandler(int kind, Object captured, Object extra) {
        this.kind = kind;
        this.captured = captured;
        this.extra = extra;
    }

    /**
     * Used for kind 13. The context is passed to the SDK when it has to be opened, and the
     * callback receives the resulting AppContext.
     */
    public LambdaHandler(Context context, Function1 callback) {
        this.kind = 13;
        this.captured = context;
        this.extra = callback;
    }

    /**
     * Stores the recomposer's error and sets its state to ShutDown inside one synchronized block
     * on recomposer.c, so both writes happen together. A null cause stores null whatever the error
     * is. With a cause present, a CancellationException error is dropped, and any other error is
     * passed with the cause to o3.b_2.d before the cause is stored.
     */
    private final Object completeShutdown(Object obj) {
        w.z1_2 recomposer = (w.z1_2) this.captured;
        Throwable cause = (Throwable) this.extra;
        Throwable error = (Throwable) obj;
        synchronized (recomposer.c) {
            if (cause != null) {
                if (error != null) {
                    if (error instanceof CancellationException) {
                        error = null;
                    }
                    if (error != null) {
                        o3.b_2.d(cause, error);
                    }
                }
            } else {
                cause = null;
            }
            recomposer.e = cause;
            q8.a0_2 stateFlow = recomposer.u;
            androidx.compose.runtime.Recomposer.State shutDown = androidx.compose.runtime.Recomposer.State.ShutDown;
            stateFlow.getClass();
            stateFlow.i(null, shutDown);
        }
        return Unit.INSTANCE;
    }

    /**
     * Unlike the other constructors, this one puts the view model into extra and the second value
     * into captured.
     */
    public LambdaHandler(AuthViewModel previewsViewModel, Object obj, int i) {
        this.kind = i;
        this.extra = previewsViewModel;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                CollectionIds ids = (CollectionIds) this.captured;
                TvSessionViewModel playback = (AuthViewModel) this.extra;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "id");
                // The id is passed through m8.f_2.G0 with "gen:" before reaching ids. The overlay
                // is cleared only after ids returns.
                ids.invoke(m8.f_2.G0(str, "gen:"));
                playback.clearOverlay();
                return Unit.INSTANCE;
            }
            case 1: {
                ContentRef ref = (ContentRef) this.captured;
                TvSessionViewModel playback = (AuthViewModel) this.extra;
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                // A null ref does nothing. Channel refs open the channel for both play and info.
                // Selection refs open the VOD, toggle it in the list, or open its details. Any
                // other ref type throws a6.c_2.
                if (ref != null) {
                    if (ref instanceof ChannelRef) {
                        if (str2.equals("play") || str2.equals("info")) {
                            playback.openChannel(((ChannelRef) ref).number);
                        }
                    } else {
                        if (!(ref instanceof ContentSelection)) {
                            throw new a6.c_2(0);
                        }
                        // Each hash test is followed by an equals check on the same literal, so
                        // only exact matches act. Unknown actions fall through without effect.
                        int hashCode = str2.hashCode();
                        if (hashCode != 3237038) {
                            if (hashCode != 3322014) {
                                if (hashCode == 3443508 && str2.equals("play")) {
                                    playback.openVod(((ContentSelection) ref).contentId);
                                }
                            } else if (str2.equals("list")) {
                                playback.toggleMyList(((ContentSelection) ref).contentId);
                            }
                        } else if (str2.equals("info")) {
                            String contentId = ((ContentSelection) ref).contentId;
                            TvSessionViewModel.Companion companion = TvSessionViewModel.Companion;
                            playback.openVodDetail(contentId, null);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                GuideRowKeys rowKeys = (GuideRowKeys) this.captured;
                TvSessionViewModel playback = (AuthViewModel) this.extra;
                Channel channel = (Channel) obj;
                Intrinsics.checkNotNullParameter(channel, "it");
                // rowKeys is released before the channel opens.
                rowKeys.release();
                playback.openChannel(channel.number);
                return Unit.INSTANCE;
            }
            case 3: {
                AuthViewModel viewModel = (AuthViewModel) this.extra;
                Function1 listener = (Function1) this.captured;
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // The listener is registered when the effect starts. The ScreenNavigation built
                // from the same view model is returned as the effect's result.
                viewModel.registerListener(listener);
                return new ScreenNavigation(viewModel, 0);
            }
            case 4: {
                AuthViewModel viewModel = (AuthViewModel) this.extra;
                DeviceSession target = (DeviceSession) this.captured;
                boolean booleanValue = (Boolean) obj;
                // The toast lasts 3000 ms. True shows a success text naming target.name with the
                // check_circle icon; false asks the user to retry and shows the error icon.
                viewModel.showToast(3000L,
                        booleanValue ? "Reprodu\u00e7\u00e3o encerrada em ".concat(target.name)
                        : "N\u00e3o foi poss\u00edvel encerrar. Tente de novo.",
                        booleanValue ? "check_circle" : "error");
                return Unit.INSTANCE;
            }
            case 5: {
                TvSessionViewModel playback = (AuthViewModel) this.extra;
                w.n2_2 panelState = (w.n2_2) this.captured;
                int season = (Integer) obj;
                // The season count is read from panelState, not from the stored episodes panel.
                int seasonCount = ((EpisodesPanelView) panelState.getValue()).seasons;
                EpisodesPanelState value = (EpisodesPanelState) playback.getEpisodesPanel().getValue();
                // The season is passed to h2.l_2.j with bounds 1 and max(1, seasonCount), so a
                // count of 0 still gives an upper bound of 1. For example, season 7 with 4 seasons
                // gets bounds 1 and 4. A null panel stays null.
                playback.setEpisodesPanel(value != null
                        ? EpisodesPanelState.copyWithSeason(value, h2.l_2.j(season, 1, Math.max(1, seasonCount)))
                        : null);
                return Unit.INSTANCE;
            }
            case 6: {
                PlayerSession controls = (PlayerSession) this.captured;
                w.a1_2 vodState = (w.a1_2) this.extra;
                int steps = (Integer) obj;
                // each step moves the position by 10 seconds (positions are in minutes)
                vodState.setValue(VodState.copy((VodState) vodState.getValue(), 0.0,
                        h2.l_2.h(steps * 0.16666666666666666 + ((VodState) vodState.getValue()).pos, 0.0,
                        ((VodState) vodState.getValue()).durationMin), false, false, null, 0, 123));
                // The seek reads pos again after setValue, so the controller receives the position
                // already bounded by h2.l_2.h between 0 and durationMin. For example, pos 1.5
                // minutes seeks to 90000 ms. Without controls, only the state changes.
                if (controls != null) {
                    long positionMs = (long) (((VodState) vodState.getValue()).pos * 60000);
                    ((TvVideoController) controls).seekToMs(positionMs);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                CaptionMode captionMode = (CaptionMode) this.captured;
                String language = (String) this.extra;
                Prefs prefs = (Prefs) obj;
                Intrinsics.checkNotNullParameter(prefs, "it");
                // Only the exact modes off, dvb and cc change prefs. Off sets the language slot
                // from r7.n_2.x0 applied to SUBTITLE_LANGUAGES. Dvb stores the captured language
                // and sets one flag, while cc sets a different flag. Any other mode returns prefs
                // unchanged.
                String mode = captionMode.mode;
                int hashCode = mode.hashCode();
                if (hashCode != 3168) {
                    if (hashCode != 99856) {
                        if (hashCode == 109935 && mode.equals("off")) {
                            prefs = Prefs.copy(prefs, null, (String) r7.n_2.x0(TvSessionViewModel.SUBTITLE_LANGUAGES), null, 0,
                                    false, null, false, false, null, 317);
                        }
                    } else if (mode.equals("dvb")) {
                        prefs = Prefs.copy(prefs, null, language, null, 0, false, null, true, false, null, 317);
                    }
                } else if (mode.equals("cc")) {
                    prefs = Prefs.copy(prefs, null, null, null, 0, false, null, false, true, null, 319);
                }
                return prefs;
            }
            case 8: {
                String quality = (String) this.captured;
                String key = (String) this.extra;
                Prefs prefs = (Prefs) obj;
                Intrinsics.checkNotNullParameter(prefs, "p");
                Map qualities = prefs.quality;
                Map map;
                // For auto, the key is removed from a fresh copy, so prefs.quality itself is not
                // modified. An emptied map becomes r7.v_2.k, and a one-entry map goes through
                // r7.y_2.r0. Any other quality is added as key to quality through r7.y_2.p0.
                if (Intrinsics.areEqual(quality, "auto")) {
                    Intrinsics.checkNotNullParameter(qualities, "<this>");
                    map = new LinkedHashMap<>(qualities);
                    map.remove(key);
                    int size = map.size();
                    if (size != 0) {
                        if (size == 1) {
                            map = r7.y_2.r0(map);
                        }
                    } else {
                        map = r7.v_2.k;
                    }
                } else {
                    map = r7.y_2.p0(qualities, new Pair(key, quality));
                }
                return Prefs.copy(prefs, null, null, null, 0, false, map, false, false, null, 479);
            }
            case 9: {
                String contentKey = (String) this.captured;
                VodVersion version = (VodVersion) this.extra;
                ProfileData data = (ProfileData) obj;
                Intrinsics.checkNotNullParameter(data, "it");
                Map versions = data.versions;
                // The label is stored under contentKey as reduced by m8.f_2.L0 with ':'. Keys that
                // reduce to the same base therefore overwrite one another.
                String baseKey = m8.f_2.L0(contentKey, ':');
                String label = version.label;
                Map map = r7.y_2.p0(versions, new Pair(baseKey, label));
                // keep only the 100 most recent entries
                if (map.size() > 100) {
                    // Trimming keeps the last 100 entries in the map's iteration order.
                    // Random-access lists are indexed from size - 100; other lists are walked with
                    // a list iterator starting there. For example, 103 entries keep positions 3 to
                    // 102, which are rebuilt into a LinkedHashMap in the same order with capacity
                    // at least 16.
                    List entries = r7.n_2.O0((Iterable) map.entrySet());
                    int size = entries.size();
                    Iterable iterable;
                    if (100 >= size) {
                        iterable = r7.n_2.O0(entries);
                    } else {
                        ArrayList lastEntries = new ArrayList<>(100);
                        if (entries instanceof RandomAccess) {
                            for (int i = size - 100; i < size; i++) {
                                lastEntries.add(entries.get(i));
                            }
                        } else {
                            Iterator iterator = entries.listIterator(size - 100);
                            while (iterator.hasNext()) {
                                lastEntries.add(iterator.next());
                            }
                        }
                        iterable = lastEntries;
                    }
                    int mapCapacity = r7.y_2.m0(r7.o_2.l0(iterable, 10));
                    int capacity = mapCapacity < 16 ? 16 : mapCapacity;
                    map = new LinkedHashMap<>(capacity);
                    for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
                        map.put(entry.getKey(), entry.getValue());
                    }
                }
                return ProfileData.copy(data, null, null, null, null, null, null, null, map, 127);
            }
            case 10: {
                Parcel parcel = (Parcel) this.captured;
                ClassLoader loader = (ClassLoader) this.extra;
                ((Integer) obj).intValue();
                // The Integer argument is ignored. Each call reads the next value from the parcel
                // with loader, so calls must follow the order in which the values were written.
                return parcel.readValue(loader);
            }
            case 11: {
                String regionKey = (String) this.captured;
                Praca praca = (Praca) this.extra;
                Prefs prefs = (Prefs) obj;
                Intrinsics.checkNotNullParameter(prefs, "it");
                Map region = prefs.region;
                Long channelId = praca.channelId;
                // The pair regionKey to praca.channelId is merged into the region map through
                // r7.y_2.p0. The result goes into a copy of prefs.
                return Prefs.copy(prefs, null, null, null, 0, false, null, false, false,
                        r7.y_2.p0(region, new Pair(regionKey, channelId)), 255);
            }
            case 12: {
                TvSessionViewModel playback = (TvSessionViewModel) this.captured;
                d8.a_2 dispatcher = (d8.a_2) this.extra;
                Channel channel = (Channel) obj;
                Intrinsics.checkNotNullParameter(channel, "it");
                // ensureActive runs on the dispatcher for every channel before that channel's
                // programs are looked up in the catalog.
                SearchUtils.ensureActive(dispatcher);
                return r7.n_2.q0(ScreenModelNamesKt.programsFor(playback.getCatalog(), channel.number));
            }
            case 13: {
                Context context = (Context) this.captured;
                Function1 callback = (Function1) this.extra;
                RemoteError key = (RemoteError) obj;
                Intrinsics.checkNotNullParameter(key, "e");
                // The shared AppContext is created lazily with double-checked locking. The
                // unlocked read handles an existing instance, and the repeated read under lock
                // stops two callers here from both opening the SDK. An existing context whose key
                // does not match the requested key yields null rather than being replaced.
                InstanceLock lock = AppContext.lock;
                AppContext appContext = AppContext.instance;
                if (appContext != null) {
                    if (!IdentityChecks.matches(appContext.key, key)) {
                        appContext = null;
                    }
                } else {
                    synchronized (lock) {
                        appContext = AppContext.instance;
                        if (appContext != null) {
                            if (!IdentityChecks.matches(appContext.key, key)) {
                                appContext = null;
                            }
                        } else {
                            Object result;
                            try {
                                // A failure to open is logged and yields null without being
                                // cached, so a later call tries again. Only a successful result is
                                // stored in AppContext.instance.
                                SdkSession session = SdkLoader.open(context, key);
                                result = new AppContext(context, session, key);
                            } catch (Throwable e) {
                                result = h2.l_2.o(e);
                            }
                            Throwable error = q7.i_2.a(result);
                            if (error != null) {
                                Log.e("TvpPlatform", "SDK n\u00e3o abriu", error);
                            }
                            appContext = (AppContext) (result instanceof kotlin.Result.Failure ? null : result);
                            if (appContext != null) {
                                AppContext.instance = appContext;
                            } else {
                                appContext = null;
                            }
                        }
                    }
                }
                AppServices services;
                // The callback sees the context before the services are built. With no context,
                // neither happens and null is returned. The repository fills three AppServices
                // slots, alongside its history and a saveSync adapter.
                if (appContext != null) {
                    callback.invoke(appContext);
                    AccountRepository repository = appContext.repository;
                    Intrinsics.checkNotNullParameter(repository, "d");
                    HistoryStore history = repository.history;
                    PropertyAdapter saveSync = new PropertyAdapter(0, repository, AccountRepository.class,
                            "saveSync", "saveSync()V", 0, 0, 24);
                    services = new AppServices(repository, repository, repository, history, saveSync);
                } else {
                    services = null;
                }
                return services;
            }
            case 14: {
                TvApiClient client = (TvApiClient) this.captured;
                Iterable operations = (List) this.extra;
                Callback callback = (Callback) obj;
                Intrinsics.checkNotNullParameter(callback, "it");
                TVCore engine = client.engine;
                // Each ProfilesOperation becomes one Profiles.Op, kept in the same order. A null
                // item, blob, profile or account stays null, and a profile row is converted
                // through ProfileMappers.toEngineRow.
                int capacity = r7.o_2.l0(operations, 10);
                ArrayList<Profiles.Op> list = new ArrayList<>(capacity);
                for (ProfilesOperation operation : (Iterable<ProfilesOperation>) operations) {
                    Intrinsics.checkNotNullParameter(operation, "<this>");
                    String profileId = operation.profileId;
                    long atMs = operation.atMs;
                    boolean queued = operation.queued;
                    boolean persist = operation.persist;
                    ProfileItem profileItem = operation.item;
                    Profiles.Item item;
                    if (profileItem != null) {
                        int itemKind = profileItem.kind;
                        String itemKey = profileItem.key;
                        boolean removed = profileItem.removed;
                        long itemAtMs = profileItem.atMs;
                        double fraction = profileItem.fraction;
                        String device = profileItem.device;
                        item = new Profiles.Item(itemKind, itemKey, removed, itemAtMs, fraction, device);
                    } else {
                        item = null;
                    }
                    ProfileBlob profileBlob = operation.blob;
                    Profiles.Blob blob;
                    if (profileBlob != null) {
                        String name = profileBlob.name;
                        String json = profileBlob.json;
                        long blobAtMs = profileBlob.atMs;
                        blob = new Profiles.Blob(name, json, blobAtMs);
                    } else {
                        blob = null;
                    }
                    ProfileRow profileRow = operation.profile;
                    Profiles.Row row;
                    if (profileRow != null) {
                        row = ProfileMappers.toEngineRow(profileRow);
                    } else {
                        row = null;
                    }
                    boolean deleteProfile = operation.deleteProfile;
                    ProfilesAccount profilesAccount = operation.account;
                    Profiles.Account account;
                    if (profilesAccount != null) {
                        String pinHash = profilesAccount.pinHash;
                        String parentalMax = profilesAccount.parentalMax;
                        boolean pinUnrated = profilesAccount.pinUnrated;
                        List userSet = profilesAccount.userSet;
                        long changedAtMs = profilesAccount.changedAtMs;
                        int mask = profilesAccount.mask;
                        account = new Profiles.Account(pinHash, parentalMax, pinUnrated, userSet, changedAtMs, mask);
                    } else {
                        account = null;
                    }
                    list.add(new Profiles.Op(profileId, atMs, queued, persist, item, blob, row, deleteProfile, account));
                }
                // All converted ops go to the engine in a single profilesWrite call with the
                // caller's callback.
                engine.profilesWrite(list, callback);
                return Unit.INSTANCE;
            }
            case 15: {
                DelayedRunner runner = (DelayedRunner) this.captured;
                SurfaceListener listener = (SurfaceListener) this.extra;
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // Starting the effect increments runner.counter and removes any pending
                // runner.task from the handler. A FocusedHorizontal holding listener and runner is
                // returned as the effect's result.
                runner.counter++;
                runner.handler.removeCallbacks(runner.task);
                return new FocusedHorizontal(2, listener, runner);
            }
            case 16: {
                Rgba from = (Rgba) this.captured;
                Rgba to = (Rgba) this.extra;
                // The Integer is a percentage, so 50 gives fraction 0.5. Alpha is blended inline
                // as (1 - f) * from.d + f * to.d; alphas 0.2 and 1.0 at 50 give 0.6. The other
                // three channels use Categories.lerp.
                double fraction = ((Integer) obj).intValue() / 100.0;
                Intrinsics.checkNotNullParameter(from, "a");
                Intrinsics.checkNotNullParameter(to, "b");
                double first = Categories.lerp(fraction, from.a, to.a);
                double second = Categories.lerp(fraction, from.b, to.b);
                double third = Categories.lerp(fraction, from.c, to.c);
                double fromAlpha = (1 - fraction) * from.d;
                double alpha = to.d * fraction + fromAlpha;
                return new Rgba(first, second, third, alpha);
            }
            case 17: {
                t0.c0_2 outline = (t0.c0_2) this.captured;
                t0.o_2 brush = (t0.o_2) this.extra;
                m1.m0_2 drawScope = (m1.m0_2) obj;
                // drawScope.c() is called before b.h_2.m draws with outline.c and brush.
                drawScope.c();
                b.h_2.m(drawScope, outline.c, brush, 0.0F, null, 60);
                return Unit.INSTANCE;
            }
            case 18: {
                k1.w0_2 placeable = (k1.w0_2) this.captured;
                PlacementOffset offset = (PlacementOffset) this.extra;
                k1.v0_2 placementScope = (k1.v0_2) obj;
                Intrinsics.checkNotNullParameter(placementScope, "$this$layout");
                // Both offset coordinates pass through g8.a_2.S before the placeable is placed.
                k1.v0_2.i(placementScope, placeable, g8.a_2.S(offset.x), g8.a_2.S(offset.y));
                return Unit.INSTANCE;
            }
            case 19: {
                o8.d_2 handlerContext = (o8.d_2) this.captured;
                o8.c_2 task = (o8.c_2) this.extra;
                Throwable cause = (Throwable) obj;
                // The cause is ignored; the task is removed from handlerContext.m in every case.
                handlerContext.m.removeCallbacks(task);
                return Unit.INSTANCE;
            }
            case 20: {
                UpdateState state = (UpdateState) this.captured;
                UpdateApp app = (UpdateApp) this.extra;
                UpdateSettings settings = (UpdateSettings) obj;
                Intrinsics.checkNotNullParameter(settings, "it");
                // Returns a copy of settings carrying the captured state and app.channel.
                return UpdateSettings.copy(settings, state, app.channel, null, false, false, null, false, 499);
            }
            case 21: {
                w.z0_2 registry = (w.z0_2) this.captured;
                p8.r_2 observer = (p8.r_2) this.extra;
                // Each call appends a new w.w0_2 pairing the argument with observer to registry.c.
                registry.c.add(new w.w0_2(obj, observer));
                return Unit.INSTANCE;
            }
            case 22: {
                Set changed = (Set) this.captured;
                w.z0_2 registry = (w.z0_2) this.extra;
                // Objects not in the changed set are ignored. Otherwise every scope stored under
                // the object in registry.b, whether a single entry or a set, is added to
                // registry.d.
                if (changed.contains(obj)) {
                    j.j0_2 scopeMap = registry.b;
                    j.k0_2 pending = registry.d;
                    Object scopes = scopeMap.g(obj);
                    if (scopes != null) {
                        if (scopes instanceof j.k0_2) {
                            j.k0_2 scopeSet = (j.k0_2) scopes;
                            Object[] elements = scopeSet.b;
                            // metadata holds one byte per slot, eight per long. A byte below 128
                            // marks a slot whose element sits at index group * 8 + position in
                            // elements.
                            long[] metadata = scopeSet.a_3;
                            int lastIndex = metadata.length - 2;
                            if (lastIndex >= 0) {
                                int i5 = 0;
                                while (true) {
                                    long slot = metadata[i5];
                                    // skip groups that hold no full slots
                                    if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                        // count is 8 for every group before lastIndex and 7 for
                                        // the last one, because at i5 == lastIndex the expression
                                        // ~0 >>> 31 is 1. A group shorter than 8 ends the scan.
                                        int count = 8 - (~(i5 - lastIndex) >>> 31);
                                        for (int i7 = 0; i7 < count; i7++) {
                                            if ((0xffL & slot) < 128L) {
                                                pending.a((p8.r_2) elements[(i5 << 3) + i7]);
                                            }
                                            slot >>= 8;
                                        }
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (i5 == lastIndex) {
                                        break;
                                    }
                                    i5++;
                                }
                            }
                        } else {
                            pending.a((p8.r_2) scopes);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 23: {
                return completeShutdown(obj);
            }
            case 24: {
                FocusScale scale = (FocusScale) this.captured;
                FocusAnimation animation = (FocusAnimation) this.extra;
                t0.h0_2 layer = (t0.h0_2) obj;
                Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
                // Scale runs from 1 at progress 0 to targetScale at progress 1. For example,
                // target 1.1 at progress 0.5 gives 1.05, which is applied through both layer.f and
                // layer.i.
                float extraScale = scale.targetScale - 1.0F;
                float currentScale = ((Number) animation.progress.getValue()).floatValue() * extraScale + 1.0F;
                layer.f(currentScale);
                layer.i(currentScale);
                return Unit.INSTANCE;
            }
            default: {
                FocusNodeState node = (FocusNodeState) this.captured;
                String description = (String) this.extra;
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                // The description is set through t1.v_2.d only while the node is active; otherwise
                // the receiver is left unchanged.
                if (node.isActive()) {
                    t1.v_2.d(receiver, description);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
