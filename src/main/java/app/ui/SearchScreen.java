/*
 * Draws the search screen inside a screen frame. A column holds the current query text, an
 * on-screen alphabet keyboard and a voice hint, and the rest is chosen by searchState. The idle
 * state shows recent searches, and a failure shows a network error with actions for returning to
 * Search mode and opening network settings. The results state adds a "search-results" section
 * filled by SearchResultsBody, and a non-null queryState value adds PlaybackCallbacks.showQuery.
 * Callbacks given to children are kept in composer slots and rebuilt only when their tracked
 * inputs change or the slot holds w.j_2.a.
 */
package app.ui;

import app.animation.Center;
import app.animation.GuideKeys;
import app.cards.GuideCardUi;
import app.keyboard.KeyboardLayouts;
import app.keyboard.TvComposables;
import app.pin.AuthViewModel;
import app.playback.FailedState;
import app.playback.GuideIdle;
import app.playback.GuidePageState;
import app.playback.ProgramMode;
import app.playback.ProgramModeGuide;
import app.theme.TextStyles;
import app.sync2.VoiceInputController;
import app.theme.ChannelInfo;
import java.util.ArrayList;

public final class SearchScreen implements d8.f_2 {
    public final GuidePageState searchState;
    public final AuthViewModel viewModel;
    public final VoiceInputController catalog;
    public final ChannelInfo settings;
    public final TextStyles theme;
    public final k0.r_2 navigator;
    public final w.a1_2 queryState;
    public final w.a1_2 volumeState;
    public final w.n2_2 scope;

    public SearchScreen(GuidePageState guidePageState, AuthViewModel authViewModel, VoiceInputController catalogRepository, ChannelInfo channelInfo, TextStyles textStyles, k0.r_2 screenNavigator, w.a1_2 mutableState, w.a1_2 mutableState2, w.n2_2 state) {
        this.searchState = guidePageState;
        this.viewModel = authViewModel;
        this.catalog = catalogRepository;
        this.settings = channelInfo;
        this.theme = textStyles;
        this.navigator = screenNavigator;
        this.queryState = mutableState;
        this.volumeState = mutableState2;
        this.scope = state;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        q.p_2 modifier = (q.p_2) obj;
        w.f0_2 composer = (w.f0_2) obj2;
        int intValue = (Integer) obj3;
        e8.j_2.e(modifier, "$this$ScreenFrame");
        if (!composer.R(intValue & 1, (intValue & 17) != 16)) {
            composer.U();
        } else {
            // Sizes are written as halves: 208/2 = 104 and 54/2 = 27 go to q.u0_2.g, and 660/2 =
            // 330 goes to q.j1_2.h.
            m0.k_2 columnModifier = q.j1_2.h(q.u0_2.g(m0.h_2.a, 208 / 2.0f, 54 / 2.0f), 660 / 2.0f);
            q.t_2 measurePolicy = q.s_2.a(q.h_2.g(22 / 2.0f), m0.a_2.w, composer, 0);
            long j2 = composer.T;
            Integer hash = Integer.valueOf((int) (j2 ^ (j2 >>> 32)));
            w.m1_2 locals = composer.l();
            m0.k_2 materialized = h2.l_2.Q(columnModifier, composer);
            m1.g_2 factory = m1.h_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.m0();
            }
            w.q_2.C(m1.h_2.f, measurePolicy, composer);
            w.q_2.C(m1.h_2.e, locals, composer);
            w.q_2.C(m1.h_2.g, hash, composer);
            w.q_2.y(composer, m1.h_2.h);
            w.q_2.C(m1.h_2.d, materialized, composer);
            String title = this.viewModel.searchQuery();
            // Rebuilt only when catalog or viewModel change, or when the slot is empty. A change
            // to navigator or either state alone keeps the callback built earlier with the old
            // references.
            boolean changedInstance = composer.h(this.catalog) | composer.f(this.viewModel);
            Object it = composer.M();
            if (changedInstance || it == w.j_2.a) {
                it = new SearchCallback(this.navigator, this.catalog, this.viewModel, this.queryState, this.volumeState);
                composer.j0(it);
            }
            GuideCardUi.show(title, (d8.a_2) it, null, null, composer, 0);
            ArrayList keys = KeyboardLayouts.alphabetKeys;
            boolean changedInstance2 = composer.h(this.catalog) | composer.f(this.viewModel);
            Object obj4 = composer.M();
            Object widget = obj4;
            if (changedInstance2 || obj4 == w.j_2.a) {
                // Receives navigator.a rather than the navigator itself, and follows the same
                // rebuild rule as SearchCallback.
                SearchTypeHandler searchTypeHandler = new SearchTypeHandler(this.navigator.a, this.catalog, this.viewModel, this.queryState, this.volumeState);
                widget = searchTypeHandler;
                composer.j0(searchTypeHandler);
            }
            GuideCardUi.showKeyed("sk", keys, (kotlin.jvm.functions.Function1) widget, null, 72, 10, 0, composer, 221190, 200);
            long colorInt = this.settings.textColor;
            TextStyles theme = this.theme;
            w1.j0_2 bodyStyle = TextStyles.BODY_TEXT;
            z1.s_2 weight = z1.s_2.o;
            String base = "Também dá para buscar pelo botão de voz do controle.";
            j3.h_2.l(base, null, colorInt, 0L, 0L, null, 0L, 0, false, 0, 0, null, w1.j0_2.a(theme.colorOf(21, weight), 0L, 0L, null, null, 0L, null, h2.l_2.A(1.4d), null, 16646143), composer, 6, 0, 65530);
            composer.q(true);
            // Each branch brackets its output between a0 with its own key and q(false). A state
            // matching no branch still closes its group and then throws a6.c_2.
            if (this.searchState.equals(GuideIdle.INSTANCE)) {
                composer.a0(2024813726);
                SearchKt.RecentSearches(this.viewModel, this.settings, composer, 0);
                composer.q(false);
            } else if (this.searchState instanceof FailedState) {
                composer.a0(2024815816);
                ProgramMode mode = ProgramMode.Search;
                String label = mode.getLabel();
                boolean changedInstance3 = composer.f(this.viewModel);
                Object it2 = composer.M();
                if (changedInstance3 || it2 == w.j_2.a) {
                    it2 = new NavigationActions(this.viewModel, 23);
                    composer.j0(it2);
                }
                AuthViewModel authViewModel = this.viewModel;
                boolean changedInstance4 = composer.f(authViewModel);
                Object it3 = composer.M();
                if (changedInstance4 || it3 == w.j_2.a) {
                    // Wraps the view model's networkSettings() method as the error view's second
                    // action; it is rebuilt only when viewModel changes.
                    it3 = new PropertyAdapter(0, authViewModel, AuthViewModel.class, "networkSettings", "networkSettings()V", 0, 0, 14);
                    composer.j0(it3);
                }
                GuidePageState guideState = this.searchState;
                // Passes the FailedState code through, with 920/2 = 460 as the leading value, the
                // same one the results section uses.
                TvComposables.showNetworkError(label, (d8.a_2) it2, (d8.a_2) it3, q.u0_2.m(m0.h_2.a, 920 / 2.0f, 0.0f, 0.0f, 0.0f, 14), ((FailedState) guideState).code, 820, composer, 196608, 0);
                composer.q(false);
            } else if (this.searchState.equals(ProgramModeGuide.INSTANCE)) {
                composer.a0(2024823819);
                composer.q(false);
            } else {
                composer.a0(2024812576);
                composer.q(false);
                throw new a6.c_2(0);
            }
            // Tested again after the state branch so that the results section comes after the
            // state body. The ProgramModeGuide branch above emits nothing itself, and only that
            // state gets this section.
            if (this.searchState.equals(ProgramModeGuide.INSTANCE)) {
                composer.a0(2024833791);
                m0.k_2 m = q.u0_2.m(m0.h_2.a, 920 / 2.0f, 40 / 2.0f, 0.0f, 0.0f, 12);
                String str = "search-results";
                w.f0_2 composer2 = composer;
                // The results body is grouped under key 741036141 and receives scope, viewModel,
                // theme and settings with case 5.
                GuideKeys.section(str, m.b(q.j1_2.c), null, new Center(300.0f, 1), null, null, g0.m_2.d(741036141, new SearchResultsBody(this.scope, this.viewModel, this.theme, this.settings, 5), composer2), composer2, 1572870, 52);
                composer.q(false);
            } else {
                composer.a0(-1646674085);
                composer.q(false);
            }
            // A null value emits only the group key -1646652355. A non-null value uses key
            // -1646652354 and builds a JoinTask, rebuilt only when catalog changes, which is
            // passed with the text to showQuery.
            String str2 = (String) this.queryState.getValue();
            if (str2 == null) {
                composer.a0(-1646652355);
            } else {
                composer.a0(-1646652354);
                boolean changedInstance5 = composer.h(this.catalog);
                Object it4 = composer.M();
                if (changedInstance5 || it4 == w.j_2.a) {
                    it4 = new JoinTask(this.catalog, this.navigator, this.queryState);
                    composer.j0(it4);
                }
                PlaybackCallbacks.showQuery(str2, (d8.a_2) it4, composer, 0);
            }
            composer.q(false);
        }
        return q7.m_2.a;
    }
}
