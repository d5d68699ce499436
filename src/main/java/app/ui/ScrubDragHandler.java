package app.ui;

import app.pin.AuthViewModel;
import app.playback.VodRoute;

/**
 * An episode picked in the VOD player's episodes panel (kind 0): the episode playing closes the panel and brings
 * the controls back on the episodes button; any other opens that episode.
 */
public final class ScrubDragHandler implements d8.c_2 {
    public final VodRoute route;
    public final AuthViewModel viewModel;
    public final w.a1_2 focusKey;
    public final w.a1_2 state;
    public final int kind;

    public ScrubDragHandler(VodRoute route, AuthViewModel viewModel, w.a1_2 focusKey, w.a1_2 state, int kind) {
        this.route = route;
        this.viewModel = viewModel;
        this.focusKey = focusKey;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a(Object key) {
        if (e8.j_2.a(key, route.key)) {
            viewModel.setEpisodesPanel(null);
            GuideScreens.updateRoute(focusKey, state, "pl:eps");
        } else {
            GuideScreens.reopen(viewModel, state, (String) key);
        }
        return q7.m_2.a;
    }
}
