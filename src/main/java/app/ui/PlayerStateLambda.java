/*
 * Gathers the player screen's small actions and queries into one class whose kind, fixed at
 * construction, picks the branch b runs against the shared ControllerRef. Action kinds call
 * controller methods in a set order and return Unit or FALSE. Query kinds read controller, session
 * and retry state and return a Boolean, a RetryMessage, a PlayerState or a Program2. Every branch
 * reads live state at call time, so one instance can return different values on different calls.
 */
package app.ui;

import app.guide.Channel;
import app.guide.ChannelRepository;
import app.playback.LoadStatus;
import app.guide.Program2;
import java.util.List;
import app.channels.GuideMath;
import app.channels.LiveLag;
import app.channels.PlaybackController;
import app.channels.PlayerIssue;
import app.channels.PlayerState;
import player.ReloadRequest;
import app.channels.RetryMessage;
import app.channels.RetryState;
import app.playback.PlaybackMode;
import app.guide.Availability;
import app.playback.PlayerSession;
import app.playback.SessionInfo;
import app.playback.TvSessionViewModel;
import app.sync2.TvVideoController;

public final class PlayerStateLambda implements d8.a_2 {
    public final ControllerRef host;
    public final int kind;

    public PlayerStateLambda(ControllerRef controllerRef, int i) {
        this.kind = i;
        this.host = controllerRef;
    }

    @Override
    public final Object b() {
        Object result = null;
        Availability ok = Availability.Ok;
        PlaybackMode shift = PlaybackMode.Shift;
        kotlin.Unit unit = q7.m_2.a;
        boolean z = true;
        switch (this.kind) {
            case 0:
                ControllerRef controllerRef = this.host;
                controllerRef.exitAction.b();
                controllerRef.finish();
                return unit;
            case 1:
                ControllerRef controllerRef2 = this.host;
                RetryMessage toastMessage = controllerRef2.retryMessage();
                if (toastMessage != null) {
                    Channel channel = toastMessage.channel;
                    String message = toastMessage.title;
                    // Builds a new message that keeps channel and title with a null third field;
                    // with no retry message the result stays null.
                    result = new RetryMessage(channel, message, null);
                }
                return result;
            case 2:
                this.host.hideOverlay();
                return Boolean.FALSE;
            case 3:
                this.host.hideOverlay();
                return Boolean.FALSE;
            case 4:
                this.host.hideOverlay();
                return Boolean.FALSE;
            case 5:
                ControllerRef controllerRef3 = this.host;
                controllerRef3.hideOverlay();
                controllerRef3.openMenu();
                return unit;
            case 6:
                return this.host.overlayState();
            case 7:
                return this.host.overlayState();
            case 8:
                return this.host.retryChannels();
            case 9:
                ControllerRef controllerRef4 = this.host;
                // Retries while canRetry allows it; once it refuses, the failure is reported as a
                // Timeout issue instead.
                if (controllerRef4.canRetry()) {
                    controllerRef4.retry();
                } else {
                    controllerRef4.reportIssue(PlayerIssue.Timeout);
                }
                return unit;
            case 10:
                ControllerRef controllerRef5 = this.host;
                // Keep this order: pending work is cancelled, then loading becomes TRUE, then
                // ReloadRequest is dispatched.
                controllerRef5.cancelPending();
                controllerRef5.loading.setValue(Boolean.TRUE);
                controllerRef5.dispatch(ReloadRequest.INSTANCE);
                return unit;
            case 11:
                return Boolean.valueOf(this.host.retryTracker.getState() != null);
            case 12:
                ControllerRef controllerRef6 = this.host;
                RetryState it = controllerRef6.retryTracker.getState();
                // Without retry state the answer is availability Ok and no error; with state,
                // noNetwork forces FALSE, otherwise the player's current source is compared with
                // the source for the selection.
                if (it == null) {
                    return Boolean.valueOf((controllerRef6.availability() != ok || controllerRef6.hasError()) ? false : true);
                }
                if (it.noNetwork) {
                    return Boolean.FALSE;
                }
                // playerSource stays null when there is no player instance or it reports no state,
                // and that null is what gets compared.
                Object playerSource = null;
                PlayerSession p = controllerRef6.session.getPlayerInstance();
                if (p != null) {
                    SessionInfo sessionInfo = ((TvVideoController) p).getPlayerState();
                    if (sessionInfo != null) {
                        playerSource = sessionInfo.source;
                    }
                }
                return Boolean.valueOf(e8.j_2.a(playerSource, PlaybackController.sourceFor(controllerRef6.selection())));
            case 13:
                // Copies the current player state through copy$default with LiveLag.ZERO as the
                // lag and mask 3831.
                return PlayerState.copy$default(this.host.playerState(), 0, null, null, 0.0, false, null, null, false, 0.0, null, false, 0, LiveLag.ZERO, 3831);
            case 14:
                PlayerSession p2 = this.host.session.getPlayerInstance();
                if (p2 != null) {
                    TvVideoController tvVideoController = (TvVideoController) p2;
                    SessionInfo sessionInfo2 = tvVideoController.getPlayerState();
                    // TRUE only with a player instance, a live selection, availability Ok, no
                    // error or buffering, transitioning TRUE, the player source equal to the
                    // selection's source and status Playing.
                    if (!this.host.selection().isLive() || this.host.availability() != ok || this.host.hasError() || this.host.isBuffering() || !((Boolean) tvVideoController.transitioning.getValue()).booleanValue() || !e8.j_2.a(sessionInfo2.source, PlaybackController.sourceFor(this.host.selection())) || sessionInfo2.status != app.playback.PlayerState.Playing || sessionInfo2.status == app.playback.PlayerState.Ended) {
                        z = false;
                    }
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 15:
                List programmesCache = GuideMath.durations;
                PlayerState state = this.host.playerState();
                int clockMinutes = this.host.clock.h();
                TvSessionViewModel tvSessionViewModel = this.host.session;
                ChannelRepository repository = tvSessionViewModel.getCatalog();
                ChannelRepository repositoryById = tvSessionViewModel.getCatalog();
                int channelNumber = state.channel;
                Program2 programme;
                // Live looks up the programme at the current clock minute; Shift uses the floored
                // position, e.g. atMin 125.7 looks up minute 125, then falls back to the clock
                // minute; other modes try programId first.
                if (state.isLive()) {
                    programme = repository.getProgrammeAt(channelNumber, clockMinutes);
                } else if (state.mode == shift) {
                    programme = repository.getProgrammeAt(channelNumber, (int) Math.floor(state.atMin));
                    if (programme == null) {
                        programme = repository.getProgrammeAt(channelNumber, clockMinutes);
                    }
                } else {
                    String programmeId = state.programId;
                    if (programmeId != null) {
                        programme = repositoryById.getProgramme(programmeId);
                        if (programme != null) {
                            return programme;
                        }
                    }
                    // Reached when programId is null or the repository has no programme with that
                    // id.
                    programme = repository.getProgrammeAt(channelNumber, clockMinutes);
                }
                return programme;
            case 16:
                return Boolean.valueOf(this.host.pendingDialog() != null);
            default:
                PlayerState current = this.host.playerState();
                // TRUE for any Shift state; otherwise only for a live, paused state with atMin
                // above 0 and canSeekBack true, so atMin 0 gives FALSE.
                if (current.mode != shift && (!current.isLive() || !current.paused || !(current.atMin > 0.0d) || !this.host.canSeekBack())) {
                    z = false;
                }
                return Boolean.valueOf(z);
        }
    }
}
