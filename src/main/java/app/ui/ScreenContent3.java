/*
 * Adapts a callback to GuideScreens.HeroBanner, passing the captured view model, content
 * reference, position, total and callback along with the given composer.
 */
package app.ui;

import app.guide.ContentRef;
import app.pin.AuthViewModel;

public final class ScreenContent3 implements d8.e_2 {
    public final AuthViewModel viewModel;
    public final ContentRef contentRef;
    public final int index;
    public final int total;
    public final d8.c_2 callback;

    public ScreenContent3(AuthViewModel viewModel, ContentRef contentRef, int index, int total, d8.c_2 callback, int changed) {
        this.viewModel = viewModel;
        this.contentRef = contentRef;
        this.index = index;
        this.total = total;
        this.callback = callback;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        w.f0_2 composer = (w.f0_2) composerArg;
        // The flags come from the constant 1 alone, not from changedArg or the constructor's
        // changed value.
        int updatedFlags = w.q_2.D(1);
        GuideScreens.HeroBanner(viewModel, contentRef, index, total, (kotlin.jvm.functions.Function1) this.callback, composer, updatedFlags);
        return q7.m_2.a;
    }
}
