/*
 * Handles a one-argument callback whose meaning depends on kind: 0 reports a failed operation, 1
 * acts on a pressed button key, and any other value marks the parental lock as unlocked. The
 * status state is shared with the caller: kind 0 and the default branch write text into it, while
 * kind 1 reads the current profile from it.
 */
package app.ui;

import app.guide.Profile;
import app.pin.AuthViewModel;
import app.playback.OperationFailure;
import app.playback.OperationResult;
import app.playback.TvSessionViewModel;

public final class ResultHandler implements d8.c_2 {
    public final int kind;
    public final AuthViewModel viewModel;
    public final w.a1_2 status;

    public ResultHandler(AuthViewModel authViewModel, w.a1_2 mutableState, int i) {
        this.kind = i;
        this.viewModel = authViewModel;
        this.status = mutableState;
    }

    @Override
    public final Object a(Object obj) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                OperationResult result = (OperationResult) obj;
                e8.j_2.e(result, "r");
                // Only failures act: their status text goes into the shared state and their
                // message shows as an error toast for 3000 ms; other results change nothing.
                if (result instanceof OperationFailure) {
                    OperationFailure failure = (OperationFailure) result;
                    String statusText = failure.status;
                    status.setValue(statusText);
                    String message = failure.message;
                    viewModel.showToast(3000L, message, "error");
                }
                return q7.m_2.a;
            case 1:
                 String it = (String) obj;
                    e8.j_2.e(it, "b");
                    // Only the "del" key deletes, taking the profile id from the state; the
                    // selection is cleared when it named that profile, before the toast and
                    // overlay close.
                    if (it.equals("del")) {
                        String id = ((Profile) this.status.getValue()).id;
                        TvSessionViewModel vm = this.viewModel;
                        vm.getClass();
                        e8.j_2.e(id, "id");
                        vm.getRepository().removeProfile(id);
                        if (e8.j_2.a(vm.selectedProfileId(), id)) {
                            vm.setSelectedProfileId(null);
                        }
                        vm.showToast(3000L, "Perfil excluído", "delete");
                        vm.clearOverlay();
                    }
                    return q7.m_2.a;
            default:
                e8.j_2.e((String) obj, "it");
                this.viewModel.parentalUnlocked.setValue(Boolean.TRUE);
                // After unlocking, the status state is set to "so:pin".
                status.setValue("so:pin");
                return q7.m_2.a;
        }
    }
}
