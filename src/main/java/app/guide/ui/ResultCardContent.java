/*
 * Composable callback with three shapes chosen by variant. Variants 0 and 1 draw
 * AppHelpersKt.channelHeader for a view model, an index, a color and a modifier. Any other variant
 * lays out a settings row. The row holds a weighted column of label and optional subtitle text,
 * then a trailing group with optional value text, toggle and checked icon. item, detail and extra
 * are untyped and cast in f according to variant, so the variant must match the constructor that
 * filled them.
 */
package app.guide.ui;

import app.cards.GuideCardUi;
import app.channels.ChannelListViewModel;
import app.channels.SettingsRow;
import app.util.AppHelpersKt;
import app.compose.ComposeOutlines;
import app.icons.SymbolIcons;
import app.theme.ChannelInfo;
import app.theme.ThemeColors;
import app.theme.HeroLocals;
import app.theme.NavigationActions;

import q.e1_2;
import q.j1_2;

import w.m1_2;

public final class ResultCardContent implements d8.e_2 {
    public final int variant;
    public final Object item;
    public final long color;
    public final Object detail;
    public final Object extra;

    /**
     * Intended for variants 0 and 1; flags is not stored. If variant is 2 or higher, f casts the
     * view model to SettingsRow and throws ClassCastException.
     */
    public ResultCardContent(ChannelListViewModel viewModel, Integer index, long color, m0.k_2 modifier, int flags, int variant) {
        this.variant = variant;
        this.item = viewModel;
        this.detail = index;
        this.color = color;
        this.extra = modifier;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0: {
                ChannelListViewModel viewModel = (ChannelListViewModel) this.item;
                ((Integer) changedObj).intValue();
                // Variants 0 and 1 make the same call, with a fixed changed value of 1.
                AppHelpersKt.channelHeader(viewModel, (Integer) this.detail, this.color, (m0.k_2) this.extra, (w.f0_2) composerObj, w.q_2.D(1));
                return q7.m_2.a;
            }
            case 1: {
                ChannelListViewModel viewModel = (ChannelListViewModel) this.item;
                ((Integer) changedObj).intValue();
                AppHelpersKt.channelHeader(viewModel, (Integer) this.detail, this.color, (m0.k_2) this.extra, (w.f0_2) composerObj, w.q_2.D(1));
                return q7.m_2.a;
            }
            default: {
                SettingsRow settingsRow = (SettingsRow) this.item;
                NavigationActions typography = (NavigationActions) this.detail;
                ChannelInfo palette = (ChannelInfo) this.extra;
                w.f0_2 composer = (w.f0_2) composerObj;
                int intValue = (Integer) changedObj;
                // These two values go to composer.R. When it returns false, composer.U() is called
                // and the row is not emitted.
                boolean shouldCompose = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                Object applier = composer.a_3;
                if (composer.R(forceFlag, shouldCompose)) {
                    m0.h_2 base = m0.h_2.a;
                    m0.k_2 fullWidth = j1_2.a(base, 1.0F);
                    // 14 / 2.0F = 7. It is used as the second padding value and again as the
                    // trailing group's spacing.
                    float verticalPadding = 14 / 2.0F;
                    // fullWidth passes 1.0F to j1_2.a. The padding values are 26 / 2.0F = 13 and
                    // then 7.
                    m0.k_2 padded = q.u0_2.j(fullWidth, 26 / 2.0F, verticalPadding);
                    m0.c_2 centerVertically = m0.a_2.u;
                    e1_2 rowPolicy = ComposeOutlines.spacedRowPolicy(24, 2.0F, centerVertically, composer, 48);
                    long compositeKey = composer.T;
                    // Same high-XOR-low fold of the 64-bit key as in RecordListContent.
                    int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
                    m1_2 locals = composer.l();
                    m0.k_2 rowModifier = h2.l_2.Q(padded, composer);
                    m1.i_2.g.getClass();
                    m1.g_2 nodeFactory = m1.h_2.b;
                    // Opens the outer row node; one of the two final composer.q(true) calls closes
                    // it.
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    m1.f_2 setPolicy = m1.h_2.f;
                    w.q_2.C(setPolicy, rowPolicy, composer);
                    m1.f_2 setLocals = m1.h_2.e;
                    w.q_2.C(setLocals, locals, composer);
                    Integer keyHashValue = keyHash;
                    m1.f_2 setKeyHash = m1.h_2.g;
                    w.q_2.C(setKeyHash, keyHashValue, composer);
                    m1.e_2 onKeyHash = m1.h_2.h;
                    w.q_2.y(composer, onKeyHash);
                    m1.f_2 setModifier = m1.h_2.d;
                    w.q_2.C(setModifier, rowModifier, composer);
                    if (!(1.0F > 0.0)) {
                        r.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The weight of 1.0F with true becomes the column's modifier through h2.l_2.Q.
                    q.r0_2 weight = new q.r0_2(1.0F, true);
                    q.t_2 columnPolicy = q.s_2.a(q.h_2.g(4 / 2.0F), m0.a_2.w, composer, 0);
                    long columnKey = composer.T;
                    int columnHash = (int) (columnKey ^ columnKey >>> 32);
                    m1_2 columnLocals = composer.l();
                    m0.k_2 columnModifier = h2.l_2.Q(weight, composer);
                    // Opens the column node with the same nodeFactory; composer.q(true) after the
                    // subtitle closes it.
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    w.q_2.C(setPolicy, columnPolicy, composer);
                    w.q_2.C(setLocals, columnLocals, composer);
                    // applyHash handles the key-hash step that the outer row did with separate
                    // w.q_2.C and w.q_2.y calls.
                    ComposeOutlines.applyHash(columnHash, composer, setKeyHash, composer, onKeyHash);
                    w.q_2.C(setModifier, columnModifier, composer);
                    String label = settingsRow.label;
                    w1.j0_2 labelStyle = typography.textStyle(26, z1.s_2.q);
                    // The label uses the color field, while the subtitle and value use
                    // palette.muted.
                    AppHelpersKt.text(label, null, this.color, 0L, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
                    String subtitle = settingsRow.subtitle;
                    // Each branch opens a group under its own key, and the single
                    // composer.q(false) after the if closes whichever one was opened.
                    if (subtitle == null) {
                        composer.a0(-1510731096);
                    } else {
                        composer.a0(-1510731095);
                        AppHelpersKt.text(subtitle, null, palette.muted, 0L, 0L, null, 0L, 0, false, 0, 0, null, typography.textStyle(20, z1.s_2.o), composer, 0, 0, 65530);
                    }
                    composer.q(false);
                    composer.q(true);
                    e1_2 trailingPolicy = q.c1_2.a(q.h_2.g(verticalPadding), centerVertically, composer, 48);
                    long trailingKey = composer.T;
                    int trailingHash = (int) (trailingKey ^ trailingKey >>> 32);
                    m1_2 trailingLocals = composer.l();
                    m0.k_2 trailingModifier = h2.l_2.Q(base, composer);
                    // Opens the trailing node, which the first of the last two composer.q(true)
                    // calls closes.
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    w.q_2.C(setPolicy, trailingPolicy, composer);
                    w.q_2.C(setLocals, trailingLocals, composer);
                    ComposeOutlines.applyHash(trailingHash, composer, setKeyHash, composer, onKeyHash);
                    w.q_2.C(setModifier, trailingModifier, composer);
                    String value = settingsRow.value;
                    // Unlike the other optional parts, the value's group is closed inside each
                    // branch rather than after the if.
                    if (value == null) {
                        composer.a0(725748364);
                        composer.q(false);
                    } else {
                        composer.a0(725748365);
                        AppHelpersKt.text(value, null, palette.muted, 0L, 0L, null, 0L, 0, false, 1, 0, null, typography.textStyle(23, z1.s_2.o), composer, 0, 3072, 57338);
                        composer.q(false);
                    }
                    Boolean toggle = settingsRow.toggle;
                    // The toggle and checked groups are closed by the composer.q(false) that
                    // follows each if.
                    if (toggle == null) {
                        composer.a0(725836249);
                    } else {
                        composer.a0(725836250);
                        GuideCardUi.toggle(toggle, null, composer, 0);
                    }
                    composer.q(false);
                    Boolean checked = settingsRow.checked;
                    if (checked == null) {
                        composer.a0(725884857);
                    } else {
                        composer.a0(725884858);
                        // The icon is emitted whenever checked is non-null. q0.f_2.a receives 1.0F
                        // when checked is true and 0.0F when false. The color is the primary field
                        // of the colors read from HeroLocals.colors.
                        SymbolIcons.icon("radio_button_checked", 34 / 2.0F, q0.f_2.a(base, checked.booleanValue() ? 1.0F : 0.0F),
                                false, ((ThemeColors) composer.j(HeroLocals.colors)).primary, composer, 6, 40);
                    }
                    composer.q(false);
                    // These two calls close the trailing node and then the outer row node.
                    composer.q(true);
                    composer.q(true);
                } else {
                    composer.U();
                }
                return q7.m_2.a;
            }
        }
    }

    /**
     * Fixes variant 2 for settings rows. color is the label's text color, typography supplies text
     * styles, and palette supplies the muted color.
     */
    public ResultCardContent(SettingsRow settingsRow, long color, NavigationActions typography, ChannelInfo palette) {
        this.variant = 2;
        this.item = settingsRow;
        this.color = color;
        this.detail = typography;
        this.extra = palette;
    }
}
