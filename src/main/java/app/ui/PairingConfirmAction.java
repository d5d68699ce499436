/*
 * Handles the confirm press on the pairing screen, with four mutually exclusive cases checked in a
 * fixed order. clearPairing wins over confirmRequired, which wins over isRestored, and the last
 * case runs only when all three are false. Depending on the case it resets the two pairing states,
 * starts pairing, registers a sign-in listener, or shows a toast, and it may schedule navigation.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import app.pin.AuthViewModel;
import app.playback.PairingCodeShown;
import app.playback.PairingNone;
import app.playback.PairingState;
import app.playback.TvSessionViewModel;
import app.theme.ThemeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PairingConfirmAction implements Function0 {
    public final boolean clearPairing;
    public final boolean confirmRequired;
    public final AuthViewModel viewModel;
    public final Function1 onDismiss;
    public final ThemeColors pairing;
    public final boolean isRestored;
    public final String code;
    public final MutableState pairingState;
    public final MutableState codeState;

    public PairingConfirmAction(boolean clearPairing, boolean confirmRequired, AuthViewModel authViewModel, Function1 onDismiss, ThemeColors themeColors, boolean isRestored, String code, MutableState pairingState, MutableState codeState) {
        this.clearPairing = clearPairing;
        this.confirmRequired = confirmRequired;
        this.viewModel = authViewModel;
        this.onDismiss = onDismiss;
        this.pairing = themeColors;
        this.isRestored = isRestored;
        this.code = code;
        this.pairingState = pairingState;
        this.codeState = codeState;
    }

    @Override
    public final Object invoke() {
        // Clearing sets the pairing flag to false and empties the code state, with no call to the
        // view model.
        if (this.clearPairing) {
            Boolean bool = Boolean.FALSE;
            this.pairingState.setValue(bool);
            this.codeState.setValue(null);
        } else if (this.confirmRequired) {
            // The code state holds a PairingState or null; null and PairingNone both start a fresh
            // pairing after clearing the state, and onDismiss is passed through to startPairing.
            PairingState pairingState = (PairingState) this.codeState.getValue();
            if (pairingState == null || (pairingState instanceof PairingNone)) {
                this.codeState.setValue(null);
                this.viewModel.startPairing(this.onDismiss);
            } else if (pairingState instanceof PairingCodeShown) {
                this.viewModel.showToast(3000L, "Digite este código no app " + this.viewModel.getSupportContact().brandName + " do celular: Perfil › Entrar na TV.", "smartphone");
            }
        } else if (this.isRestored) {
            if (this.code == null) {
                // With no code, the listener is first set to null and then to an adapter bound to
                // the view model's pairedIn, in that order.
                this.viewModel.registerListener(null);
                this.viewModel.registerListener(new FunctionAdapter(1, this.viewModel, AuthViewModel.class, "pairedIn", "pairedIn(Lcom/zalsavan/core/data/SignInResult;)V", 0, 0, 10));
            } else {
                this.viewModel.showToast(3000L, "Confirme este código no app " + this.viewModel.getSupportContact().brandName + " do celular: Perfil › Entrar na TV.", "smartphone");
            }
        } else {
            AuthViewModel authViewModel = this.viewModel;
            // This toast and the navigation 900 ms later happen only when the view model has no
            // account yet; otherwise the press does nothing.
            if (authViewModel.getAccount() == null) {
                authViewModel.showToast(3000L, "Acesso confirmado no Celular de Ana", "smartphone");
                authViewModel.scheduleDelay(900L, new NavigationActions(authViewModel, 29));
            }
        }
        return Unit.INSTANCE;
    }
}
