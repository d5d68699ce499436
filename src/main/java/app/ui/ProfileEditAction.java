/*
 * A zero-argument action for a profile editing screen that works on a mutable state holding the
 * Profile being edited. Kind 1 saves the profile and any other kind toggles its PIN. kind also
 * chooses the name and signature passed to FunctionReferenceImpl, so the reference reports the
 * chosen action.
 */
package app.ui;

import app.guide.Profile;
import app.pin.AuthViewModel;
import app.playback.PinDialog;
import app.playback.TvSessionViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ProfileEditAction extends FunctionReferenceImpl implements Function0 {
    public final int kind;
    public final AuthViewModel app;
    public final w.a1_2 profile;

    public ProfileEditAction(AuthViewModel app, w.a1_2 profile, int kind) {
        super(0, e8.i_2.class,
                kind != 1 ? "togglePin" : "save",
                kind != 1
                        ? "ProfileEditScreen$togglePin(Lcom/zalsavan/androidtv/app/TvApp;Landroidx/compose/runtime/MutableState;)V"
                        : "ProfileEditScreen$save(Lcom/zalsavan/androidtv/app/TvApp;Landroidx/compose/runtime/MutableState;)V",
                0);
        this.kind = kind;
        this.app = app;
        this.profile = profile;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                w.a1_2 profile = this.profile;
                // When a PIN is set, the state gets a copy built with mask 31: its set bits take
                // the first five properties from the current value, and the sixth argument, null,
                // is used.
                if (((Profile) profile.getValue()).pin != null) {
                    profile.setValue(Profile.copy$default((Profile) profile.getValue(),
                            null, null, null, false, null, null, 31));
                } else {
                    // When no PIN is set, the state is left unchanged here; the dialog's
                    // CreatePinAction gets the same state to handle the entered PIN.
                    PinDialog dialog = new PinDialog("Crie um PIN de 4 dígitos",
                            "Ele será pedido sempre que alguém abrir este perfil, em qualquer aparelho.", null, null,
                            new CreatePinAction(profile, 3), 20);
                    this.app.showScreen(dialog);
                }
                return Unit.INSTANCE;
            }
            default: {
                TvSessionViewModel session = this.app;
                // The save runs first, then a 3000 ms toast with the sync note appended, then
                // navigation back.
                session.getRepository().saveProfile((Profile) this.profile.getValue());
                session.showToast(3000L, "Perfil salvo. ".concat(session.syncNote()), "cloud_done");
                session.navigator.goBack();
                return Unit.INSTANCE;
            }
        }
    }
}
