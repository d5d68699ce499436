/*
 * A two-argument callback that renders GuideScreens.showMoreLikeThis for the stored app and movie
 * state, with the composer as the first argument. kind and changed do not change what it does.
 */
package app.ui;

import app.guide.MovieInfo;
import app.pin.AuthViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda implements Function2 {
    public final int kind;
    public final AuthViewModel app;
    public final MovieInfo state;

    public RecomposeLambda(AuthViewModel app, MovieInfo state, int changed, int kind) {
        this.kind = kind;
        this.app = app;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        w.f0_2 composer = (w.f0_2) p0;
        GuideScreens.showMoreLikeThis(app, state, composer, w.q_2.D(1));
        return Unit.INSTANCE;
    }
}
