/*
 * Flips the paused flag of a VodState held in a MutableState, then calls GuideScreens.reset with
 * the player session, the view model and that state. Mode 0 and any other mode run the same steps.
 */
package app.ui;

import functions.Callback0;
import app.channels.VodState;
import runtime.MutableState;
import app.pin.AuthViewModel;
import app.playback.PlayerSession;
import kotlin.Unit;

public final class ToggleStateAction implements Callback0 {
    public final int mode;
    public final MutableState state;
    public final PlayerSession screenState;
    public final AuthViewModel viewModel;

    public ToggleStateAction(MutableState state, PlayerSession screenState, AuthViewModel viewModel, int mode) {
        this.mode = mode;
        this.state = state;
        this.screenState = screenState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                MutableState state = this.state;
                VodState current = (VodState)state.getValue();
                // Only the paused value is computed here, as the negation of the current one, e.g.
                // paused true becomes false. The remaining arguments are passed to VodState.copy
                // as given.
                VodState s1 = VodState.copy(current, 0.0, 0.0, !current.paused, false, null, 0, 119);
                state.setValue(s1);
                // The state is set before reset, so reset receives a state that already holds the
                // toggled value.
                GuideScreens.reset(this.screenState, this.viewModel, this.state);
                break;
            default:
                MutableState state2 = this.state;
                VodState current2 = (VodState)state2.getValue();
                VodState s2 = VodState.copy(current2, 0.0, 0.0, !current2.paused, false, null, 0, 119);
                state2.setValue(s2);
                GuideScreens.reset(this.screenState, this.viewModel, this.state);
                break;
        }
        return Unit.INSTANCE;
    }
}
