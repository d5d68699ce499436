/*
 * Dispatches one of several player-screen callbacks on a shared ControllerRef, chosen by action.
 * The actions cover commands, the disposable effect that wires up playback, guide program picks,
 * channel picks, error dismissal and quality choice. By default the argument is a channel number
 * to tune to. Most branches call clearError before their own work. The effect branch returns a
 * DisposeHandler, and every other branch returns q7.m_2.a.
 */
package app.ui;

import app.channels.InfoDisplay;
import app.channels.LiveLag;
import app.channels.PlayerState;
import app.channels.PlaybackController;
import app.channels.PlayerEffect;
import app.guide.Channel;
import app.guide.Program2;
import app.sync2.TvVideoController;
import app.playback.PlaybackMode;
import app.playback.PlayerSession;
import app.playback.TvSessionViewModel;
import app.tuning.ChannelTuner;

public final class EventHandler implements d8.c_2 {
    public final int action;
    public final ControllerRef host;

    public EventHandler(ControllerRef host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public Object a(Object p0) {
        int action = this.action;
        kotlin.Unit unit = q7.m_2.a;
        ControllerRef host = this.host;
        switch (action) {
            case 0: {
                // The command reaches onAction only after clearError has run.
                String command = (String) p0;
                e8.j_2.e(command, "it");
                host.clearError();
                host.onAction(command);
                break;
            }
            case 1:
                e8.j_2.e((androidx.compose.runtime.DisposableEffectScope) p0, "$this$DisposableEffect");
                // Registration as the view model's playback controller runs on every effect start.
                // The started flag makes startSession run at most once per host, even if the
                // effect is entered again.
                host.viewModel.playbackController = host;
                if (!host.started) {
                    host.started = true;
                    host.startSession();
                }
                // The effect's result is a DisposeHandler built with 0 and this host.
                return new DisposeHandler(0, host);
            case 2: {
                TvSessionViewModel viewModel = host.viewModel;
                Program2 program = (Program2) p0;
                e8.j_2.e(program, "it");
                int channel = program.channel;
                host.clearError();
                int start = program.start;
                int end = program.end;
                w.g1_2 counter = host.counter;
                // A program whose end is at or before counter.h() is past. One that starts at or
                // before it is current: the channel shown opens full screen, another is tuned. Later programs get a reminder.
                if (end <= counter.h()) {
                    if (!program.replay) {
                        kotlin.text.Regex idPattern = TvSessionViewModel.PROGRAM_ID_PATTERN;
                        // A past program without the replay flag only shows a toast with 3000 and
                        // the history tag; nothing changes in the player.
                        viewModel.showToast(3000L, "Este programa não está disponível no Replay.", "history");
                    } else {
                        host.viewModel.clearOverlay();
                        Double duration;
                        // The channel must have a known duration and the program must start at or
                        // after it. Then the state moves to Shift mode on the program's channel,
                        // carrying start as a double. Otherwise Replay mode is set with the
                        // program id. For example, a duration of 5000 with a start of 5200 picks
                        // Shift.
                        if ((duration = host.getDurationFor(channel)) != null && (double) start >= duration) {
                            PlayerState current = host.currentState();
                            PlayerState copy = PlayerState.copy(current, program.channel, PlaybackMode.Shift,
                                    null, 0.0, false, InfoDisplay.Info, null, false,
                                    (double) start, null, false, 0, LiveLag.ZERO, 3776);
                            host.setState(copy);
                        } else {
                            PlayerState current = host.currentState();
                            int programChannel = program.channel;
                            String programId = program.id;
                            PlayerState copy1 = PlayerState.copy(current, programChannel, PlaybackMode.Replay, programId,
                                    0.0, false, InfoDisplay.Info, null, false, 0.0, null, false,
                                    0, LiveLag.ZERO, 4032);
                            host.setState(copy1);
                        }
                        // Both replay paths then call applyPlayback with 600 and false and post
                        // PlayerEffect.IDLE.
                        host.applyPlayback(600L, false);
                        host.postEffect(PlayerEffect.IDLE);
                    }
                } else if (start <= counter.h() && channel == host.getState().channel) {
                    host.showOverlay(InfoDisplay.Info);
                } else if (start <= counter.h()) {
                    // A current program on a channel other than the one in getState is tuned
                    // through switchChannelDefault with true and 12.
                    PlaybackController.switchChannelDefault(host, channel, true, 12);
                } else {
                    // Programs that start later only go to showUpcomingProgram by id.
                    viewModel.showUpcomingProgram(program.id);
                }
                break;
            }
            case 3: {
                Channel channelInfo = (Channel) p0;
                e8.j_2.e(channelInfo, "it");
                host.clearError();
                // A channel picked from a list is tuned by its number with the same
                // switchChannelDefault call used for current programs.
                PlaybackController.switchChannelDefault(host, channelInfo.number, true, 12);
                break;
            }
            case 4:
                e8.j_2.e((String) p0, "it");
                // Action 4 only clears the error; its string is checked for null and not otherwise
                // used.
                host.clearError();
                break;
            case 5: {
                String query = (String) p0;
                e8.j_2.e(query, "it");
                host.clearError();
                host.selectQuality(query);
                break;
            }
            default: {
                w.g1_2 timeline = host.timeline;
                // Any action number outside 0 to 5 lands here and needs an Integer channel number
                // as the argument.
                int intValue = ((Integer) p0).intValue();
                TvSessionViewModel viewModel = host.viewModel;
                // Only a different channel resets the state to Live mode and empties the channel
                // cache; the same channel keeps its current mode.
                if (intValue != host.currentState().channel) {
                    PlayerState current = host.currentState();
                    PlayerState liveState = PlayerState.copy(current, intValue, PlaybackMode.Live, null, 0.0, false,
                            null, null, false, 0.0, null,
                            false, 0, LiveLag.ZERO, 3808);
                    host.setState(liveState);
                    ((kotlin.collections.ArrayDeque) host.channelCache.target).clear();
                }
                PlayerSession session = viewModel.getPlayerInstance();
                // Without a player session, playback is applied with 1200. With a session, loading
                // is cleared, the timeline counter rises by one and playback resumes on the
                // channel. The session's paused flag is then set from the host state, but only
                // when the two differ.
                if (session == null) {
                    host.applyPlayback(1200L, false);
                } else {
                    host.setLoading(false);
                    timeline.i(timeline.h() + 1);
                    ChannelTuner.resumePlayback(viewModel, intValue);
                    boolean paused = host.currentState().paused;
                    TvVideoController sessionImpl = (TvVideoController) session;
                    if (paused != sessionImpl.getPlayerState().paused) {
                        sessionImpl.setPaused(host.currentState().paused);
                    }
                }
                break;
            }
        }
        return unit;
    }
}
