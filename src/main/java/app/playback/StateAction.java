/*
 * No-argument callbacks on the TvSessionViewModel, with kind selecting the job: 0 reads the
 * clock's current minutes, 1 and 2 take the pending action, go back and run it wrapped after 50
 * ms, 3 relocks debug mode, 4 tells whether a sign-in, navigation, search or player error is in
 * the way, and higher kinds tell whether the player is actively playing.
 */
package app.playback;

import app.channels.ChannelFilter;
import app.sync2.TvVideoController;
import app.ui.DelegatingAction;
import app.downloads.Download;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateAction implements Function0 {
    public final int kind;
    public final TvSessionViewModel model;

    public StateAction(TvSessionViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return this.model.clock().minutes();
            case 1: {
                TvSessionViewModel viewModel = model;
                Function0 function0 = viewModel.getPendingAction();
                // The action is read and cleared before going back; the captured copy, wrapped by
                // DelegatingAction, runs only after the 50 ms delay.
                viewModel.setPendingAction(null);
                viewModel.navigator.goBack();
                viewModel.scheduleDelay(50L, new DelegatingAction(function0, 3));
                return Unit.INSTANCE;
            }
            case 2: {
                TvSessionViewModel viewModel = model;
                Function0 function0 = viewModel.getPendingAction();
                viewModel.setPendingAction(null);
                viewModel.navigator.goBack();
                viewModel.scheduleDelay(50L, new DelegatingAction(function0, 4));
                return Unit.INSTANCE;
            }
            case 3: {
                TvSessionViewModel viewModel = model;
                viewModel.getDebugUnlocked().setValue(Boolean.FALSE);
                // Relocking also resets the tap counter to 0.
                viewModel.getTapCount().setIntValue(0);
                return Unit.INSTANCE;
            }
            case 4: {
                TvSessionViewModel viewModel = model;
                ChannelFilter filter = viewModel.channelFilter;
                boolean shown;
                // Signing in, a pending navigation, a search query, a profile or a query value
                // each make the result true without consulting the player.
                if (!viewModel.isSigningIn() && viewModel.getPendingNavigation() == null && filter.getSearchQuery() == null
                        && filter.getProfile() == null && (String) filter.queryState.getValue() == null) {
                    PlayerSession player = viewModel.getPlayerInstance();
                    String value;
                    if (player != null) {
                        TvVideoController playerModel = (TvVideoController) player;
                        value = (String) playerModel.errorState.getValue();
                        if (value == null) {
                            Download download = (Download) playerModel.pendingDownload.getValue();
                            value = null;
                        }
                    } else {
                        value = null;
                    }
                    // Otherwise the result is true only when the player reports a non-null error
                    // text; with no player it is false.
                    shown = value != null;
                } else {
                    shown = true;
                }
                return shown;
            }
            default: {
                PlayerSession player = model.getPlayerInstance();
                SessionInfo snapshot;
                if (player != null) {
                    snapshot = ((TvVideoController) player).getPlayerState();
                } else {
                    snapshot = null;
                }
                boolean active;
                // Active needs a snapshot with a source, a status other than Ended, and a status
                // of Loading, Playing or Buffering; a missing player or snapshot gives false.
                if (snapshot != null && snapshot.source != null && snapshot.status != PlayerState.Ended) {
                    PlayerState state = snapshot.status;
                    active = state == PlayerState.Loading || state == PlayerState.Playing || state == PlayerState.Buffering;
                } else {
                    active = false;
                }
                return active;
            }
        }
    }
}
