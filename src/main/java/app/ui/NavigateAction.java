/*
 * Three no-argument actions over a ControllerRef and the view model. Variant 0 builds a
 * GuideFocusState from the surface, a resolved channel number and bufferSize.h(). Variants 1 and 2
 * do the same thing: confirm the controller's selection, then open that selection's channel.
 */
package app.ui;

import app.channels.PlaybackController;
import app.guide.Channel;
import app.guide.ui.GuideFocusState;
import app.pin.AuthViewModel;
import app.playback.TvSessionViewModel;
import app.surface.ContentSurface;

public final class NavigateAction implements d8.a_2 {
    public final int variant;
    public final ControllerRef controller;
    public final AuthViewModel viewModel;

    public NavigateAction(ControllerRef controllerRef, AuthViewModel authViewModel, int i) {
        this.variant = i;
        this.controller = controllerRef;
        this.viewModel = authViewModel;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0: {
                ControllerRef playbackController = this.controller;
                ContentSurface surface = playbackController.getSurface();
                // id comes from the current state, not from the selection that the other variants
                // read.
                int id = playbackController.getCurrentState().channel;
                TvSessionViewModel tvSessionViewModel = this.viewModel;
                e8.j_2.e(tvSessionViewModel, "app");
                Channel channel = tvSessionViewModel.findChannel(id);
                // Prefer the channel's own number when the surface holds it.
                int number;
                // If the channel is found but the surface does not contain its number, or if no
                // channel is found, the catalog's defaultNumber(id) is used. For example, channel
                // 7 with number 107 resolves to defaultNumber(7) when the surface lacks 107.
                if (channel != null) {
                    int channelNumber = channel.number;
                    Integer candidate = channelNumber;
                    if (!playbackController.getSurface().contains(channelNumber)) {
                        candidate = null;
                    }
                    if (candidate != null) {
                        number = candidate;
                    } else {
                        number = tvSessionViewModel.getCatalog().defaultNumber(id);
                    }
                } else {
                    number = tvSessionViewModel.getCatalog().defaultNumber(id);
                }
                int h = playbackController.bufferSize.h();
                // The trailing 0 is passed as the fourth field.
                return new GuideFocusState(surface, number, h, 0);
            }
            case 1: {
                ControllerRef controllerRef = this.controller;
                // confirmSelection runs before getSelection is read, so the channel opened is the
                // confirmed one.
                controllerRef.confirmSelection();
                int i = controllerRef.getSelection().channel;
                this.viewModel.openChannel(i);
                return q7.m_2.a;
            }
            default: {
                ControllerRef controllerRef = this.controller;
                controllerRef.confirmSelection();
                int i2 = controllerRef.getSelection().channel;
                this.viewModel.openChannel(i2);
                return q7.m_2.a;
            }
        }
    }
}
