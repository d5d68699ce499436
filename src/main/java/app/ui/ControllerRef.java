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
}
