/*
 * Builds an avatar-picker screen as three nested nodes: a background box coloured from
 * scope.backgroundColor, a padded column inside it, and a header row holding the title text and a
 * Cancel button. In the column, after the row, comes a focus grid whose cells come from
 * AvatarGridContent. The constructor only stores values; f reads them on each run, sending
 * onCancel to the button and viewModel, subtitle and onSelect to the grid. Each node repeats one
 * fixed call sequence on the composer, and the three q(true) calls at the end must stay in step
 * with those three nodes.
 */
package app.ui;

import app.pin.AuthViewModel;
import app.keyboard.ButtonStyle;
import controls.ComposeUtils;
import app.animation.GuideKeys;
import app.animation.Margin;
import app.theme.ChannelInfo;
import app.theme.NavigationActions;
import app.cards.GuideCardUi;

public final class AvatarScreenContent implements d8.e_2 {
    public final ChannelInfo scope;
    public final NavigationActions theme;
    public final d8.a_2 onCancel;
    public final String tag;
    public final AuthViewModel viewModel;
    public final String subtitle;
    public final d8.c_2 onSelect;

    public AvatarScreenContent(ChannelInfo channelInfo, NavigationActions navigationActions, d8.a_2 callback0, String str, AuthViewModel authViewModel, String str2, d8.c_2 callback1) {
        this.scope = channelInfo;
        this.theme = navigationActions;
        this.onCancel = callback0;
        this.tag = str;
        this.viewModel = authViewModel;
        this.subtitle = str2;
        this.onSelect = callback1;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        w.f0_2 composer = (w.f0_2) obj;
        int changed = ((Integer) obj2).intValue();
        // Composition runs unless the low two bits of changed equal exactly 2: changed 2 goes to
        // U, while 0, 1 or 3 pass.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Object applier = composer.a_3;
        if (composer.R(forceFlag, shouldCompose)) {
            q.z_2 fillSize = q.j1_2.c;
            m0.k_2 backgroundModifier = o.b_2.b(h2.l_2.k0(fillSize, 55.0F), this.scope.backgroundColor, t0.o_2.b);
            k1.k0_2 boxPolicy = q.l_2.d(m0.a_2.k);
            long boxKey = composer.T;
            // Folds the 64-bit key into an int by XOR of its two halves, e.g. key
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int boxHash = (int) (boxKey ^ boxKey >>> 32);
            w.m1_2 boxLocals = composer.l();
            m0.k_2 boxModifier = h2.l_2.Q(backgroundModifier, composer);
            m1.i_2.g.getClass();
            m1.g_2 nodeFactory = m1.h_2.b;
            composer.c0();
            // S chooses between k with the shared node factory and m0; the column and the row
            // repeat this same branch.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            m1.f_2 setMeasurePolicy = m1.h_2.f;
            w.q_2.C(setMeasurePolicy, boxPolicy, composer);
            m1.f_2 setLocals = m1.h_2.e;
            w.q_2.C(setLocals, boxLocals, composer);
            Integer boxHashValue = boxHash;
            m1.f_2 setCompositeHash = m1.h_2.g;
            w.q_2.C(setCompositeHash, boxHashValue, composer);
            m1.e_2 setKeyHash = m1.h_2.h;
            w.q_2.y(composer, setKeyHash);
            m1.f_2 setModifier = m1.h_2.d;
            w.q_2.C(setModifier, boxModifier, composer);
            // The halved literals evaluate to 60 and 32 here, and to 14 for the column spacing on
            // the next line.
            m0.k_2 columnPadding = q.u0_2.j(fillSize, 120 / 2.0F, 64 / 2.0F);
            q.t_2 columnPolicy = q.s_2.a(q.h_2.g(28 / 2.0F), m0.a_2.w, composer, 0);
            long columnKey = composer.T;
            int columnHash = (int) (columnKey ^ columnKey >>> 32);
            w.m1_2 columnLocals = composer.l();
            m0.k_2 columnModifier = h2.l_2.Q(columnPadding, composer);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            w.q_2.C(setMeasurePolicy, columnPolicy, composer);
            w.q_2.C(setLocals, columnLocals, composer);
            // Same hash and key-hash step as the box, done through one ComposeUtils call instead
            // of inline calls.
            ComposeUtils.applyCompositeHash(columnHash, composer, setCompositeHash, composer, setKeyHash);
            w.q_2.C(setModifier, columnModifier, composer);
            m0.k_2 rowWidth = q.j1_2.a(m0.h_2.a, 1.0F);
            q.e1_2 rowPolicy = ComposeUtils.sizedBox(20, 2.0F, m0.a_2.u, composer, 48);
            long rowKey = composer.T;
            int rowHash = (int) (rowKey ^ rowKey >>> 32);
            w.m1_2 rowLocals = composer.l();
            m0.k_2 rowModifier = h2.l_2.Q(rowWidth, composer);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            w.q_2.C(setMeasurePolicy, rowPolicy, composer);
            w.q_2.C(setLocals, rowLocals, composer);
            ComposeUtils.applyCompositeHash(rowHash, composer, setCompositeHash, composer, setKeyHash);
            w.q_2.C(setModifier, rowModifier, composer);
            if (!(1.0F > 0.0)) {
                r.a_2.a("invalid weight; must be greater than zero");
            }
            j3.h_2.l("Escolher avatar", new q.r0_2(1.0F, true), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, this.theme.textStyle(60), composer, 6, 0, 65532);
            z1.s_2 fontWeight = z1.s_2.q;
            // Only onCancel is wired as an action here, and tag is the only other per-instance
            // value given to the button.
            GuideCardUi.focusButton("av:cancel", "Cancelar", this.onCancel, null, ButtonStyle.Secondary, null, 74, 28, fontWeight, 0, 40, 40, 0, null, null, null, "avbtn", null, this.tag, null, false, null, null, composer, 918577206, 12583344, 0, 64873576);
            // First of three q(true) calls, matching the row, column and box in reverse order of
            // their c0 calls; the grid follows this call and so falls outside the row's c0 to
            // q(true) span.
            composer.q(true);
            // The grid content object is built anew on every run from the stored viewModel,
            // subtitle and onSelect.
            GuideKeys.focusGrid("avs", q.j1_2.a(b.h_2.L(), 1.0F), null, new Margin(), null, null, g0.m_2.d(1622396969, new AvatarGridContent(this.viewModel, this.subtitle, this.onSelect), composer), composer, 1572870, 52);
            composer.q(true);
            composer.q(true);
        } else {
            composer.U();
        }
        // Both the composing and the skipping branch return Unit.
        return q7.m_2.a;
    }
}
