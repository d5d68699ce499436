package app.auth;

import app.guide.Profile;
import app.pin.AuthViewModel;
import app.playback.LoginRequired;
import app.playback.Navigator;
import java.util.List;

/** The sign-in check of the profile screens. */
public final class MathUtils {
    private MathUtils() {
    }

    /**
     * Enters the profile at index of the account's profile list while the sign-in holds; an expired
     * sign-in goes to the sign-in screen instead. An index outside the list does nothing.
     */
    public static Object checkAuth(AuthViewModel viewModel, int index, boolean notExpired) {
        if (!notExpired) {
            Navigator.navigate(viewModel.navigator, new LoginRequired(true), false, null, 12);
            return kotlin.Unit.INSTANCE;
        }
        List<Profile> profiles = viewModel.getRepository().profiles();
        if (index >= 0 && index < profiles.size()) {
            viewModel.selectProfile(profiles.get(index).id);
        }
        return kotlin.Unit.INSTANCE;
    }
}
