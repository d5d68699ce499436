package app.ui;

import app.guide.Profile;
import app.pin.AuthViewModel;
import app.playback.EditProfileRoute;
import app.playback.Navigator;
import app.playback.ToggleState;

/**
 * A profile tile's click (kind 2): in edit mode it opens the profile's edit form, otherwise the
 * profile becomes the active one.
 */
public final class ProfileClick implements d8.a_2 {
    public final Profile profile;
    public final AuthViewModel viewModel;
    public final ToggleState toggleState;
    public final int kind;

    public ProfileClick(Profile profile, AuthViewModel viewModel, ToggleState toggleState, int kind) {
        this.profile = profile;
        this.viewModel = viewModel;
        this.toggleState = toggleState;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        if ((Boolean) this.toggleState.editMode.getValue()) {
            Navigator.navigate(this.viewModel.navigator, new EditProfileRoute(this.profile.id), false, null, 14);
        } else {
            this.viewModel.selectProfile(this.profile.id);
        }
        return q7.m_2.a;
    }
}
