/*
 * Holds the player's state for one screen and turns user actions, clock ticks and playback reports
 * into new states and player commands. Every change goes through setState on stateHolder, while
 * reads use getCurrentState and the other values derived in the constructor. openPlayback then
 * sends the chosen source to the TvVideoController session or, when there is no session, to a
 * delayed MultiStepTask. Failures go to onStreamFailure, which first tries another stream variant
 * and only then hands the channel to connectionMonitor for timed retries. checkHealth and the
 * probe and monitor jobs re-check the channel only while isMonitoring holds, so started, visible
 * and keepAlive decide whether any background work runs. Subclasses implement dispatch, which
 * receives the UI effects raised here.
 */
package app.channels;

import app.guide.Availability;
import app.guide.Channel;
import app.guide.ChannelRepository;
import app.guide.Praca;
import app.guide.Profile;
import app.guide.Program2;
import app.guide.AvailabilityStatus;
import app.guide.StreamVariant;
import app.launch.SideMenuGroup;
import app.launch.SideMenuItem;
import app.model.GuideSection;
import app.media.DefaultProvider;
import app.media.Strings;
import app.ui.ActionHandler;
import app.playback.AppController;
import app.playback.DeviceType;
import app.playback.GuideRoute;
import app.playback.HomeRoute;
import app.playback.LiveChannel;
import app.playback.Navigator;
import app.playback.SideMenu;
import app.playback.PinDialog;
import app.playback.PlaybackFailureReason;
import app.playback.PlaybackMode;
import app.playback.PlaybackSource;
import app.playback.PlayerSession;
import app.playback.PlayerStatus;
import app.playback.RecordingsRoute;
import app.playback.ReplaySource;
import app.playback.ChannelOptions;
import app.playback.SessionInfo;
import app.playback.ShiftSource;
import app.sync2.TvStreamSession;
import app.playback.UnknownSource;
import app.playback.ZapMetrics;
import app.settings.GuideDisplayKind;
import app.settings.GuideKind;
import app.settings.GuideSettings;
import app.playback.TvSessionViewModel;
import app.sync2.TvStreamSession;
import app.sync2.TvVideoController;
import app.tasks.MultiStepTask;
import app.tvguide.TvGuideKt;
import app.ui.EventHandler;
import app.ui.FunctionAdapter;
import app.ui.LambdaHandler;
import app.ui.ParentalPinHandler;
import app.ui.PinHandler;
import app.ui.PlayerStateLambda;
import app.ui.PlayerViewModel;
import app.ui.PropertyAdapter;
import app.ui.SwitchLambda;
import app.ui.TaskDispatcher;
import app.ui.UiLambdaDispatcher;
import app.util.AppHelpersKt;
import static app.playback.PlayerState.Failed;
import static app.playback.PlayerState.Idle;
import static app.playback.PlayerState.Playing;

import com.zalmemex.engine.VodPlayback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

/**
 * Player state holder: the current playback state, the values derived from it and the
 * actions that change it (channel switching, time-shift, quality fallback and recovery).
 */
public abstract class PlaybackController {
    /**
     * Together with visible and keepAlive this decides isMonitoring. onStreamFailure and the
     * offline branch of checkHealth stop the monitor when started is set but monitoring no longer
     * holds.
     */
    public boolean started;
    /**
     * Lets monitoring continue while the screen is hidden, but only while connectionMonitor has no
     * retry state. setVisible clears it on every call.
     */
    public boolean keepAlive;
    /**
     * Job for the session-less load path of openPlayback. Each new call cancels the previous job
     * first, so only the latest request's delay runs.
     */
    public kotlinx.coroutines.Job loadJob;
    public kotlinx.coroutines.Job secondaryJob;
    /**
     * Deduplicated by probeKey in startProbe; cancelProbe cancels it and clears both fields
     * together.
     */
    public kotlinx.coroutines.Job probeJob;
    public q7.f_2 probeKey;
    /**
     * Job started by startMonitor. stopMonitor cancels and nulls it, and setVisible restarts
     * monitoring when it is null.
     */
    public kotlinx.coroutines.Job monitorJob;
    public final AppController app;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * The writable state. Each action replaces the whole PlayerState with a copy through setState,
     * so a sequence of steps must re-read getState after each setState rather than keep an old
     * copy.
     */
    public final w.a1_2 stateHolder;
    /**
     * Derived from this controller through a PlayerStateLambda and read by getCurrentState. Checks
     * on channel, availability and source read this value, while actions write through
     * stateHolder.
     */
    public final w.x_2 currentState;
    /**
     * Starts at the guide timeline offset and is refreshed by followClock. The "restart" action
     * reads it to find the program airing now.
     */
    public final w.g1_2 bufferSize;
    /**
     * The live edge, read through getDuration. Shift windows, the near-live test in seek and the
     * pause position are all measured against it, so followClock must keep it current for
     * positions to stay meaningful.
     */
    public final w.j1_2 duration;
    public final w.x_2 nextProgram;
    public final w.x_2 playable;
    public final w.x_2 scrubbing;
    public final w.j1_2 loading;
    public final w.j1_2 errorFlag;
    /**
     * Its value, paired with the session's attempt count, forms the probe key in startProbe.
     * openPlayback and fresh timeshift requests write it, so a probe started for an older request
     * is replaced.
     */
    public final w.g1_2 requestCounter;
    public final ScrubController scrubLimiter;
    /**
     * Its target is cast to an ArrayDeque and emptied on every channel switch and every new seek.
     */
    public final com.zalmemex.engine.EngineAdapter playerState;
    /**
     * Holds the StreamFailure for an active quality fallback, or null. onPlaybackHealthy reads it
     * to name both the lost quality and the current one.
     */
    public final w.j1_2 retryState;
    /**
     * Retry driver for off-air or offline channels. A non-null getState() means a retry cycle is
     * active, and many checks below branch on that.
     */
    public final RetryScheduler connectionMonitor;
    public final w.x_2 recordingFlag;
    public final w.x_2 seekFlag;
    /**
     * Set when no usable stream variant is left after a failure. isDegraded and checkHealth read
     * it, and resetFallback clears it.
     */
    public final w.j1_2 fallbackFlag;
    public final w.x_2 liveFlag;
    /**
     * Ids of the stream variants already tried in the current fallback chain. They are passed to
     * nextVariant so no variant is picked twice, and the set is cleared whenever the chain ends or
     * is reset.
     */
    public final LinkedHashSet handledStreams;
    /**
     * Starts true. isMonitoring reads it, and setVisible starts or stops monitoring when changing
     * it flips that result.
     */
    public boolean visible;
    /**
     * Builds the filtered channel list that channelList returns for the overlay.
     */
    public final ChannelListCache overlayBuilder;

    /**
     * Field order matters: openPlayback runs before scrubLimiter, playerState, retryState and
     * connectionMonitor are assigned. Anything reachable from that first call must therefore do
     * without those fields.
     */
    public PlaybackController(AppController app, w.a1_2 holder, kotlinx.coroutines.CoroutineScope scope) {
        DefaultProvider scrubClock = new DefaultProvider(5);
        this.app = app;
        this.scope = scope;
        stateHolder = holder;
        w.s0_2 policy = w.s0_2.p;
        PlayerViewModel viewModel;
        this.currentState = w.q_2.p(new PlayerStateLambda(viewModel = (PlayerViewModel) this, 13), policy);
        // bufferSize and duration are filled from the guide timeline before the resume block
        // below, so its comparisons with the live edge use current values.
        int offset = app.timeline().offset();
        this.bufferSize = new w.g1_2(offset);
        duration = w.q_2.v(app.timeline().duration());
        nextProgram = w.q_2.p(new PlayerStateLambda(viewModel, 15), policy);
        playable = w.q_2.p(new PlayerStateLambda(viewModel, 16), policy);
        this.scrubbing = w.q_2.p(new PlayerStateLambda(viewModel, 17), policy);
        loading = w.q_2.v(Boolean.TRUE);
        Boolean notSet = Boolean.FALSE;
        errorFlag = w.q_2.v(notSet);
        requestCounter = new w.g1_2(0);
        // A restored replay or restart resumes time-shifted while its program is still in the
        // archive window; a restart that cannot resume falls back to live.
        PlayerState st = getState();
        // Only Restart and Replay are examined. Live and Shift states pass through unchanged.
        PlaybackMode mode = st.mode;
        PlaybackMode shift = PlaybackMode.Shift;
        PlaybackMode restart = PlaybackMode.Restart;
        resume: {
            if (mode == restart || mode == PlaybackMode.Replay) {
                String programId = st.programId;
                Program2 program;
                if (programId != null) {
                    program = app.repository().program(programId);
                } else {
                    program = null;
                }
                // start is null when the channel has no shift window. In that case neither mode
                // can resume time-shifted.
                Double start = shiftStartFor(st.channel);
                LiveLag noLag = LiveLag.ZERO;
                if (program != null) {
                    int programStart = program.start;
                    if (start != null) {
                        boolean restarting = mode == restart;
                        double now = getDuration();
                        // Example: a Replay of a program starting at 100, with offsetMin 5 and a
                        // window starting at 90, resumes in Shift at max(105, 90) = 105. A Restart
                        // of a program that began at 80, before the window, still resumes while
                        // the program's end lies past the live edge, at max(85, 90) = 90.
                        if (programStart >= start || restarting && program.end > now) {
                            st = PlayerState.copy(st, 0, shift, null, 0.0, false, null, null, false,
                                    Math.max(programStart + st.offsetMin, start.doubleValue()), null, false, 0,
                                    noLag, 3825);
                            break resume;
                        }
                    }
                }
                // A Replay that cannot resume stays a Replay. Only Restart is dropped to Live.
                if (mode == restart) {
                    st = PlayerState.copy(st, 0, PlaybackMode.Live, null, 0.0, false, null, null, false, 0.0, null,
                            false, 0, noLag, 4081);
                }
            }
        }
        // True only when the resume block has just moved the state into Shift, because getState
        // still returns the unreplaced state at this point. openPlayback then forces the timeshift
        // request even if the session already plays that source.
        boolean shiftAnchor = st.mode == shift && getState().mode != shift;
        // A missing zap group is filled with the channel's default category among the allowed
        // ones, so zapping always has a group to walk.
        setState(st.zapGroup == null
                ? PlayerState.copy(st, 0, null, null, 0.0, false, null, null, false, 0.0,
                AppHelpersKt.defaultCategory(app, st.channel, app.allowedCategories()), false, 0, null, 7679)
                : st);
        openPlayback(600L, shiftAnchor);
        scrubLimiter = new ScrubController(scope, scrubClock,
                new PropertyAdapter(0, this, PlaybackController.class, "scrubLimits",
                        "scrubLimits()Lcom/zalsavan/core/logic/ScrubLimits;", 0, 0, 20),
                new FunctionAdapter(1, this, PlaybackController.class, "scrubFrom", "scrubFrom(I)D", 0, 0, 15),
                new FunctionAdapter(1, this, PlaybackController.class, "scrubJump", "scrubJump(D)V", 0, 0, 16));
        this.playerState = new com.zalmemex.engine.EngineAdapter(13);
        retryState = w.q_2.v(null);
        // The retry interval is 1250 ms without a player session and 10000 ms with one.
        this.connectionMonitor = new RetryScheduler(scope, new PlayerStateLambda(viewModel, 8),
                new EventHandler(viewModel, 6), new PlayerStateLambda(viewModel, 9),
                new PlayerStateLambda(viewModel, 10), app.session() == null ? 1250L : 10000L);
        recordingFlag = w.q_2.p(new PlayerStateLambda(viewModel, 11), policy);
        seekFlag = w.q_2.p(new PlayerStateLambda(viewModel, 12), policy);
        fallbackFlag = w.q_2.v(notSet);
        liveFlag = w.q_2.p(new PlayerStateLambda(viewModel, 14), policy);
        handledStreams = new LinkedHashSet<>();
        visible = true;
        overlayBuilder = new ChannelListCache();
    }

    /** The scrub's bounds (scrubLimiter): the channel's time-shift window up to the live edge; null without one. */
    public final ScrubLimits scrubLimits() {
        Double start = shiftStart();
        return start == null ? null : new ScrubLimits(start, getDuration());
    }

    /** Where a scrub starts (scrubLimiter): the time-shifted position, else the live edge, whichever the direction. */
    public final double scrubFrom(int direction) {
        return isScrubbing() ? getState().atMin : getDuration();
    }

    /** A committed scrub plays time-shifted from its target (scrubLimiter). */
    public final void scrubJump(double target) {
        jumpTo(this, target);
    }

    /**
     * With a live state the jump uses a 0.5 lag; otherwise the current lag's baseMin is kept, so
     * repeated jumps while shifted keep the same lag.
     */
    public static void jumpTo(PlaybackController controller, double position) {
        controller.seek(position, controller.getState().isLive() ? 0.5 : controller.getState().liveLag.baseMin);
    }

    /**
     * Maps a state to the player source it needs. Shift always wins. A non-live state with a
     * programId plays that program as a replay, with the restart flag set for Restart. Everything
     * else plays the channel live, including a non-live state that has no programId. openPlayback,
     * isPlaying, isLoading and checkHealth compare the session's source with this result through
     * equals.
     */
    public static PlaybackSource sourceFor(PlayerState st) {
        int channel = st.channel;
        PlaybackMode mode = st.mode;
        if (mode == PlaybackMode.Shift) {
            return new ShiftSource(channel);
        }
        if (!st.isLive()) {
            String programId = st.programId;
            if (programId != null) {
                return new ReplaySource(programId, mode == PlaybackMode.Restart);
            }
        }
        return new LiveChannel(channel);
    }

    /**
     * Full channel change, used by zap and checkHealth. It resolves the number, picks the overlay
     * and checks the zap group. It then resets scrub, fallback, probe and the player target queue,
     * tunes the app and opens playback.
     */
    public static void switchChannelDefault(PlaybackController controller, int number, boolean preview, int mask) {
        // When the mask has the bit for 2 set, preview is forced off. zap passes 12 (bit clear)
        // and checkHealth passes 14 (bit set); both already pass preview false.
        boolean miniPreview = (mask & 2) != 0 ? false : preview;
        AppController app = controller.app;
        int channel = app.resolveChannel(number);
        boolean showMini;
        // The mini overlay is used only for a preview of a channel whose availability is currently
        // Ok.
        if (miniPreview && AppController.checkAvailabilityDefault(controller.app, channel, 2) == Availability.Ok) {
            showMini = true;
        } else {
            showMini = false;
        }
        InfoDisplay overlay = showMini ? InfoDisplay.Mini : InfoDisplay.Info;
        String category = controller.getState().zapGroup;
        Channel target = app.repository().channel(app.repository().canonical(channel));
        if (category != null && !category.equals("Todos")) {
            if (target != null) {
                int filterMode = CatalogFilter.DEFAULT_INDEX;
                if (!CatalogFilter.matchesGroup(category, target, app.allowedCategories(), app.accounts.state())) {
                    category = "Todos";
                }
            } else {
                category = "Todos";
            }
        }
        controller.scrubLimiter.reset();
        // The state moves to the new channel in Live mode with zero lag before tuning, so
        // openPlayback below builds the source from the new channel.
        controller.setState(PlayerState.copy(controller.getState(), channel, PlaybackMode.Live, null, 0.0, false,
                overlay, "", false, 0.0, category, false, 0, LiveLag.ZERO, 3200));
        app.tune(number);
        ((kotlin.collections.ArrayDeque) controller.playerState.target).clear();
        controller.resetFallback();
        controller.cancelProbe();
        controller.openPlayback(600L, false);
        // Mini overlays skip the overlay update. Otherwise the player setting chooses the compact
        // or the full update.
        if (!showMini) {
            controller.dispatch(app.settings().player.compactOverlay
                    ? UpdateOverlayCompact.INSTANCE : UpdateOverlay.INSTANCE);
        }
    }

    public final boolean hasError() {
        return (Boolean) errorFlag.getValue();
    }

    public final PlayerState getState() {
        return (PlayerState) stateHolder.getValue();
    }

    /**
     * Passes whether playback is shifted or replayed to the availability check. OffAir is replaced
     * by the fallback availability when one exists, so a channel with an alternative is not
     * reported as off-air.
     */
    public final Availability availability() {
        PlayerState st = getCurrentState();
        int channel = st.channel;
        boolean notLive = !st.isLive();
        AppController app = this.app;
        Availability availability = app.checkAvailability(channel, notLive, true);
        if (availability == Availability.OffAir) {
            Availability fallback = app.fallbackAvailability(st.channel, true);
            if (fallback != null) {
                return fallback;
            }
        }
        return availability;
    }

    public final PlayerState getCurrentState() {
        return (PlayerState) currentState.getValue();
    }

    /**
     * Returns the variant whose channel number equals the current channel. The result is null when
     * the channel is unknown, lists no variants or has no match.
     */
    public final StreamVariant currentVariant() {
        Channel channel = currentChannel();
        if (channel != null) {
            Iterable variants = channel.variants;
            if (variants != null) {
                for (Object item : variants) {
                    if (((StreamVariant) item).channel == getCurrentState().channel) {
                        return (StreamVariant) item;
                    }
                }
                return null;
            }
        }
        return null;
    }

    public final Double shiftStart() {
        return shiftStartFor(getCurrentState().channel);
    }

    /**
     * The effect is chosen after the state becomes Live, so isReplayChannel judges the live state.
     * A session is unpaused before openPlayback re-sends the live source.
     */
    public final void backToLive() {
        scrubLimiter.reset();
        setState(PlayerState.copy(getState(), 0, PlaybackMode.Live, null, 0.0, false, null, null, false, 0.0, null,
                false, 0, LiveLag.ZERO, 2785));
        dispatch(isReplayChannel() ? ReplayCallbacks.INSTANCE : AssociationHandle.INSTANCE);
        AppController app = this.app;
        PlayerSession session = app.session();
        if (session != null) {
            ((TvVideoController) session).setPaused(false);
        }
        openPlayback(600L, false);
        app.toast(3000L, "De volta ao vivo", "sensors");
    }

    /** Time-shifts to {@code position}, clamped to the shift window; at the live head it returns to live. */
    public final void seek(double position, double lag) {
        Double start = shiftStart();
        if (start != null) {
            double startValue = start;
            double target = h2.l_2.h(position, startValue, getDuration());
            // Anything within 2 units of the live edge counts as live. Example: with the edge at
            // 600 and a target of 598.5, a shifted or paused player returns to live, while one
            // already playing live is left untouched.
            if (target >= getDuration() - 2.0) {
                if (!getState().isLive() || getState().paused) {
                    backToLive();
                    return;
                }
            } else {
                PlaybackMode mode = getState().mode;
                AppController app = this.app;
                PlaybackMode shift = PlaybackMode.Shift;
                boolean alreadyShifting;
                // alreadyShifting is true only when the state is already Shift and the session is
                // already playing this channel's ShiftSource. Only a fresh shift updates
                // requestCounter and, without a session, reopens playback.
                if (mode == shift) {
                    PlayerSession session = app.session();
                    SessionInfo info;
                    PlaybackSource source;
                    if (session != null && (info = ((TvVideoController) session).getPlayerState()) != null) {
                        source = info.source;
                    } else {
                        source = null;
                    }
                    alreadyShifting = Objects.equals(source, new ShiftSource(getState().channel));
                } else {
                    alreadyShifting = false;
                }
                setState(PlayerState.copy(getState(), 0, shift, null, 0.0, false, null, null, false, target, null,
                        false, 0, new LiveLag(lag, 0.0, true), 2785));
                // A manual seek ends any quality fallback and probe, and empties the player target
                // queue.
                resetFallback();
                cancelProbe();
                ((kotlin.collections.ArrayDeque) playerState.target).clear();
                PlayerSession session = app.session();
                if (session != null) {
                    setError(false);
                    if (!alreadyShifting) {
                        w.g1_2 counter = this.requestCounter;
                        counter.i(counter.h() + 1);
                    }
                    int channel = getState().channel;
                    // The timeshift request spans from the window start to the target, each
                    // converted to milliseconds through the guide timeline.
                    long from = positionToMs(startValue);
                    long to = positionToMs(target);
                    TvVideoController controller = (TvVideoController) session;
                    controller.playTimeshift(channel, from, to, false);
                    // A paused session is unpaused, so a seek always resumes playback.
                    if (controller.getPlayerState().paused) {
                        controller.setPaused(false);
                        return;
                    }
                } else if (!alreadyShifting) {
                    openPlayback(600L, false);
                }
            }
        }
    }

    public final void hideOverlay() {
        setState(PlayerState.copy(getState(), 0, null, null, 0.0, false, InfoDisplay.None, null, false, 0.0, null,
                false, 0, null, 8159));
    }

    /**
     * Sends the current source to the player. With a session, nothing is sent unless availability
     * is Ok, and the method returns without touching loading or loadJob. delay is compared with
     * 1200 as the retry case, and force makes a timeshift be re-sent.
     */
    public final void openPlayback(long delay, boolean force) {
        boolean alreadyPlaying = false;
        setError(false);
        w.g1_2 counter = this.requestCounter;
        counter.i(counter.h() + 1);
        PlayerSession session = app.session();
        if (session != null) {
            if (availability() == Availability.Ok) {
                PlaybackSource source = sourceFor(getCurrentState());
                TvVideoController controller = (TvVideoController) session;
                SessionInfo info = controller.getPlayerState();
                // The session counts as already playing when its source equals the wanted one and
                // its status is neither Failed nor Idle.
                if (Objects.equals(info.source, source)) {
                    app.playback.PlayerState status = info.status;
                    if (status != Failed && status != Idle) {
                        alreadyPlaying = true;
                    }
                }
                // Live sources are re-sent on every call. Replay is re-sent only when not already
                // playing or on the 1200 ms retry, and shift also when force is set.
                if (source instanceof LiveChannel) {
                    controller.playLive(((LiveChannel) source).channel);
                } else if (source instanceof ReplaySource) {
                    if (!alreadyPlaying || delay == 1200L) {
                        ReplaySource replay = (ReplaySource) source;
                        String programId = replay.programId;
                        boolean restart = replay.restart;
                        controller.playReplay((long) (getState().offsetMin * 60000), programId, restart);
                    }
                } else if (source instanceof ShiftSource) {
                    if (!alreadyPlaying || delay == 1200L || force) {
                        Double start = shiftStart();
                        // The timeshift starts at the window start, or at atMin without a window,
                        // and never later than atMin. Example: window 90 and atMin 105 requests 90
                        // to 105, while atMin 80 requests 80 to 80.
                        double from = start != null ? start.doubleValue() : getState().atMin;
                        controller.playTimeshift(((ShiftSource) source).channel,
                                positionToMs(Math.min(from, getState().atMin)),
                                positionToMs(getState().atMin), false);
                    }
                } else if (!(source instanceof UnknownSource)) {
                    throw new a6.c_2(0);
                }
                // The state's paused flag is mirrored to the session after any request, including
                // when nothing was re-sent.
                if (getState().paused != controller.getPlayerState().paused) {
                    controller.setPaused(getState().paused);
                }
            }
            return;
        }
        // Session-less path: marks loading, cancels the previous load job and starts a
        // MultiStepTask with this delay, so rapid calls leave only the last task running.
        loading.setValue(Boolean.TRUE);
        kotlinx.coroutines.Job job = loadJob;
        if (job != null) {
            job.cancel(null);
        }
        kotlin.jvm.functions.Function2 task = (s, c) -> new MultiStepTask(1, delay, this).invoke((kotlin.coroutines.Continuation) c);
        loadJob = n8.h_2.k(scope, null, task, 3);
    }

    public final long positionToMs(double position) {
        // The conversion goes through the guide timeline; a null result becomes 0 ms.
        Long ms = app.timeline().toMillis(position);
        if (ms != null) {
            return ms;
        }
        return 0L;
    }

    /**
     * Called once playback is confirmed working. An active retry cycle ends through onRecovered.
     * Otherwise a finished quality fallback clears its state and names the quality now playing and
     * the one that failed; without a current variant the fallback is cleared silently.
     */
    public final void onPlaybackHealthy() {
        cancelProbe();
        RetryScheduler monitor = this.connectionMonitor;
        monitor.cancelTicker();
        RetryState state = monitor.getState();
        if (state != null) {
            onRecovered(state);
            return;
        }
        w.j1_2 retry = this.retryState;
        StreamFailure failure = (StreamFailure) retry.getValue();
        if (failure != null) {
            retry.setValue(null);
            handledStreams.clear();
            StreamVariant variant = currentVariant();
            if (variant != null) {
                String message = "Assistindo em " + AppHelpersKt.label(variant.quality) + ": "
                        + AppHelpersKt.label(failure.fromQuality) + " fora do ar";
                AppController.showToast(app, message, "high_quality");
            }
        }
    }

    public final void showOverlay(InfoDisplay overlay) {
        // Unlike hideOverlay, this also dispatches UpdateOverlay so the new overlay is drawn.
        setState(PlayerState.copy(getState(), 0, null, null, 0.0, false, overlay, null, false, 0.0, null, false, 0,
                null, 8159));
        dispatch(UpdateOverlay.INSTANCE);
    }

    /**
     * Shows the recordings overlay for the given channel number and drops any scrub in progress.
     * onAction decides between this overlay and the recordings screen.
     */
    public final void showRecordings(int channel) {
        scrubLimiter.reset();
        setState(PlayerState.copy(getState(), 0, null, null, 0.0, false, InfoDisplay.Recordings, null, false, 0.0,
                null, false, channel, null, 6111));
    }

    /**
     * Stops all background work: monitor job, probe, retry scheduler and fallback memory. Unlike
     * resetFallback, it leaves fallbackFlag unchanged.
     */
    public final void stopMonitor() {
        kotlinx.coroutines.Job job = this.monitorJob;
        if (job != null) {
            job.cancel(null);
        }
        this.monitorJob = null;
        cancelProbe();
        connectionMonitor.reset();
        retryState.setValue(null);
        handledStreams.clear();
    }

    /**
     * Acts only for a channel with a familyId and a quality listed by qualities(), which is empty
     * unless playback is live and the channel has at least two usable variants. The preference is
     * stored under the familyId. Playback then moves to the channel findChannel returns, which
     * switchToChannel ignores if it is the current one.
     */
    public final void selectQuality(String quality) {
        Channel channel = currentChannel();
        if (channel != null) {
            String key = channel.familyId;
            if (key != null && qualities().contains(quality)) {
                resetFallback();
                cancelProbe();
                AppController app = this.app;
                LambdaHandler update = new LambdaHandler(8, quality, key);
                app.updatePreferences(update);
                switchToChannel(app.findChannel(channel.number, new UiLambdaDispatcher(19)));
                dispatch(new SwitchQuality(quality));
                AppController.showToast(app, quality.equals("auto") ? "Qualidade autom\u00e1tica"
                        : "Qualidade ".concat(AppHelpersKt.label(quality)), "high_quality");
                return;
            }
        }
    }

    /**
     * Without a session, playing means available, not loading and not on an unstable network. With
     * a session, it means status Playing with a source equal to sourceFor of the current state.
     */
    public final boolean isPlaying() {
        AppController app = this.app;
        if (app.session() == null) {
            if (availability() != Availability.Ok || (Boolean) loading.getValue()
                    || app.playerStatus() == PlayerStatus.UnstableNetwork) {
                return false;
            }
        } else {
            PlaybackSource source = sourceFor(getCurrentState());
            PlayerSession session = app.session();
            if (session == null) {
                return false;
            }
            SessionInfo info = ((TvVideoController) session).getPlayerState();
            if (info == null || info.status != Playing || !Objects.equals(info.source, source)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Does nothing unless isMonitoring holds. It reschedules an active retry that is not an
     * offline wait, runs checkHealth once at once, then replaces monitorJob with a ProbeTask in
     * mode 1.
     */
    public final void startMonitor() {
        if (!isMonitoring()) {
            return;
        }
        RetryScheduler monitor = this.connectionMonitor;
        RetryState state = monitor.getState();
        if (state != null && !state.noNetwork && monitor.getState() != null) {
            monitor.scheduleRetry(true);
        }
        checkHealth();
        kotlinx.coroutines.Job job = this.monitorJob;
        if (job != null) {
            job.cancel(null);
        }
        ProbeTask task = new ProbeTask(this, null, 1);
        this.monitorJob = n8.h_2.k(scope, null, task, 3);
    }

    /**
     * Manual retry. While offline it only tells the user. Otherwise it copies the retry state and,
     * when no attempt is in flight, cancels the pending retryJob and starts the scheduler at once.
     * Nothing happens when monitoring is off or no retry cycle exists.
     */
    public final void retryNow() {
        if (isMonitoring()) {
            RetryScheduler monitor = this.connectionMonitor;
            RetryState state = monitor.getState();
            if (state != null && state.noNetwork) {
                app.toast(3000L, "Ainda sem internet. Verifique o Wi-Fi ou o cabo.", "error");
                return;
            }
            RetryState current = monitor.getState();
            if (current != null && !current.noNetwork) {
                monitor.setState(RetryState.copy(current, 0, 14));
                if (!current.trying) {
                    kotlinx.coroutines.Job job = monitor.retryJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    monitor.start();
                    return;
                }
            }
        }
    }

    /**
     * For a Replay with VOD data and a player on a replay or shift source, the absolute time
     * program.start + offsetMin is mapped to a VOD position and the player is moved there. A
     * negative position, or any other case, seeks offsetMin minutes into the stream instead;
     * offsetMin 2.5 gives 150000 ms.
     */
    public final void syncReplayPosition() {
        PlayerSession session = app.session();
        if (session == null || getState().isLive()) {
            return;
        }
        Program2 program = nextProgram();
        if (program != null && getState().mode == PlaybackMode.Replay) {
            long target = positionToMs(program.start + getState().offsetMin);
            TvVideoController controller = (TvVideoController) session;
            VodPlayback vod = controller.vodPlayback;
            if (vod != null) {
                i3.g_2 player = controller.player;
                if (player != null && (controller.getPlayerState().source instanceof ReplaySource
                        || controller.getPlayerState().source instanceof ShiftSource)) {
                    long position = vod.positionAt(target);
                    if (position >= 0L) {
                        player.k(position);
                        return;
                    }
                }
            }
        }
        long offset = (long) (getState().offsetMin * 60000);
        ((TvVideoController) session).seekToMs(offset);
    }

    /** The clock minute (bufferSize) and the live edge (duration) move on with the guide clock they are read from. */
    public final void followClock() {
        AppController.Timeline timeline = app.timeline();
        bufferSize.i(timeline.offset());
        duration.setValue(timeline.duration());
    }

    public final void setError(boolean error) {
        errorFlag.setValue(error);
    }

    public final void setState(PlayerState state) {
        stateHolder.setValue(state);
    }

    /**
     * A lighter switch than switchChannelDefault. The same channel is ignored, and fallback, scrub
     * and tuning are left alone; only the target queue and the probe are cleared before playback
     * opens.
     */
    public final void switchToChannel(int channel) {
        if (channel == getState().channel) {
            return;
        }
        setState(PlayerState.copy(getState(), channel, PlaybackMode.Live, null, 0.0, false, null, null, false, 0.0,
                null, false, 0, LiveLag.ZERO, 3808));
        ((kotlin.collections.ArrayDeque) playerState.target).clear();
        cancelProbe();
        openPlayback(600L, false);
    }

    /** Runs the player control identified by {@code action}. */
    public final void onAction(String action) {
        AppController app = this.app;
        Channel channel = app.repository().channel(getState().channel);
        if (channel != null) {
            int number = channel.number;
            int hashCode = action.hashCode();
            w.g1_2 offset = this.bufferSize;
            FocusTimeline focusTimeline = FocusTimeline.INSTANCE;
            // Set only by a committed "tl" scrub: the clamped target that is handed to effectSink.
            Object jump = null;
            step: {
                switch (hashCode) {
                    case -1048795496:
                        if (!action.equals("nextch")) {
                            return;
                        }
                        zap(1);
                        return;
                    case -934521548:
                        {
                            if (!action.equals("report")) {
                                return;
                            }
                            int current = getState().channel;
                            app.showDialog(new ChannelOptions(current, true));
                            return;
                        }
                    case -865716088:
                        if (!action.equals("tracks")) {
                            return;
                        }
                        app.showTracks();
                        return;
                    case -840442044:
                        {
                            if (!action.equals("unlock")) {
                                return;
                            }
                            // The resolved channel is preferred for the unlock checks. Its first
                            // group that accounts marks as adult names the account to unlock.
                            Channel target = app.resolvedChannel(number);
                            if (target == null) {
                                target = channel;
                            }
                            String account = null;
                            Iterator iterator = target.groups.iterator();
                            while (iterator.hasNext()) {
                                String candidate = (String) iterator.next();
                                if (app.accounts.isAdultGroup(candidate)) {
                                    account = candidate;
                                    break;
                                }
                            }
                            PlayerViewModel viewModel;
                            UnlockAction onUnlocked = new UnlockAction(viewModel = (PlayerViewModel) this, 0);
                            // Adult channels ask for the account PIN of an adult group and do
                            // nothing when none of their groups is adult. Other blocked channels
                            // get the parental PIN dialog, and both handlers receive onUnlocked.
                            if (target.adult) {
                                if (account != null) {
                                    app.unlockAccount(account, new PinHandler(viewModel, account, channel, onUnlocked, 5));
                                    return;
                                }
                                return;
                            }
                            app.showDialog(new PinDialog("Canal bloqueado",
                                    Strings.concat(channel.name,
                                    " est\u00e1 bloqueado pelo controle parental. Digite o PIN da conta."), null, null,
                                    new ParentalPinHandler(viewModel, channel, onUnlocked, 5), 28));
                            return;
                        }
                    case 3264:
                        if (!action.equals("ff")) {
                            return;
                        }
                        break step;
                    case 3584:
                        if (!action.equals("pp")) {
                            return;
                        }
                        break;
                    case 3653:
                        if (!action.equals("rw")) {
                            return;
                        }
                        break step;
                    case 3704:
                        if (!action.equals("tl")) {
                            return;
                        }
                        break;
                    case 101147:
                        if (!action.equals("fav")) {
                            return;
                        }
                        app.toggleFavorite(getState().channel);
                        return;
                    case 120361:
                        {
                            if (!action.equals("zap")) {
                                return;
                            }
                            // Toggles zap-favorites mode and tells the user which order CH+ and
                            // CH− now follow.
                            boolean favoritesOnly = getState().zapFavorites;
                            setState(PlayerState.copy(getState(), 0, null, null, 0.0, false, null, null,
                                    !favoritesOnly, 0.0, null, false, 0, null, 8063));
                            app.toast(3000L,
                                    !favoritesOnly ? "CH+/CH\u2212 e setas agora trocam s\u00f3 entre os favoritos"
                                    : "CH+/CH\u2212 e setas trocam na ordem da lista", "star");
                            return;
                        }
                    case 3322092:
                        if (!action.equals("live")) {
                            return;
                        }
                        backToLive();
                        return;
                    case 3351639:
                        if (!action.equals("mini")) {
                            return;
                        }
                        showOverlay(InfoDisplay.Mini);
                        return;
                    case 106926909:
                        {
                            if (!action.equals("praca")) {
                                return;
                            }
                            List options = pracas();
                            if (options.isEmpty()) {
                                return;
                            }
                            Praca current = currentPraca();
                            Long currentId;
                            if (current != null) {
                                currentId = current.channelId;
                            } else {
                                currentId = null;
                            }
                            // One side-menu entry per praça, keyed "pr:" plus its channelId. The
                            // entry matching the current praça is marked selected, and those whose
                            // live status is Off or OffAir get an off-air note.
                            ArrayList items = new ArrayList<>(r7.o_2.l0(options, 10));
                            for (Praca praca : (List<Praca>) options) {
                                String key = "pr:" + praca.channelId;
                                String name = praca.name;
                                long id = praca.channelId;
                                boolean selected = currentId != null && id == currentId.longValue();
                                AvailabilityStatus status = app.repository().liveStatus(praca.number);
                                String note = status != AvailabilityStatus.Off && status != AvailabilityStatus.OffAir ? null
                                        : "Fora do ar";
                                items.add(new SideMenuItem(key, name, selected, note));
                            }
                            List sections = h2.l_2.M(new SideMenuGroup(null, items));
                            SwitchLambda onPick = new SwitchLambda(7, (PlayerViewModel) this);
                            app.showDialog(new SideMenu("Pra\u00e7a", sections, null, onPick));
                            return;
                        }
                    case 108405416:
                        {
                            if (!action.equals("retry")) {
                                return;
                            }
                            // While live with an active retry cycle, the action only nudges the
                            // scheduler through retryNow. Otherwise all fallback, probe and error
                            // state is cleared first.
                            if (getCurrentState().isLive() && connectionMonitor.getState() != null) {
                                retryNow();
                                return;
                            }
                            resetFallback();
                            cancelProbe();
                            setError(false);
                            PlayerSession session = app.session();
                            if (session != null) {
                                // The stream session for this channel number is reset before the
                                // last request is retried. Playback is reopened with the 1200 ms
                                // retry delay only when the session's source now differs from the
                                // one the state asks for.
                                TvStreamSession streams = app.streamSession();
                                if (streams != null) {
                                    ((TvStreamSession) streams).reset(number, null);
                                }
                                TvVideoController controller = (TvVideoController) session;
                                controller.retryLastRequest();
                                if (!Objects.equals(controller.getPlayerState().source, sourceFor(getCurrentState()))) {
                                    openPlayback(1200L, false);
                                    return;
                                }
                                return;
                            }
                            // Without a session, the retry reopens through the load task and posts
                            // a follow-up task 1250 ms later.
                            openPlayback(1200L, false);
                            app.postDelayed(1250L, new TaskDispatcher(27, (PlayerViewModel) this, channel));
                            return;
                        }
                    case 651215103:
                        if (!action.equals("quality")) {
                            return;
                        }
                        selectQuality("auto");
                        return;
                    case 735527074:
                        {
                            if (!action.equals("recordings")) {
                                return;
                            }
                            int current = getState().channel;
                            Channel target = app.repository().channel(current);
                            // Uses the repository channel when it has replay, otherwise the
                            // resolved channel, otherwise the repository channel as it is. With
                            // none of these there is nothing to show.
                            pick: {
                                if (target != null) {
                                    Channel archived;
                                    if (target.replay) {
                                        archived = target;
                                    } else {
                                        archived = null;
                                    }
                                    if (archived != null) {
                                        target = archived;
                                        break pick;
                                    }
                                }
                                Channel resolved = app.resolvedChannel(current);
                                if (resolved != null) {
                                    target = resolved;
                                }
                            }
                            if (target != null) {
                                int targetNumber = target.number;
                                GuideSettings guide = app.repository().guideSettings();
                                // TVs open the recordings screen when the guide's recordings kind
                                // is Channel, other devices when the display kind is Screen.
                                // Otherwise the overlay is shown in place.
                                if (app.deviceKind == DeviceType.Tv ? guide.recordingsKind == GuideKind.Channel
                                        : guide.recordingsDisplay == GuideDisplayKind.Screen) {
                                    Navigator.navigate(app.navigator, new RecordingsRoute(targetNumber), false, null, 14);
                                    return;
                                }
                                showRecordings(targetNumber);
                                return;
                            }
                            return;
                        }
                    case 951526432:
                        if (!action.equals("contact")) {
                            return;
                        }
                        app.openContact();
                        return;
                    case 1097506319:
                        {
                            if (!action.equals("restart")) {
                                return;
                            }
                            // The program airing at bufferSize's minute is replayed from its
                            // start, or from the window start when it began earlier. Example: a
                            // program start of 80 with a window from 90 seeks to 90 with lag 0.
                            Program2 program = app.repository().programAt(getCurrentState().channel, offset.h());
                            if (program == null) {
                                return;
                            }
                            Double start = shiftStart();
                            if (start == null) {
                                app.toast(3000L, "Este programa n\u00e3o pode ser assistido desde o in\u00edcio.",
                                        "restart_alt");
                                return;
                            }
                            seek(Math.max(program.start, start.doubleValue()), 0.0);
                            dispatch(focusTimeline);
                            AppController.showToast(app, "Assistindo \u201c" + program.title + "\u201d desde o in\u00edcio",
                                    "restart_alt");
                            return;
                        }
                    default:
                        return;
                }
                // "pp" and "tl": play/pause, or commit a timeline drag.
                Double start = shiftStart();
                // "tl" only commits when a scrub is active. Otherwise it falls through and acts as
                // play/pause.
                if (action.equals("tl")) {
                    ScrubController scrub = this.scrubLimiter;
                    if (scrub.isActive()) {
                        ScrubState drag = scrub.scrubState;
                        if (drag == null) {
                            return;
                        }
                        // An unreleased drag records its direction and the current clock reading
                        // before the scrub is reset.
                        if (!drag.released) {
                            scrub.lastDirection = drag.dir;
                            scrub.lastTarget = ((Number) scrub.clock.b()).longValue();
                        }
                        double target = drag.target;
                        // The drag target goes through limits.clamp and is then handed to
                        // effectSink. Without limits the drag is only reset.
                        ScrubLimits limits = (ScrubLimits) scrub.limitsSource.b();
                        if (limits != null) {
                            jump = limits.clamp(target);
                        }
                        scrub.reset();
                        if (jump != null) {
                            scrub.effectSink.a(jump);
                            return;
                        }
                        return;
                    }
                }
                boolean live = getState().isLive();
                InfoDisplay info = InfoDisplay.Info;
                // Pausing live freezes the position half a unit behind the live edge with a 0.5
                // lag, so a later resume can continue time-shifted from that point.
                if (live && !getState().paused && isPlayable()) {
                    setState(PlayerState.copy(getState(), 0, null, null, 0.0, true, null, null, false,
                            getDuration() - 0.5, null, false, 0, new LiveLag(0.5, 0.0, true), 3823));
                    PlayerSession session = app.session();
                    if (session != null) {
                        ((TvVideoController) session).setPaused(true);
                    }
                    if (getState().overlay == info) {
                        dispatch(focusTimeline);
                        return;
                    }
                    return;
                }
                boolean liveNow = getState().isLive();
                PlaybackMode shift = PlaybackMode.Shift;
                LiveLag noLag = LiveLag.ZERO;
                if (liveNow && getState().paused && isPlayable()) {
                    Double windowStart = shiftStart();
                    double position = getState().atMin;
                    // Resuming from a live pause shifts from the paused point only when a window
                    // exists and the edge has moved about 0.1 or more past it. Example: paused at
                    // 599.5 with the edge at 600, a later edge of 610 gives 610 − 0.5 − 599.5 =
                    // 10, so playback shifts to 599.5. With the edge still at 600 the gap is 0 and
                    // plain live resumes.
                    if (windowStart != null && getDuration() - 0.5 - position >= 0.099999999) {
                        // A paused point older than the window start resumes from the window start
                        // instead, with a notice.
                        if (position < windowStart) {
                            position = windowStart;
                            app.toast(3000L, "A pausa passou de 3 h: continuando do in\u00edcio da janela", "history");
                        }
                        PlayerSession session = app.session();
                        PlayerState st = getState();
                        double fraction = getState().liveLag.baseMin;
                        // The shift keeps the lag's baseMin recorded at pause time.
                        setState(PlayerState.copy(st, 0, shift, null, 0.0, false, null, null, false, position, null,
                                false, 0, new LiveLag(fraction, 0.0, true), 3809));
                        if (session != null) {
                            setError(false);
                            w.g1_2 counter = this.requestCounter;
                            counter.i(counter.h() + 1);
                            int current = getState().channel;
                            long from = positionToMs(windowStart);
                            long to = positionToMs(position);
                            TvVideoController controller = (TvVideoController) session;
                            controller.playTimeshift(current, from, to, false);
                            if (controller.getPlayerState().paused) {
                                controller.setPaused(false);
                                return;
                            }
                            return;
                        }
                        openPlayback(600L, false);
                        return;
                    }
                    // No usable window or too small a gap: the pause is dropped and live simply
                    // continues.
                    setState(PlayerState.copy(getState(), 0, null, null, 0.0, false, null, null, false, 0.0, null,
                            false, 0, noLag, 4079));
                    PlayerSession session = app.session();
                    if (session != null) {
                        ((TvVideoController) session).setPaused(false);
                    }
                    if (getState().overlay == info) {
                        dispatch(UpdateOverlay.INSTANCE);
                        return;
                    }
                    return;
                }
                // A pause started from live that is now shifted and has fallen out of the window
                // resumes from the window start instead of an unreachable position.
                if (getState().mode == shift && getState().paused && getState().pausedFromLive && start != null
                        && getState().atMin < start) {
                    app.toast(3000L, "A pausa passou de 3 h: continuando do in\u00edcio da janela", "history");
                    jumpTo(this, start);
                    return;
                }
                // Every other case toggles paused. Lag is cleared when live and kept when shifted,
                // and the new flag is mirrored to the session.
                setState(PlayerState.copy(getState(), 0, null, null, 0.0, !getState().paused, null, null, false, 0.0,
                        null, false, 0, getState().isLive() ? noLag : getState().liveLag, 3055));
                PlayerSession session = app.session();
                if (session != null) {
                    boolean paused = getState().paused;
                    ((TvVideoController) session).setPaused(paused);
                    return;
                }
                return;
            }
            // "ff" and "rw": step forward or back.
            if (isScrubbing()) {
                jumpTo(this, getState().atMin + (action.equals("ff") ? 0.5 : -0.5));
                return;
            }
            // Otherwise they need a program. The new offsetMin is computed from the old one ±0.5,
            // together with 0.0 and SeekSteps.maxOffset for the mode, program and clock minute,
            // and syncReplayPosition applies it to the player.
            Program2 program = nextProgram();
            if (program != null) {
                PlayerState st = getState();
                int programOffset = offset.h();
                boolean forward = action.equals("ff");
                setState(PlayerState.copy(st, 0, null, null,
                        h2.l_2.h(st.offsetMin + (forward ? 0.5 : -0.5), 0.0,
                        SeekSteps.maxOffset(st.mode, program, programOffset)), false,
                        null, null, false, 0.0, null, false, 0, null, 8183));
                syncReplayPosition();
                return;
            }
        }
    }

    /**
     * First records the failure for the channel. It then checks whether any stream variant is
     * still usable, advances an active retry cycle, or moves to the next variant. Only when no
     * variant is left does it start a retry cycle through connectionMonitor.
     */
    public final void onStreamFailure(PlayerIssue kind) {
        cancelProbe();
        RetryScheduler monitor = this.connectionMonitor;
        monitor.cancelTicker();
        int channel = getCurrentState().channel;
        AppController app = this.app;
        TvGuideKt.recordFailure(app.viewModel, channel, kind);
        TvStreamSession streams = app.streamSession();
        UpdateOverlay refresh = UpdateOverlay.INSTANCE;
        boolean allow4k = true;
        check: {
            // Variants reported broken by the stream session decide first whether a fallback is
            // possible at all.
            if (streams != null) {
                HashSet failed = ((TvStreamSession) streams).brokenVariants;
                if (failed != null && !failed.isEmpty()) {
                    Channel current = currentChannel();
                    List variants;
                    // The variant list is kept only for channels with at least two variants.
                    if (current == null || (variants = current.variants) == null || variants.size() < 2) {
                        variants = null;
                    }
                    PlayerSession session = app.session();
                    boolean supports4k = session != null && ((TvVideoController) session).supports4k();
                    boolean hevc = supportsHevc();
                    if (variants != null) {
                        if (!variants.isEmpty()) {
                            Iterator iterator = variants.iterator();
                            String id;
                            String quality;
                            // Searches for the first variant that is not broken, is not 4k on a
                            // session without 4k support, and is not h265 without HEVC. If none
                            // qualifies, the channel is marked as fallback and the overlay
                            // refreshed.
                            do {
                                if (!iterator.hasNext()) {
                                    resetFallback();
                                    fallbackFlag.setValue(Boolean.TRUE);
                                    dispatch(refresh);
                                    return;
                                }
                                StreamVariant variant = (StreamVariant) iterator.next();
                                id = variant.id;
                                quality = variant.quality;
                            } while (failed.contains(id) || !supports4k && quality.equals("4k")
                                    || !hevc && quality.equals("h265"));
                            break check;
                        }
                    } else {
                        // A channel with fewer than two variants goes to fallback only when its
                        // familyId itself is broken.
                        Channel live = app.repository().channel(getCurrentState().channel);
                        if (live == null || !failed.contains(live.familyId)) {
                            break check;
                        }
                    }
                    resetFallback();
                    fallbackFlag.setValue(Boolean.TRUE);
                    dispatch(refresh);
                    return;
                }
            }
        }
        // During a retry cycle, a new failure only advances the scheduler to its next step.
        if (monitor.getState() != null) {
            monitor.advance();
            return;
        }
        Channel current = currentChannel();
        StreamVariant variant = currentVariant();
        w.j1_2 retry = this.retryState;
        LinkedHashSet tried = this.handledStreams;
        if (current != null) {
            List variants = current.variants;
            // Switching variants needs a current variant and at least two variants. The failed
            // variant joins handledStreams, so nextVariant skips it.
            if (variant != null && variants.size() >= 2) {
                tried.add(variant.id);
                ArrayList candidates = new ArrayList<>();
                Iterator iterator = variants.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    StreamVariant candidate = (StreamVariant) item;
                    TvStreamSession sessionStreams = app.streamSession();
                    // Without a stream session, every variant counts as usable.
                    if (sessionStreams != null ? ((TvStreamSession) sessionStreams).isUsable(candidate) : true) {
                        candidates.add(item);
                    }
                }
                PlayerSession session = app.session();
                StreamVariant next = TvGuideKt.nextVariant(variant, candidates, tried,
                        session == null || !((TvVideoController) session).supports4k() ? false : allow4k,
                        supportsHevc());
                if (next != null) {
                    StreamFailure failure = (StreamFailure) retry.getValue();
                    String fromQuality;
                    // fromQuality keeps the quality of the first failure across a chain. If A
                    // fails over to B and B then fails over to C, the stored failure still names
                    // A, so onPlaybackHealthy reports A as lost.
                    if (failure == null || (fromQuality = failure.fromQuality) == null) {
                        fromQuality = variant.quality;
                    }
                    retry.setValue(new StreamFailure(fromQuality, next));
                    // The ticker runs for the next variant's channel number while the new stream
                    // is tried.
                    monitor.startTicker(next.channel);
                    return;
                }
            }
        }
        // No variant left: the chain memory is cleared and a retry cycle starts with a fresh
        // RetryState. The overlay is refreshed to show it.
        retry.setValue(null);
        tried.clear();
        monitor.setState(new RetryState(15));
        monitor.scheduleRetry(false);
        dispatch(refresh);
        // A retry state can end keepAlive monitoring, so a started controller that stopped
        // monitoring also drops its monitor job here.
        if (started && !isMonitoring() && this.monitorJob != null) {
            stopMonitor();
        }
    }

    /**
     * Compares isMonitoring before and after changing visible. Monitoring starts when it has just
     * become true or its job is missing, and stops when it has just become false.
     */
    public final void setVisible(boolean foreground) {
        boolean wasMonitoring = isMonitoring();
        visible = foreground;
        keepAlive = false;
        boolean noJob = this.monitorJob == null;
        if (isMonitoring() && (!wasMonitoring || noJob)) {
            startMonitor();
            return;
        }
        if (!isMonitoring() && wasMonitoring) {
            stopMonitor();
        }
    }

    /**
     * Starts or keeps a probe while a session exists and isLoading holds, or whenever the player
     * status is UnstableNetwork, with or without a session. In every other case the probe is
     * cancelled.
     */
    public final void startProbe() {
        AppController app = this.app;
        PlayerSession session = app.session();
        if (session != null && isLoading() || app.playerStatus() == PlayerStatus.UnstableNetwork) {
            Integer requests = requestCounter.h();
            SessionInfo info;
            int attempt;
            if (session != null && (info = ((TvVideoController) session).getPlayerState()) != null) {
                attempt = info.attempt;
            } else {
                attempt = 0;
            }
            Integer attemptValue = attempt;
            // The key pairs requestCounter with the session's attempt count. A running probe with
            // an equal key is left alone, while a new request or attempt cancels it and starts
            // another.
            q7.f_2 key = new q7.f_2(requests, attemptValue);
            if (probeJob != null && Objects.equals(probeKey, key)) {
                return;
            }
            kotlinx.coroutines.Job job = probeJob;
            if (job != null) {
                job.cancel(null);
            }
            probeKey = key;
            ProbeTask task = new ProbeTask(this, null, 2);
            probeJob = n8.h_2.k(scope, null, task, 3);
            return;
        }
        cancelProbe();
    }

    /**
     * Ends a retry cycle: clears fallback state and resets the stream session for the channel. The
     * user is told the channel is back only when the cycle was not an offline wait.
     */
    public final void onRecovered(RetryState state) {
        resetFallback();
        int channel = getCurrentState().channel;
        boolean offline = state.noNetwork;
        AppController app = this.app;
        TvStreamSession streams = app.streamSession();
        if (streams != null) {
            ((TvStreamSession) streams).reset(channel, null);
        }
        if (!offline) {
            app.toast(3000L, "Canal de volta", "live_tv");
        }
    }

    /**
     * Passes the live edge, whether the repository channel has replay, and its archive window to
     * TvGuideKt.shiftStart. An unknown channel counts as having no replay.
     */
    public final Double shiftStartFor(int number) {
        double duration = getDuration();
        AppController app = this.app;
        Channel channel = app.repository().channel(number);
        return TvGuideKt.shiftStart(duration, channel != null && channel.replay,
                app.repository().archiveWindow(number));
    }

    public final void cancelProbe() {
        kotlinx.coroutines.Job job = probeJob;
        if (job != null) {
            job.cancel(null);
        }
        probeJob = null;
        probeKey = null;
    }

    /**
     * When a tracker exists, zap timing starts over first, so the first-frame time is measured
     * from this press. The next channel is searched within the resolved zap category, and a null
     * result leaves playback unchanged.
     */
    public final void zap(int direction) {
        m.s0_2 tracker = ZapMetrics.tracker;
        if (ZapMetrics.tracker != null) {
            ZapMetrics.startedAt = ((Number) ZapMetrics.clock.b()).longValue();
            ZapMetrics.active = true;
            ZapMetrics.firstFrameAt = -1L;
            ZapMetrics.elapsed = 0L;
        }
        PlayerState st = getCurrentState();
        AppController app = this.app;
        int channel = st.channel;
        boolean favoritesOnly = st.zapFavorites;
        String category = st.zapGroup;
        ArrayList allowed = app.allowedCategories();
        Integer next = AppHelpersKt.nextChannel(app, channel, direction,
                AppHelpersKt.resolveCategory(app, channel, favoritesOnly, category, allowed), allowed);
        if (next != null) {
            switchChannelDefault(this, next, false, 12);
        }
    }

    /**
     * Clears the whole fallback chain: retry scheduler, pending StreamFailure, fallback flag and
     * tried variants.
     */
    public final void resetFallback() {
        connectionMonitor.reset();
        retryState.setValue(null);
        fallbackFlag.setValue(Boolean.FALSE);
        handledStreams.clear();
    }

    /** Re-evaluates the current channel: restriction, failed sessions, off-air and offline states. */
    public final void checkHealth() {
        // All checks run only while monitoring, so a hidden controller without keepAlive does
        // nothing here.
        if (isMonitoring()) {
            boolean restricted = isRestricted();
            AppController app = this.app;
            SessionInfo info = null;
            PlayerIssue kind = null;
            // A channel the profile may not watch is left at once. Fallback and probing stop
            // before hopping to another channel.
            if (restricted) {
                resetFallback();
                cancelProbe();
                String[] categories = new String[3];
                PlayerState st = getCurrentState();
                ArrayList allowed = app.allowedCategories();
                int channel = st.channel;
                int sameChannel = st.channel;
                String category = st.zapGroup;
                categories[0] = AppHelpersKt.resolveCategory(app, channel, st.zapFavorites, category, allowed);
                categories[1] = AppHelpersKt.resolveCategory(app, sameChannel, false, category, allowed);
                categories[2] = "Todos";
                Iterator iterator = r7.n_2.t0(r7.m_2.l0(categories)).iterator();
                Integer next;
                do {
                    if (!iterator.hasNext()) {
                        next = null;
                        break;
                    }
                    next = AppHelpersKt.nextChannel(app, sameChannel, 1, (String) iterator.next(), allowed);
                } while (next == null);
                if (next != null) {
                    switchChannelDefault(this, next, false, 14);
                    return;
                }
                // With no watchable channel anywhere, the category is reset and the user is sent
                // home, or to the guide when there is no home.
                app.setCategory("Todos");
                Navigator.navigate(app.navigator, app.hasHome() ? HomeRoute.INSTANCE : GuideRoute.INSTANCE, false,
                        null, 12);
                return;
            }
            // Non-live playback never uses the retry scheduler, so fallback state is cleared. An
            // error already shown stops probing.
            if (!getCurrentState().isLive()) {
                resetFallback();
                if (hasError()) {
                    cancelProbe();
                    return;
                }
                PlayerSession session = app.session();
                if (session != null) {
                    info = ((TvVideoController) session).getPlayerState();
                }
                if (info != null) {
                    PlaybackSource source = info.source;
                    if (Objects.equals(source, sourceFor(getCurrentState()))) {
                        // A failed non-live source matching this state whose reason maps to 1
                        // through 5 is shown as an error through CliffValues, and probing stops.
                        if (info.status == Failed && !(source instanceof LiveChannel)) {
                            PlaybackFailureReason reason = info.failure;
                            int mapped;
                            if (reason == null) {
                                mapped = -1;
                            } else {
                                mapped = i1.$SwitchMap$f7$t3_2[reason.ordinal()];
                            }
                            if (mapped == 1 || mapped == 2 || mapped == 3 || mapped == 4 || mapped == 5) {
                                cancelProbe();
                                setError(true);
                                dispatch(CliffValues.INSTANCE);
                                return;
                            }
                        }
                    }
                }
                if (availability() != Availability.Ok) {
                    cancelProbe();
                    return;
                }
                startProbe();
                return;
            }
            // Availability ordinals 1 and 3 clear fallback and probing and stop here.
            int ordinal = availability().ordinal();
            if (ordinal == 1 || ordinal == 3) {
                resetFallback();
                cancelProbe();
                return;
            }
            RetryScheduler monitor = this.connectionMonitor;
            if (ordinal != 4) {
                // Once fallbackFlag is set, nothing more is tried until something resets the
                // fallback.
                if (!(Boolean) fallbackFlag.getValue()) {
                    RetryState state = monitor.getState();
                    if (state != null && state.noNetwork) {
                        // An offline wait ends when playback is found running; otherwise the retry
                        // is rescheduled.
                        if (isPlaying()) {
                            onRecovered(state);
                            return;
                        }
                        if (monitor.getState() != null) {
                            monitor.scheduleRetry(true);
                            return;
                        }
                    } else {
                        // Outside an offline wait, running playback confirms health. A retry
                        // attempt in flight is turned into a stream failure when the guide reports
                        // one for the current source.
                        if (isPlaying()) {
                            onPlaybackHealthy();
                            return;
                        }
                        if (state == null || state.trying) {
                            if (state != null) {
                                PlayerIssue failure = TvGuideKt.errorCategoryOf(app.viewModel, sourceFor(getCurrentState()));
                                if (failure != null) {
                                    onStreamFailure(failure);
                                    return;
                                }
                            } else {
                                // Without a retry cycle, a reported error or an OffAir
                                // availability becomes a failure (OffAir as Status). When no
                                // quality fallback is pending and neither applies, a probe starts
                                // instead.
                                StreamFailure pending = (StreamFailure) retryState.getValue();
                                Availability offAir = Availability.OffAir;
                                PlayerIssue statusKind = PlayerIssue.Status;
                                if (pending == null) {
                                    PlayerIssue failure = TvGuideKt.errorCategoryOf(app.viewModel, sourceFor(getCurrentState()));
                                    if (failure == null) {
                                        if (availability() == offAir) {
                                            kind = statusKind;
                                        }
                                    } else {
                                        kind = failure;
                                    }
                                    if (kind != null) {
                                        onStreamFailure(kind);
                                        return;
                                    }
                                    startProbe();
                                    return;
                                }
                                PlayerIssue failure = TvGuideKt.errorCategoryOf(app.viewModel, sourceFor(getCurrentState()));
                                if (failure == null) {
                                    if (availability() == offAir) {
                                        kind = statusKind;
                                    }
                                } else {
                                    kind = failure;
                                }
                                if (kind != null) {
                                    onStreamFailure(kind);
                                    return;
                                }
                            }
                        }
                    }
                }
            } else {
                // For availability ordinal 4, unless the monitor already waits for the network,
                // fallback and probe are cleared. The scheduler restarts with RetryState(7) and
                // the same empty list qualities() returns as its delays.
                RetryState state = monitor.getState();
                if (state == null || !state.noNetwork) {
                    resetFallback();
                    cancelProbe();
                    monitor.reset();
                    monitor.delays = r7.u_2.k;
                    monitor.setState(new RetryState(7));
                    if (started && !isMonitoring() && monitorJob != null) {
                        stopMonitor();
                    }
                }
            }
        }
    }

    /**
     * Example: started, hidden, with keepAlive set: monitoring holds until connectionMonitor gets
     * a retry state, then stops.
     */
    public final boolean isMonitoring() {
        return started && (visible || keepAlive && connectionMonitor.getState() == null);
    }

    public final boolean supportsHevc() {
        PlayerSession session = app.session();
        // False without a session, so h265 variants are hidden and skipped until a session reports
        // HEVC.
        return session != null && ((TvVideoController) session).capabilities().hevc;
    }

    public final boolean isReplayChannel() {
        // True only for a live, non-scrubbing state on a repository channel that has replay.
        if (getCurrentState().isLive() && !isScrubbing()) {
            Channel channel = app.repository().channel(getCurrentState().channel);
            if (channel != null && channel.replay) {
                return true;
            }
        }
        return false;
    }

    public final Channel displayChannel() {
        // When the channel has a current praça, returns a copy that carries the praça's name;
        // otherwise returns the channel as it is.
        Channel channel = currentChannel();
        if (channel != null) {
            Praca praca = currentPraca();
            return praca != null
                    ? Channel.copyWith$default(channel, praca.name, null, false, null, null, null, null, false, null, null, null,
                    false, null, 16777213) : channel;
        }
        return null;
    }

    public final Praca currentPraca() {
        Channel channel = currentChannel();
        if (channel != null) {
            List pracas = channel.pracas;
            // Praças matter only when a channel has more than one. The current one is the praça
            // whose number equals the channel's number.
            if (pracas.size() <= 1) {
                pracas = null;
            }
            if (pracas != null) {
                Iterator iterator = pracas.iterator();
                while (iterator.hasNext()) {
                    Praca praca = (Praca) iterator.next();
                    if (praca.number == channel.number) {
                        return praca;
                    }
                }
                return null;
            }
        }
        return null;
    }

    public final boolean isDegraded() {
        // True while recording or after the variant fallback ran out of variants.
        return isRecording() || (Boolean) fallbackFlag.getValue();
    }

    public final Channel currentChannel() {
        // Looks up by resolvedChannel, while isRestricted and shiftStartFor use the repository
        // channel directly.
        int channel = getCurrentState().channel;
        return app.resolvedChannel(channel);
    }

    public final boolean isRestricted() {
        int number = getCurrentState().channel;
        AppController app = this.app;
        Channel channel = app.repository().channel(number);
        // An unknown channel is never reported as restricted.
        return channel != null && !app.canWatch(channel, true);
    }

    public final boolean isLoading() {
        AppController app = this.app;
        // With a session, loading means not Playing or playing a source other than the one the
        // state asks for. Without one, the loading flag set by openPlayback decides.
        if (app.session() != null) {
            return ((TvVideoController) app.session()).getPlayerState().status != Playing || !Objects.equals(((TvVideoController) app.session()).getPlayerState().source, sourceFor(getCurrentState()));
        }
        return (Boolean) loading.getValue();
    }

    public final GuideSection channelList() {
        PlayerState st = getCurrentState();
        AppController app = this.app;
        ArrayList allowed = app.allowedCategories();
        List categories = app.repository().getCategories();
        // The list follows the same zap category that zap walks, filtered by the allowed
        // categories and the adult filter state.
        String category = AppHelpersKt.resolveCategory(app, st.channel, st.zapFavorites, st.zapGroup, allowed);
        AdultFilter account = app.accounts.state();
        FunctionAdapter lookup = new FunctionAdapter(1, app.repository(), ChannelRepository.class, "channel",
                "channel(I)Lcom/zalsavan/core/data/Channel;", 0, 0, 14);
        return overlayBuilder.filter(lookup, category, allowed, categories, account);
    }

    public final double getDuration() {
        return ((Number) duration.getValue()).doubleValue();
    }

    public final List pracas() {
        Channel channel = currentChannel();
        List result = null;
        if (channel != null) {
            List pracas = channel.pracas;
            if (pracas != null) {
                AppController app = this.app;
                Profile profile = app.profile();
                // Kids profiles see only kids praças. Fewer than two remaining gives the empty
                // list, so the praça menu never opens for a single choice.
                if (profile != null && profile.kids) {
                    ArrayList available = new ArrayList<>();
                    Iterator iterator = pracas.iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        if (((Praca) item).isKids()) {
                            available.add(item);
                        }
                    }
                    pracas = available;
                }
                if (pracas.size() > 1) {
                    result = pracas;
                }
            }
        }
        if (result == null) {
            return r7.u_2.k;
        }
        return result;
    }

    public final Program2 nextProgram() {
        return (Program2) nextProgram.getValue();
    }

    public final List qualities() {
        // Offered only while live. Example: variants hd, sd and h265 on a device without HEVC give
        // "auto" followed by hd and sd in the order of the two comparators. A channel left with
        // fewer than two variants gets the empty list.
        boolean live = getCurrentState().isLive();
        kotlin.collections.EmptyList empty = r7.u_2.k;
        if (live) {
            Channel channel = currentChannel();
            Iterable variants;
            if (channel != null) {
                variants = channel.variants;
            } else {
                variants = null;
            }
            Iterable source = variants == null ? empty : variants;
            boolean hevc = supportsHevc();
            ArrayList candidates = new ArrayList<>();
            for (Object item : source) {
                String quality = ((StreamVariant) item).quality;
                if (!hevc && quality.equals("h265")) {
                    continue;
                }
                candidates.add(item);
            }
            if (candidates.size() >= 2) {
                List auto = h2.l_2.M("auto");
                Iterable sorted = r7.n_2.K0(candidates,
                        r7.d0_2.Y(new UiLambdaDispatcher(21), new UiLambdaDispatcher(22)));
                ArrayList names = new ArrayList<>(r7.o_2.l0(sorted, 10));
                for (StreamVariant variant : (Iterable<StreamVariant>) sorted) {
                    names.add(variant.quality);
                }
                return r7.n_2.H0(auto, r7.n_2.t0(names));
            }
        }
        return empty;
    }

    public final RetryMessage offAirInfo() {
        RetryScheduler monitor = this.connectionMonitor;
        RetryState state = monitor.getState();
        // Shown only while live, unrestricted and in a retry cycle. The headline says no internet
        // for an offline wait and off-air otherwise, with the scheduler's status text beneath.
        if (state != null && getCurrentState().isLive() && !isRestricted()) {
            Channel channel = displayChannel();
            if (channel != null) {
                return new RetryMessage(channel, state.noNetwork ? "Sem internet" : "Canal fora do ar",
                        monitor.getStatusText());
            }
        }
        return null;
    }

    public final boolean isRecording() {
        return (Boolean) recordingFlag.getValue();
    }

    public final String preferredQuality() {
        Channel channel = currentChannel();
        if (channel != null) {
            String key = channel.familyId;
            if (key != null) {
                // The stored preference is looked up by familyId. An h265 preference is ignored
                // without HEVC support.
                String quality = (String) app.settings().player.preferredQualities.get(key);
                if (quality != null) {
                    if (!supportsHevc() && quality.equals("h265")) {
                        return null;
                    }
                    return quality;
                }
            }
        }
        return null;
    }

    public final boolean isScrubbing() {
        return (Boolean) scrubbing.getValue();
    }

    public final boolean isPlayable() {
        // Requires both the derived playable value and availability Ok, so an unavailable channel
        // is never playable.
        return (Boolean) playable.getValue() && availability() == Availability.Ok;
    }

    /**
     * Receives every UI effect raised by this class, such as overlay updates, quality switches and
     * timeline focus.
     */
    public abstract void dispatch(PlayerEffect effect);
}
