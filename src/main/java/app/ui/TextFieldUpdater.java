/*
 * Value callbacks that write Profile copies into two mutable states, with the meaning of the
 * states depending on the variant. In variant 0, firstState is cleared and secondState holds the
 * Profile. In the other variant, firstState holds the Profile and secondState holds a Boolean that
 * is reset to false. Callers must therefore pass the states in the order their variant expects.
 */
package app.ui;

import app.guide.Profile;

public final class TextFieldUpdater implements d8.c_2 {
    public final int variant;
    public final w.a1_2 firstState;
    public final w.a1_2 secondState;

    public TextFieldUpdater(w.a1_2 mutableState, w.a1_2 mutableState2, int i) {
        this.variant = i;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    @Override
    public final Object a(Object obj) {
        int i = this.variant;
        w.a1_2 mutableState = this.secondState;
        w.a1_2 mutableState2 = this.firstState;
        switch (i) {
            case 0:
                String str = (String) obj;
                e8.j_2.e(str, "v");
                mutableState2.setValue(null);
                // firstState is cleared even when m8.f_2.D0(v) is true, in which case the Profile
                // is left as it was.
                if (!m8.f_2.D0(str)) {
                    // Mask 61 (binary 111101) leaves only the second parameter explicit. Every
                    // other field comes from the current Profile, and the second becomes
                    // m8.f_2.O0(v) as a string.
                    mutableState.setValue(Profile.copy$default((Profile) mutableState.getValue(), null, m8.f_2.O0(str).toString(), null, false, null, null, 61));
                }
                return q7.m_2.a;
            default:
                String str2 = (String) obj;
                e8.j_2.e(str2, "ref");
                // Mask 59 (binary 111011) replaces only the third field with ref.
                mutableState2.setValue(Profile.copy$default((Profile) mutableState2.getValue(), null, null, str2, false, null, null, 59));
                mutableState.setValue(Boolean.FALSE);
                return q7.m_2.a;
        }
    }
}
