package app.ui;

import app.guide.Profile;

/**
 * The profile editor's PIN actions, chosen by kind. 3 is the "create a PIN" dialog's answer: the profile being
 * edited takes the entered PIN (saved with the profile later).
 */
public final class CreatePinAction implements d8.c_2 {
    public final w.a1_2 profile;
    public final int kind;

    public CreatePinAction(w.a1_2 profile, int kind) {
        this.profile = profile;
        this.kind = kind;
    }

    @Override
    public final Object a(Object obj) {
        switch (kind) {
            case 3: {
                String pin = (String) obj;
                e8.j_2.e(pin, "pin");
                // Mask 31 keeps id, name, avatar, kids and rating; only the PIN is replaced.
                profile.setValue(Profile.copy$default((Profile) profile.getValue(), null, null, null, false, null, pin, 31));
                return q7.m_2.a;
            }
            default:
                throw new IllegalArgumentException("CreatePinAction " + kind);
        }
    }
}
