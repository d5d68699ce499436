/*
 * Callback that returns TRUE on every path and picks one action by checking, in order: exit at
 * once; save progress and then go back; if a countdown is set, move focus to "pl:pp" and rewrite
 * the playback state; if the overlay is shown, rewrite the state; otherwise save progress and go
 * back. Each case returns as soon as it has run.
 */
package app.ui;

import app.channels.VodState;
import functions.Callback0;
import app.pin.AuthViewModel;
import app.runtime.StateCell;

public final class PlaybackStateAction implements Callback0 {
    public final boolean exitImmediately;
    public final AuthViewModel viewModel;
    public final boolean saveBeforeExit;
    public final StateCell vodState;
    public final StateCell focusTarget;

    public PlaybackStateAction(boolean exitImmediately, AuthViewModel viewModel, boolean saveBeforeExit, StateCell vodState, StateCell focusTarget) {
        this.exitImmediately = exitImmediately;
        this.viewModel = viewModel;
        this.saveBeforeExit = saveBeforeExit;
        this.vodState = vodState;
        this.focusTarget = focusTarget;
    }

    @Override
    public final Object invoke() {
        if (this.exitImmediately) {
            this.viewModel.navigator.goBack();
            return Boolean.TRUE;
        }
        if (this.saveBeforeExit) {
            // Progress is saved before navigation so it is written while this screen's state is
            // still current.
            GuideScreens.saveProgress(this.viewModel, this.vodState, false);
            this.viewModel.navigator.goBack();
            return Boolean.TRUE;
        }
        // The countdown case is checked before the overlay, so a state with both set only has its
        // countdown handled on this call.
        if (((VodState) this.vodState.getValue()).countdown != null) {
            this.focusTarget.setValue("pl:pp");
            VodState s = (VodState) this.vodState.getValue();
            this.vodState.setValue(VodState.copy(s, 0.0D, 0.0D, false, true, null, 0, 15));
            return Boolean.TRUE;
        }
        if (((VodState) this.vodState.getValue()).overlay) {
            VodState s2 = (VodState) this.vodState.getValue();
            this.vodState.setValue(VodState.copy(s2, 0.0D, 0.0D, false, false, null, 0, 239));
            return Boolean.TRUE;
        }
        // With neither flag nor countdown nor overlay, the call ends like saveBeforeExit: save,
        // then go back.
        GuideScreens.saveProgress(this.viewModel, this.vodState, false);
        this.viewModel.navigator.goBack();
        return Boolean.TRUE;
    }
}
