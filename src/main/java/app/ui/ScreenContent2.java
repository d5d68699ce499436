/*
 * Renders a set of small screen pieces from one class: an account card, a placeholder screen, a
 * profile row, recent-search chips, a program hit, an auto-update row, a playback progress row, a
 * schedule slider, a segmented timeline, a retry card and a settings row. The $id chosen at
 * construction selects the switch branch in d. Each branch casts the three captured values to the
 * types it expects, so the id and the capture order must match that branch, or the cast throws
 * ClassCastException when d runs. Every branch, including drawTimeline, wraps its content in an if
 * on composer.R and otherwise calls composer.U(), and all of them return the same q7.m_2.a value.
 */
package app.ui;

import app.actions.Checks;
import app.channels.BarSegment;
import app.channels.ProgramHit;
import app.channels.RetryMessage;
import app.channels.VodState;
import app.cards.GuideCardUi;
import app.guide.AccountInfo;
import app.guide.Channel;
import app.guide.Profile;
import app.guide.Program2;
import app.guide.ui.GuideComposables;
import app.guide.ui.TimelineSlot;
import app.guide.ui.TimelineState;
import app.keyboard.ButtonStyle;
import controls.ComposeUtils;
import app.channels.SettingsRow;
import app.media.Strings;
import app.theme.ChannelInfo;
import app.theme.ColorParser;
import app.palette.Highlight;
import app.theme.ThemeColors;
import app.pin.AuthViewModel;
import app.icons.SymbolIcons;
import app.theme.FontFamilies;
import app.theme.HeroLocals;
import app.theme.NavigationActions;
import app.update.UpdateState;
import channel.text.TimeFormatter;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/** Composable lambda bodies; {@link #$id} selects which one runs. */
public final class ScreenContent2 implements d8.f_2 {
    /**
     * Selects the switch branch in d. Ids 0 to 9 have their own cases, 8 hands off to
     * drawTimeline, and any other value, including negatives, runs the default settings-row
     * branch.
     */
    public final int $id;
    /**
     * Branch input whose type depends on $id: AccountInfo for 0, title String for 1, profile state
     * for 2, query List for 3, ProgramHit for 4, UpdateState for 5, VodState for 6, TimelineSlot
     * for 7, TimelineState for 8, RetryMessage for 9 and SettingsRow for the default.
     */
    public final Object captured1;
    /**
     * NavigationActions in most branches, but the screen key String in branch 1 and the
     * AuthViewModel in branch 3.
     */
    public final Object captured2;
    /**
     * ChannelInfo for 0, 2, 3, 4, 5 and the default; AuthViewModel for 1; ThemeColors for 6;
     * Program2 for 7; the s.d_2 shape for 8; and the retry callback for 9.
     */
    public final Object captured3;

    /**
     * Stores the arguments in order without checks. A null is accepted here and fails only when
     * the chosen branch dereferences it.
     */
    public ScreenContent2(Object captured1, Object captured2, Object captured3, int id) {
        this.$id = id;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    @Override
    public final Object d(Object scope, Object composerObj, Object changedObj) {
        int id = this.$id;
        // Sentinel compared with the value returned by composer.M(); a match means no stored
        // callback exists yet, so a new one is built.
        Object defaultDispatch = w.j_2.a;
        // Used only by the default branch, as the check icon's alpha when the row is checked.
        float fullAlpha = 1.0F;
        // Base value that modifier chains without a captured starting point begin from.
        m0.h_2 modifierFactory = m0.h_2.a;
        kotlin.Unit unit = q7.m_2.a;
        // The captures are copied into locals once, so each branch casts from these rather than
        // from the fields.
        Object thirdCapture = this.captured3;
        Object secondCapture = this.captured2;
        Object firstCapture = this.captured1;
        switch (id) {
            case 0: {
                AccountInfo accountInfo = (AccountInfo) firstCapture;
                NavigationActions navigationActions = (NavigationActions) secondCapture;
                ChannelInfo channelInfo = (ChannelInfo) thirdCapture;
                q.u_2 cardScope = (q.u_2) scope;
                w.f0_2 composer = (w.f0_2) composerObj;
                int changed = (Integer) changedObj;
                e8.j_2.e(cardScope, "$this$AccountCard");
                // The second argument is false only when bit 0x10 of changed is set and bit 0x01
                // is clear. For example, 0x10 gives 16 (false), 0x11 gives 17 (true) and 0 gives 0
                // (true).
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    // Section label first, then the account name in the weight-40 style, then the
                    // description in secondaryText with a style copied from weightedStyle(24, ...)
                    // and altered by h2.l_2.A(1.45).
                    PlaybackCallbacks.sectionLabel("Pacote", null, composer, 6, 2);
                    j3.h_2.l(accountInfo.name, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                            navigationActions.weightedStyle(40, z1.s_2.r), composer, 0, 0, 65534);
                    j3.h_2.l(accountInfo.description, null, channelInfo.secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0,
                            null, w1.j0_2.a(navigationActions.weightedStyle(24, z1.s_2.o), 0L, 0L, null, null, 0L, null,
                                    h2.l_2.A(1.45), null, 16646143), composer, 0, 0, 65530);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 1: {
                String title = (String) firstCapture;
                String screenKey = (String) secondCapture;
                AuthViewModel authViewModel = (AuthViewModel) thirdCapture;
                q.p_2 frameScope = (q.p_2) scope;
                w.f0_2 composer = (w.f0_2) composerObj;
                int changed = (Integer) changedObj;
                e8.j_2.e(frameScope, "$this$ScreenFrame");
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    // Sizes are written as halves: 208 / 2.0F = 104 and 160 / 2.0F = 80, and the
                    // column spacing is 32 / 2.0F = 16.
                    m0.k_2 column = q.u0_2.m(q.j1_2.c, 208 / 2.0F, 160 / 2.0F, 0.0F, 0.0F, 12);
                    q.t_2 columnPolicy = q.s_2.a(q.h_2.g(32 / 2.0F), m0.a_2.w, composer, 0);
                    // Start a layout node and apply its policy, locals, hash and modifier.
                    long hashLong = composer.T;
                    // Folds the 64-bit composer.T into an int by XORing its high and low halves,
                    // as Long.hashCode does. For example, 0x0000000300000005 gives 3 ^ 5 = 6.
                    int hash = (int) (hashLong ^ hashLong >>> 32);
                    w.m1_2 localMap = composer.l();
                    m0.k_2 materialized = h2.l_2.Q(column, composer);
                    m1.i_2.g.getClass();
                    m1.g_2 nodeFactory = m1.h_2.b;
                    composer.c0();
                    // When composer.S is true, nodeFactory is passed to k; otherwise m0 is called.
                    // Both paths then apply the same policy, locals, hash and modifier.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    // The order used here is policy, locals, hash, y with m1.h_2.h, then modifier.
                    // Every node block in this class uses this same order.
                    w.q_2.C(m1.h_2.f, columnPolicy, composer);
                    w.q_2.C(m1.h_2.e, localMap, composer);
                    Integer hashValue = hash;
                    w.q_2.C(m1.h_2.g, hashValue, composer);
                    w.q_2.y(composer, m1.h_2.h);
                    w.q_2.C(m1.h_2.d, materialized, composer);
                    // This branch reads typography and palette from HeroLocals through composer.j
                    // instead of taking them from the captures.
                    w.o2_2 typographyKey = HeroLocals.typography;
                    j3.h_2.l(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                            ((NavigationActions) composer.j(typographyKey)).sizedStyle(60), composer, 0, 0, 65534);
                    j3.h_2.l("Tela em constru\u00e7\u00e3o (etapa 4).", null,
                            ((ChannelInfo) composer.j(HeroLocals.palette)).secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0,
                            null, ((NavigationActions) composer.j(typographyKey)).weightedStyle(28, z1.s_2.o), composer,
                            6, 0, 65530);
                    String tag = "todo:".concat(screenKey);
                    boolean viewModelChanged = composer.f(authViewModel);
                    Object onBack = composer.M();
                    // The back callback is rebuilt only when composer.f reports the view model
                    // changed or when nothing is stored yet. The new value is handed to j0.
                    if (viewModelChanged || onBack == defaultDispatch) {
                        // Fully qualified because this class, app.ui.NavigationActions, differs
                        // from the imported app.theme.NavigationActions used for text styles. Id
                        // 18 selects its action.
                        onBack = new app.ui.NavigationActions(authViewModel, 18);
                        composer.j0(onBack);
                    }
                    d8.a_2 backAction = (d8.a_2) onBack;
                    z1.s_2 weight = z1.s_2.q;
                    GuideCardUi.button(tag, "Voltar", backAction, null, ButtonStyle.Secondary, null, 0, 0, weight, 0, 0,
                            0, 0, null, null, null, null, null, null, null, false, null, null, composer, 805330992, 0, 0,
                            67108328);
                    // Each branch calls q(true) exactly as many times as it calls c0, in nested
                    // order. Here there is one node and one close.
                    composer.q(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 2: {
                ChannelInfo channelInfo = (ChannelInfo) thirdCapture;
                NavigationActions navigationActions = (NavigationActions) secondCapture;
                // The field is typed w.n2_2 but cast from w.a1_2. Its getValue must yield a
                // Profile, and a null value throws NullPointerException on .name.
                w.n2_2 profileState = (w.a1_2) firstCapture;
                q.p_2 focusScope = (q.p_2) scope;
                w.f0_2 composer = (w.f0_2) composerObj;
                int changed = (Integer) changedObj;
                e8.j_2.e(focusScope, "$this$TvFocusable");
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    // The border is 2 / 2.0F = 1 wide, in channelInfo.border with the primary
                    // shape, and is then passed to q.u0_2.k with 28 / 2.0F = 14.
                    m0.k_2 row = q.u0_2.k(o.b_2.c(q.j1_2.c, 2 / 2.0F, channelInfo.border, channelInfo.shapes.primary()),
                            28 / 2.0F, 0.0F, 2);
                    m0.c_2 centerVertically = m0.a_2.u;
                    q.e1_2 rowPolicy = q.c1_2.a(q.h_2.d, centerVertically, composer, 54);
                    long hashLong = composer.T;
                    int hash = (int) (hashLong ^ hashLong >>> 32);
                    w.m1_2 localMap = composer.l();
                    m0.k_2 materialized = h2.l_2.Q(row, composer);
                    m1.i_2.g.getClass();
                    m1.g_2 nodeFactory = m1.h_2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    w.q_2.C(m1.h_2.f, rowPolicy, composer);
                    w.q_2.C(m1.h_2.e, localMap, composer);
                    Integer hashValue = hash;
                    w.q_2.C(m1.h_2.g, hashValue, composer);
                    w.q_2.y(composer, m1.h_2.h);
                    w.q_2.C(m1.h_2.d, materialized, composer);
                    String profileName = ((Profile) profileState.getValue()).name;
                    if (!(1.0F > 0.0)) {
                        r.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The profile name gets the weight 1.0 with the true flag; the keyboard icon
                    // after it gets no weight and stays 15 (30 / 2.0F) in size.
                    q.r0_2 weight = new q.r0_2(1.0F, true);
                    w1.j0_2 baseStyle = NavigationActions.baseStyle;
                    j3.h_2.l(profileName, weight, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, null,
                            navigationActions.weightedStyle(30, z1.s_2.o), composer, 0, 3120, 55292);
                    SymbolIcons.icon("keyboard", 30 / 2.0F, null, false, 0L, composer, 6, 60);
                    composer.q(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 3: {
                // The raw List is iterated as Strings, so a non-String element throws
                // ClassCastException inside the loop. An empty list emits nothing.
                Iterable queries = (List) firstCapture;
                ChannelInfo channelInfo = (ChannelInfo) thirdCapture;
                AuthViewModel authViewModel = (AuthViewModel) secondCapture;
                q.j0_2 flowScope = (q.j0_2) scope;
                w.f0_2 composer = (w.f0_2) composerObj;
                int changed = (Integer) changedObj;
                e8.j_2.e(flowScope, "$this$FlowRow");
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    for (String query : (Iterable<String>) queries) {
                        // Each chip is grouped by a fixed int plus its query and closed by
                        // q(false) at the end of the iteration. Two equal query strings produce
                        // identical arguments.
                        composer.Y(1470868613, query);
                        // For the query "news", the tag is "sq:news" and the description is "Busca
                        // recente: news".
                        String tag = "sq:" + query;
                        long chipTint = channelInfo.chipTint;
                        z1.s_2 weight = z1.s_2.q;
                        String description = Strings.concat("Busca recente: ", query);
                        // Uses the bitwise | so both composer.f checks run on every pass. The
                        // click callback is rebuilt if either one reports true.
                        boolean inputsChanged = composer.f(authViewModel) | composer.f(query);
                        Object onClick = composer.M();
                        if (inputsChanged || onClick == defaultDispatch) {
                            // Each chip's callback captures its own query, so clicking a chip acts
                            // on that chip's text only.
                            onClick = new TextActionLambda(authViewModel, query, 3);
                            composer.j0(onClick);
                        }
                        d8.a_2 clickAction = (d8.a_2) onClick;
                        t0.s_2 tint = new t0.s_2(chipTint);
                        // All chips share the Secondary style, the "history" icon name, the "rec"
                        // argument and channelInfo.chipTint wrapped in t0.s_2.
                        GuideCardUi.button(tag, query, clickAction, null, ButtonStyle.Secondary, "history", 60, 24, weight,
                                26, 24, 24, 10, null, tint, null, "rec", null, null, description, false, null, null,
                                composer, 918773760, 12586422, 0, 62734408);
                        composer.q(false);
                    }
                } else {
                    composer.U();
                }
                return unit;
            }
            case 4: {
                ProgramHit programHit = (ProgramHit) firstCapture;
                // The live flag drives both the badge background and the chip text color below.
                boolean highlighted = programHit.live;
                ChannelInfo channelInfo = (ChannelInfo) thirdCapture;
                NavigationActions navigationActions = (NavigationActions) secondCapture;
                q.p_2 focusScope = (q.p_2) scope;
                w.f0_2 composer = (w.f0_2) composerObj;
                int changed = (Integer) changedObj;
                e8.j_2.e(focusScope, "$this$TvFocusable");
                boolean shouldRun = (changed & 0x11) != 16;
                Object applier = composer.a_3;
                if (composer.R(changed & 1, shouldRun)) {
                    // Row layout: a badge box holding the chip text, then a column holding the
                    // title and the meta line.
                    m0.k_2 row = q.u0_2.k(modifierFactory, 24 / 2.0F, 0.0F, 2);
                    q.e1_2 rowPolicy = ComposeUtils.rowPolicy(20, 2.0F, m0.a_2.u, composer, 48);
                    long hashLong = composer.T;
                    int hash = (int) (hashLong ^ hashLong >>> 32);
                    w.m1_2 localMap = composer.l();
                    m0.k_2 materialized = h2.l_2.Q(row, composer);
                    m1.i_2.g.getClass();
                    m1.g_2 nodeFactory = m1.h_2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    m1.f_2 setPolicy = m1.h_2.f;
                    w.q_2.C(setPolicy, rowPolicy, composer);
                    m1.f_2 setLocals = m1.h_2.e;
                    w.q_2.C(setLocals, localMap, composer);
                    Integer hashValue = hash;
                    m1.f_2 setHash = m1.h_2.g;
                    w.q_2.C(setHash, hashValue, composer);
                    m1.e_2 reuseNode = m1.h_2.h;
                    w.q_2.y(composer, reuseNode);
                    m1.f_2 setModifier = m1.h_2.d;
                    w.q_2.C(setModifier, materialized, composer);
                    // The badge is sized 34 / 2.0F = 17 before its background and the 12 / 2.0F =
                    // 6 value are applied.
                    m0.k_2 badgeSize = q.j1_2.b(modifierFactory, 34 / 2.0F);
                    long badgeBackground;
                    // A live hit uses Highlight.color behind t0.s_2.c text. Otherwise the badge
                    // uses ChannelInfo's badgeBackground and badgeText.
                    if (highlighted) {
                        badgeBackground = Highlight.color;
                    } else {
                        badgeBackground = channelInfo.badgeBackground;
                    }
                    m0.k_2 badge = q.u0_2.k(o.b_2.b(badgeSize, badgeBackground, channelInfo.shapes.primary()), 12 / 2.0F,
                            0.0F, 2);
                    k1.k0_2 boxPolicy = q.l_2.d(m0.a_2.o);
                    long badgeHashLong = composer.T;
                    int badgeHash = (int) (badgeHashLong ^ badgeHashLong >>> 32);
                    w.m1_2 badgeLocals = composer.l();
                    m0.k_2 badgeMaterialized = h2.l_2.Q(badge, composer);
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    w.q_2.C(setPolicy, boxPolicy, composer);
                    w.q_2.C(setLocals, badgeLocals, composer);
                    // applyHash receives the same hash, setHash and reuseNode that the outer row
                    // passed to C and y directly.
                    ComposeUtils.applyHash(badgeHash, composer, setHash, composer, reuseNode);
                    w.q_2.C(setModifier, badgeMaterialized, composer);
                    j3.h_2.l(programHit.chip, null, highlighted ? t0.s_2.c : channelInfo.badgeText, 0L, 0L, null, 0L, 0,
                            false, 1, 0, null, navigationActions.weightedStyle(18, z1.s_2.s), composer, 0, 3072, 57338);
                    // Closes the badge box before the column opens, so the column becomes the
                    // row's second child instead of nesting in the badge.
                    composer.q(true);
                    // Column spacing is 4 / 2.0F = 2 between the title and the meta line.
                    q.t_2 columnPolicy = q.s_2.a(q.h_2.g(4 / 2.0F), m0.a_2.w, composer, 0);
                    long columnHashLong = composer.T;
                    int columnHash = (int) (columnHashLong ^ columnHashLong >>> 32);
                    w.m1_2 columnLocals = composer.l();
                    m0.k_2 columnMaterialized = h2.l_2.Q(modifierFactory, composer);
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    w.q_2.C(setPolicy, columnPolicy, composer);
                    w.q_2.C(setLocals, columnLocals, composer);
                    ComposeUtils.applyHash(columnHash, composer, setHash, composer, reuseNode);
                    w.q_2.C(setModifier, columnMaterialized, composer);
                    j3.h_2.l(programHit.program.title, null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0, null,
                            navigationActions.weightedStyle(25, z1.s_2.r), composer, 0, 3072, 57342);
                    j3.h_2.l(programHit.meta, null, channelInfo.secondaryText, 0L, 0L, null, 0L, 0, false, 1, 0, null,
                            navigationActions.weightedStyle(20, z1.s_2.o), composer, 0, 3072, 57338);
                    // The first q(true) closes the column and the second closes the row.
                    composer.q(true);
                    composer.q(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 5: {
                UpdateState updateState = (UpdateState) firstCapture;
                NavigationActions navigationActions = (NavigationActions) secondCapture;
                ChannelInfo channelInfo = (ChannelInfo) thirdCapture;
                q.p_2 focusScope = (q.p_2) scope;
                w.f0_2 composer = (w.f0_2) composerObj;
                int changed = (Integer) changedObj;
                e8.j_2.e(focusScope, "$this$TvFocusable");
                boolean shouldRun = (changed & 0x11) != 16;
                Object applier = composer.a_3;
                if (composer.R(changed & 1, shouldRun)) {
                    // The row is built from q.j1_2.a with 1.0F, then given 13 and 7 (26 / 2.0F, 14
                    // / 2.0F) through q.u0_2.j.
                    m0.k_2 row = q.u0_2.j(q.j1_2.a(modifierFactory, 1.0F), 26 / 2.0F, 14 / 2.0F);
                    q.e1_2 rowPolicy = ComposeUtils.rowPolicy(24, 2.0F, m0.a_2.u, composer, 48);
                    long hashLong = composer.T;
                    int hash = (int) (hashLong ^ hashLong >>> 32);
                    w.m1_2 localMap = composer.l();
                    m0.k_2 materialized = h2.l_2.Q(row, composer);
                    m1.i_2.g.getClass();
                    m1.g_2 nodeFactory = m1.h_2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    m1.f_2 setPolicy = m1.h_2.f;
                    w.q_2.C(setPolicy, rowPolicy, composer);
                    m1.f_2 setLocals = m1.h_2.e;
                    w.q_2.C(setLocals, localMap, composer);
                    Integer hashValue = hash;
                    m1.f_2 setHash = m1.h_2.g;
                    w.q_2.C(setHash, hashValue, composer);
                    m1.e_2 reuseNode = m1.h_2.h;
                    w.q_2.y(composer, reuseNode);
                    m1.f_2 setModifier = m1.h_2.d;
                    w.q_2.C(setModifier, materialized, composer);
                    if (!(1.0F > 0.0)) {
                        r.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The weight becomes the column's modifier through Q, so the text column takes
                    // the weighted share and the toggle after it does not.
                    q.r0_2 weight = new q.r0_2(1.0F, true);
                    q.t_2 columnPolicy = q.s_2.a(q.h_2.g(4 / 2.0F), m0.a_2.w, composer, 0);
                    long columnHashLong = composer.T;
                    int columnHash = (int) (columnHashLong ^ columnHashLong >>> 32);
                    w.m1_2 columnLocals = composer.l();
                    m0.k_2 columnMaterialized = h2.l_2.Q(weight, composer);
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    w.q_2.C(setPolicy, columnPolicy, composer);
                    w.q_2.C(setLocals, columnLocals, composer);
                    ComposeUtils.applyHash(columnHash, composer, setHash, composer, reuseNode);
                    w.q_2.C(setModifier, columnMaterialized, composer);
                    j3.h_2.l("Atualizar automaticamente", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                            navigationActions.weightedStyle(26, z1.s_2.q), composer, 6, 0, 65534);
                    // The explanatory text uses secondaryText and a style copied from
                    // weightedStyle(20, ...) with h2.l_2.A(1.4) applied.
                    j3.h_2.l("Instala sozinho quando ningu\u00e9m est\u00e1 assistindo. Em aparelhos com Android anterior ao 12, o Android pede um toque para confirmar.",
                            null, channelInfo.secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                            w1.j0_2.a(navigationActions.weightedStyle(20, z1.s_2.o), 0L, 0L, null, null, 0L, null,
                                    h2.l_2.A(1.4), null, 16646143), composer, 6, 0, 65530);
                    // Closes the text column so the toggle becomes the row's next child.
                    composer.q(true);
                    // The toggle shows updateState.autoUpdate. A null is passed as its second
                    // argument.
                    GuideCardUi.toggle(updateState.autoUpdate, null, composer, 0);
                    composer.q(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 6: {
                VodState vodState = (VodState) firstCapture;
                // The position is read once as a double and used for both the elapsed label and
                // the remaining label.
                double position = vodState.pos;
                NavigationActions navigationActions = (NavigationActions) secondCapture;
                ThemeColors themeColors = (ThemeColors) thirdCapture;
                q.p_2 focusScope = (q.p_2) scope;
                w.f0_2 composer = (w.f0_2) composerObj;
                int changed = (Integer) changedObj;
                e8.j_2.e(focusScope, "$this$TvFocusable");
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    m0.k_2 row = q.u0_2.k(modifierFactory, 12 / 2.0F, 0.0F, 2);
                    q.e1_2 rowPolicy = ComposeUtils.rowPolicy(20, 2.0F, m0.a_2.u, composer, 48);
                    long hashLong = composer.T;
                    int hash = (int) (hashLong ^ hashLong >>> 32);
                    w.m1_2 localMap = composer.l();
                    m0.k_2 materialized = h2.l_2.Q(row, composer);
                    m1.i_2.g.getClass();
                    m1.g_2 nodeFactory = m1.h_2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    w.q_2.C(m1.h_2.f, rowPolicy, composer);
                    w.q_2.C(m1.h_2.e, localMap, composer);
                    Integer hashValue = hash;
                    w.q_2.C(m1.h_2.g, hashValue, composer);
                    w.q_2.y(composer, m1.h_2.h);
                    w.q_2.C(m1.h_2.d, materialized, composer);
                    // Both time labels use the parsed "#eeeeee" color and the fixed width 96 /
                    // 2.0F = 48; the track between them carries the weight.
                    long timeColor = ColorParser.parse("#eeeeee");
                    String elapsed = TimeFormatter.format(position);
                    float timeWidth = 96 / 2.0F;
                    m0.k_2 elapsedModifier = q.j1_2.h(modifierFactory, timeWidth);
                    w1.j0_2 baseStyle = NavigationActions.baseStyle;
                    z1.s_2 normal = z1.s_2.o;
                    j3.h_2.l(elapsed, elapsedModifier, timeColor, 0L, 0L, null, 0L, 0, false, 1, 0, null,
                            FontFamilies.numeric(navigationActions.weightedStyle(22, normal)), composer, 0, 3072, 57336);
                    // The progress is narrowed to float and passed through h2.l_2.i with bounds 0
                    // and 1 before it reaches the draw callback.
                    float progress = h2.l_2.i((float) vodState.progress(), 0.0F, 1.0F);
                    long trackColor = ColorParser.parse("rgba(255,255,255,0.22)");
                    if (!(1.0F > 0.0)) {
                        r.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The track gets weight 1.0 and the value 8 / 2.0F = 4 through q.j1_2.b.
                    m0.k_2 track = q.j1_2.b(new q.r0_2(1.0F, true), 8 / 2.0F);
                    // All three checks run because | does not short-circuit. The draw callback is
                    // rebuilt when the color, theme or progress reports a change, or when nothing
                    // is stored yet.
                    boolean inputsChanged = composer.e(trackColor) | composer.f(themeColors) | composer.c(progress);
                    Object drawTrack = composer.M();
                    if (inputsChanged || drawTrack == defaultDispatch) {
                        drawTrack = new SizedDrawLambda(trackColor, themeColors, progress);
                        composer.j0(drawTrack);
                    }
                    q.l_2.a(q0.f_2.d(track, (d8.c_2) drawTrack), composer, 0);
                    // For durationMin 95.0 and pos 20.0, this formats 75.0 and prefixes U+2212.
                    // When pos exceeds durationMin, the formatter receives a negative value.
                    String remaining = Strings.concat("\u2212", TimeFormatter.format(vodState.durationMin - position));
                    m0.k_2 remainingModifier = q.j1_2.h(modifierFactory, timeWidth);
                    w1.j0_2 remainingStyle = FontFamilies.numeric(navigationActions.weightedStyle(22, normal));
                    j3.h_2.l(remaining, remainingModifier, timeColor, 0L, 0L, new g2.k_2(6), 0L, 0, false, 1, 0, null,
                            remainingStyle, composer, 0, 3072, 56824);
                    composer.q(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 7: {
                TimelineSlot timelineSlot = (TimelineSlot) firstCapture;
                // The timeline may be null, and both the start and end labels switch on it.
                TimelineState timelineState = timelineSlot.timeline;
                Program2 program = (Program2) thirdCapture;
                NavigationActions navigationActions = (NavigationActions) secondCapture;
                q.p_2 focusScope = (q.p_2) scope;
                w.f0_2 composer = (w.f0_2) composerObj;
                int changed = (Integer) changedObj;
                e8.j_2.e(focusScope, "$this$TvFocusable");
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    m0.k_2 row = q.u0_2.k(modifierFactory, 12 / 2.0F, 0.0F, 2);
                    q.e1_2 rowPolicy = ComposeUtils.rowPolicy(20, 2.0F, m0.a_2.u, composer, 48);
                    long hashLong = composer.T;
                    int hash = (int) (hashLong ^ hashLong >>> 32);
                    w.m1_2 localMap = composer.l();
                    m0.k_2 materialized = h2.l_2.Q(row, composer);
                    m1.i_2.g.getClass();
                    m1.g_2 nodeFactory = m1.h_2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    w.q_2.C(m1.h_2.f, rowPolicy, composer);
                    w.q_2.C(m1.h_2.e, localMap, composer);
                    Integer hashValue = hash;
                    w.q_2.C(m1.h_2.g, hashValue, composer);
                    w.q_2.y(composer, m1.h_2.h);
                    w.q_2.C(m1.h_2.d, materialized, composer);
                    String startLabel;
                    if (timelineState != null) {
                        startLabel = timelineState.startLabel;
                    } else {
                        // Without a timeline, the label is built from program.start through
                        // Strings.wrap with 1440. A result of 545 gives 545 / 60 = 9 and 545 % 60
                        // = 5, so the label is "09:05".
                        int startMinute = Strings.wrap(program.start, 1440, 1440, 1440);
                        startLabel = String.format("%02d:%02d",
                                Arrays.copyOf(new Object[]{Integer.valueOf(startMinute / 60), Integer.valueOf(startMinute % 60)}, 2));
                    }
                    // Both edge labels get the fixed width 70 / 2.0F = 35 and the "#dddddd" color.
                    float timeWidth = 70 / 2.0F;
                    m0.k_2 startModifier = q.j1_2.h(modifierFactory, timeWidth);
                    long timeColor = ColorParser.parse("#dddddd");
                    w1.j0_2 baseStyle = NavigationActions.baseStyle;
                    z1.s_2 normal = z1.s_2.o;
                    j3.h_2.l(startLabel, startModifier, timeColor, 0L, 0L, null, 0L, 0, false, 1, 0, null,
                            FontFamilies.numeric(navigationActions.weightedStyle(21, normal)), composer, 0, 3072, 57336);
                    if (timelineState != null) {
                        // Each branch opens its own a0 key, and the single q(false) after the if
                        // closes whichever one was opened.
                        composer.a0(-826796122);
                        GuideComposables.TimelineSection(timelineState, Strings.fillModifier(), composer, 0);
                    } else {
                        composer.a0(-826794508);
                        // Without a timeline, the slot's own start and end feed SliderTrack, which
                        // fills the space between the labels through Strings.fillModifier().
                        GuideComposables.SliderTrack(timelineSlot.start, timelineSlot.end, Strings.fillModifier(), composer, 0);
                    }
                    composer.q(false);
                    String endLabel;
                    if (timelineState != null) {
                        endLabel = timelineState.endLabel;
                    } else {
                        // Same derivation for the end, so a result of 1439 gives "23:59".
                        int endMinute = Strings.wrap(program.end, 1440, 1440, 1440);
                        endLabel = String.format("%02d:%02d",
                                Arrays.copyOf(new Object[]{Integer.valueOf(endMinute / 60), Integer.valueOf(endMinute % 60)}, 2));
                    }
                    // Parses "#dddddd" again rather than reusing timeColor, which yields the same
                    // value.
                    j3.h_2.l(endLabel, q.j1_2.h(modifierFactory, timeWidth), ColorParser.parse("#dddddd"), 0L, 0L, null, 0L,
                            0, false, 1, 0, null, FontFamilies.numeric(navigationActions.weightedStyle(21, normal)), composer,
                            0, 3072, 57336);
                    composer.q(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 8:
                // Kept in its own method; it reads the fields directly instead of the locals set
                // above.
                return drawTimeline(scope, composerObj, changedObj);
            case 9: {
                RetryMessage retryMessage = (RetryMessage) firstCapture;
                NavigationActions navigationActions = (NavigationActions) secondCapture;
                d8.a_2 onRetry = (d8.a_2) thirdCapture;
                q.p_2 focusScope = (q.p_2) scope;
                w.f0_2 composer = (w.f0_2) composerObj;
                int changed = (Integer) changedObj;
                e8.j_2.e(focusScope, "$this$TvFocusable");
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    m0.k_2 column = q.u0_2.j(modifierFactory, 48 / 2.0F, 32 / 2.0F);
                    m0.b_2 centerHorizontally = m0.a_2.x;
                    q.t_2 columnPolicy = q.s_2.a(q.h_2.g(20 / 2.0F), centerHorizontally, composer, 48);
                    long hashLong = composer.T;
                    int hash = (int) (hashLong ^ hashLong >>> 32);
                    w.m1_2 localMap = composer.l();
                    m0.k_2 materialized = h2.l_2.Q(column, composer);
                    m1.i_2.g.getClass();
                    m1.g_2 nodeFactory = m1.h_2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    w.q_2.C(m1.h_2.f, columnPolicy, composer);
                    w.q_2.C(m1.h_2.e, localMap, composer);
                    Integer hashValue = hash;
                    w.q_2.C(m1.h_2.g, hashValue, composer);
                    w.q_2.y(composer, m1.h_2.h);
                    w.q_2.C(m1.h_2.d, materialized, composer);
                    Channel channel = retryMessage.channel;
                    // For number 12 and name "News", this builds "Canal 12 · News". A null channel
                    // throws NullPointerException.
                    String channelLine = "Canal " + channel.number + " \u00b7 " + channel.name;
                    long kickerColor = GuideComposables.kickerColor;
                    w1.j0_2 baseStyle = NavigationActions.baseStyle;
                    j3.h_2.l(channelLine, null, kickerColor, 0L, 0L, null, 0L, 2, false, 1, 0, null,
                            navigationActions.weightedStyle(26, z1.s_2.o), composer, 384, 3120, 55290);
                    String message = retryMessage.line;
                    long messageColor = t0.s_2.c;
                    // The message style is copied from weightedStyle(56, ...) with h2.l_2.A(1.1)
                    // applied, and the text is drawn in t0.s_2.c.
                    w1.j0_2 messageStyle = w1.j0_2.a(navigationActions.weightedStyle(56, z1.s_2.r), 0L, 0L, null, null,
                            0L, null, h2.l_2.A(1.1), null, 16646143);
                    j3.h_2.l(message, null, messageColor, 0L, 0L, new g2.k_2(3), 0L, 2, false, 2, 0, null, messageStyle,
                            composer, 384, 3120, 54778);
                    // The captured retry callback is passed to Checks.button unchanged, with no
                    // stored copy.
                    Checks.button(onRetry, 32, composer, 48);
                    composer.q(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            default: {
                // Handles id 10 and any id not matched above.
                SettingsRow launchRow = (SettingsRow) firstCapture;
                NavigationActions navigationActions = (NavigationActions) secondCapture;
                ChannelInfo channelInfo = (ChannelInfo) thirdCapture;
                q.p_2 focusScope = (q.p_2) scope;
                w.f0_2 composer = (w.f0_2) composerObj;
                int changed = (Integer) changedObj;
                e8.j_2.e(focusScope, "$this$TvFocusable");
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    m0.k_2 row = q.u0_2.k(q.j1_2.a(modifierFactory, 1.0F), 24 / 2.0F, 0.0F, 2);
                    q.e1_2 rowPolicy = ComposeUtils.rowPolicy(16, 2.0F, m0.a_2.u, composer, 48);
                    long hashLong = composer.T;
                    int hash = (int) (hashLong ^ hashLong >>> 32);
                    w.m1_2 localMap = composer.l();
                    m0.k_2 materialized = h2.l_2.Q(row, composer);
                    m1.i_2.g.getClass();
                    m1.g_2 nodeFactory = m1.h_2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    w.q_2.C(m1.h_2.f, rowPolicy, composer);
                    w.q_2.C(m1.h_2.e, localMap, composer);
                    Integer hashValue = hash;
                    w.q_2.C(m1.h_2.g, hashValue, composer);
                    w.q_2.y(composer, m1.h_2.h);
                    w.q_2.C(m1.h_2.d, materialized, composer);
                    String title = launchRow.label;
                    if (!(1.0F > 0.0)) {
                        r.a_2.a("invalid weight; must be greater than zero");
                    }
                    j3.h_2.l(title, new q.r0_2(1.0F, true), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                            navigationActions.weightedStyle(27, z1.s_2.q), composer, 0, 0, 65532);
                    String subtitle = launchRow.subtitle;
                    // A null subtitle opens and closes an empty group. Otherwise the subtitle is
                    // drawn in mutedText. The two keys differ by one, so the two shapes are kept
                    // apart.
                    if (subtitle == null) {
                        composer.a0(-1408261432);
                    } else {
                        composer.a0(-1408261431);
                        j3.h_2.l(subtitle, null, channelInfo.mutedText, 0L, 0L, null, 0L, 0, false, 1, 0, null,
                                navigationActions.weightedStyle(22, z1.s_2.o), composer, 0, 3072, 57338);
                    }
                    composer.q(false);
                    // The alpha is 1.0 only when checked equals Boolean.TRUE; FALSE and null both
                    // give 0.0. The icon is emitted in every case, in the theme's accent color.
                    SymbolIcons.icon("check", 34 / 2.0F, q0.f_2.a(modifierFactory, !Boolean.TRUE.equals(launchRow.checked) ? 0.0F : fullAlpha),
                            false, ((ThemeColors) composer.j(HeroLocals.themeColors)).accent, composer, 6, 40);
                    composer.q(true);
                } else {
                    composer.U();
                }
                return unit;
            }
        }
    }

    /**
     * Draws one box per timeline segment, each positioned by its from/to fractions times the
     * available width, with a fill up to the playback position and an optional title. It then adds
     * a point badge, plus either a cursor badge with its chip or a chip for the active segment.
     */
    private final Object drawTimeline(Object scopeObj, Object composerObj, Object changedObj) {
        TimelineState timelineState = (TimelineState) this.captured1;
        s.d_2 shape = (s.d_2) this.captured3;
        NavigationActions navigationActions = (NavigationActions) this.captured2;
        q.r_2 boxScope = (q.r_2) scopeObj;
        w.f0_2 composer = (w.f0_2) composerObj;
        int changed = (Integer) changedObj;
        // Shared tint for both label chips drawn after the loop.
        long tagColor = GuideComposables.translucentColor18;
        e8.j_2.e(boxScope, "$this$BoxWithConstraints");
        // If bits 0x6 are clear, ORs in 4 when composer.f(boxScope) is true and 2 otherwise; for
        // example, changed 1 becomes 5. The test below is false only for patterns like 0x12, where
        // 0x10 and 0x02 are set and 0x01 is clear.
        int dirty = (changed & 6) == 0 ? changed | (composer.f(boxScope) ? 4 : 2) : changed;
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            h2.c_2 density = boxScope.a;
            long constraints = boxScope.b;
            // Falls back to Float.POSITIVE_INFINITY when h2.a_2.d(constraints) is false. Otherwise
            // the width comes from h2.a_2.h of the constraints through density.T.
            float width = h2.a_2.d(constraints) ? density.T(h2.a_2.h(constraints)) : Float.POSITIVE_INFINITY;
            // A gap of 2 is left between segments, and a title is drawn only on segments at least
            // 32 wide.
            float gap = 4 / 2.0F;
            float minLabelWidth = 64 / 2.0F;
            // This group wraps the whole loop and is closed by the q(false) after it.
            composer.a0(1239542785);
            Iterable segments = timelineState.segments;
            float position = timelineState.position;
            // cursor is a nullable Float; null selects the active-segment chip path after the
            // loop.
            Float cursor = timelineState.cursor;
            int index = 0;
            for (Object item : segments) {
                int nextIndex = index + 1;
                if (index < 0) {
                    h2.l_2.b0();
                    throw null;
                }
                BarSegment segment = (BarSegment) item;
                float offsetFraction = segment.from;
                boolean active = segment.current;
                float start = segment.from;
                float end = segment.to;
                float two = 2;
                m0.h_2 modifierFactory = m0.h_2.a;
                // The offset is gap / 2 plus the start fraction times the width. With width 400
                // and from 0.25, that is 1 + 100 = 101.
                m0.k_2 offsetModifier = q.u0_2.h(modifierFactory, gap / two + offsetFraction * width, 0.0F, 2);
                // The gap is subtracted from the span. Width 400 and span 0.25 give 100 - 2 = 98,
                // and a span under 2 / 400 goes negative and is raised to zero below.
                h2.f_2 segmentWidth = new h2.f_2((end - start) * width - gap);
                h2.f_2 zeroWidth = new h2.f_2(0 / 2.0F);
                if (segmentWidth.compareTo(zeroWidth) < 0) {
                    segmentWidth = zeroWidth;
                }
                m0.k_2 sized = q.j1_2.h(offsetModifier, segmentWidth.k);
                q.z_2 fillHeight = q.j1_2.b;
                // Height comes from q.j1_2.b and the clip uses the captured shape. Active segments
                // get translucentColor17, others translucentColor12.
                m0.k_2 clipped = q0.f_2.b(sized.b(fillHeight), shape);
                long background = active ? GuideComposables.translucentColor17 : GuideComposables.translucentColor12;
                t0.g0_2 rectangle = t0.o_2.b;
                m0.k_2 withBackground = o.b_2.b(clipped, background, rectangle);
                m0.k_2 border;
                // Only the active segment gets a border, 1 wide in translucentColor92 with the
                // same shape. Inactive ones chain the bare modifierFactory.
                if (active) {
                    border = o.b_2.c(modifierFactory, two / 2.0F, GuideComposables.translucentColor92, shape);
                } else {
                    border = modifierFactory;
                }
                // Each segment is tagged with its index in iteration order, for example "pl:seg:0"
                // for the first.
                m0.k_2 tagged = n1.m0_2.s(withBackground.b(border), "pl:seg:" + index);
                boolean segmentChanged = composer.h(segment);
                Object sizeCallback = composer.M();
                // The size callback is rebuilt when composer.h reports the segment changed or when
                // nothing is stored yet.
                if (segmentChanged || sizeCallback == w.j_2.a) {
                    sizeCallback = new SingleArgLambda(5, segment);
                    composer.j0(sizeCallback);
                }
                m0.k_2 measured = t1.n_2.a(tagged, (d8.c_2) sizeCallback);
                k1.k0_2 boxPolicy = q.l_2.d(m0.a_2.n);
                // Start a layout node and apply its policy, locals, hash and modifier.
                long hashLong = composer.T;
                int hash = (int) (hashLong ^ hashLong >>> 32);
                w.m1_2 localMap = composer.l();
                m0.k_2 materialized = h2.l_2.Q(measured, composer);
                m1.i_2.g.getClass();
                m1.g_2 nodeFactory = m1.h_2.b;
                composer.c0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                w.q_2.C(m1.h_2.f, boxPolicy, composer);
                w.q_2.C(m1.h_2.e, localMap, composer);
                Integer hashValue = hash;
                w.q_2.C(m1.h_2.g, hashValue, composer);
                w.q_2.y(composer, m1.h_2.h);
                w.q_2.C(m1.h_2.d, materialized, composer);
                float filled;
                // An empty or reversed segment gets no fill. Otherwise, position 0.375 in 0.25 to
                // 0.5 gives 0.125 / 0.25 = 0.5, passed through h2.l_2.i with bounds 0 and 1.
                if (end <= start) {
                    filled = 0.0F;
                } else {
                    filled = h2.l_2.i((position - start) / (end - start), 0.0F, 1.0F);
                }
                // The fill box is emitted only for a positive fraction, so segments ahead of the
                // position get none.
                if (filled > 0.0F) {
                    composer.a0(-1917610205);
                    q.l_2.a(o.b_2.b(q.j1_2.a(fillHeight, filled), GuideComposables.translucentColor20, rectangle), composer, 0);
                } else {
                    composer.a0(683698827);
                }
                composer.q(false);
                // The title needs to pass m8.f_2.D0 and a span of at least 32. With width 400, a
                // span of 0.05 gives 20, so no title is drawn.
                if (!m8.f_2.D0(segment.title) && (end - start) * width >= minLabelWidth) {
                    composer.a0(683760765);
                    j3.h_2.l(segment.title, q.u0_2.k(modifierFactory, 12 / 2.0F, 0.0F, 2),
                            active ? GuideComposables.primaryTextColor : GuideComposables.translucentColor80, 0L, 0L, null,
                            0L, 2, false, 1, 0, null, navigationActions.weightedStyle(20, active ? z1.s_2.r : z1.s_2.q),
                            composer, 0, 3504, 51192);
                    composer.q(false);
                } else {
                    composer.a0(684099595);
                    composer.q(false);
                }
                // Closes this segment's box before the next iteration opens another one.
                composer.q(true);
                index = nextIndex;
            }
            composer.q(false);
            long pointColor = GuideComposables.primaryTextColor;
            int scopeChanged = dirty & 0xe;
            // The point badge sits at position times width, for example 0.375 * 400 = 150.
            GuideComposables.TagBadge(boxScope, position * width, pointColor, "pl:tl:point", composer, scopeChanged | 0xd80);
            if (cursor == null) {
                composer.a0(-227383732);
                Iterable allSegments = timelineState.segments;
                e8.j_2.e(allSegments, "segments");
                Iterator iterator = allSegments.iterator();
                Object found;
                // Takes the first segment whose current flag is true; with no such segment, found
                // ends as null. Later current segments are ignored.
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!((BarSegment) found).current);
                BarSegment activeSegment = (BarSegment) found;
                // The chip is dropped for a missing segment, for a title rejected by m8.f_2.D0, or
                // when e8.i_2.L holds for its span against 32.
                if (activeSegment == null || m8.f_2.D0(activeSegment.title)
                        || e8.i_2.L((activeSegment.to - activeSegment.from) * width, minLabelWidth)) {
                    activeSegment = null;
                }
                if (activeSegment == null) {
                    composer.a0(-227383733);
                    composer.q(false);
                } else {
                    composer.a0(-227383732);
                    // Unlike the point badge, this chip receives the raw position fraction, not
                    // position times width.
                    GuideComposables.LabelChip(activeSegment.title, timelineState.position, 16 / 2.0F, "pl:seg:tag",
                            new t0.s_2(tagColor), composer, 27648, 0);
                    composer.q(false);
                }
                composer.q(false);
            } else {
                composer.a0(-227724639);
                // The cursor badge uses the theme accent from HeroLocals.themeColors and sits at
                // cursor times width.
                GuideComposables.TagBadge(boxScope, cursor * width, ((ThemeColors) composer.j(HeroLocals.themeColors)).accent,
                        "pl:tl:cursorline", composer, scopeChanged | 0xc00);
                // The cursor chip is drawn only when cursorLabel is non-null, at the raw cursor
                // fraction.
                if (timelineState.cursorLabel != null) {
                    composer.a0(1239583929);
                    GuideComposables.LabelChip(timelineState.cursorLabel, cursor, 16 / 2.0F, "pl:tl:cursor",
                            new t0.s_2(tagColor), composer, 27648, 0);
                } else {
                    composer.a0(-227537554);
                }
                composer.q(false);
                composer.q(false);
            }
        } else {
            composer.U();
        }
        return q7.m_2.a;
    }

    /** Takes the second and third captures in swapped order; the flag only selects this overload. */
    public ScreenContent2(Object captured1, Object captured3, Object captured2, int id, boolean swappedOrder) {
        // new ScreenContent2(a, b, c, 4, true) stores b in captured3 and c in captured2, giving
        // the same fields as new ScreenContent2(a, c, b, 4).
        this.$id = id;
        this.captured1 = captured1;
        this.captured3 = captured3;
        this.captured2 = captured2;
    }

    public ScreenContent2(ChannelInfo channelInfo, NavigationActions navigationActions, w.a1_2 profileState) {
        // Fixes the id at 2, whose branch casts captured1 to w.a1_2, captured2 to
        // NavigationActions and captured3 to ChannelInfo, matching these parameter types.
        this.$id = 2;
        this.captured3 = channelInfo;
        this.captured2 = navigationActions;
        this.captured1 = profileState;
    }
}
