package app.ui;

import app.channels.PlaybackController;
import app.channels.PlayerEffect;
import app.channels.PlayerIssue;
import app.channels.PlayerState;
import app.channels.RetryScheduler;
import app.playback.AppController;
import app.playback.PlaybackSource;
import app.playback.TvSessionViewModel;

import java.util.List;

/**
 * The player screen's controller as the screen's parts see it: the same controller, with the
 * names those parts use for its states and actions.
 */
public abstract class ControllerRef extends PlaybackController {
    /** The session view model the player runs in, under the names its parts use. */
    public final TvSessionViewModel session;
    public final TvSessionViewModel viewModel;
    public final TvSessionViewModel tvSession;
    /** The guide clock in minutes. */
    public final w.g1_2 clock;
    public final w.g1_2 counter;
    /** Counts playback requests. */
    public final w.g1_2 timeline;
    /** Channels queued for the next tune. */
    public final com.zalmemex.engine.EngineAdapter channelCache;
    public final RetryScheduler retryTracker;
    public final w.j1_2 failover;
    /** Leaves the player screen (back on the navigator). */
    public final d8.a_2 exitAction;
    /** The video, its caption and rebuffering mark show while the stream is ready (as timeshiftEnabled). */
    public final w.x_2 controlsVisible;
    /** The retry message of the live channel (retryMessage()), as a state. */
    public final w.x_2 retryMessage;
    /** Raised when no variant of the channel is playable on this device (fallbackFlag). */
    public final w.j1_2 unsupportedFormat;
    /** True while the channel being played has a recent stream failure on record. */
    public final w.x_2 unstableNotice;
    /** True while the playing stream is ready, so the archive window can be offered on the timeline. */
    public final w.x_2 timeshiftEnabled;

    public ControllerRef(AppController app, w.a1_2 holder, kotlinx.coroutines.CoroutineScope scope) {
        super(app, holder, scope);
        this.session = app.viewModel;
        this.viewModel = app.viewModel;
        this.tvSession = app.viewModel;
        this.clock = bufferSize;
        this.counter = bufferSize;
        this.timeline = requestCounter;
        this.channelCache = playerState;
        this.retryTracker = connectionMonitor;
        this.failover = retryState;
        this.timeshiftEnabled = seekFlag;
        this.exitAction = () -> {
            app.navigator.goBack();
            return kotlin.Unit.INSTANCE;
        };
        this.controlsVisible = seekFlag;
        this.retryMessage = w.q_2.p(this::retryMessage, w.s0_2.p);
        this.unsupportedFormat = fallbackFlag;
        this.unstableNotice = w.q_2.p(this::hasRecentFailure, w.s0_2.p);
    }

    public final PlayerState currentState() {
        return getCurrentState();
    }

    public final PlayerState activeState() {
        return getCurrentState();
    }

    public final PlayerState playerState() {
        return getState();
    }

    public final PlaybackSource current() {
        return sourceFor(getCurrentState());
    }

    public final PlaybackSource currentSource() {
        return sourceFor(getCurrentState());
    }

    public final void applyPlayback(long delay, boolean force) {
        openPlayback(delay, force);
    }

    public final void setLoading(boolean value) {
        loading.setValue(Boolean.valueOf(value));
    }

    public final void clearError() {
        setError(false);
    }

    public final void startSession() {
        startMonitor();
    }

    public final void retry() {
        retryNow();
    }

    public final void reportIssue(PlayerIssue issue) {
        onStreamFailure(issue);
    }

    public final Double getDurationFor(int channel) {
        return shiftStartFor(channel);
    }

    public final void selectChannel(int channel) {
        switchToChannel(channel);
    }

    public final void action(String action) {
        onAction(action);
    }

    public final List pracaItems() {
        return pracas();
    }

    public final List qualityOptions() {
        return qualities();
    }

    public final String selectedQuality() {
        return preferredQuality();
    }

    public final void postEffect(PlayerEffect effect) {
        dispatch(effect);
    }

    /** The quality of the variant now playing (id and label are its quality name); null without one. */
    public final app.guide.QualityOption currentQuality() {
        app.guide.StreamVariant variant = currentVariant();
        return variant == null ? null : new app.guide.QualityOption(variant.quality, variant.quality);
    }

    /** The channel options menu of the channel being played. */
    public final void openMenu() {
        app.showDialog(new app.playback.ChannelOptions(getState().channel));
    }

    /** The info overlay the player state shows. */
    public final app.channels.InfoDisplay overlayState() {
        return getState().overlay;
    }

    /** The state the player plays: the current (restored) player state. */
    public final PlayerState selection() {
        return getCurrentState();
    }

    /** A retry is possible while the connection monitor runs. */
    public final boolean canRetry() {
        return isMonitoring();
    }

    /** Cancels the load that openPlayback scheduled, if it has not run yet. */
    public final void cancelPending() {
        kotlinx.coroutines.Job job = loadJob;
        if (job != null) {
            job.cancel(null);
        }
    }

    /** True while the controller waits for its stream to load. */
    public final boolean isBuffering() {
        return ((Boolean) loading.getValue()).booleanValue();
    }

    /**
     * What the player has to play: the channel of the current state, null while it resolves to none. The playable
     * state (PlayerStateLambda 16) holds while it is there; pausing live anchors the time-shift only then.
     */
    public final app.guide.Channel pendingDialog() {
        return currentChannel();
    }

    /** Seeking back is possible while the channel keeps an archive window. */
    public final boolean canSeekBack() {
        return shiftStart() != null;
    }

    /** The off-air or no-internet message of the live channel, as the retry message; null without one. */
    public final app.channels.RetryMessage retryMessage() {
        return offAirInfo();
    }

    /**
     * The channels a failing live channel is retried on, in order: the channel itself, then the
     * other variants of its family.
     */
    public final List retryChannels() {
        int number = getCurrentState().channel;
        java.util.ArrayList result = new java.util.ArrayList();
        result.add(Integer.valueOf(number));
        app.guide.Channel channel = app.repository().channel(number);
        if (channel != null && channel.variants != null) {
            for (Object item : channel.variants) {
                int variant = ((app.guide.StreamVariant) item).number();
                if (variant != number) {
                    result.add(Integer.valueOf(variant));
                }
            }
        }
        return result;
    }

    /** Leaving the player: the monitor stops. */
    public final void finish() {
        stopMonitor();
    }

    /** The state as last set, ahead of the derived current state while a change is in flight. */
    public final PlayerState pendingState() {
        return getState();
    }

    /** The channel section the player's channel list shows, as a surface. */
    public final app.surface.ContentSurface getSurface() {
        return new app.surface.ContentSurface(channelList());
    }

    /** Commits a typed channel number as the selected channel and clears the entry. */
    public final void confirmSelection() {
        PlayerState st = getState();
        String digits = st.digits;
        if (digits != null && !digits.isEmpty()) {
            Integer number = kotlin.text.StringsKt.toIntOrNull(digits);
            setState(PlayerState.copy(st, number != null ? number.intValue() : st.channel, null, null, 0.0, false, null, "",
                    false, 0.0, null, false, 0, null, 0x1FBE));
        }
    }

    /** The selected state: the state as last set. */
    public final PlayerState getSelection() {
        return getState();
    }

    /** The state as last set (with its live lag), as the timeline reads it. */
    public final PlayerState state() {
        return getState();
    }

    /** True while playback is time-shifted, so the timeline shows a movable cursor. */
    public final boolean isSeeking() {
        return isScrubbing();
    }

    /** Start of the channel's archive window in guide minutes; null when it keeps none. */
    public final Double timeshiftStart() {
        return shiftStart();
    }

    /** The live edge in guide minutes: the end of the seekable window. */
    public final double liveEdge() {
        return getDuration();
    }

    /** Whether the channel being played has a stream failure on record in this session. */
    public final boolean hasRecentFailure() {
        app.sync2.TvStreamSession streams = app.streamSession();
        return streams != null && streams.failureTimes.containsKey(Integer.valueOf(getCurrentState().channel));
    }

    /** Overlays stay hidden while the session shows a dialog over the player. */
    public final boolean isOverlaySuppressed() {
        return viewModel.getOverlay() != null;
    }

    /** Without a player session, the first load of the channel is still running. */
    public final boolean isInitialLoad() {
        return isLoading();
    }

    /** Playback of the channel failed. */
    public final boolean isFailed() {
        return hasError();
    }

    /** A retry of the live channel is scheduled or running. */
    public final boolean isAwaitingRetry() {
        return connectionMonitor.getState() != null;
    }

    /** The channel whose logo stands in for the picture: the channel shown (with its praça's name). */
    public final app.guide.Channel fallbackChannel() {
        return displayChannel();
    }
    /** A playing channel shows no error panel: the error is over once the session plays the current source. */
    public final boolean isErrorDismissed() {
        return isPlaying();
    }

    /** The retry monitor's status line (the next attempt) under the retry panel's title. */
    public final String messageLine() {
        return connectionMonitor.getStatusText();
    }

    /** The program band's dismiss: the info overlay is hidden. */
    public final void hide() {
        hideOverlay();
    }

    /** The recordings panel's dismiss: the overlay goes back to none. */
    public final void closeRecordings() {
        hideOverlay();
    }

    /** The player control the focus was last sent to (navigateTo), or null before any. */
    public final w.a1_2 focusRoute = w.q_2.v(null);

    /** Sends the focus to the player control with this key ("pl:recordings", "pl:pp"). */
    public final void navigateTo(String key) {
        focusRoute.setValue(key);
    }

    /** The key of the player control the focus was last sent to, or null. */
    public final String currentRoute() {
        return (String) focusRoute.getValue();
    }

    /** True while the state keeps a recordings channel (showRecordings), also after the panel goes back to Info. */
    public final boolean isRecordingsMode() {
        return getState().recordingsChannel != 0;
    }
}
