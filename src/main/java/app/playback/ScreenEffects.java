package app.playback;

import app.ui.GuideSectionLambda;
import kotlin.coroutines.Continuation;
import app.core.Done;
import kotlinx.coroutines.flow.FlowCollector;
import app.guide.Profile;
import app.media.util.Checks;
import app.pin.AuthViewModel;
import app.sync2.TvVideoController;

public final class ScreenEffects implements FlowCollector<Object> {
    public final int kind;
    public final AuthViewModel model;

    public ScreenEffects(AuthViewModel authViewModel, int kind) {
        this.kind = kind;
        this.model = authViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation resumable) {
        int kind = this.kind;
        kotlin.Unit done = Done.INSTANCE;
        TvSessionViewModel tvSessionViewModel = this.model;
        switch (kind) {
            case 0:
                KidsOpenTitle kidsOpenTitle = (KidsOpenTitle) obj;
                // A null event is ignored; the rest runs only when the selected profile is a kids
                // profile.
                if (kidsOpenTitle != null) {
                    Navigator navigator = tvSessionViewModel.navigator;
                    Object programIdPattern = TvSessionViewModel.PROGRAM_ID_PATTERN;
                    Profile profile = tvSessionViewModel.getSelectedProfile();
                    if (profile != null && profile.kids) {
                        PlaybackMarker marker = (PlaybackMarker) tvSessionViewModel.lastPlayback.getValue();
                        // The last playback marker is used only when it belongs to the current
                        // profile; a marker of another profile is treated as absent.
                        if (marker == null || tvSessionViewModel.profileId() != marker.profileId) {
                            marker = null;
                        }
                        if (marker != null) {
                            String titleId = marker.titleId;
                            // When the remembered title is the one named by resume and is now
                            // hidden, the player session is reset and the stored playback cleared.
                            if (Checks.areEqual(titleId, kidsOpenTitle.resume) && tvSessionViewModel.isVodHidden(titleId)) {
                                PlayerSession handle = tvSessionViewModel.getPlayerInstance();
                                if (handle != null) {
                                    ((TvVideoController) handle).resetSession();
                                }
                                tvSessionViewModel.clearPlayback();
                            }
                        }
                        Route current = navigator.getCurrent().route;
                        DetailsRoute screenRoute = current instanceof DetailsRoute ? (DetailsRoute) current : null;
                        // The content on screen comes from a details route key, else from a guide
                        // section's content id, else none.
                        String contentId = screenRoute != null ? screenRoute.key : null;
                        if (contentId == null) {
                            GuideSectionLambda sectionRoute = current instanceof GuideSectionLambda ? (GuideSectionLambda) current : null;
                            if (sectionRoute != null) {
                                contentId = sectionRoute.contentId;
                            } else {
                                contentId = null;
                            }
                        }
                        // If that content is the event's key and hidden, the player is released or
                        // reset depending on the screen, the title cleared and the app sent to the
                        // channel list.
                        if (contentId != null && contentId.equals(kidsOpenTitle.key) && tvSessionViewModel.isVodHidden(contentId)) {
                            // Guide section screens release only the VOD; other screens, such as
                            // details, reset the whole session.
                            if (current instanceof GuideSectionLambda) {
                                PlayerSession handle2 = tvSessionViewModel.getPlayerInstance();
                                if (handle2 != null) {
                                    ((TvVideoController) handle2).releaseVod();
                                }
                            } else {
                                PlayerSession handle3 = tvSessionViewModel.getPlayerInstance();
                                if (handle3 != null) {
                                    ((TvVideoController) handle3).resetSession();
                                }
                            }
                            tvSessionViewModel.clearTitle();
                            Navigator.navigate(navigator, ChannelListRoute.INSTANCE, false, null, 12);
                        }
                    }
                }
                return done;
            default:
                if (((Boolean) obj).booleanValue()) {
                    tvSessionViewModel.setSelectedGroup("Todos");
                }
                return done;
        }
    }
}
