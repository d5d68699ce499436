/*
 * A zero-argument callback whose effect is picked by caseIndex, writing into two MutableState
 * holders whose content types depend on the case.
 */
package app.ui;

import core.Unit;
import functions.Callback0;
import app.guide.Profile;
import app.media.util.Intrinsics;
import runtime.MutableState;
import androidx.compose.runtime.State;
import app.channels.VodState;

public final class ProfileFormCallback implements Callback0 {
    public final int caseIndex;
    public final MutableState primary;
    public final MutableState secondary;

    public ProfileFormCallback(final MutableState primary, final MutableState secondary, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            // Copies the Profile name from primary into secondary, except that the name "Novo
            // perfil" is written as "".
            case 0: {
                final State primary = this.primary;
                String name = "";
                if (!Intrinsics.areEqual(((Profile)primary.getValue()).name, "Novo perfil")) {
                    name = ((Profile)primary.getValue()).name;
                }
                this.secondary.setValue(name);
                break;
            }
            // Any other index writes the string "pl:pp" into primary and replaces secondary's
            // VodState with the result of VodState.copy and the arguments shown; a null VodState
            // fails checkNotNullParameter.
            default: {
                this.primary.setValue("pl:pp");
                final MutableState secondary = this.secondary;
                final VodState s = (VodState)secondary.getValue();
                Intrinsics.checkNotNullParameter(s, "s");
                secondary.setValue(VodState.copy(s, 0.0, 0.0, false, true, null, 0, 15));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
