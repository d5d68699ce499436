/*
 * Click handler over one item's playKey. Variant 0 opens the VOD detail view with null as the
 * second argument. Any other variant starts playback through playVod, passing true.
 */
package app.ui;

import app.channels.DetailsPlay;
import app.pin.AuthViewModel;

public final class ItemAction implements d8.a_2 {
    public final int variant;
    public final AuthViewModel viewModel;
    public final DetailsPlay details;

    public ItemAction(AuthViewModel authViewModel, DetailsPlay detailsPlay, int i) {
        this.variant = i;
        this.viewModel = authViewModel;
        this.details = detailsPlay;
    }

    @Override
    public final Object b() {
        int i = this.variant;
        DetailsPlay detailsPlay = this.details;
        AuthViewModel authViewModel = this.viewModel;
        switch (i) {
            case 0:
                String str = detailsPlay.playKey;
                authViewModel.openVodDetail(str, null);
                break;
            default:
                String str2 = detailsPlay.playKey;
                authViewModel.playVod(str2, true);
                break;
        }
        return q7.m_2.a;
    }
}
