/*
 * Emits one option row node through the composer, then fills it with up to three children in
 * order: an optional icon, the label and an optional check mark. The typography comes from the
 * HeroLocals.actions local. The row's measure policy, locals, composite key and modifier are
 * written into the node before its children. Each optional child sits in its own group with a
 * distinct key, so swapping icon or check on and off keeps later children in step.
 */
package app.ui;

import app.icons.SymbolIcons;
import app.theme.HeroLocals;
import app.theme.NavigationActions;

/**
 * The inside of an option row (ChannelOptionsKt.optionRow, kind 2): the icon when there is one, the label
 * on one line, and a check mark when the row is the selected one.
 */
public final class OptionRowContent implements d8.f_2 {
    public final int kind;
    public final String label;
    public final String icon;
    public final boolean selected;

    public OptionRowContent(int kind, String label, String icon, boolean selected) {
        this.kind = kind;
        this.label = label;
        this.icon = icon;
        this.selected = selected;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        w.f0_2 composer = (w.f0_2) composerArg;
        int changed = (Integer) changedArg;
        // When R returns false the whole row is skipped through U and nothing below is emitted.
        if (composer.R(changed & 1, (changed & 0x11) != 16)) {
            NavigationActions typography = (NavigationActions) composer.j(HeroLocals.actions);
            // The 24 half-dp units give a 12 dp gap between the row's children.
            q.e1_2 rowPolicy = q.c1_2.a(q.h_2.g(24 / 2.0F), m0.a_2.u, composer, 48);
            long keyHash = composer.T;
            // Folds the 64-bit key hash into an int by xoring its high half onto its low half,
            // e.g. 0x1_00000002 gives 3.
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            w.m1_2 locals = composer.l();
            m0.k_2 materialized = h2.l_2.Q(m0.h_2.a, composer);
            m1.g_2 factory = m1.h_2.b;
            composer.c0();
            // While S is set the node is created from the factory; otherwise m0 reuses the
            // existing one.
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.m0();
            }
            w.q_2.C(m1.h_2.f, rowPolicy, composer);
            w.q_2.C(m1.h_2.e, locals, composer);
            Integer keyHashValue = compositeKey;
            w.q_2.C(m1.h_2.g, keyHashValue, composer);
            w.q_2.y(composer, m1.h_2.h);
            w.q_2.C(m1.h_2.d, materialized, composer);
            // Both branches open a group so the following q(false) always closes one.
            if (this.icon != null) {
                composer.a0(-1958711337);
                // Tint 16 is Color.Unspecified: the row's content colour.
                SymbolIcons.icon(this.icon, 40 / 2.0F, null, false, 16L, composer, 0, 12);
            } else {
                composer.a0(-1958607014);
            }
            composer.q(false);
            j3.h_2.l(this.label, null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0, null,
                    typography.weighted(26, z1.s_2.o), composer, 0, 3456, 53246);
            if (this.selected) {
                composer.a0(-1958432200);
                SymbolIcons.icon("check", 40 / 2.0F, null, false, 16L, composer, 6, 12);
            } else {
                composer.a0(-1958380100);
            }
            composer.q(false);
            // Closes the node opened by c0, after both optional groups are closed.
            composer.q(true);
        } else {
            composer.U();
        }
        return q7.m_2.a;
    }
}
