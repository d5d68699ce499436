/*
 * Runs many unrelated one-argument callbacks through a single invoke switch on kind. They cover
 * focus-id prefetch mapping, accessibility semantics, guide channel filters, account sync
 * toggling, player and video view factories, update-failure messages, download preferences,
 * self-safe collection printing and snapshot watch tracking. Each case casts target and the
 * argument to the types it expects, so each kind must be paired with matching objects. A case
 * either changes its target and returns the unit value, or returns a computed object such as a
 * PrefetchTarget, Boolean, String, view or copied state. Any Throwable raised inside reaches the
 * caller unchanged through rethrow.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.TextureView;
import app.channels.BarSegment;
import app.channels.DetailsPlay;
import app.channels.PlaybackController;
import app.channels.PlaybackRetryController;
import app.guide.Channel;
import app.guide.ContentRef;
import app.guide.ContentSelection;
import app.guide.Praca;
import app.guide.ProfileData;
import app.guide.ProfileHolder;
import app.keyboard.PrefetchTarget;
import app.media.MediaTaskAdapter;
import app.media.util.NullChecks;
import e8.r_2;
import app.pin.AuthViewModel;
import app.playback.ActionLambda;
import app.playback.ObservedValue;
import app.playback.TvSessionViewModel;
import app.sync2.AccountRepository;
import app.sync2.AppContext;
import app.sync2.ConnectionMode;
import app.sync2.FormatSelector;
import app.sync2.HoleRect;
import app.sync2.HoleView;
import app.sync2.ImageCache;
import app.sync2.ImageEntry;
import app.sync2.ImageLoader;
import app.sync2.LoadState;
import app.sync2.SurfaceListener;
import app.sync2.SyncManager;
import app.sync2.SyncRetryTask;
import app.tvguide.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import app.update.CertificateMismatch;
import app.update.DigestFailure;
import app.update.DownloadFailure;
import app.update.DownloadOffline;
import app.update.DownloadResult;
import app.update.DownloadSuccess;
import app.update.FileSource;
import app.update.HashMismatch;
import app.update.PackageNameMismatch;
import app.update.SignatureMismatch;
import app.update.UpdateMessage;
import app.update.UpdateState;
import app.update.VerifyResult;
import functions.Callback0;
import functions.Callback1;
import checks.Checks;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import common.ListExt;
import composition.CompositionKey;
import androidx.compose.runtime.DisposableEffectScope;
import composition.KeyedEntry;
import composition.RuntimeChecks;
import composition.SnapshotFlowManager;
import coroutine.table.WatchSet;
import coroutine.table.WatchSets;
import drawing.DrawContentScope;
import app.errors.InvalidStateException;
import flows.SubscriptionFlow;
import t0.ImageSource;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import lang.UnitValue;
import layout.LayoutCallback;
import layout.PlacementRef;
import org.json.JSONObject;
import player.PlayerBuilder;
import player.PlayerInstance;
import player.RenderConfig;
import kotlin.reflect.KProperty;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import semantics.SemanticsKeys;
import semantics.SemanticsProps;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import streams.WriterTask;
import strings.StringExt;
import strings.StringUtils;
import vectors.ItemVector;

/**
 * Several small lambda bodies merged into one class; {@code kind} selects the body
 * and {@code target} holds its captured value.
 */
public final class SwitchLambda implements Callback1 {
    public final int kind;
    /**
     * Each case casts this to its own type, so a kind paired with a target of another type fails
     * with a ClassCastException inside invoke.
     */
    public final Object target;

    public SwitchLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind to 26, the body that closes the writer task when invoked with a Throwable.
     */
    public SwitchLambda(WriterTask target, CoroutineScope owner) {
        this.kind = 26;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            String returnValue;
            switch (this.kind) {
                case 0:
                    ObservedValue observedValue = (ObservedValue) this.target;
                    String v = (String) arg;
                    NullChecks.checkNotNullParameter(v, "it");
                    observedValue.setValue(v);
                    return UnitValue.INSTANCE;
                case 1:
                    String id = ((DetailsPlay) this.target).playKey;
                    String focusId = (String) arg;
                    NullChecks.checkNotNullParameter(focusId, "id");
                    // Maps detail-screen focus ids to prefetch targets: "det:play" and "det:start"
                    // both use the details' playKey and differ only in the boolean flag, and
                    // "ep:123" yields ("123", false); any other id yields null.
                    if (focusId.equals("det:play")) {
                        return new PrefetchTarget(id, false);
                    } else if (focusId.equals("det:start")) {
                        return new PrefetchTarget(id, true);
                    } else if (StringUtils.startsWith(focusId, "ep:")) {
                        String episodeId = StringExt.substringAfter(focusId, "ep:");
                        return new PrefetchTarget(episodeId, false);
                    } else {
                        return null;
                    }
                case 2:
                    ContentRef ref = (ContentRef) this.target;
                    String focusId2 = (String) arg;
                    NullChecks.checkNotNullParameter(focusId2, "id");
                    // "hero:play" yields a target only when ref is a ContentSelection; any other
                    // ref falls through to null, as do ids other than "hero:play" and "cw:" ids.
                    if (focusId2.equals("hero:play")) {
                        ContentSelection selection = null;
                        if (ref instanceof ContentSelection) {
                            selection = (ContentSelection) ref;
                        }
                        if (selection != null) {
                            String id2 = selection.contentId;
                            return new PrefetchTarget(id2, false);
                        }
                    } else if (StringUtils.startsWith(focusId2, "cw:")) {
                        String id3 = StringExt.substringAfter(focusId2, "cw:");
                        return new PrefetchTarget(id3, false);
                    }
                    return null;
                case 3:
                    LabeledItem media = (LabeledItem) this.target;
                    SemanticsPropertyReceiver $this$semantics = (SemanticsPropertyReceiver) arg;
                    NullChecks.checkNotNullParameter($this$semantics, "$this$semantics");
                    SemanticsProps.setContentDescription($this$semantics, media.label);
                    return UnitValue.INSTANCE;
                case 4:
                    Channel channel = (Channel) this.target;
                    SemanticsPropertyReceiver $this$semantics2 = (SemanticsPropertyReceiver) arg;
                    NullChecks.checkNotNullParameter($this$semantics2, "$this$semantics");
                    // Spoken text joins number and name, e.g. channel 5 named "News" reads
                    // "Trocando para o canal 5, News".
                    SemanticsProps.setContentDescription($this$semantics2, "Trocando para o canal " + channel.number + ", " + channel.name);
                    return UnitValue.INSTANCE;
                case 5:
                    BarSegment barSegment = (BarSegment) this.target;
                    SemanticsPropertyReceiver $this$semantics3 = (SemanticsPropertyReceiver) arg;
                    NullChecks.checkNotNullParameter($this$semantics3, "$this$semantics");
                    // Marks the bar segment as selected in accessibility semantics only when it is
                    // the current one.
                    boolean selected = barSegment.current;
                    KProperty[] properties = SemanticsProps.delegatedProperties;
                    SemanticsPropertyKey selectedKey = SemanticsKeys.SELECTED;
                    KProperty property = SemanticsProps.delegatedProperties[23];
                    $this$semantics3.set(selectedKey, selected);
                    return UnitValue.INSTANCE;
                case 6:
                    ProfileHolder member = (ProfileHolder) this.target;
                    ProfileData oldMember = (ProfileData) arg;
                    NullChecks.checkNotNullParameter(oldMember, "cur");
                    ProfileData data = member.profile;
                    Map map = oldMember.versions;
                    // Builds an updated profile from the holder's profile but takes searches and
                    // the versions map from the argument; the other fields are left to the copy's
                    // defaults, selected by the trailing mask.
                    return ProfileData.copy(data, null, null, null, null, null, null, oldMember.searches, map, 63);
                case 7:
                    PlaybackController playbackController = (PlaybackController) this.target;
                    String id4 = (String) arg;
                    NullChecks.checkNotNullParameter(id4, "id");
                    TvSessionViewModel appViewModel = playbackController.app.viewModel;
                    // The overlay is cleared first, so it closes even when the id does not resolve
                    // to a praça.
                    appViewModel.clearOverlay();
                    // The praça id is the number after "pr:", e.g. "pr:42" gives 42; a non-numeric
                    // remainder gives null and nothing else happens.
                    Number pracaId = StringUtils.toLongOrNull(StringExt.substringAfter(id4, "pr:"));
                    if (pracaId != null) {
                        long prTag = pracaId.longValue();
                        Channel currentChannel = playbackController.currentChannel();
                        if (currentChannel != null) {
                            Object found = null;
                            // Linear search for the first praça whose channelId equals the parsed
                            // id; a later duplicate is never reached.
                            Iterator it = playbackController.pracas().iterator();
                            while (it.hasNext()) {
                                Object next = it.next();
                                if (((Praca) next).channelId == prTag) {
                                    found = next;
                                    break;
                                }
                            }
                            Praca praca = (Praca) found;
                            if (praca == null) {
                                return UnitValue.INSTANCE;
                            }
                            int pracaNumber = praca.number;
                            String str = currentChannel.networkId;
                            // A channel without a networkId cannot be recorded in history, so the
                            // whole switch is abandoned.
                            if (str == null) {
                                return UnitValue.INSTANCE;
                            }
                            LambdaHandler trend = new LambdaHandler(11, str, praca);
                            appViewModel.getClass();
                            // History is recorded before tuning, with a handler carrying the
                            // network id and the chosen praça.
                            appViewModel.recordHistory(new ActionLambda(0, trend));
                            appViewModel.onChannelTuned(pracaNumber);
                            // The stream is only rebuilt when the praça maps to a different
                            // channel number; scrub limit, fallback and probe are reset first so
                            // they do not carry over from the old channel.
                            if (pracaNumber != currentChannel.number) {
                                playbackController.scrubLimiter.reset();
                                playbackController.resetFallback();
                                playbackController.cancelProbe();
                                playbackController.switchToChannel(appViewModel.pickVariant(pracaNumber, new UiLambdaDispatcher(19)));
                            }
                            // The toast is shown for 3000 ms whether or not a switch happened,
                            // e.g. "Praça: " followed by the praça name.
                            appViewModel.showToast(3000L, "Praça: " + praca.name, "live_tv");
                            return UnitValue.INSTANCE;
                        }
                        return UnitValue.INSTANCE;
                    }
                    return UnitValue.INSTANCE;
                case 8:
                    GuideSectionLambda guideSectionLambda = (GuideSectionLambda) this.target;
                    Channel c = (Channel) arg;
                    NullChecks.checkNotNullParameter(c, "c");
                    // Adult channels are rejected before the wrapped predicate runs, so the
                    // predicate is never called for them.
                    return Boolean.valueOf(!c.adult && ((Boolean) guideSectionLambda.invoke(c)).booleanValue());
                case 9:
                    HashSet hashSet = (HashSet) this.target;
                    Channel it2 = (Channel) arg;
                    NullChecks.checkNotNullParameter(it2, "it");
                    // Keeps only channels whose updatedAt value is not already in the set.
                    return Boolean.valueOf(!hashSet.contains(it2.updatedAt));
                case 10:
                    ImageCache imageCache = (ImageCache) this.target;
                    NullChecks.checkNotNullParameter((DisposableEffectScope) arg, "$this$DisposableEffect");
                    // The returned handler is what runs when the effect leaves composition.
                    return new DisposeHandler(2, imageCache);
                case 11:
                    HoleView holeView = (HoleView) this.target;
                    HoleRect it3 = (HoleRect) arg;
                    NullChecks.checkNotNullParameter(it3, "it");
                    holeView.setHole(it3);
                    return UnitValue.INSTANCE;
                case 12:
                    ImageLoader imageLoader = (ImageLoader) this.target;
                    app.sync2.BytesProvider entity = (app.sync2.BytesProvider) arg;
                    NullChecks.checkNotNullParameter(entity, "it");
                    // Decodes the entity's bytes with the fixed arguments 232 and 348 into an
                    // image source.
                    return (ImageSource) ImageLoader.decode(entity, 232, 348);
                case 13:
                    AppContext appContext = (AppContext) this.target;
                    boolean wantLoading = ((Boolean) arg).booleanValue();
                    AccountRepository accountRepository = appContext.accounts;
                    SyncManager syncManager = accountRepository.logger;
                    // Acts only when the argument differs from the repository's current
                    // isLoading(); a repeated value is a no-op.
                    if (accountRepository.isLoading() != wantLoading) {
                        accountRepository.setLoading(wantLoading);
                        long now = syncManager.estimateServerTime();
                        ArrayList<long[]> arrayList = syncManager.blockedRanges;
                        long[] lastRange = (long[]) ListExt.lastOrNull(arrayList);
                        // Only an open range (end still Long.MAX_VALUE) can be closed.
                        if (lastRange == null || lastRange[1] != Long.MAX_VALUE) {
                            lastRange = null;
                        }
                        // Passing false opens a new range [now, Long.MAX_VALUE] unless one is
                        // already open; passing true closes the open range at now. Example: false
                        // at 1000 adds [1000, MAX], then true at 1500 turns it into [1000, 1500].
                        if (!wantLoading && lastRange == null) {
                            arrayList.add(new long[]{now, Long.MAX_VALUE});
                        }
                        if (wantLoading && lastRange != null) {
                            lastRange[1] = now;
                        }
                        // With auto-reconnect on, a credential with no stored error triggers
                        // handleCredentialChange; otherwise profiles are refreshed, except while
                        // detail status is already Loading.
                        if (wantLoading && accountRepository.autoReconnect) {
                            if (accountRepository.getError() == null && accountRepository.authSource.engine.hasCredential()) {
                                accountRepository.handleCredentialChange();
                            } else if ((LoadState) accountRepository.detailStatusState.getValue() != LoadState.Loading) {
                                accountRepository.refreshProfiles(false);
                            }
                        }
                        if (wantLoading && accountRepository.getError() != null) {
                            accountRepository.restartEngine();
                        }
                        if (wantLoading) {
                            androidx.lifecycle.d0_2 lifecycleOwner = accountRepository.lifecycleOwner;
                            if (lifecycleOwner != null) {
                                ((AuthViewModel) lifecycleOwner.l).getPoller().restart();
                            }
                            // A new retry job is launched only when sync is active, not LocalOnly,
                            // auto-sync is on, and no earlier retry job is still active, so at
                            // most one such job runs.
                            if (syncManager.active) {
                                if (syncManager.getState() != ConnectionMode.LocalOnly) {
                                    if (syncManager.autoSync) {
                                        Job jobRef = syncManager.retryJob;
                                        if (jobRef == null || !jobRef.isActive()) {
                                            syncManager.retryJob = CoroutineLauncher.launch(syncManager.scope, null, new SyncRetryTask(syncManager, null, 2), 3);
                                        }
                                    }
                                }
                            }
                        }
                        // This block runs for both argument values; checkHealth is called on every
                        // change, while the forced-offline reset and stream reload happen only for
                        // true.
                        androidx.lifecycle.d0_2 lifecycleOwner2 = accountRepository.lifecycleOwner;
                        if (lifecycleOwner2 != null) {
                            AuthViewModel authViewModel = (AuthViewModel) lifecycleOwner2.l;
                            if (wantLoading) {
                                authViewModel.getForcedOffline().setValue(Boolean.FALSE);
                                // The stream is reloaded only when playback is not already active.
                                if (!authViewModel.isPlaybackActive()) {
                                    authViewModel.reloadStream();
                                }
                            }
                            authViewModel.checkHealth();
                        }
                    }
                    return UnitValue.INSTANCE;
                case 14:
                    RenderConfig renderConfig = (RenderConfig) this.target;
                    Context it4 = (Context) arg;
                    NullChecks.checkNotNullParameter(it4, "it");
                    PlayerBuilder builder = new PlayerBuilder(it4);
                    // The builder may be built only once; each setter and the final build check
                    // the built flag before proceeding.
                    Checks.checkState(!builder.built);
                    // Media sources for this player come from an adapter around the captured
                    // render config.
                    builder.factorySupplier = new MediaTaskAdapter(12, renderConfig);
                    Checks.checkState(!builder.built);
                    builder.built = true;
                    return new PlayerInstance(builder);
                case 15:
                    FormatSelector formatSelector = (FormatSelector) this.target;
                    Context it5 = (Context) arg;
                    NullChecks.checkNotNullParameter(it5, "it");
                    return new HoleView(it5, formatSelector);
                case 16:
                    SurfaceListener surfaceListener = (SurfaceListener) this.target;
                    Context it6 = (Context) arg;
                    NullChecks.checkNotNullParameter(it6, "it");
                    Log.i("TvpVideo", "video view created");
                    TextureView textureView = new TextureView(it6);
                    // The listener keeps a reference to the texture view it is registered on.
                    surfaceListener.textureView = textureView;
                    textureView.setSurfaceTextureListener(surfaceListener);
                    return textureView;
                case 17:
                    r_2 ref17 = (r_2) this.target;
                    Long l = (Long) arg;
                    // The argument is stored as given, null included, since it is not
                    // null-checked.
                    ref17.k = l;
                    return UnitValue.INSTANCE;
                case 18:
                    PlaybackRetryController retryController = (PlaybackRetryController) this.target;
                    NullChecks.checkNotNullParameter((DisposableEffectScope) arg, "$this$DisposableEffect");
                    // Publishes this controller to the app state every time the effect runs.
                    retryController.app.retryController.setValue(retryController);
                    // The guard means re-running the effect while already active does not restart
                    // the controller again.
                    if (!retryController.active) {
                        retryController.active = true;
                        retryController.restart();
                    }
                    return new DisposeHandler(3, retryController);
                case 19:
                    DownloadResult result = (DownloadResult) this.target;
                    UpdateState prev = (UpdateState) arg;
                    NullChecks.checkNotNullParameter(prev, "it");
                    NullChecks.checkNotNullParameter(result, "r");
                    returnValue = "O arquivo baixado não confere";
                    // Offline and a DownloadFailure with reason "io" both map to the no-connection
                    // message; any other failure reason keeps the mismatch message. A result of
                    // any other type throws.
                    if (result instanceof DownloadSuccess) {
                        returnValue = null;
                    } else if (!result.equals(DownloadOffline.INSTANCE)) {
                        if (!(result instanceof DownloadFailure)) {
                            throw new InvalidStateException(0);
                        }
                        if (((DownloadFailure) result).reason.equals("io")) {
                            returnValue = "Sem conexão com a loja";
                        }
                    } else {
                        returnValue = "Sem conexão com a loja";
                    }
                    String message = returnValue != null ? returnValue : "Sem conexão com a loja";
                    // Only the message is replaced in the copied state; the mask chooses which
                    // other fields keep their prior values.
                    return UpdateState.copyWith(prev, null, 0L, new UpdateMessage(message), false, false, null, false, 495);
                case 20:
                    VerifyResult value = (VerifyResult) this.target;
                    UpdateState prev2 = (UpdateState) arg;
                    NullChecks.checkNotNullParameter(prev2, "it");
                    NullChecks.checkNotNullParameter(value, "v");
                    returnValue = null;
                    // DigestFailure and HashMismatch both end with the mismatch message;
                    // signature, certificate and package-name mismatches report that the file
                    // belongs to another app; any other result throws.
                    if (!value.equals(DigestFailure.INSTANCE)) {
                        if (value.equals(HashMismatch.INSTANCE)) {
                            returnValue = "O arquivo baixado não confere";
                        } else {
                            if (!value.equals(SignatureMismatch.INSTANCE) && !value.equals(CertificateMismatch.INSTANCE) && !value.equals(PackageNameMismatch.INSTANCE)) {
                                throw new InvalidStateException(0);
                            }
                            returnValue = "A versão nova não é deste app";
                        }
                    }
                    String message2 = returnValue != null ? returnValue : "O arquivo baixado não confere";
                    return UpdateState.copyWith(prev2, null, 0L, new UpdateMessage(message2), false, false, null, false, 495);
                case 21:
                    FileSource dl = (FileSource) this.target;
                    JSONObject prefs = (JSONObject) arg;
                    NullChecks.checkNotNullParameter(prefs, "it");
                    // A null source deletes the "downloaded" entry; otherwise it is replaced by an
                    // object with codigo, path and sha256, plus "dm" only when a download-manager
                    // id exists. A JSONException from put reaches the caller through rethrow.
                    if (dl == null) {
                        prefs.remove("downloaded");
                    } else {
                        JSONObject putOpt = new JSONObject().put("codigo", dl.code).put("path", dl.path).put("sha256", dl.sha256);
                        String str2 = dl.downloadManagerId;
                        if (str2 != null) {
                            putOpt.put("dm", str2);
                        }
                        prefs.put("downloaded", putOpt);
                    }
                    return UnitValue.INSTANCE;
                case 22:
                    Context context = (Context) this.target;
                    Intent i = (Intent) arg;
                    NullChecks.checkNotNullParameter(i, "i");
                    // The flag is added to a copy, so the caller's Intent is left unchanged.
                    context.startActivity(new Intent(i).addFlags(268435456));
                    return UnitValue.INSTANCE;
                case 23:
                    ItemVector vector = (ItemVector) this.target;
                    PlacementRef mutations = (PlacementRef) arg;
                    Object[] items = vector.content;
                    int i2 = vector.size;
                    // Only the first size slots are visited; content may have spare capacity
                    // beyond them.
                    for (int index = 0; index < i2; index++) {
                        ((LayoutCallback) items[index]).onLayout();
                    }
                    return UnitValue.INSTANCE;
                case 24:
                    // Prints an element, substituting "(this Collection)" for the collection
                    // itself so printing a self-containing collection does not recurse forever.
                    return arg == ((AbstractCollection) this.target) ? "(this Collection)" : String.valueOf(arg);
                case 25:
                    AbstractMap map2 = (AbstractMap) this.target;
                    Map.Entry entry = (Map.Entry) arg;
                    NullChecks.checkNotNullParameter(entry, "it");
                    StringBuilder sb = new StringBuilder();
                    Object key = entry.getKey();
                    // Renders one entry as key=value, with "(this Map)" in place of either side
                    // that is the map itself, e.g. a map holding itself under key "a" prints
                    // "a=(this Map)".
                    StringBuilder keyPart = sb.append(key == map2 ? "(this Map)" : String.valueOf(key)).append('=');
                    Object entryValue = entry.getValue();
                    return keyPart.append(entryValue != map2 ? String.valueOf(entryValue) : "(this Map)").toString();
                case 26:
                    WriterTask writerTask = (WriterTask) this.target;
                    Throwable ex = (Throwable) arg;
                    // The writer is closed whenever this completion callback fires, whatever
                    // Throwable is passed.
                    writerTask.close(null);
                    return UnitValue.INSTANCE;
                case 27:
                    CompositionKey token = (CompositionKey) this.target;
                    // Matches an entry whose key equals the captured token.
                    return Boolean.valueOf(NullChecks.areEqual(((KeyedEntry) arg).key(), token));
                case 28:
                    SnapshotFlowManager snapshotFlowManager = (SnapshotFlowManager) this.target;
                    SubscriptionFlow subscription = snapshotFlowManager.subscription;
                    NullChecks.checkNotNull(subscription);
                    if (!NullChecks.areEqual(snapshotFlowManager.subscription, subscription)) {
                        RuntimeChecks.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                    }
                    WatchSet workingWatchSet = snapshotFlowManager.workingWatchSet;
                    Object workingSoleWatchedObject = snapshotFlowManager.workingSoleWatchedObject;
                    // Watched objects are kept cheaply: the first is held alone, the second moves
                    // both into a new WatchSet and clears the single slot, and later ones are
                    // added to the set. The single slot must therefore be null whenever the set
                    // exists.
                    if (workingWatchSet == null) {
                        if (workingSoleWatchedObject == null) {
                            snapshotFlowManager.workingSoleWatchedObject = arg;
                        } else {
                            int capacity = WatchSets.INITIAL_CAPACITY;
                            WatchSet watchSet = new WatchSet();
                            watchSet.add(workingSoleWatchedObject);
                            watchSet.add(arg);
                            snapshotFlowManager.workingWatchSet = watchSet;
                            snapshotFlowManager.workingSoleWatchedObject = null;
                        }
                    } else {
                        if (workingSoleWatchedObject != null) {
                            RuntimeChecks.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                        }
                        workingWatchSet.add(arg);
                    }
                    return UnitValue.INSTANCE;
                default:
                    Callback0 hasContent = (Callback0) this.target;
                    DrawContentScope $this$drawWithContent = (DrawContentScope) arg;
                    NullChecks.checkNotNullParameter($this$drawWithContent, "$this$drawWithContent");
                    // Content is drawn only when the callback returns false; true suppresses
                    // drawing entirely.
                    if (!((Boolean) hasContent.invoke()).booleanValue()) {
                        $this$drawWithContent.drawContent();
                    }
                    return UnitValue.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Errors and checked exceptions alike leave unchanged; rethrow never returns, and the
            // throw here only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked Throwable is thrown without being
        // wrapped and without a throws clause on the caller.
        throw (T) thrown;
    }
}
