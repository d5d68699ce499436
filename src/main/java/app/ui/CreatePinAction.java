package app.ui;

import app.guide.Profile;

/**
 * The PIN dialog's answer on the profile form (kind 3, togglePin of ProfileEditAction): the profile in the form
 * takes the PIN typed (PinHasher.matchesPin checks it as the clear text it is); its other fields stay.
 */
public final class CreatePinAction implements functions.Callback1 {
    public final w.a1_2 profile;
    public final int kind;

    public CreatePinAction(w.a1_2 profile, int kind) {
        this.profile = profile;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object pin) {
        Profile current = (Profile) this.profile.getValue();
        this.profile.setValue(Profile.copy$default(current, null, null, null, false, null, (String) pin, 31));
        return kotlin.Unit.INSTANCE;
    }
}
