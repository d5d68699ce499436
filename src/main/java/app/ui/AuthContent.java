package app.ui;

import app.overlay.OverlayLayer;
import app.pin.AuthViewModel;
import app.screen.MainScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The app's content under the activity's locals (ContentLambda's default kind): the root screen of
 * the view model's navigator, with the session's toast over it.
 */
public final class AuthContent implements Function2 {
    public final AuthViewModel app;

    public AuthContent(AuthViewModel app) {
        this.app = app;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        w.f0_2 composer = (w.f0_2) p0;
        int changed = (Integer) p1;
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            MainScreen.render(this.app, composer, 0);
            OverlayLayer.render(this.app, composer, 0);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
