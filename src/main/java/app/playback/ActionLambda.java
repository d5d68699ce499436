package app.playback;

import app.guide.Prefs;
import app.guide.ProfileData;
import kotlin.jvm.functions.Function1;

/**
 * An update of the selected profile's data run by the session: kind 0 applies the captured
 * (Prefs) -> Prefs update to the profile's prefs and keeps every other field.
 */
public class ActionLambda implements Function1 {
    public final int kind;
    public final Object captured;

    public ActionLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg) {
        ProfileData data = (ProfileData) arg;
        Prefs prefs = (Prefs) ((Function1) this.captured).invoke(data.prefs);
        // Mask 223 keeps every field but prefs.
        return ProfileData.copy(data, null, null, null, null, null, prefs, null, null, 223);
    }
}
