package app.ui;

import app.pin.AuthViewModel;
import app.playback.EditProfileRoute;
import app.playback.Navigator;
import java.util.UUID;

/**
 * A screen's click on the view model, by kind. Kind 20 (the profiles row's "Adicionar" tile) opens the profile
 * form for a new profile: a new id that no profile has yet, which saving adds to the account's list. It is case
 * 20 of the merged lambda app.ui.NavigationActions (there: new BrowseRoute(null)).
 */
public final class ViewModelCallback implements d8.a_2 {
    public final AuthViewModel viewModel;
    public final int kind;

    public ViewModelCallback(AuthViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        if (this.kind == 20) {
            Navigator.navigate(this.viewModel.navigator, new EditProfileRoute(UUID.randomUUID().toString()), false, null, 14);
        }
        return q7.m_2.a;
    }
}
