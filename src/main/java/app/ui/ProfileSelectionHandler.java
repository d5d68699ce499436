/*
 * Handles a directional key press on the player screen. From the focused key and the VodState held
 * in selectionState, it decides whether to move focus, step the ScrubController or only rewrite
 * the state. Nothing happens while GuideScreens.matchesEpisodesPanel is true, while isLocked is
 * set or while the state has a countdown. It returns Boolean.TRUE on every path, so the press
 * counts as handled even when nothing changes.
 */
package app.ui;

import app.pin.AuthViewModel;
import app.guide.EpisodeInfo;
import app.animation.Direction;
import app.animation.FocusEngine;
import app.channels.ScrubController;
import app.channels.VodState;

public final class ProfileSelectionHandler implements d8.c_2 {
    public final FocusEngine profileStore;
    public final boolean isLocked;
    public final ScrubController pagerController;
    public final AuthViewModel navigation;
    public final EpisodeInfo profile;
    public final w.a1_2 selectionState;
    public final w.a1_2 editState;

    public ProfileSelectionHandler(FocusEngine profileSync, boolean isEditMode, ScrubController focusManager, AuthViewModel navController, EpisodeInfo profile, w.a1_2 editForm, w.a1_2 pagerContinuation) {
        this.profileStore = profileSync;
        this.isLocked = isEditMode;
        this.pagerController = focusManager;
        this.navigation = navController;
        this.profile = profile;
        this.selectionState = editForm;
        this.editState = pagerContinuation;
    }

    @Override
    public final Object a(Object p0) {
        Direction dir = (Direction) p0;
        e8.j_2.e(dir, "dir");
        String current = profileStore.currentKey();

        if (!GuideScreens.matchesEpisodesPanel(navigation, profile) && !isLocked) {
            w.a1_2 form = selectionState;
            if (((VodState) form.getValue()).countdown == null) {
                boolean isPlaying = ((VodState) form.getValue()).overlay;
                ScrubController controller = pagerController;

                // With no overlay, a horizontal press moves focus to "pl:tl" and steps the
                // controller at once, while a vertical press moves focus to "pl:pp" without
                // stepping.
                if (!isPlaying) {
                    if (dir.isHorizontal()) {
                        GuideScreens.updateRoute(editState, form, "pl:tl");
                        // Right steps by +1, and any other horizontal direction steps by -1.
                        controller.onStep(dir == Direction.Right ? 1 : -1, false);
                    } else {
                        GuideScreens.updateRoute(editState, form, "pl:pp");
                    }
                } else if (e8.j_2.a(current, "pl:tl") && dir.isHorizontal()) {
                    VodState vodState = (VodState) form.getValue();
                    e8.j_2.e(vodState, "s");
                    // VodState.copy replaces the value only when idleSec is nonzero; otherwise the
                    // same object is written back.
                    if (vodState.idleSec != 0) {
                        vodState = VodState.copy(vodState, 0.0, 0.0, false, false, null, 0, 127);
                    }
                    form.setValue(vodState);
                    controller.onStep(dir == Direction.Right ? 1 : -1, false);
                } else {
                    // Any other press while the overlay is shown only rewrites the state, without
                    // moving focus or stepping.
                    VodState vodState = (VodState) form.getValue();
                    e8.j_2.e(vodState, "s");
                    if (vodState.idleSec != 0) {
                        vodState = VodState.copy(vodState, 0.0, 0.0, false, false, null, 0, 127);
                    }
                    form.setValue(vodState);
                }
            }
        }

        return Boolean.TRUE;
    }
}
