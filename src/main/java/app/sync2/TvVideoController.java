package app.sync2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import app.pin.AuthViewModel;
import app.channels.CatalogMapper;
import app.catalog.StreamFilter;
import app.downloads.Download;
import app.download.RejectionHandler;
import cache.DiskCache;
import app.guide.Availability;
import app.guide.BitrateStats;
import app.guide.Prefs;
import app.guide.ui.ResumePositionAction;
import app.media.DefaultProvider;
import app.media.util.MediaUtils;
import app.playback.LiveChannel;
import app.playback.PlaybackFailureReason;
import app.playback.PlaybackSource;
import app.playback.PlaybackStats;
import app.playback.PlayerSession;
import app.playback.PlayerState;
import app.playback.ReplaySource;
import app.playback.RepoFunction;
import app.playback.SessionInfo;
import app.playback.ShiftSource;
import app.playback.TrackOption;
import app.playback.VideoRestart;
import app.playback.VodSource;
import app.stats.BitrateMonitor;
import app.stats.PositionMark;
import app.sync.TaskDispatcher;
import app.ui.ContentRestart;
import app.ui.LambdaDispatcher;
import app.ui.PropertyAdapter;
import app.ui.SwitchLambda;

import com.zalmemex.engine.ChannelRef;
import com.zalmemex.engine.EngineAdapter;
import com.zalmemex.engine.PlayerErrorListener;
import com.zalmemex.engine.StreamController;
import com.zalmemex.engine.TVCore;
import com.zalmemex.engine.VodManifest;
import com.zalmemex.engine.VodPlayback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class TvVideoController implements PlayerSession, PlayerSurface {
    private static final String BITRATE_PREF_KEY = "bandwidth_kbps";
    public static final Set fatalErrorCodes = r7.c0_2.B0(new Integer[]{4001, 4004, 4005});
    public static final e8.s_2 subtitleFilePattern;
    public static final Locale ptBrLocale;
    public static final Object languageNames;
    public static final e8.s_2 trailingNumberPattern;
    public q7.f_2 pendingSource;
    public LinkState activeLink;
    public boolean linkConsumed;
    public LinkState previousLink;
    public String subtitlePreference;
    public String audioPreference;
    public Object playbackToken;
    public int generation;
    public q7.f_2 pendingStart;
    public boolean forceRestart;
    public boolean liveStarted;
    public long startPosition;
    public Long seekPosition;
    public Long pendingSeekMs;
    public boolean resumeFlag;
    public boolean pendingResume;
    public String pendingVodKey;
    public q7.k_2 deferredRequest;
    public long timeshiftOffset;
    public long lastPosition;
    public String resumeKey;
    public r3.b0_2 player;
    public VodPlayback vodPlayback;
    public final Context context;
    public final StreamController engineWrapper;
    public final AccountRepository channelStore;
    public final long cacheBytes;
    public final r3.l0_2 playerFactory;
    public final d8.c_2 mediaSourceFactory;
    public final boolean useCache;
    public final DiskCache prefetchSource;
    public final boolean enabled;
    public final w.j1_2 playerState;
    public final w.j1_2 errorState;
    public final w.j1_2 errorMessage;
    public final w.j1_2 trackList;
    public final w.g1_2 progressState;
    public final w.j1_2 videoAspectRatio;
    public final w.j1_2 displayAspectRatio;
    public final w.j1_2 buffering;
    public final w.j1_2 audioTracks;
    public final w.j1_2 subtitleTracks;
    public final w.j1_2 playing;
    public final w.j1_2 rebuffering;
    public final w.j1_2 transitioning;
    public final SourceSession sessionHolder;
    public final PrefetchController prefetchController;
    public final a0.m0_2 linkCache;
    public final SharedPreferences prefs;
    public final w.j1_2 bandwidthKbps;
    public final q7.j_2 videoSize;
    public final BitrateMonitor trackSelectorFactory;
    public final PlayerEventListener playerListener;
    public final PlayerErrorListener errorListener;
    public final PositionMark positionTracker;
    public final ControllerTask resumeRunnable;
    public final ControllerTask liveRunnable;
    public final w.j1_2 streamUrl;
    public final w.j1_2 pendingDownload;
    public final w.j1_2 backgrounded;
    public final w.j1_2 awaitingPin;
    public final Handler mainHandler;
    public final VideoOverlay overlayUi;
    public final FormatSelector surfaceView;
    public final EngineAdapter trackPrefs;
    public final CatalogMapper sessionTracker;
    /** The current playback session's drop and start times (app.guide.PlaybackStats in o), for the problem report. */
    public final f3.b_2 stats = new f3.b_2();

    static {
        Pattern compile = Pattern.compile(".*\\.(vtt|srt|webvtt|ttml|dfxp)$", 66);
        subtitleFilePattern = new e8.s_2(compile);
        Locale forLanguageTag = Locale.forLanguageTag("pt-BR");
        ptBrLocale = forLanguageTag;
        languageNames = r7.y_2.o0(new q7.f_2("pt", "Português")
                , new q7.f_2("por", "Português")
                , new q7.f_2("en", "Inglês")
                , new q7.f_2("eng", "Inglês")
                , new q7.f_2("es", "Espanhol")
                , new q7.f_2("spa", "Espanhol")
                , new q7.f_2("fr", "Francês")
                , new q7.f_2("fra", "Francês")
                , new q7.f_2("fre", "Francês")
                , new q7.f_2("de", "Alemão")
                , new q7.f_2("deu", "Alemão")
                , new q7.f_2("ger", "Alemão")
                , new q7.f_2("it", "Italiano")
                , new q7.f_2("ita", "Italiano")
                , new q7.f_2("ja", "Japonês")
                , new q7.f_2("jpn", "Japonês")
        );
        trailingNumberPattern = new e8.s_2(" \\d+$");
    }

    public TvVideoController(Context context, TVCore tvCore, AccountRepository channelStore, long cacheBytes, boolean useCache, DiskCache diskCachePrefetchSource, boolean withSurface) {
        StreamController wrapper = new StreamController(tvCore);
        HashMap map = new HashMap<>();
        map.put(s3.m_2.c.a, 144179200);
        r3.g_2.a(500, 0, "bufferForPlaybackMs", "0");
        r3.g_2.a(2000, 0, "bufferForPlaybackAfterRebufferMs", "0");
        r3.g_2.a(50000, 500, "minBufferMs", "bufferForPlaybackMs");
        r3.g_2.a(50000, 2000, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
        r3.g_2.a(50000, 50000, "maxBufferMs", "minBufferMs");
        g4.f_2 allocator = new g4.f_2();
        r3.g_2 playerFactoryBody = new r3.g_2(allocator, 500, true, map);
        SwitchLambda mediaSourceFactoryBody = new SwitchLambda(14, playerFactoryBody);
        this.context = context;
        this.engineWrapper = wrapper;
        this.channelStore = channelStore;
        this.cacheBytes = cacheBytes;
        this.playerFactory = playerFactoryBody;
        this.mediaSourceFactory = mediaSourceFactoryBody::invoke;
        this.useCache = useCache;
        this.prefetchSource = diskCachePrefetchSource;
        this.enabled = true;
        playerState = w.q_2.v(new SessionInfo(null, 0, 31));
        errorState = w.q_2.v(null);
        errorMessage = w.q_2.v(null);
        kotlin.collections.EmptyList empty = r7.u_2.k;
        trackList = w.q_2.v(empty);
        progressState = new w.g1_2(0);
        videoAspectRatio = w.q_2.v(null);
        displayAspectRatio = w.q_2.v(null);
        Boolean off = Boolean.FALSE;
        buffering = w.q_2.v(off);
        audioTracks = w.q_2.v(empty);
        subtitleTracks = w.q_2.v(empty);
        playing = w.q_2.v(off);
        rebuffering = w.q_2.v(off);
        transitioning = w.q_2.v(off);
        SourceSession sessionHold = new SourceSession();
        sessionHolder = sessionHold;
        PrefetchController prefetch;
        if (diskCachePrefetchSource != null) {
            g5.e_2 httpFactory = new g5.e_2(1);
            httpFactory.o = "TVP-AndroidTV/1 (Media3)";
            httpFactory.m = true;
            httpFactory.k = 3000;
            httpFactory.l = 3000;
            Map headers = r7.y_2.n0(new q7.f_2("Connection", "close"));
            a0.m0_2 requestProperties = (a0.m0_2) httpFactory.n;
            synchronized (requestProperties) {
                requestProperties.m = null;
                ((HashMap) requestProperties.l).clear();
                ((HashMap) requestProperties.l).putAll(headers);
            }
            Repository repoInstance = new Repository(diskCachePrefetchSource, sessionHold, httpFactory);
            ThreadPoolExecutor prefetchExecutorInstance = new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new RejectionHandler(2));
            AssetPrefetchTask linkResolver = new AssetPrefetchTask(this);
            VodStreamTask callback = new VodStreamTask(4, repoInstance, Repository.class, "fetch", "fetch(Lcom/zalsavan/core/platform/PrefetchLink;Ljava/lang/String;JLkotlin/jvm/functions/Function0;)V", 0, 0);
            DefaultProvider clock = new DefaultProvider(8);
            PropertyAdapter abort = new PropertyAdapter(0, repoInstance, Repository.class, "abort", "abort()V", 0, 0, 23);
            RepoFunction isReady = new RepoFunction(2, repoInstance, Repository.class, "ready", "ready(Ljava/lang/String;J)Z", 0, 0, 2);
            RepoFunction keyframeAt = new RepoFunction(2, repoInstance, Repository.class, "keyframe", "keyframe(Ljava/lang/String;J)Ljava/lang/Long;", 0, 0, 3);
            LambdaDispatcher lambdaDispatcherBody = new LambdaDispatcher(1, this);
            prefetch = new PrefetchController(linkResolver, callback, prefetchExecutorInstance, clock, abort, isReady, keyframeAt, lambdaDispatcherBody);
        } else {
            prefetch = null;
        }
        prefetchController = prefetch;
        SessionOpenFunction queueRunner = new SessionOpenFunction(this);
        linkCache = new a0.m0_2(16, queueRunner);
        OnRequest onRequest = new OnRequest(this, 2);
        TaskDispatcher listenerShim = new TaskDispatcher(18, onRequest);
        CatalogMapper mapper = new CatalogMapper(11);
        sessionHold.callbacks = new a0.l0_2(prefetchController, listenerShim, mapper, 15);
        SharedPreferences sharedPreferences = context.getSharedPreferences("tvp_video", 0);
        prefs = sharedPreferences;
        int savedKbps = sharedPreferences.getInt(BITRATE_PREF_KEY, 0);
        Integer kbps = savedKbps;
        bandwidthKbps = w.q_2.v(savedKbps <= 0 ? null : kbps);
        videoSize = h2.l_2.L(new OnRequest(this, 3));
        trackSelectorFactory = new BitrateMonitor(tvCore, new OnRequest(this, 4));
        playerListener = new PlayerEventListener(this);
        errorListener = new PlayerErrorListener(2, this);
        PositionMark videoPlaybackTracker = new PositionMark(0);
        videoPlaybackTracker.position = -1L;
        positionTracker = videoPlaybackTracker;
        resumeRunnable = new ControllerTask(0, this);
        liveRunnable = new ControllerTask(1, this);
        streamUrl = w.q_2.v(null);
        pendingDownload = w.q_2.v(null);
        backgrounded = w.q_2.v(off);
        awaitingPin = w.q_2.v(off);
        mainHandler = new Handler(Looper.getMainLooper());
        VideoOverlay overlayCallbacks = new VideoOverlay(
                new OnRequest(this, 5),
                new OnRequest(this, 6),
                new OnRequest(this, 7));
        overlayUi = overlayCallbacks;
        surfaceView = withSurface ? new FormatSelector(
                new SurfaceEvents(this, 0),
                new SurfaceEvents(this, 1),
                new OnRequest(this, 0),
                new OnRequest(this, 1)) : null;
        trackPrefs = new EngineAdapter(23);
        sessionTracker = new CatalogMapper(10);
    }

    public static final void applyVideoSize(TvVideoController controller, i3.i1 size) {
        controller.progressState.i(size.b);
        Float ratio = (size.a <= 0 || size.b <= 0)
                ? null
                : Float.valueOf(size.a * (
                (size.c > 0.0f && Math.abs(size.c) <= Float.MAX_VALUE)
                        ? size.c
                        : 1.0f) / size.b);

        controller.videoAspectRatio.setValue(ratio);
        if (ratio != null) {
            controller.displayAspectRatio.setValue(ratio);
        }
    }

    public final SessionInfo getPlayerState() {
        return (SessionInfo) playerState.getValue();
    }

    /** The catalog key of the VoD that plays, or null when the source is not a VoD. */
    public final String getVodKey() {
        PlaybackSource source = getPlayerState().source;
        return source instanceof VodSource ? ((VodSource) source).key : null;
    }

    public final List getSubtitleTracks() {
        return (List) subtitleTracks.getValue();
    }

    public final String getStreamUrl() {
        return (String) streamUrl.getValue();
    }

    public final boolean isBlocked() {
        return ((Boolean) awaitingPin.getValue()) || ((Boolean) backgrounded.getValue());
    }

    public final Long getWallClockMs() {
        PlaybackSource source = getPlayerState().source;
        if (source instanceof ReplaySource || source instanceof ShiftSource) {
            VodPlayback vod = vodPlayback;
            if (vod != null) {
                r3.b0_2 holder = player;
                if (holder != null) {
                    long position = holder.t();
                    long wallClock = vod.wallClockAt(position < 0L ? 0L : position);
                    if (wallClock > 0L) {
                        return wallClock;
                    }
                }
            }
        }
        return null;
    }

    public final boolean isBlockedFor(String action) {
        if (((Boolean) awaitingPin.getValue()).booleanValue()) {
            Log.i("TvpVideo", "volta do fundo esperando o PIN: " + action + " não começa");
        } else if (((Boolean) backgrounded.getValue()).booleanValue()) {
            Log.i("TvpVideo", "app no fundo: " + action + " não começa");
        }
        return isBlocked();
    }

    public final void markAwaitingPin() {
        awaitingPin.setValue(Boolean.TRUE);
    }

    /**
     * The live stream's text tracks become the subtitle choices ("off" first; a CEA-608 track is "cc",
     * named by its language with "(CC)"; another is "t:group:track"); then the subtitle preference
     * waiting for them (subtitlePreference) is applied.
     */
    public final void listSubtitleTracks() {
        r3.b0_2 holder = player;
        if (holder == null || !(getPlayerState().source instanceof LiveChannel)) {
            return;
        }
        ArrayList list = new ArrayList<>();
        boolean on = false;
        int textGroup = 0;
        for (Object element : holder.w().a) {
            i3.d1_2 group = (i3.d1_2) element;
            if (group.b.c != 3) continue;
            for (int i = 0; i < group.a_3; i++) {
                i3.s_2 fmt = group.a(i);
                boolean cc = "application/cea-608".equals(fmt.p) || "application/cea-608".equals(fmt.l);
                String name = TrackSelectionUtil.languageName(fmt.d);
                name = name != null ? name : fmt.b != null ? fmt.b : "Legenda " + (list.size() + 1);
                boolean selected = group.real.isTrackSelected(i);
                on |= selected;
                list.add(new TrackOption(cc ? "cc" : "t:" + textGroup + ":" + i, cc ? "cc" : fmt.a,
                        cc ? name + " (CC)" : name, cc ? "cc" : "dvb", selected));
            }
            textGroup++;
        }
        if (list.isEmpty()) {
            return;
        }
        list.add(0, new TrackOption("off", null, "Desligada", "off", !on));
        subtitleTracks.setValue(list);
        String pending = subtitlePreference;
        if (pending != null) {
            subtitlePreference = null;
            selectSubtitleTrack(pending);
        }
    }

    public final void turnOffSubtitles(r3.b0_2 holder) {
        f4.l_2 trackParams = holder.D();
        f4.k_2 builder = new f4.k_2(trackParams);
        builder.a(3);
        builder.e(3, true);
        holder.O(new f4.l_2(builder));
        errorMessage.setValue(null);
        setTrackList(r7.u_2.k);
        Iterable iterable = getSubtitleTracks();
        ArrayList list = new ArrayList<>(r7.o_2.l0(iterable, 10));
        for (TrackOption option : (Iterable<TrackOption>) iterable) {
            list.add(TrackOption.withSelected(option, e8.j_2.a(option.key, "off")));
        }
        subtitleTracks.setValue(list);
    }

    public final void resetPlayback() {
        if (useCache) {
            backgrounded.setValue(Boolean.TRUE);
        }
        PrefetchController prefetch = prefetchController;
        if (prefetch != null) {
            prefetch.cancel();
        }
        deferredRequest = null;
        pendingSource = null;
        linkCache.m();
        PlaybackSource source = getPlayerState().source;
        if (source == null) {
            return;
        }
        long resumeAt;
        if (source instanceof ReplaySource) {
            resumeAt = computeReplayStart((ReplaySource) source);
        } else if (source instanceof ShiftSource) {
            Long wall = getWallClockMs();
            if (wall != null) {
                resumeAt = wall;
            } else {
                resumeAt = timeshiftOffset > 0L ? timeshiftOffset : startPosition;
            }
        } else {
            resumeAt = getCurrentPosition();
        }

        pendingStart = new q7.f_2(source, Long.valueOf(resumeAt));
        lastPosition = startPosition;
        resumeKey = getStreamUrl();
        pendingDownload.setValue(null);
        resetSession();
    }

    public final void onBackgroundExit() {
        backgrounded.setValue(Boolean.FALSE);
        if (((Boolean) awaitingPin.getValue()).booleanValue()) {
            return;
        }
        resumePendingRequest();
    }

    public final void playTimeshift(int channelId, long windowStartMs, long targetMs, boolean keepPaused) {
        if (isBlockedFor("o timeshift do canal " + channelId)) {
            return;
        }
        boolean shouldPause = keepPaused && getPlayerState().paused;
        releaseVod();
        startSession(new ShiftSource(channelId));
        if (shouldPause) {
            setPaused(true);
        }
        Long serviceKey = channelStore.findServiceKey(channelId);
        if (serviceKey == null) {
            failWithReason(PlaybackFailureReason.OffAir);
            return;
        }
        preparePlayer(new ShiftSource(channelId)).Q();
        StreamController wrapper = engineWrapper;
        wrapper.stop();
        Object token = new Object();
        playbackToken = token;
        startPosition = windowStartMs;
        timeshiftOffset = targetMs;
        long key = serviceKey.longValue();
        SeekAfterOpen prepareCallback = new SeekAfterOpen(1, targetMs, windowStartMs);
        TimeshiftOpened readyCallback = new TimeshiftOpened(keepPaused, targetMs, windowStartMs, this, token, channelId);
        OpenCallback callback = new OpenCallback(this, token, prepareCallback, readyCallback);
        wrapper.core.playReplay(
                key, windowStartMs, 0L, true, null, callback);
    }

    public final void playLive(int channelId) {
        if (isBlockedFor("o ao vivo do canal " + channelId)) {
            return;
        }
        SessionInfo state = getPlayerState();
        if (e8.j_2.a(state.source, new LiveChannel(channelId))) {
            PlayerState status = state.status;
            if (status != PlayerState.Failed && status != PlayerState.Idle) {
                if (state.paused) {
                    setPaused(false);
                    return;
                }
                return;
            }
        }
        releaseVod();
        Long serviceKey = channelStore.findServiceKey(channelId);
        startSession(new LiveChannel(channelId));
        if (serviceKey == null) {
            failWithReason(PlaybackFailureReason.OffAir);
            return;
        }
        r3.b0_2 holder = preparePlayer(new LiveChannel(channelId));
        playbackToken = null;
        audioPreference = "\u0000prefs";
        subtitlePreference = "\u0000prefs";
        ChannelRef ref = ChannelRef.live(serviceKey.longValue());
        b4.x_2 source = engineWrapper.core.play(ref, null);
        holder.K(source);
        holder.I();
        holder.M(true);
        if (!liveStarted) {
            liveStarted = true;
            mainHandler.postDelayed(liveRunnable, 250L);
        }
    }

    public final void playDownload(String key, long resumeMs, Download item) {
        resumeFlag = false;
        pendingResume = false;
        pendingVodKey = null;
        if (isBlockedFor("o download ".concat(key))) {
            return;
        }
        PrefetchController prefetch = prefetchController;
        if (prefetch != null) {
            prefetch.cancel();
        }
        deferredRequest = null;
        releaseVod();
        startSession(new VodSource(key));
        streamUrl.setValue(null);
        errorState.setValue(null);
        preparePlayer(new VodSource(key)).Q();
        engineWrapper.stop();
        playbackToken = null;
        linkCache.m();
        java.io.File file = item != null ? item.file : null;
        if (file != null && file.isFile()) {
            r3.b0_2 holder = preparePlayer(new VodSource(key));
            holder.K(AppMappers.createFileSource(file));
            holder.I();
            if (resumeMs > 0L) {
                holder.k(resumeMs);
            }
            holder.M(!getPlayerState().paused);
            return;
        }
        Log.w("TvpVideo", "download null sem fonte no aparelho");
        failWithReason(PlaybackFailureReason.Other);
    }

    public final void playReplay(long position, String programId, boolean fromStart) {
        if (isBlockedFor("o Replay de ".concat(programId))) {
            return;
        }
        ProgramEntry entry = channelStore.findProgram(programId);
        Long serviceKey = entry != null ? entry.channelId : null;
        releaseVod();
        startSession(new ReplaySource(programId, fromStart));
        if (entry != null) {
            long endSec = entry.stop;
            if (serviceKey != null) {
                preparePlayer(new ReplaySource(programId, fromStart)).Q();
                StreamController wrapper = engineWrapper;
                wrapper.stop();
                Object token = new Object();
                playbackToken = token;
                long endMs = endSec * 1000;
                // The program has not ended yet, so it may still be live.
                boolean likelyLive = System.currentTimeMillis() < endMs;
                long startMs = entry.start * 1000;
                long key = serviceKey.longValue();
                long endUtc = (fromStart && likelyLive) ? 0L : endMs;
                SeekAfterOpen readyCallback = new SeekAfterOpen(0, position, startMs);
                OpenCallback callback = new OpenCallback(this, token, readyCallback, null);
                wrapper.core.playReplay(
                        key, startMs, endUtc, fromStart && likelyLive, null, callback);
                return;
            }
        }
        failWithReason(PlaybackFailureReason.OffAir);
    }

    public final void seekTimeshift(int channelId, long windowStartMs, long targetWallClockMs) {
        if (isBlockedFor("o timeshift do canal " + channelId)) {
            return;
        }
        SessionInfo state = getPlayerState();
        VodPlayback vodBridge = vodPlayback;
        r3.b0_2 holder = player;
        if (e8.j_2.a(state.source, new ShiftSource(channelId)) && vodBridge != null && holder != null) {
            PlayerState status = state.status;
            if (status != PlayerState.Failed
                    && status != PlayerState.Idle
                    && playbackToken == null
                    && targetWallClockMs >= startPosition) {
                long segmentPos = vodBridge.positionAt(targetWallClockMs);
                if (segmentPos >= 0L) {
                    holder.k(segmentPos);
                    return;
                }
            }
        }
        playTimeshift(channelId, windowStartMs, targetWallClockMs, false);
    }

    public final void playVod(long position, String key, String url) {
        resumeFlag = pendingResume;
        if (!resumeFlag) {
            pendingVodKey = null;
        }
        pendingResume = false;
        if (isBlockedFor("o VoD ".concat(key))) {
            return;
        }
        PrefetchController prefetch = prefetchController;
        if (prefetch != null) {
            prefetch.cancel();
        }
        deferredRequest = null;
        releaseVod();
        startSession(new VodSource(key));
        seekPosition = Long.valueOf(position);
        String resolvedUrl = url == null
                ? channelStore.findStreamUrl(key)
                : url;
        streamUrl.setValue(resolvedUrl);
        if (resolvedUrl == null) {
            failWithReason(PlaybackFailureReason.OffAir);
            return;
        }
        preparePlayer(new VodSource(key)).Q();
        StreamController wrapper = engineWrapper;
        wrapper.stop();
        Object token = new Object();
        playbackToken = token;
        a0.m0_2 cache = linkCache;
        LinkState saved = (LinkState) cache.entry;
        LinkState prepared =
                (saved != null && e8.j_2.a(saved.url, resolvedUrl) && saved.position == position)
                        ? saved
                        : null;
        if (prepared == null || pendingVodKey != null) {
            cache.m();
        } else {
            PrefetchLink link = prepared.link;
            LinkState current = (LinkState) cache.entry;
            if (current != null
                    && e8.j_2.a(current.url, resolvedUrl)
                    && current.position == position
                    && e8.j_2.a(current.link, link)) {
                cache.entry = null;
            }
            activeLink = prepared;
            r3.b0_2 holder = preparePlayer(new VodSource(key));
            d4.j_2 item = prepared.prepared.mediaSource;
            long startMs = prepared.startPositionMs;
            holder.V();
            List items = Collections.singletonList(item);
            holder.V();
            holder.L(items, 0, startMs, false);
            holder.I();
            holder.M(false);
        }
        ResumePositionAction readyCallback = new ResumePositionAction(position, this, resolvedUrl);
        OpenCallback callback = new OpenCallback(this, token, readyCallback, null);
        wrapper.core.playVod(resolvedUrl, callback);
    }

    public final r3.b0_2 preparePlayer(PlaybackSource forSource) {
        r3.b0_2 holder = (r3.b0_2) getOrCreatePlayer();
        f4.l_2 trackParams = holder.D();
        sessionTracker.a(forSource);
        EngineAdapter adapter = trackPrefs;
        Integer pending = (Integer) adapter.pendingSize;
        f4.l_2 override = null;
        if (!e8.j_2.a(null, pending)) {
            adapter.pendingSize = null;
            f4.k_2 builder = new f4.k_2(trackParams);
            builder.d = Integer.MAX_VALUE;
            builder.c(Integer.MAX_VALUE, Integer.MAX_VALUE);
            override = new f4.l_2(builder);
        }
        if (override != null) {
            holder.O(override);
        }
        return holder;
    }

    public final void requestResume(long position, String key, String url) {
        PrefetchController prefetch = prefetchController;
        if (prefetch == null || isBlocked()) {
            return;
        }
        SessionInfo state = getPlayerState();
        boolean onVod = state.source instanceof VodSource;
        q7.k_2 matching = null;
        deferCheck:
        {
            if (onVod) {
                PlayerState status = state.status;
                if (status != PlayerState.Idle && status != PlayerState.Failed) {
                    // A VoD that plays from a direct URL keeps the request until its session ends;
                    // one that is still opening drops it.
                    if (playbackToken == null) {
                        VodPlayback vod = vodPlayback;
                        if ((vod != null ? vod.directUrl() : null) == null) {
                            break deferCheck;
                        }
                    }
                    if (playbackToken == null) {
                        if (url == null) {
                            url = channelStore.findStreamUrl(key);
                        }
                        if (url != null) {
                            deferredRequest = new q7.k_2(key, position, url);
                            return;
                        }
                    }
                    return;
                }
            }
        }
        if (url == null) {
            url = channelStore.findStreamUrl(key);
            if (url == null) {
                return;
            }
        }
        String target = url;
        pendingSource = new q7.f_2(target, Long.valueOf(position));

        LinkState saved = (LinkState) linkCache.entry;
        if (saved == null || !e8.j_2.a(saved.url, target) || saved.position != position) {
            linkCache.m();
        }
        q7.k_2 queued = (q7.k_2) prefetch.pending.get();
        if (queued != null) {
            String queuedUrl = (String) queued.l;
            long queuedPosition = ((Number) queued.m).longValue();
            if (e8.j_2.a(queuedUrl, target) && queuedPosition == position) {
                return;
            }
        }
        long nextToken = prefetch.requestCounter.incrementAndGet();
        if (prefetch.active.get()) {
            try {
                prefetch.abortFetch.b();
            } catch (Throwable error) {
                h2.l_2.o(error);
            }
        }
        prefetch.pending.set(null);

        if ((Boolean) prefetch.isReady.f(target, position)) {
            q7.k_2 previous = prefetch.lastResult;
            if (previous != null) {
                if (e8.j_2.a(previous.k, target) && ((Number) previous.l).longValue() == position) {
                    matching = previous;
                }
                if (matching != null) {
                    prefetch.onReady.d(target, position, matching.m);
                    return;
                }
            }
        } else if (!prefetch.paused && ((Number) prefetch.clock.b()).longValue() >= prefetch.resumeAt) {
            prefetch.pending.set(new q7.k_2(nextToken, target, position));
            prefetch.resolver.f(target, new PrefetchCallback(prefetch, nextToken, target, position));
        }
    }

    public final Prefs defaultPrefs() {
        androidx.lifecycle.d0_2 session = channelStore.session;
        if (session != null) {
            Prefs prefs = ((AuthViewModel) session.l).selectedProfileId() != null ? ((AuthViewModel) session.l).getRepository().getProfile(((AuthViewModel) session.l).selectedProfileId()).prefs : null;
            if (prefs != null) {
                return prefs;
            }
        }
        return new Prefs(null, 511);
    }

    public final void finishPinWait(boolean resume) {
        w.j1_2 awaiting = this.awaitingPin;
        if (!((Boolean) awaiting.getValue()).booleanValue()) {
            return;
        }
        awaiting.setValue(Boolean.FALSE);
        if (resume) {
            resumePendingRequest();
            return;
        }
        pendingStart = null;
        pendingDownload.setValue(null);
    }

    public final long computeReplayStart(ReplaySource source) {
        ProgramEntry program = channelStore.findProgram(source.programId);
        if (program == null) {
            return getCurrentPosition();
        }
        long startSec = program.start;
        Number live = getWallClockMs();
        if (live == null) {
            return getCurrentPosition();
        }
        long start = live.longValue() - startSec * 1000;
        return start < 0L ? 0L : start;
    }

    public final long snapToKeyframe(long position, String asset) {
        if (position <= 0L) {
            return position;
        }
        PrefetchController prefetch = prefetchController;
        if (prefetch == null) {
            return position;
        }
        Long keyframeMs =
                (Long) prefetch.keyframeAt.f(asset, position);
        if (keyframeMs == null) {
            return position;
        }
        long offset = position - keyframeMs.longValue();
        return 0L <= offset && offset < 10001L ? keyframeMs : position;
    }

    public final void resumePendingRequest() {
        q7.f_2 pending = pendingStart;
        if (pending == null) {
            return;
        }
        PlaybackSource source = (PlaybackSource) pending.k;
        long position = ((Number) pending.l).longValue();
        pendingStart = null;
        Download offlineItem = (Download) pendingDownload.getValue();
        pendingDownload.setValue(null);
        if (source instanceof LiveChannel) {
            playLive(((LiveChannel) source).channel);
            return;
        }
        if (source instanceof ReplaySource) {
            ReplaySource replay = (ReplaySource) source;
            playReplay(position, replay.programId, replay.fromStart);
            return;
        }
        if (source instanceof ShiftSource) {
            playTimeshift(((ShiftSource) source).channelId, lastPosition, position, false);
            return;
        }
        if (!(source instanceof VodSource)) {
            throw new a6.c_2(0);
        }
        playVod(position, ((VodSource) source).key, resumeKey);
    }

    public final void retryLastRequest() {
        if (isBlockedFor("o \"Tentar de novo\"")) {
            return;
        }
        PlaybackSource source = getPlayerState().source;
        if (source != null) {
            if (source instanceof LiveChannel) {
                int channelId = ((LiveChannel) source).channel;
                channelStore.setAvailability(channelId, null);
                setPlayerState(SessionInfo.copy(getPlayerState(), PlayerState.Idle, null, false, 29));
                playLive(channelId);
            } else if (source instanceof ReplaySource) {
                ReplaySource replay = (ReplaySource) source;
                String programId = replay.programId;
                boolean fromStart = replay.fromStart;
                playReplay(computeReplayStart(replay), programId, fromStart);
            } else if (source instanceof ShiftSource) {
                int channelId = ((ShiftSource) source).channelId;
                long windowStart = startPosition;
                long target;
                Long live = getWallClockMs();
                if (live != null) {
                    target = live.longValue();
                } else {
                    target = timeshiftOffset > 0L ? timeshiftOffset : startPosition;
                }
                playTimeshift(channelId, windowStart, target, false);
            } else {
                if (!(source instanceof VodSource)) {
                    throw new a6.c_2(0);
                }
                String key = ((VodSource) source).key;
                playVod(getCurrentPosition(), key, getStreamUrl());
            }
        }
    }

    public final void seekToMs(long positionMs) {
        pendingSeekMs = null;
        r3.b0_2 holder = player;
        if (holder != null) {
            holder.k(Math.max(0L, positionMs));
        }
    }

    public final void rememberAudioTrack(String label) {
        if (!selectAudioTrack(label)) {
            audioPreference = label;
        }
    }

    public final void RenderContent(m0.k_2 modifier, w.f0_2 composer, int $changed) {
        composer.b0(-748559865);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.f(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.h(this) ? 32 : 16;
        }
        if (composer.R($dirty & 1, ($dirty & 0x13) != 18)) {
            overlayUi.Content(modifier, composer, $dirty & 0xe);
        } else {
            composer.U();
        }
        w.r1_2 updateScope = composer.s();
        if (updateScope != null) {
            updateScope.d = new ContentRestart(
                    $changed, 2, this, modifier);
        }
    }

    @Override
    public final void Content(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int $changed) {
        RenderContent(m0.k_2.of(modifier), (w.f0_2) composer, $changed);
    }

    public final void rememberSubtitleTrack(String label) {
        if (!selectSubtitleTrack(label)) {
            subtitlePreference = label;
        }
    }

    public final void RenderOverlay(int $changed, w.f0_2 composer) {
        composer.b0(-718931730);
        int $dirty = (composer.h(this) ? 4 : 2) | $changed;
        if (composer.R($dirty & 1, ($dirty & 3) != 2)) {
            FormatSelector surface = surfaceView;
            if (surface == null) {
                composer.a0(1306772621);
            } else {
                composer.a0(596343284);
                PlayerOverlay.SurfaceHost(surface, composer, 8);
            }
            composer.q(false);
        } else {
            composer.U();
        }
        w.r1_2 updateScope = composer.s();
        if (updateScope != null) {
            updateScope.d = new AssetPrefetchTask(
                    this, $changed);
        }
    }

    public final void setTrackList(List list) {
        trackList.setValue(list);
    }

    public final void RenderVideo(m0.k_2 modifier, d8.a_2 aspect, d8.a_2 mode, boolean active, w.f0_2 composer, int $changed) {
        composer.b0(1366730495);
        int $dirty = (($changed & 6) == 0 ? (composer.f(modifier) ? 4 : 2) | $changed : $changed)
                | (composer.h(aspect) ? 32 : 16);
        int $dirty2 = (($changed & 0x180) == 0 ? $dirty | (composer.h(mode) ? 256 : 128) : $dirty)
                | (composer.g(active) ? 2048 : 1024)
                | (composer.h(this) ? 16384 : 8192);
        if (composer.R($dirty2 & 1, ($dirty2 & 0x2493) != 9362)) {
            FormatSelector surface = surfaceView;
            if (surface != null) {
                composer.a0(-831981502);
                int shifted = $dirty2 << 3;
                PlayerOverlay.SurfaceVideo(surface, modifier, aspect, mode, active, composer,
                        shifted & 0x70 | 8 | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted);
            } else {
                composer.a0(-831980183);
                int shifted = $dirty2 << 3;
                MediaUtils.PlayerFrame(this, modifier, (kotlin.jvm.functions.Function0) aspect, (kotlin.jvm.functions.Function0) mode, active, composer,
                        $dirty2 >> 12 & 0xe | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted);
            }
            composer.q(false);
        } else {
            composer.U();
        }
        w.r1_2 updateScope = composer.s();
        if (updateScope != null) {
            updateScope.d = new VideoRestart(this, modifier, aspect, mode, active, $changed, 1);
        }
    }

    public final void setPaused(boolean paused) {
        if (activeLink == null) {
            r3.b0_2 holder = player;
            if (holder != null) {
                holder.M(!paused);
            }
        }
        setPlayerState(SessionInfo.copy(getPlayerState(), null, null, paused, 15));
    }

    public final void setPlayerState(SessionInfo state) {
        playerState.setValue(state);
    }

    public final boolean selectAudioTrack(String label) {
        r3.b0_2 holder = player;
        if (holder == null) {
            return false;
        }
        if (getPlayerState().source instanceof LiveChannel) {
            i3.e1_2 tracks = holder.w();
            if (tracks.a.isEmpty()) {
                return false;
            }
            String key;
            if (!e8.j_2.a(label, "\u0000prefs")) {
                TrackOption found = null;
                for (TrackOption track : (Iterable<TrackOption>) getAudioTracks()) {
                    if (e8.j_2.a(track.key, label) || e8.j_2.a(track.label, label)) {
                        found = track;
                        break;
                    }
                }
                if (found == null) {
                    return true;
                }
                key = found.key;
                if (key == null) {
                    return true;
                }
            } else {
                key = TrackSelectionUtil.selectTracks(getAudioTracks(), getSubtitleTracks(), defaultPrefs()).audio;
                if (key == null) {
                    return true;
                }
            }

            q7.f_2 screen = TrackSelectionUtil.find608Track(tracks, key);
            if (screen != null) {
                i3.d1_2 trackGroup = (i3.d1_2) screen.k;
                int index = ((Number) screen.l).intValue();
                f4.l_2 trackParams = holder.D();
                f4.k_2 builder = new f4.k_2(trackParams);
                builder.d(new i3.z0_2(trackGroup.b, index));
                holder.O(new f4.l_2(builder));
                Iterable iterable = getAudioTracks();
                ArrayList list = new ArrayList<>(r7.o_2.l0(iterable, 10));
                for (TrackOption option : (Iterable<TrackOption>) iterable) {
                    list.add(TrackOption.withSelected(option, e8.j_2.a(option.key, key)));
                }
                audioTracks.setValue(list);
                return true;
            }
        } else if (!e8.j_2.a(label, "\u0000prefs")) {
            if (!e8.j_2.a(label, "Original (legendado)")) {
                com.google.common.collect.UnmodifiableListIterator groupIterator = holder.w().a.listIterator(0);
                while (groupIterator.hasNext()) {
                    i3.d1_2 group = (i3.d1_2) groupIterator.next();
                    if (group.b.c == 1) {
                        int size = group.a_3;
                        int i2 = 0;
                        while (i2 < size) {
                            i3.s_2 format = group.a(i2);
                            String language = format.d;
                            String name = format.b;
                            if (name == null) {
                                name = SubtitleUtils.languageName(language);
                            }
                            if (!e8.j_2.a(name, label) && !SubtitleUtils.matchesLanguage(label, language)) {
                                i2++;
                                continue;
                            }
                            f4.l_2 trackParams = holder.D();
                            f4.k_2 builder = new f4.k_2(trackParams);
                            builder.d(new i3.z0_2(group.b, i2));
                            holder.O(new f4.l_2(builder));
                            return true;
                        }
                    }
                }
                return false;
            }
            // "Original": pick the audio track in the title's original language.
            com.google.common.collect.ImmutableList groups = holder.w().a;
            ArrayList audioGroups = new ArrayList<>();
            int groupCount = groups.size();
            int i = 0;
            while (i < groupCount) {
                Object group = groups.get(i);
                i++;
                if (((i3.d1_2) group).b.c == 1) {
                    audioGroups.add(group);
                }
            }
            if (audioGroups.isEmpty()) {
                return false;
            }
            ArrayList candidates = new ArrayList<>();
            int audioGroupCount = audioGroups.size();
            int i6 = 0;
            while (i6 < audioGroupCount) {
                i3.d1_2 group = (i3.d1_2) audioGroups.get(i6);
                i6++;
                j8.b_2 range = h2.l_2.g0(0, group.a_3);
                ArrayList supported = new ArrayList<>();
                Iterator it = range.iterator();
                while (it.hasNext()) {
                    Object element = it.next();
                    int idx = ((Number) element).intValue();
                    int support = group.d[idx];
                    if (support != 4 && support != 3) {
                        continue;
                    }
                    supported.add(element);
                }
                ArrayList pairs = new ArrayList<>(r7.o_2.l0(supported, 10));
                int supportedCount = supported.size();
                int i7 = 0;
                while (i7 < supportedCount) {
                    Object element = supported.get(i7);
                    i7++;
                    Integer idx = ((Number) element).intValue();
                    pairs.add(new q7.f_2(group, idx));
                }
                r7.s_2.n0(candidates, pairs);
            }
            ArrayList languages = new ArrayList<>(r7.o_2.l0(candidates, 10));
            int candidateCount = candidates.size();
            int i7 = 0;
            while (i7 < candidateCount) {
                q7.f_2 pair = (q7.f_2) candidates.get(i7);
                i7++;
                i3.s_2 format = ((i3.d1_2) pair.k).a(((Number) pair.l).intValue());
                languages.add((format.f & 0x200) != 0 ? null : SubtitleUtils.languageName(format.d));
            }
            PlaybackSource sourceKey = getPlayerState().source;
            VodSource vodSource = sourceKey instanceof VodSource ? (VodSource) sourceKey : null;
            String originalName;
            if (vodSource != null) {
                String key = vodSource.key;
                String url = getStreamUrl();
                AccountRepository store = channelStore;
                String titleId = store.findTitleId(key);
                String originalLanguage = null;
                if (titleId != null) {
                    VodDetailEntry title = (VodDetailEntry) store.titles.get(titleId);
                    if (title != null) {
                        ArrayList streams = r7.n_2.H0(r7.n_2.K0(store.streamsFor(key), new StreamFilter(url, 2)), title.getVersions());
                        List seasons = title.getSeasons();
                        ArrayList episodeStreams = new ArrayList<>();
                        int seasonCount = seasons.size();
                        int i8 = 0;
                        while (i8 < seasonCount) {
                            PSeason season = (PSeason) seasons.get(i8);
                            i8++;
                            ArrayList seasonStreams = new ArrayList<>();
                            for (VodEpisode episode : (Iterable<VodEpisode>) season.episodes) {
                                r7.s_2.n0(seasonStreams, episode.getVersions());
                            }
                            r7.s_2.n0(episodeStreams, seasonStreams);
                        }
                        ArrayList allStreams = r7.n_2.H0(streams, episodeStreams);
                        int streamCount = allStreams.size();
                        int index = 0;
                        VodVersion original = null;
                        while (index < streamCount) {
                            VodVersion stream = (VodVersion) allStreams.get(index);
                            index++;
                            if (stream.kind.equals("orig") && stream.name.length() > 0) {
                                original = stream;
                                break;
                            }
                        }
                        if (original != null) {
                            originalLanguage = original.name;
                        }
                    }
                }
                originalName = originalLanguage != null ? SubtitleUtils.languageName(originalLanguage) : null;
            } else {
                originalName = null;
            }
            Integer idx = PlayerOverlay.indexOfLanguage(originalName, languages);
            if (idx != null) {
                q7.f_2 pScreen = (q7.f_2) r7.n_2.z0(idx, candidates);
                if (pScreen != null) {
                    i3.d1_2 trackGroup = (i3.d1_2) pScreen.k;
                    int trackIndex = ((Number) pScreen.l).intValue();
                    f4.l_2 trackParams = holder.D();
                    f4.k_2 builder = new f4.k_2(trackParams);
                    builder.d(new i3.z0_2(trackGroup.b, trackIndex));
                    holder.O(new f4.l_2(builder));
                }
            }
        }
        return true;
    }

    public final void resetSession() {
        LinkState active = activeLink;
        if (active != null) {
            active.loader.release();
            previousLink = active;
            activeLink = null;
            linkConsumed = false;
            playbackToken = null;
        }
        playbackToken = null;
        r3.b0_2 holder = player;
        if (holder != null) {
            holder.Q();
        }
        engineWrapper.stop();
        releaseVod();
        stopEngine();
        Boolean off = Boolean.FALSE;
        rebuffering.setValue(off);
        transitioning.setValue(off);
        errorMessage.setValue(null);
        kotlin.collections.EmptyList empty = r7.u_2.k;
        setTrackList(empty);
        progressState.i(0);
        videoAspectRatio.setValue(null);
        buffering.setValue(off);
        audioTracks.setValue(empty);
        subtitleTracks.setValue(empty);
        seekPosition = null;
        pendingSeekMs = null;
        errorState.setValue(null);
        setPlayerState(new SessionInfo(null, 0, 31));
        q7.k_2 deferred = deferredRequest;
        if (deferred != null) {
            String key = (String) deferred.k;
            long position = ((Number) deferred.l).longValue();
            String url = (String) deferred.m;
            deferredRequest = null;
            requestResume(position, key, url);
        }
    }

    public final boolean selectSubtitleTrack(String label) {
        r3.b0_2 holder = player;
        if (holder == null) {
            return false;
        }
        if (getPlayerState().source instanceof LiveChannel) {
            if (e8.j_2.a(label, "Desligada") || e8.j_2.a(label, "off")) {
                turnOffSubtitles(holder);
                return true;
            }
            i3.e1_2 current = holder.w();
            if (current.a.isEmpty()) {
                return false;
            }
            String key;
            if (!e8.j_2.a(label, "\u0000prefs")) {
                TrackOption found = null;
                for (TrackOption track : (Iterable<TrackOption>) getSubtitleTracks()) {
                    if (e8.j_2.a(track.key, label) || e8.j_2.a(track.label, label)) {
                        found = track;
                        break;
                    }
                }
                if (found == null) {
                    return true;
                }
                key = found.key;
                if (key == null) {
                    return true;
                }
            } else {
                key = TrackSelectionUtil.selectTracks(getAudioTracks(), getSubtitleTracks(), defaultPrefs()).text;
            }

            if (key.equals("off")) {
                turnOffSubtitles(holder);
                return true;
            }
            q7.f_2 selected = TrackSelectionUtil.find608Track(current, key);
            if (selected != null) {
                i3.d1_2 group = (i3.d1_2) selected.k;
                int index = ((Number) selected.l).intValue();
                f4.l_2 params = holder.D();
                f4.k_2 builder = new f4.k_2(params);
                builder.e(3, false);
                builder.d(new i3.z0_2(group.b, index));
                holder.O(new f4.l_2(builder));
                Iterable iterable = getSubtitleTracks();
                ArrayList list = new ArrayList<>(r7.o_2.l0(iterable, 10));
                for (TrackOption option : (Iterable<TrackOption>) iterable) {
                    list.add(TrackOption.withSelected(option, e8.j_2.a(option.key, key)));
                }
                subtitleTracks.setValue(list);
                return true;
            }
        } else if (!e8.j_2.a(label, "\u0000prefs")) {
            if (e8.j_2.a(label, "Desligada")) {
                f4.l_2 tracks = holder.D();
                f4.k_2 builder = new f4.k_2(tracks);
                builder.a(3);
                builder.e(3, true);
                holder.O(new f4.l_2(builder));
                errorMessage.setValue(null);
                setTrackList(r7.u_2.k);
                return true;
            }
            VodPlayback vod = vodPlayback;
            if (vod != null) {
                Iterable iterable = vod.subtitles();
                if (iterable != null) {
                    VodManifest.Subtitle subtitle = null;
                    for (Object element : iterable) {
                        VodManifest.Subtitle candidate = (VodManifest.Subtitle) element;
                        if (SubtitleUtils.labelOf(candidate).equals(label)
                                || SubtitleUtils.matchesLanguage(label, candidate.lang)) {
                            subtitle = candidate;
                            break;
                        }
                    }
                    if (subtitle == null) {
                        return false;
                    }

                    com.google.common.collect.UnmodifiableListIterator groups = holder.w().a.listIterator(0);
                    while (groups.hasNext()) {
                        i3.d1_2 group = (i3.d1_2) groups.next();
                        if (group.b.c == 3) {
                            int size = group.a_3;
                            for (int i = 0; i < size; i++) {
                                if (VodPlayback.isSubtitleTrack(group.a(i), subtitle)) {
                                    f4.l_2 params = holder.D();
                                    f4.k_2 builder = new f4.k_2(params);
                                    builder.e(3, false);
                                    builder.d(new i3.z0_2(group.b, i));
                                    holder.O(new f4.l_2(builder));
                                    return true;
                                }
                            }
                        }
                    }
                    return false;
                }
            }
            return false;
        }
        return true;
    }

    public final void startSession(PlaybackSource source) {
        if ((getPlayerState().source instanceof VodSource)
                && !(source instanceof VodSource)) {
            stopEngine();
        }

        deferredRequest = null;
        LinkState active = activeLink;
        if (active != null) {
            active.loader.release();
            a0.m0_2.Q(active);
        }
        activeLink = null;
        linkConsumed = false;
        LinkState previous = previousLink;
        if (previous != null) {
            a0.m0_2.Q(previous);
        }
        previousLink = null;
        if (!(source instanceof VodSource)) {
            linkCache.m();
        }
        // Opens a new stats window when none was opened yet or the last one is stale.
        if (PlaybackStats.listener != null
                && (PlaybackStats.sessionStart == 0L
                || ((Number) PlaybackStats.clock.b()).longValue() - PlaybackStats.sessionStart > 10000000000L)) {
            PlaybackStats.sessionStart = ((Number) PlaybackStats.clock.b()).longValue();
            PlaybackStats.firstFrame = false;
            PlaybackStats.firstFrameAt = -1L;
            PlaybackStats.stallTime = 0L;
        }
        app.guide.PlaybackStats sessionStats = (app.guide.PlaybackStats) stats.o;
        sessionStats.dropTimes.clear();
        sessionStats.startedAt = android.os.SystemClock.elapsedRealtime();
        generation++;
        errorMessage.setValue(null);
        setTrackList(r7.u_2.k);
        progressState.i(0);
        videoAspectRatio.setValue(null);
        Boolean off = Boolean.FALSE;
        buffering.setValue(off);
        PositionMark mark = positionTracker;
        mark.position = -1L;
        mark.since = 0L;
        forceRestart = false;
        rebuffering.setValue(off);
        transitioning.setValue(off);
        BitrateStats stats = (BitrateStats) trackSelectorFactory.stats;
        stats.windowStart = -1L;
        stats.sampleCount = 0;
        stats.samples.clear();
        stats.stallCount = 0;
        stats.lastStallAt = -1L;
        stats.lastSampleAt = -1L;
        stats.stalled = false;
        stats.warmingUp = true;
        seekPosition = null;
        pendingSeekMs = null;
        errorState.setValue(null);
        setPlayerState(new SessionInfo(source, generation, 20));
    }

    public final void cancelPrefetch() {
        deferredRequest = null;
        PrefetchController prefetch = prefetchController;
        if (prefetch != null) {
            prefetch.cancel();
        }
        pendingSource = null;
    }

    public final void releaseVod() {
        VodPlayback vodBridge = vodPlayback;
        if (vodBridge != null) {
            vodBridge.close();
        }

        vodPlayback = null;
        sessionHolder.reset();
    }

    public final r3.m_2 getOrCreatePlayer() {
        r3.m_2 holder = player;
        if (holder == null) {
            holder = (r3.m_2) mediaSourceFactory.a(context);

            r3.b0_2 impl = (r3.b0_2) holder;
            l3.p_2 listeners = impl.m;
            listeners.a(errorListener);

            s3.g_2 analytics = impl.r;
            analytics.f.a(playerListener);

            FormatSelector surface = surfaceView;
            if (surface != null) {
                impl.V();
                if (impl.O != Integer.MIN_VALUE) {
                    impl.O = Integer.MIN_VALUE;
                    impl.J(2, Integer.MIN_VALUE, 5);
                }
            }

            trackPrefs.pendingSize = null;
            engineWrapper.core
                    .attachPlayer(impl);

            player = impl;
            if (surface != null) {
                Surface raw = surface.surface;
                if (raw != null) {
                    surface.firstBuffer.setSurface(raw);
                }
            }

            mainHandler.post(resumeRunnable);
        }
        return holder;
    }

    public final void failWithReason(PlaybackFailureReason reason) {
        LinkState active = activeLink;
        if (active != null) {
            active.loader.release();
            previousLink = active;
            activeLink = null;
            linkConsumed = false;
            playbackToken = null;
        }
        sessionHolder.reset();
        SessionInfo state = getPlayerState();
        LiveChannel liveChannel = state.source instanceof LiveChannel
                ? (LiveChannel) state.source
                : null;
        if (liveChannel != null) {
            int channelId = liveChannel.channel;
            switch (reason.ordinal()) {
                case 0:
                    channelStore.setAvailability(channelId, Availability.OffAir);
                    break;
                case 1:
                    channelStore.setAvailability(channelId, Availability.OffPackage);
                    break;
                case 7:
                    Long serviceKey = channelStore.findServiceKey(channelId);
                    if (serviceKey != null) {
                        long key = serviceKey.longValue();
                        channelStore.failedServices.add(key);
                    }
                    break;
            }
        }
        r3.b0_2 holder = player;
        if (holder != null) {
            holder.Q();
        }
        if (state.source instanceof LiveChannel) {
            engineWrapper.stop();
        }
        stopEngine();
        Boolean off = Boolean.FALSE;
        rebuffering.setValue(off);
        transitioning.setValue(off);
        setTrackList(r7.u_2.k);
        setPlayerState(SessionInfo.copy(state, PlayerState.Failed, reason, false, 25));
    }

    public final void failWithError(PlatformException code, int detail) {
        failWithReason(SubtitleUtils.reasonFor(code, detail));
    }

    public final void stopEngine() {
        playing.setValue(Boolean.FALSE);
        displayAspectRatio.setValue(null);
    }

    public final List getAudioTracks() {
        return (List) audioTracks.getValue();
    }

    /** Whether the channel of the live or timeshift session is one the player found off the air. */
    public final boolean isOffAir() {
        PlaybackSource source = getPlayerState().source;
        Integer channel = source instanceof LiveChannel ? Integer.valueOf(((LiveChannel) source).channel)
                : source instanceof ShiftSource ? Integer.valueOf(((ShiftSource) source).channel) : null;
        return channel != null && channelStore.offAirChannels.getValue().contains(channel);
    }

    public final Integer getBandwidthKbps() {
        return (Integer) bandwidthKbps.getValue();
    }

    public final long getPositionMs() {
        if (getPlayerState().source != null) {
            r3.b0_2 holder = player;
            if (holder != null) {
                holder.V();
                long position = l3.j0_2.W(holder.Y.r);
                if (position >= 0L) {
                    return position;
                }
            }
        }
        return 0L;
    }

    public final LazyVideoSize getVideoSize() {
        return (LazyVideoSize) videoSize.getValue();
    }

    public final String getErrorMessage() {
        return (String) errorMessage.getValue();
    }

    public final boolean isUhd() {
        return getVideoSize().height >= 2160;
    }

    /** What the device's decoders can play (HEVC, 4K). */
    public final DecoderSupport capabilities() {
        return DecoderSupport.device();
    }

    public final boolean supports4k() {
        return capabilities().uhd;
    }

    public final boolean isWideVideo() {
        return getVideoSize().wide;
    }

    public final boolean isPlaying() {
        return (Boolean) playing.getValue();
    }

    public final List getTrackList() {
        return (List) trackList.getValue();
    }

    public final String getVodStreamUrl() {
        String url = getStreamUrl();
        if (getPlayerState().source instanceof VodSource) {
            return url;
        }
        return null;
    }

    public final long getCurrentPosition() {
        Number settling = seekPosition;
        if (settling != null) {
            return settling.longValue();
        }
        r3.b0_2 holder = player;
        long held = 0L;
        if (holder != null) {
            long position = holder.t();
            if (position >= 0L) {
                held = position;
            }
        }
        Long pending = pendingSeekMs;
        if (pending != null) {
            long target = pending.longValue();
            if (held < target) {
                return target;
            }
            pendingSeekMs = null;
        }
        return held;
    }

    public final Float getAspectRatio() {
        return (Float) displayAspectRatio.getValue();
    }

    public final boolean isRebuffering() {
        return (Boolean) rebuffering.getValue();
    }
}
