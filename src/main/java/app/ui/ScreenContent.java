/*
 * Composable wrapper that renders PlaybackCallbacks.ControlsOverlay with the captured scope, view
 * model, controller and visibility flag. Both switch branches make the identical call, so enabled
 * does not change the output. The incoming int is unboxed and discarded; the stored modifier with
 * its lowest bit set goes through w.q_2.D as the final argument.
 */
package app.ui;

import app.pin.AuthViewModel;

public final class ScreenContent implements d8.e_2 {
    public final int enabled;
    public final q.p_2 scope;
    public final AuthViewModel viewModel;
    public final ControllerRef controller;
    public final boolean visible;
    public final int modifier;

    public ScreenContent(q.p_2 scope, AuthViewModel authViewModel, ControllerRef controllerRef, boolean z, int i, int i2) {
        this.enabled = i2;
        this.scope = scope;
        this.viewModel = authViewModel;
        this.controller = controllerRef;
        this.visible = z;
        this.modifier = i;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int i = this.enabled;
        int i2 = this.modifier;
        AuthViewModel authViewModel = this.viewModel;
        q.p_2 scope = this.scope;
        w.f0_2 composer = (w.f0_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                PlaybackCallbacks.ControlsOverlay(scope, authViewModel, this.controller, this.visible, composer, w.q_2.D(i2 | 1));
                return q7.m_2.a;
            default:
                PlaybackCallbacks.ControlsOverlay(scope, authViewModel, this.controller, this.visible, composer, w.q_2.D(i2 | 1));
                return q7.m_2.a;
        }
    }
}
