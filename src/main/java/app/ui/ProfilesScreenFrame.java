/*
 * Composable body for the profiles screen frame. It emits a top bar and a route indicator, then a
 * column holding a title, the profile tiles and a manage button, and then a footer row that says
 * where profiles are stored. The tiles come from one ProfilesContent lambda, which is placed in a
 * plain row or inside a horizontal scroller, or replaced by a loading indicator, depending on
 * isCompact and how many tiles there are. The edit-mode ObservedValue drives the title, the
 * button's label and icon, and the ToggleEditAction the button runs.
 */
package app.ui;

import java.util.List;

import app.pin.AuthViewModel;
import app.cards.GuideCardUi;
import app.animation.GuideKeys;
import app.animation.HorizontalScroll;
import app.icons.SymbolIcons;
import app.theme.ChannelInfo;
import app.model.Screen;
import app.nav.NavComposables;
import app.theme.NavigationActions;
import app.playback.ObservedValue;
import app.pin.AuthViewModel;
import app.keyboard.ButtonStyle;
import app.widgets.LayoutSupport;

public final class ProfilesScreenFrame implements d8.f_2 {
    public final NavigationActions resources;
    public final List profiles;
    public final boolean showAddProfile;
    public final boolean isCompact;
    public final ObservedValue editingState;
    public final AuthViewModel navigation;
    public final ChannelInfo profileStyle;

    public ProfilesScreenFrame(NavigationActions resources, List profiles, boolean showAddProfile, boolean isCompact, ObservedValue editingState, AuthViewModel navigation, ChannelInfo profileStyle) {
        this.resources = resources;
        this.profiles = profiles;
        this.showAddProfile = showAddProfile;
        this.isCompact = isCompact;
        this.editingState = editingState;
        this.navigation = navigation;
        this.profileStyle = profileStyle;
    }

    @Override
    public final Object d(Object frameScope, Object composer, Object changedBits) {
        ObservedValue editing = editingState;
        w.j1_2 isEditing = editing.editMode;
        q.p_2 $this$ScreenFrame = (q.p_2) frameScope;
        w.f0_2 composer1 = (w.f0_2) composer;
        int changedBits1 = (Integer) changedBits;
        e8.j_2.e($this$ScreenFrame, "$this$ScreenFrame");
        // When bits 1 and 2 carry nothing from the caller, the composer is asked about the scope.
        // The answer is recorded as 4 if composer1.f returns true, otherwise as 2.
        if ((changedBits1 & 6) == 0) {
            changedBits1 |= composer1.f($this$ScreenFrame) ? 4 : 2;
        }
        // Masking with 0x13 keeps bits 0, 1 and 4. Only the result 18 (bits 1 and 4 set, bit 0
        // clear) allows the body to be skipped: for example, 18 skips and 19 composes.
        boolean shouldCompose = (changedBits1 & 0x13) != 18;
        int forceFlag = changedBits1 & 1;
        Object applier = composer1.a_3;
        if (composer1.R(forceFlag, shouldCompose)) {
            NavComposables.topBar(null, ScreenFrames.headerContent, composer1, 48, 1);
            Screen gatePage = Screen.TvProfiles;
            // The indicator's modifier depends on whether the current route is the TvProfiles
            // route. It is aligned with m0.a_2.l and given 44 when the route matches, and given 48
            // and 27 when it does not.
            boolean iamPlayer = NavComposables.currentRoute(gatePage, composer1).equals(gatePage.route());
            m0.h_2 contentMod = m0.h_2.a;
            NavComposables.routeIndicator(gatePage, iamPlayer
                    ? q.u0_2.h($this$ScreenFrame.a(contentMod, m0.a_2.l), 0.0F, 88 / 2.0F, 1)
                    : q.u0_2.g(contentMod, 96 / 2.0F, 54 / 2.0F), composer1, 6);

            q.z_2 fillWidth = q.j1_2.c;
            q.f_2 topArrangement = q.h_2.a;
            m0.c_2 centerVertically = m0.a_2.u;
            // The column spacing is 36 (72 / 2).
            q.t_2 columnPolicy = q.s_2.a(q.h_2.h(72 / 2.0F), m0.a_2.x, composer1, 48);
            int t = androidx.lifecycle.y_2.t(composer1.T);
            w.m1_2 u = composer1.l();
            m0.k_2 v2 = h2.l_2.Q(fillWidth, composer1);
            m1.i_2.g.getClass();
            m1.g_2 nodeConstructor = m1.h_2.b;
            composer1.c0();
            // composer1.S chooses between building a new node from nodeConstructor and calling
            // m0() on the existing one. The policy, locals, hash and modifier setters below apply
            // to that node, so they must come after this branch.
            if (composer1.S) {
                composer1.k(nodeConstructor);
            } else {
                composer1.m0();
            }
            m1.f_2 setPolicy = m1.h_2.f;
            w.q_2.C(setPolicy, columnPolicy, composer1);
            m1.f_2 setLocals = m1.h_2.e;
            w.q_2.C(setLocals, u, composer1);
            Integer i1 = t;
            m1.f_2 setHash = m1.h_2.g;
            w.q_2.C(setHash, i1, composer1);
            m1.e_2 hashSetter = m1.h_2.h;
            w.q_2.y(composer1, hashSetter);
            m1.f_2 setModifier = m1.h_2.d;
            w.q_2.C(setModifier, v2, composer1);
            // The title reads editing.getValue(), while the manage button further down reads
            // editing.editMode.
            boolean iamPlayer2 = (Boolean) editing.getValue();
            String manageTitle = "Gerenciar perfis";
            String title = iamPlayer2 ? "Gerenciar perfis" : "Quem est\u00e1 assistindo?";
            NavigationActions res = this.resources;
            j3.h_2.l(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    w1.j0_2.a(res.titleStyle(76), 0L, 0L, null, null, 0L, null, h2.l_2.U(8589934592L, 1), null, 16646143), composer1, 0,
                    0, 65534);

            List profileList = this.profiles;
            // addSlot is 1 when the add tile is shown, so that tile counts as one more tile.
            int addSlot = showAddProfile ? 1 : 0;
            AuthViewModel nav = this.navigation;
            ChannelInfo style = this.profileStyle;
            // Built once and reused by both the fixed row and the scroller, so both show the same
            // tiles.
            g0.g_2 rowContent = g0.m_2.d(-543571030, new ProfilesContent(profileList, addSlot != 0, nav, style, editing), composer1);
            // The width check treats each tile as 240 wide with 64 between tiles, against a limit
            // of 1920. For example, 6 tiles need 5*64+6*240=1760 and use the fixed row, while 7
            // tiles need 2064 and scroll.
            int screenFrame = profileList.size() + addSlot;
            boolean compact = this.isCompact;
            AuthViewModel syncSource;
            if (compact) {
                // Each branch opens its own group with a distinct key and closes it with q(false),
                // which keeps their slots separate when the chosen branch changes.
                composer1.a0(1897902695);
                GuideScreens.ProfilesLoadingIndicator(composer1, 0);
                composer1.q(false);
                syncSource = nav;
            } else if ((screenFrame - 1) * 64 + screenFrame * 240 <= 1920) {
                // The whole row fits on a 1920-wide screen, so no scrolling is needed.
                composer1.a0(1897905634);
                // The row spacing is 32 (64 / 2).
                q.e1_2 rowPolicy = q.c1_2.a(q.h_2.g(64 / 2.0F), m0.a_2.t, composer1, 0);
                syncSource = nav;
                int rowHash = androidx.lifecycle.y_2.t(composer1.T);
                w.m1_2 rowLocals = composer1.l();
                m0.k_2 rowModifier = h2.l_2.Q(contentMod, composer1);
                composer1.c0();
                if (composer1.S) {
                    composer1.k(nodeConstructor);
                } else {
                    composer1.m0();
                }
                w.q_2.C(setPolicy, rowPolicy, composer1);
                w.q_2.C(setLocals, rowLocals, composer1);
                LayoutSupport.applyKeyHash(rowHash, composer1, setHash, composer1, hashSetter);
                w.q_2.C(setModifier, rowModifier, composer1);
                rowContent.f(composer1, 6);
                // q(true) closes the row node, then q(false) closes the group opened for this
                // branch.
                composer1.q(true);
                composer1.q(false);
            } else {
                syncSource = nav;
                composer1.a0(1897913177);
                // The scroller is keyed "profs-scroll", spans the full width, and wraps rowContent
                // in ScrollContent.
                GuideKeys.scrollRow("profs-scroll", q.j1_2.a(contentMod, 1.0F), new HorizontalScroll(0.0F, false, 0.0F, 0.0F, 231), null, null,
                        null, g0.m_2.d(184780489, new ScrollContent(rowContent, 0), composer1), composer1, 1572918, 56);
                composer1.q(false);
            }

            String buttons = ((Boolean) isEditing.getValue()).booleanValue() ? "Conclu\u00eddo" : manageTitle;
            // The cached ToggleEditAction is rebuilt only when compact or editing has changed, or
            // when nothing is cached yet (w.j_2.a). Otherwise the stored instance is reused, so
            // the button keeps the same action object across recompositions.
            boolean hasBitmap = composer1.g(compact) | composer1.f(editing);
            Object finishButton = composer1.M();
            if (hasBitmap || finishButton == w.j_2.a) {
                finishButton = new ToggleEditAction(compact, editing, 1);
                composer1.j0(finishButton);
            }
            d8.a_2 finishEditAction = (d8.a_2) finishButton;
            // The label and icon follow editMode: "check" with the done label while editing, and
            // "edit" with the manage title otherwise.
            String manageIcon = ((Boolean) isEditing.getValue()).booleanValue() ? "check" : "edit";
            z1.s_2 weight = z1.s_2.q;
            GuideCardUi.focusButton("prof:manage", buttons, finishEditAction, null, ButtonStyle.Secondary, manageIcon, 72, 28, weight, 32, 40, 40, 0, null, null, null,
                    null, null, null, null, false, null, null, composer1, 918577158, 438, 0, 67100744);
            // Closes the column node started before the title.
            composer1.q(true);

            // The footer row is aligned with m0.a_2.r and given 27 (54 / 2) as its fourth padding
            // value.
            m0.k_2 resourceKey = q.u0_2.m($this$ScreenFrame.a(contentMod, m0.a_2.r), 0.0F, 0.0F, 0.0F, 54 / 2.0F, 7);
            q.e1_2 t2 = LayoutSupport.rowPolicy(10, 2.0F, centerVertically, composer1, 48);
            int t2_ = androidx.lifecycle.y_2.t(composer1.T);
            w.m1_2 u2 = composer1.l();
            m0.k_2 k = h2.l_2.Q(resourceKey, composer1);
            composer1.c0();
            if (composer1.S) {
                composer1.k(nodeConstructor);
            } else {
                composer1.m0();
            }
            w.q_2.C(setPolicy, t2, composer1);
            w.q_2.C(setLocals, u2, composer1);
            LayoutSupport.applyKeyHash(t2_, composer1, setHash, composer1, hashSetter);
            w.q_2.C(setModifier, k, composer1);
            // syncSource is nav on every branch above, and isCloudAccount picks both the icon and
            // the footer text.
            SymbolIcons.icon(syncSource.isCloudAccount() ? "cloud_done" : "tv", 26 / 2.0F, null, false, style.secondaryColor, composer1, 0, 44);
            j3.h_2.l(syncSource.isCloudAccount() ? "Perfis salvos na conta \u00b7 iguais em todos os aparelhos"
                    : "Perfis salvos neste aparelho", null, style.secondaryColor, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    res.bodyStyle(22, z1.s_2.o), composer1, 0, 0, 65530);
            composer1.q(true);
        } else {
            // Taken when composer1.R returns false: nothing is emitted, and U() is called instead.
            composer1.U();
        }
        return q7.m_2.a;
    }
}
