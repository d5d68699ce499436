/*
 * Composable wrapper that forwards the captured view model, entries, title, surface, focus flag,
 * label and content to GuideScreens.GuideChannelList. The constructor's trailing int is not
 * stored, and the call always ends with w.q_2.D(1). content must also be a Function3, or the cast
 * fails.
 */
package app.ui;

import app.pin.AuthViewModel;
import app.surface.ContentSurface;
import java.util.List;

public final class ScreenSection implements d8.e_2 {
    public final AuthViewModel viewModel;
    public final List entries;
    public final String title;
    public final ContentSurface surface;
    public final boolean focused;
    public final String label;
    public final d8.f_2 content;

    public ScreenSection(AuthViewModel authViewModel, List list, String str, ContentSurface surface, boolean z, String str2, d8.f_2 f_2, int i) {
        this.viewModel = authViewModel;
        this.entries = list;
        this.title = str;
        this.surface = surface;
        this.focused = z;
        this.label = str2;
        this.content = f_2;
    }

    @Override
    public final Object f(Object p0, Object p1) {
        w.f0_2 composer = (w.f0_2) p0;
        ((Integer) p1).getClass();
        int i = w.q_2.D(1);
        GuideScreens.GuideChannelList(this.viewModel, this.entries, this.title, this.surface, this.focused, this.label, (kotlin.jvm.functions.Function3) this.content, composer, i);
        return q7.m_2.a;
    }
}
