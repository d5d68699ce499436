/*
 * Holds five suspend bodies chosen by label. They retry a playback that failed on the screen
 * limit, apply a timed sync update only when it is newer than the stored version, decode an image
 * file into a cached span, merge EPG data over a time range, and move focus after the first run. f
 * builds a fresh instance through k with the same arguments and runs m on it with Unit. m casts
 * payload and the three arguments back to the types that k used when copying.
 */
package app.ui;

import app.animation.FocusEngine;
import app.imaging.FileSource;
import app.sync2.TimeRange;
import app.sync2.LoadResult;
import app.sync2.CacheConfig;
import app.sync2.AccountRepository;
import app.sync2.AppMappers;
import app.sync2.CachedSpan;
import app.playback.PlayerState;
import app.playback.PlaybackFailureReason;
import app.playback.SessionInfo;
import app.state.SyncViewModel;
import app.sync.Store;
import app.sync.StoreHolder;
import app.sync.TimedUpdate;
import app.sync.Update;
import app.sync.Version;
import app.pin.AuthViewModel;
import java.io.File;
import java.util.List;
import java.util.Map;

public final class LoadFileCoroutine extends w7.i_2 implements d8.e_2 {
    /**
     * label picks the branch in f, k and m. Only 0 to 3 have their own branch; any other value
     * takes the focus branch.
     */
    public final int label;
    public final Object argOne;
    public final Object argTwo;
    public final Object argThree;
    /**
     * For labels other than 2, payload is the first argument of the main constructor. The File
     * constructor leaves it null until k stores the scope in it.
     */
    public Object payload;

    public LoadFileCoroutine(Object obj, Object obj2, Object obj3, Object obj4, kotlin.coroutines.Continuation completion, int i) {
        super(2, completion);
        this.label = i;
        this.payload = obj;
        this.argOne = obj2;
        this.argTwo = obj3;
        this.argThree = obj4;
    }

    public LoadFileCoroutine(File file, CacheConfig request, d8.c_2 decoder, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.label = 2;
        this.argOne = file;
        this.argTwo = request;
        this.argThree = decoder;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int i = this.label;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj2;
        switch (i) {
            case 0:
                {
                    LoadFileCoroutine coroutine = (LoadFileCoroutine) k(scope, completion);
                    kotlin.Unit unit = q7.m_2.a;
                    // Labels 0 and 4 ignore what m returns and hand back Unit. Labels 1 to 3
                    // return m's result: the applied flag, the cached span or the merged EPG.
                    coroutine.m(unit);
                    return unit;
                }
            case 1:
                return ((LoadFileCoroutine) k(scope, completion)).m(q7.m_2.a);
            case 2:
                return ((LoadFileCoroutine) k(scope, completion)).m(q7.m_2.a);
            case 3:
                return ((LoadFileCoroutine) k(scope, completion)).m(q7.m_2.a);
            default:
                {
                    LoadFileCoroutine coroutine = (LoadFileCoroutine) k(scope, completion);
                    kotlin.Unit unit = q7.m_2.a;
                    coroutine.m(unit);
                    return unit;
                }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation k(Object obj, kotlin.coroutines.Continuation completion) {
        switch (this.label) {
            case 0:
                // Each copy receives the same payload and argument references. For label 4, this
                // means the boolean[] flag is shared by every copy and keeps its state across
                // restarts.
                return new LoadFileCoroutine((kotlin.jvm.functions.Function0) this.payload, (SessionInfo) this.argOne, (ControllerRef) this.argTwo, (AuthViewModel) this.argThree, completion, 0);
            case 1:
                return new LoadFileCoroutine((Update) this.payload, (SyncViewModel) this.argOne, (StoreHolder) this.argTwo, (Version) this.argThree, completion, 1);
            case 2:
                {
                    LoadFileCoroutine coroutine = new LoadFileCoroutine((File) this.argOne, (CacheConfig) this.argTwo, (d8.c_2) this.argThree, completion);
                    // Only the file branch reads the scope, so it is attached to the new copy
                    // here.
                    coroutine.payload = obj;
                    return coroutine;
                }
            case 3:
                return new LoadFileCoroutine((Map) this.payload, (LoadResult) this.argOne, (TimeRange) this.argTwo, (AccountRepository) this.argThree, completion, 3);
            default:
                return new LoadFileCoroutine((boolean[]) this.payload, (FocusEngine) this.argOne, (String) this.argTwo, (w.a1_2) this.argThree, completion, 4);
        }
    }

    @Override
    public final Object m(Object result) {
        int i = this.label;
        Version newer = null;
        Object found = null;
        kotlin.Unit unit = q7.m_2.a;
        boolean applied = true;
        Object argThree = this.argThree;
        Object argTwo = this.argTwo;
        Object argOne = this.argOne;
        switch (i) {
            case 0:
                {
                    SessionInfo playbackResult = (SessionInfo) argOne;
                    h2.l_2.c0(result);
                    // Unit is returned whether or not a retry is requested; a null pending skips
                    // the request.
                    kotlin.jvm.functions.Function0 pending = (kotlin.jvm.functions.Function0) this.payload;
                    // Retry the pending playback when this controller failed on the screen limit
                    if (pending != null && playbackResult != null
                            && e8.j_2.a(playbackResult.source, ((ControllerRef) argTwo).current())
                            && playbackResult.status == PlayerState.Failed
                            && playbackResult.failure == PlaybackFailureReason.ScreenLimit) {
                        ((AuthViewModel) argThree).requestScreenSlot((kotlin.jvm.functions.Function0) new DelegatingAction(pending, 2));
                    }
                    return unit;
                }
            case 1:
                {
                    h2.l_2.c0(result);
                    // The payload is read as a TimedUpdate, and its version timestamp is compared
                    // below.
                    TimedUpdate update = (TimedUpdate) this.payload;
                    long timestamp = update.version.timestamp;
                    SyncViewModel viewModel = (SyncViewModel) argOne;
                    StoreHolder holder = (StoreHolder) argTwo;
                    Version current = (Version) argThree;
                    e8.s_2 property = SyncViewModel.DELEGATE;
                    viewModel.getClass();
                    Store store = holder.store;
                    Store targetStore = holder.store;
                    Version latest = store.latest();
                    // When the store's latest version supersedes current, that version becomes the
                    // baseline. A null latest keeps the passed current.
                    if (latest != null) {
                        if (latest.supersedes(current)) {
                            newer = latest;
                            found = newer;
                        }
                        if (found != null) {
                            current = newer;
                        }
                    }
                    // Only store the update when it is newer than what is already known
                    if (timestamp > current.timestamp) {
                        // For example, with current at 100 and a superseding latest at 150, an
                        // update stamped 120 is discarded and false is returned, while one stamped
                        // 200 is put and true is returned. Equal stamps are discarded because the
                        // test is strict.
                        targetStore.put(update.key, update.version, true);
                    } else {
                        targetStore.discard();
                        applied = false;
                    }
                    return applied;
                }
            case 2:
                {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.payload;
                    h2.l_2.c0(result);
                    File file = (File) argOne;
                    // A path that is missing or is a directory yields null without calling the
                    // decoder.
                    if (file.isFile()) {
                        d8.c_2 decoder = (d8.c_2) argThree;
                        Object decoded;
                        try {
                            // Any Throwable from the decoder is passed to h2.l_2.o. A
                            // kotlin.Result.Failure value or a null decode both leave found null.
                            decoded = (t0.e_2) decoder.a(new FileSource(file));
                        } catch (Throwable e) {
                            decoded = h2.l_2.o(e);
                        }
                        t0.e_2 bitmap = (t0.e_2) (decoded instanceof kotlin.Result.Failure ? null : decoded);
                        if (bitmap != null) {
                            CacheConfig request = (CacheConfig) argTwo;
                            // The size is measured on the decoded bitmap before it goes through
                            // request.settings.
                            long size = AppMappers.bitmapByteCount(bitmap);
                            found = new CachedSpan(size, AppMappers.transformOrSelf(bitmap, request.settings));
                        }
                    }
                    return found;
                }
            case 3:
                {
                    h2.l_2.c0(result);
                    Map overrides = (Map) this.payload;
                    LoadResult index = (LoadResult) argOne;
                    Map entries = index.got;
                    List order = index.done;
                    TimeRange bounds = (TimeRange) argTwo;
                    // Overrides, the loaded entries and their order are merged between
                    // bounds.fromMs and bounds.toMs, and the merge result is returned unchanged.
                    return AppMappers.mergeEpg(overrides, entries, order, bounds.fromMs, bounds.toMs);
                }
            default:
                {
                    h2.l_2.c0(result);
                    // The flag lives in an array shared with every copy made by k, so setting it
                    // in one run is seen by the next.
                    boolean[] firstRun = (boolean[]) this.payload;
                    // The first run only marks the flag; later runs move the focus
                    if (!firstRun[0]) {
                        firstRun[0] = true;
                    } else {
                        ((FocusEngine) argOne)
                                .requestFocus(((Boolean) ((w.a1_2) argThree).getValue()).booleanValue() ? (String) argTwo : "chopt:report");
                    }
                    // Later runs send focus to argTwo when the argThree state is true, and to
                    // "chopt:report" otherwise. Unit is returned on every path.
                    return unit;
                }
        }
    }
}
