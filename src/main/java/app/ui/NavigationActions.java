/*
 * Groups many zero-argument actions on one AuthViewModel, selected by caseId in b(). Most cases
 * perform one navigation or state change and return the Unit value; cases 0, 11 and 24 return
 * true. Others compute a value: the available categories, the lowercased provider code or account
 * id wrapped by w.q_2.v, a ChannelSelector, a kids-profile KidsOpenTitle snapshot, a hidden-group
 * flag, or the intro flag.
 */
package app.ui;

import app.channels.ChannelSelector;
import app.guide.Profile;
import app.media.util.MediaUtils;
import app.pin.AuthViewModel;
import app.playback.EditProfileRoute;
import app.playback.DetailsRoute;
import app.playback.FocusedDialog;
import app.playback.KidsOpenTitle;
import app.playback.Navigator;
import app.playback.PinRoute;
import app.playback.ProgramMode;
import app.playback.Route;
import app.playback.SettingsRoute;
import app.playback.TvSessionViewModel;
import app.playback.VodRoute;
import java.util.Locale;

public final class NavigationActions implements d8.a_2 {
    public final int caseId;
    public final AuthViewModel viewModel;

    public NavigationActions(AuthViewModel viewModel, int caseId) {
        this.caseId = caseId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object b() {
        int caseId = this.caseId;
        // Home is the mode set by cases 8 and 12.
        ProgramMode view = ProgramMode.Home;
        // Starts true and is only read and changed by case 27.
        boolean value2 = true;
        kotlin.Unit value4 = q7.m_2.a;
        AuthViewModel viewModel = this.viewModel;
        // Several numbers share a body (2 and 6, 4 and 14, 8 and 12, 11 and 24, 18, 19 and 21), so
        // holders of any of those numbers behave alike.
        switch (caseId) {
            case 0:
                viewModel.onAuthResult("codigo");
                return Boolean.TRUE;
            case 1:
                Navigator.navigate(viewModel.navigator, new SettingsRoute("aparelhos"), false, "set:aparelhos", 6);
                return value4;
            case 2:
                viewModel.openSection("movies");
                return value4;
            case 3:
                viewModel.mode.set(ProgramMode.Details);
                return value4;
            case 4:
                viewModel.setSelectedGroup("Todos");
                return value4;
            case 5:
                viewModel.mode.set(ProgramMode.Guide);
                return value4;
            case 6:
                viewModel.openSection("movies");
                return value4;
            case 7:
                viewModel.openSection("live");
                return value4;
            case 8:
                viewModel.mode.set(view);
                return value4;
            case 9:
                return MediaUtils.availableCategories(viewModel);
            case 10:
                viewModel.openSection("profile");
                return value4;
            case 11:
                viewModel.showExitDialog();
                return Boolean.TRUE;
            case 12:
                viewModel.mode.set(view);
                return value4;
            case 13:
                viewModel.mode.set(ProgramMode.Live);
                return value4;
            case 14:
                viewModel.setSelectedGroup("Todos");
                return value4;
            case 15:
                String q = viewModel.providerCode();
                // A missing provider code becomes an empty string. Lowercasing with Locale.ROOT
                // keeps the result independent of the device language, for example the Turkish
                // dotless i.
                if (q == null) {
                    q = "";
                }
                String lowerCase = q.toLowerCase(Locale.ROOT);
                e8.j_2.d(lowerCase, "toLowerCase(...)");
                return w.q_2.v(lowerCase);
            case 16:
                viewModel.resetProvider();
                return value4;
            case 17:
                // A null account id becomes an empty string through Objects.toString before
                // wrapping.
                return w.q_2.v(java.util.Objects.toString(viewModel.getRepository().getAccountId(), ""));
            case 18:
                viewModel.navigator.goBack();
                return value4;
            case 19:
                viewModel.navigator.goBack();
                return value4;
            case 20:
                // Each call passes a newly generated random UUID string to the route.
                Navigator.navigate(viewModel.navigator, new EditProfileRoute(java.util.UUID.randomUUID().toString()), false, null, 14);
                return value4;
            case 21:
                viewModel.navigator.goBack();
                return value4;
            case 22:
                return new ChannelSelector(viewModel);
            case 23:
                viewModel.mode.set(ProgramMode.Search);
                return value4;
            case 24:
                viewModel.showExitDialog();
                return Boolean.TRUE;
            case 25:
                viewModel.busy.setValue(Boolean.TRUE);
                return value4;
            case 26:
                kotlin.text.Regex propertyRefs = TvSessionViewModel.PROGRAM_ID_PATTERN;
                Profile it = viewModel.getSelectedProfile();
                // Case 26 produces a snapshot only for a selected kids profile; no profile or a
                // non-kids profile yields null.
                if (it != null) {
                    if (!it.kids) {
                        it = null;
                    }
                    if (it != null) {
                        Route currentRoute = viewModel.navigator.getCurrent().route;
                        String detailsKey = null;
                        // One key comes from the current route when it is a DetailsRoute or
                        // VodRoute. A second key comes from the focused dialog, but only when that
                        // dialog is the overlay currently shown.
                        String preferred_language = currentRoute instanceof DetailsRoute ? ((DetailsRoute) currentRoute).key : currentRoute instanceof VodRoute ? ((VodRoute) currentRoute).key : null;
                        FocusedDialog dialog = (FocusedDialog) viewModel.focusedDialog.getValue();
                        if (dialog != null) {
                            FocusedDialog matchingDialog = viewModel.getOverlay() == dialog.dialog ? dialog : null;
                            if (matchingDialog != null) {
                                detailsKey = matchingDialog.key;
                            }
                        }
                        // With neither key present the result is null. Otherwise each present key
                        // is checked for being hidden on its own, and the results are combined
                        // with catalog sync time, version, parental lock and the clock's minutes.
                        if (preferred_language != null || detailsKey != null) {
                            long timestampMs = viewModel.getCatalog().getLastSyncMs();
                            int maxRating = viewModel.getCatalog().getVersion();
                            boolean z = false;
                            boolean mostWatchedVisible = preferred_language != null && !viewModel.isVodHidden(preferred_language);
                            if (detailsKey != null && !viewModel.isVodHidden(detailsKey)) {
                                z = true;
                            }
                            String str = detailsKey;
                            String str2 = preferred_language;
                            KidsOpenTitle openTitle = new KidsOpenTitle(str2, str, it, timestampMs, maxRating, mostWatchedVisible, z, viewModel.getCatalog().isParentalLocked(), viewModel.clock().minutes());
                            return openTitle;
                        }
                    }
                }
                return null;
            case 27:
                kotlin.text.Regex propertyRefs2 = TvSessionViewModel.PROGRAM_ID_PATTERN;
                Profile it2 = viewModel.getSelectedProfile();
                // True only for a kids profile whose selected group is not among the visible
                // groups. No profile, a non-kids profile or a visible group gives false.
                if (it2 == null || !it2.kids || viewModel.visibleGroups().contains(viewModel.selectedGroup())) {
                    value2 = false;
                }
                return Boolean.valueOf(value2);
            case 28:
                kotlin.text.Regex propertyRefs3 = TvSessionViewModel.PROGRAM_ID_PATTERN;
                return viewModel.getShowIntro().getValue();
            default:
                // Acts only while PinRoute is current and verifyPin accepts the account id (empty
                // when null) with the fixed masked string; it then reports the "qr" auth result.
                if (e8.j_2.a(viewModel.navigator.getCurrent().route, PinRoute.INSTANCE)
                        && viewModel.getRepository().verifyPin(java.util.Objects.toString(viewModel.getRepository().getAccountId(), ""), "••••••••")) {
                    viewModel.onAuthResult("qr");
                }
                return value4;
        }
    }
}
