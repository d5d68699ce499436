/*
 * Drives playback recovery for one channel through a RetryScheduler. It runs only while both
 * active and enabled are true. tryRecover reads the channel's Availability and then takes one of
 * four paths: it resets the scheduler, returns to the channel, starts a retry on the preferred
 * variant when the channel is off air, or records a player issue and fails over. cursor holds the
 * channel number being tried. failed marks that no fallback remains. getErrorMessage turns failed
 * or offAir into user-facing text.
 */
package app.channels;

import app.guide.Availability;
import app.playback.LiveChannel;
import app.playback.Player;
import app.playback.TvSessionViewModel;
import app.status.GuideUtils;
import app.sync2.AccountRepository;
import app.tvguide.TvGuideKt;
import app.ui.ControllerJobLambda;
import app.ui.FunctionAdapter;
import app.ui.PropertyAdapter;
import app.ui.StateCheckLambda;

public final class PlaybackRetryController {
    public boolean active;
    public final TvSessionViewModel app;
    public final w.g1_2 cursor;
    public final w.x_2 warned;
    public final RetryScheduler retryScheduler;
    public final w.j1_2 failed;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final int channel;
    public final w.x_2 offAir;
    public boolean enabled;
    public kotlinx.coroutines.Job ref;

    public PlaybackRetryController(TvSessionViewModel tvApp, int channel, kotlinx.coroutines.CoroutineScope coroutineScope) {
        e8.j_2.e(tvApp, "app");
        e8.j_2.e(coroutineScope, "scope");
        this.app = tvApp;
        this.channel = channel;
        this.scope = coroutineScope;
        // The scheduler gets a state check plus callbacks bound to this controller. Its last
        // argument is 1250 when no player instance exists and 10000 otherwise.
        this.retryScheduler = new RetryScheduler(coroutineScope, new StateCheckLambda(this, 2), new FunctionAdapter(1, this, PlaybackRetryController.class, "open", "open(I)V", 0, 0, 19), new PropertyAdapter(0, this, PlaybackRetryController.class, "timedOut", "timedOut()V", 0, 0, 21), new PropertyAdapter(0, this, PlaybackRetryController.class, "nothingPlays", "nothingPlays()V", 0, 0, 22), tvApp.getPlayerInstance() == null ? 1250L : 10000L);
        // Tries start on the controller's own channel number.
        this.cursor = new w.g1_2(channel);
        this.failed = w.q_2.v(Boolean.FALSE);
        w.s0_2 policy = w.s0_2.p;
        this.offAir = w.q_2.p(new StateCheckLambda(this, 3), policy);
        this.warned = w.q_2.p(new StateCheckLambda(this, 4), policy);
        this.enabled = true;
    }

    /**
     * Acts only when isActive changes, and wasActive is read before enabled changes. For example,
     * if active is false, toggling enabled does nothing. Turning on restarts recovery. Turning off
     * cancels the job and any pending retry.
     */
    public final void updateActive(boolean enabled) {
        boolean wasActive = isActive();
        this.enabled = enabled;
        if (isActive() && !wasActive) {
            restart();
        } else if (!isActive() && wasActive) {
            kotlinx.coroutines.Job job = this.ref;
            if (job != null) {
                job.cancel(null);
            }
            this.ref = null;
            this.retryScheduler.cancelRetry();
        }
    }

    public final String getSummary() {
        return this.retryScheduler.getStatusText();
    }

    public final LiveChannel buildRequest() {
        return new LiveChannel(this.cursor.h());
    }

    public final Availability getStatus() {
        return GuideUtils.statusOf(this.app, this.channel);
    }

    public final boolean isWarned() {
        return ((Boolean) this.warned.getValue()).booleanValue();
    }

    public final String getErrorMessage() {
        // failed is checked first, so the unsupported-format message wins over the off-air one.
        if (((Boolean) this.failed.getValue()).booleanValue()) {
            return "Formato de vídeo não suportado";
        }
        if (((Boolean) this.offAir.getValue()).booleanValue()) {
            return "Canal fora do ar";
        }
        return null;
    }

    /**
     * Does nothing while inactive. A retry already under way is rescheduled before recovery is
     * evaluated. The old job is cancelled before the new one is launched, so each controller keeps
     * at most one job in ref.
     */
    public final void restart() {
        if (!isActive()) {
            return;
        }
        if (this.retryScheduler.getState() != null) {
            this.retryScheduler.scheduleRetry(true);
        }
        tryRecover();
        kotlinx.coroutines.Job job = this.ref;
        if (job != null) {
            job.cancel(null);
        }
        this.ref = n8.h_2.k(this.scope, null, new ControllerJobLambda(this, null, 4), 3);
    }

    public final boolean isOnChannel() {
        TvSessionViewModel tvApp = this.app;
        // Without a player instance, only an Ok status counts. With a player, the playing item
        // must match either the cursor's channel or the preferred variant.
        if (tvApp.getPlayerInstance() == null ? getStatus() == Availability.Ok : TvGuideKt.isPlayingItemFor(tvApp, buildRequest()) || TvGuideKt.isPlayingItemFor(tvApp, new LiveChannel(tvApp.preferredVariant(this.channel)))) {
            return true;
        }
        return false;
    }

    /**
     * Resets the scheduler. A pending record is set for the cursor's channel only when a player
     * exists. The toast is shown either way.
     */
    public final void returnToChannel() {
        this.retryScheduler.reset();
        int number = this.cursor.h();
        TvSessionViewModel app = this.app;
        e8.j_2.e(app, "app");
        Player player = app.getPlayer();
        if (player != null) {
            ((AccountRepository) app.getRepository()).setPendingRecord(number, null);
        }
        app.showToast(3000L, "Canal de volta", "live_tv");
    }

    public final void tryRecover() {
        // Nothing happens while the controller is inactive or once failover has run out.
        if (isActive() && !((Boolean) this.failed.getValue()).booleanValue()) {
            int ordinal = getStatus().ordinal();
            RetryScheduler retryScheduler = this.retryScheduler;
            // Status ordinals 1, 3 and 4 end recovery by resetting the scheduler.
            if (ordinal == 1 || ordinal == 3 || ordinal == 4) {
                retryScheduler.reset();
                return;
            }
            RetryState retryState = retryScheduler.getState();
            // Being on the channel matters only if a retry is in progress. In that case the
            // controller returns to the channel and clears the retry.
            if (isOnChannel()) {
                if (retryState != null) {
                    returnToChannel();
                    return;
                }
                return;
            }
            TvSessionViewModel app = this.app;
            // A new retry starts only for OffAir. The cursor moves to the preferred variant before
            // the state is created.
            if (retryState == null) {
                if (getStatus() == Availability.OffAir) {
                    int trackNumber = app.preferredVariant(this.channel);
                    this.cursor.i(trackNumber);
                    retryScheduler.setState(new RetryState(15));
                    retryScheduler.scheduleRetry(false);
                    return;
                }
                return;
            }
            // A failover is applied only while retrying, and only if the player reports an issue
            // for the cursor's request.
            if (retryState.trying) {
                PlayerIssue issue = TvGuideKt.errorCategoryOf(app, buildRequest());
                if (issue != null) {
                    applyFailover(issue);
                }
            }
        }
    }

    /**
     * Stops the ticker and records the failure against the current cursor number. When no fallback
     * order remains, the scheduler is reset and failed is set, which blocks any further tryRecover
     * and produces the unsupported-format message. Otherwise the scheduler advances.
     */
    public final void applyFailover(PlayerIssue next) {
        RetryScheduler retryScheduler = this.retryScheduler;
        retryScheduler.cancelTicker();
        int number = this.cursor.h();
        TvSessionViewModel app = this.app;
        TvGuideKt.recordFailure(app, number, next);
        if (TvGuideKt.fallbackOrder(app, this.cursor.h()).isEmpty()) {
            retryScheduler.reset();
            this.failed.setValue(Boolean.TRUE);
        } else {
            retryScheduler.advance();
        }
    }

    public final boolean isActive() {
        return this.active && this.enabled;
    }
}
