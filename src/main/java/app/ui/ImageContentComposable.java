/*
 * Composable content with three variants chosen by variant. Variant 0 shows a QR image for a
 * string, or a placeholder box with a "gerando…" caption while the string is null. Variant 1 draws
 * over an image placeholder: a check badge when selected and a progress badge when selected or
 * when progress is known. Any other variant lays out an optional icon and a text label in one row.
 * The four-argument constructor sets any variant; the three-argument one always builds variant 1.
 */
package app.ui;

import app.cards.GuideCardUi;
import app.keyboard.ComposeUtils;
import app.icons.Symbols;
import app.style.HexColors;
import app.theme.ThemeColors;
import app.theme.FontFamilies;
import app.theme.HeroLocals;
import app.theme.NavigationActions;
import app.tvguide.TvGuideKt;
import app.util.AppHelpersKt;

public final class ImageContentComposable implements d8.f_2 {
    public final int variant;
    public final Object primary;
    public final boolean selected;
    public final Object secondary;

    /**
     * str is stored in primary and obj in secondary. Variant 0 reads primary as the QR string and
     * secondary as NavigationActions. The default branch reads primary as the icon name and
     * secondary as the label text.
     */
    public ImageContentComposable(int i, Object obj, String str, boolean z) {
        this.variant = i;
        this.primary = str;
        this.selected = z;
        this.secondary = obj;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        // i2 serves two purposes. It is the flag value 4 ORed in when composer2.f(scope) is true
        // (2 otherwise), and it is the argument passed to UiLambdaDispatcher.
        int i2 = 4;
        boolean z = this.selected;
        kotlin.Unit unit = q7.m_2.a;
        m0.k_2 modifier = m0.h_2.a;
        Object obj4 = this.secondary;
        Object obj5 = this.primary;
        switch (i) {
            case 0: {
                String str = (String) obj5;
                NavigationActions navigationActions = (NavigationActions) obj4;
                q.p_2 scope = (q.p_2) obj;
                w.f0_2 composer = (w.f0_2) obj2;
                int i3 = (Integer) obj3;
                e8.j_2.e(scope, "<this>");
                // The body runs only when composer.R accepts the low flag bit and the test that
                // the flags masked with 17 differ from 16. Otherwise composer.U is called and
                // nothing new is emitted.
                if (composer.R(i3 & 1, (i3 & 17) != 16)) {
                    Object empty = w.j_2.a;
                    if (str != null) {
                        composer.a0(1651834184);
                        m0.k_2 sized = q.j1_2.f(modifier, 360 / 2.0f);
                        // Only a selected item builds a ProfileSemanticsAction from the string and
                        // attaches it to modifier through t1.n_2.a. The action is stored in the
                        // slot and rebuilt only when composer.f(str) is true or the slot still
                        // holds the empty marker w.j_2.a.
                        if (z) {
                            composer.a0(468934104);
                            boolean changed = composer.f(str);
                            Object remembered = composer.M();
                            if (changed || remembered == empty) {
                                remembered = new ProfileSemanticsAction(str, 1);
                                composer.j0(remembered);
                            }
                            modifier = t1.n_2.a(modifier, (d8.c_2) remembered);
                        } else {
                            // Each branch opens with its own a0 key and is matched by the
                            // composer.q(false) that follows. Without that pairing the composer's
                            // group structure would become unbalanced.
                            composer.a0(468936195);
                        }
                        composer.q(false);
                        // The size from q.j1_2.f (180, from 360/2) is combined with modifier. The
                        // extra action therefore reaches the QR image only on the selected path.
                        TvGuideKt.QrCodeImage(str, sized.b(modifier), 0L, 0L, composer, 0);
                        composer.q(false);
                    } else {
                        composer.a0(1652191428);
                        m0.k_2 sized = q.j1_2.f(modifier, 360 / 2.0f);
                        Object remembered = composer.M();
                        // The UiLambdaDispatcher(4) is created only while the slot still holds the
                        // empty marker; later compositions reuse the stored instance.
                        if (remembered == empty) {
                            remembered = new UiLambdaDispatcher(i2);
                            composer.j0(remembered);
                        }
                        q.l_2.a(FontFamilies.placeholder(t0.o_2.l(sized, (d8.c_2) remembered), HexColors.parse("#f4f2ee"), HexColors.parse("#d9d6d0"), 20 / 2.0f, FontFamilies.DEFAULT), composer, 0);
                        long color = HexColors.parse("#222222");
                        w1.j0_2 baseStyle = NavigationActions.BASE;
                        // The caption always uses the fixed dark colour and
                        // navigationActions.style(20, ...), whatever the selection state.
                        AppHelpersKt.TextLabel("gerando…", null, color, 0L, 0L, null, 0L, 0, false, 0, 0, null, navigationActions.style(20, z1.s_2.o), composer, 6, 0, 65530);
                        composer.q(false);
                    }
                } else {
                    composer.U();
                }
                return unit;
            }
            case 1: {
                ThemeColors themeColors = (ThemeColors) obj5;
                Float progress = (Float) obj4;
                q.p_2 scope = (q.p_2) obj;
                w.f0_2 composer2 = (w.f0_2) obj2;
                int i4 = (Integer) obj3;
                e8.j_2.e(scope, "$this$ImagePlaceholder");
                // When the low caller flags for scope are unset, they are filled in from
                // composer2.f(scope): 4 if it is true, 2 if not.
                if ((i4 & 6) == 0) {
                    i4 |= !composer2.f(scope) ? 2 : i2;
                }
                if (composer2.R(i4 & 1, (i4 & 19) != 18)) {
                    // A selected item gets a badge of size 20 (40/2), moved by -6 and 6 from the
                    // m0.a_2.m alignment and filled with themeColors.accent. The badge holds a
                    // 14-unit check icon in themeColors.onAccent.
                    if (z) {
                        composer2.a0(1082493516);
                        m0.k_2 badge = o.b_2.b(q.j1_2.f(q.u0_2.g(scope.a(modifier, m0.a_2.m), -12 / 2.0f, 12 / 2.0f), 40 / 2.0f), themeColors.accent, s.e_2.a);
                        k1.k0_2 policy = q.l_2.d(m0.a_2.o);
                        // Folds the composer's compound key into an int.
                        long key = composer2.T;
                        int hash = (int) (key ^ key >>> 32);
                        w.m1_2 locals = composer2.l();
                        m0.k_2 materialized = h2.l_2.Q(badge, composer2);
                        m1.i_2.g.getClass();
                        m1.g_2 factory = m1.h_2.b;
                        composer2.c0();
                        if (composer2.S) {
                            composer2.k(factory);
                        } else {
                            composer2.m0();
                        }
                        // The badge node receives its settings in a fixed order: policy, locals,
                        // key hash, then the materialized modifier. The check icon emitted next
                        // stays inside the badge until composer2.q(true).
                        w.q_2.C(m1.h_2.f, policy, composer2);
                        w.q_2.C(m1.h_2.e, locals, composer2);
                        w.q_2.C(m1.h_2.g, Integer.valueOf(hash), composer2);
                        w.q_2.y(composer2, m1.h_2.h);
                        w.q_2.C(m1.h_2.d, materialized, composer2);
                        Symbols.Icon("check", 28 / 2.0f, null, false, themeColors.onAccent, composer2, 6, 44);
                        composer2.q(true);
                        composer2.q(false);
                    } else {
                        composer2.a0(1082738571);
                        composer2.q(false);
                    }
                    // Selected forces the value to 1.0. Otherwise the given fraction is used. For
                    // example, unselected with 0.4 shows 0.4, and unselected with null progress
                    // shows no progress badge at all.
                    if (z || progress != null) {
                        composer2.a0(450570735);
                        GuideCardUi.ProgressBadge(z ? 1.0f : progress != null ? progress.floatValue() : 0.0f, scope.a(modifier, m0.a_2.q), 0, 0L, composer2, 0);
                    } else {
                        composer2.a0(1082875467);
                    }
                    composer2.q(false);
                } else {
                    composer2.U();
                }
                return unit;
            }
            default: {
                String str2 = (String) obj5;
                String str3 = (String) obj4;
                q.p_2 scope = (q.p_2) obj;
                w.f0_2 composer3 = (w.f0_2) obj2;
                int i8 = (Integer) obj3;
                e8.j_2.e(scope, "$this$TvFocusable");
                if (composer3.R(i8 & 1, (i8 & 17) != 16)) {
                    // The row modifier is built with 12 (24/2) and 0. Its children are arranged by
                    // the policy that ComposeUtils.sizedBox builds from 18, 2.0 and the m0.a_2.u
                    // alignment.
                    m0.k_2 padded = q.u0_2.k(modifier, 24 / 2.0f, 0.0f, 2);
                    q.e1_2 rowPolicy = ComposeUtils.sizedBox(18, 2.0f, m0.a_2.u, composer3, 48);
                    long key = composer3.T;
                    int hash = (int) (key ^ key >>> 32);
                    w.m1_2 locals = composer3.l();
                    m0.k_2 materialized = h2.l_2.Q(padded, composer3);
                    m1.i_2.g.getClass();
                    m1.g_2 factory = m1.h_2.b;
                    composer3.c0();
                    if (composer3.S) {
                        composer3.k(factory);
                    } else {
                        composer3.m0();
                    }
                    w.q_2.C(m1.h_2.f, rowPolicy, composer3);
                    w.q_2.C(m1.h_2.e, locals, composer3);
                    w.q_2.C(m1.h_2.g, Integer.valueOf(hash), composer3);
                    w.q_2.y(composer3, m1.h_2.h);
                    w.q_2.C(m1.h_2.d, materialized, composer3);
                    // When str2 is null, no icon is emitted and the row holds only the label.
                    if (str2 != null) {
                        composer3.a0(-158523726);
                        float iconSize = 34 / 2.0f;
                        boolean focused = this.selected;
                        long tint;
                        // A selected item tints its icon with the accent colour from
                        // HeroLocals.LocalColors. Otherwise the tint is field a of the value read
                        // for c6.d_2.a.
                        if (focused) {
                            composer3.a0(-158521486);
                            tint = ((ThemeColors) composer3.j(HeroLocals.LocalColors)).accent;
                        } else {
                            composer3.a0(-158519821);
                            tint = ((t0.s_2) composer3.j(c6.d_2.a)).a;
                        }
                        composer3.q(false);
                        // The icon is 17 units (34/2), and the selected flag is passed to it as
                        // well.
                        Symbols.Icon(str2, iconSize, null, focused, tint, composer3, 0, 36);
                    } else {
                        composer3.a0(-619139434);
                    }
                    composer3.q(false);
                    // The label uses typography style 27 from HeroLocals.LocalTypography.
                    // composer3.q(true) then closes the row, so the icon and label are its only
                    // children.
                    AppHelpersKt.TextLabel(str3, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, null, ((NavigationActions) composer3.j(HeroLocals.LocalTypography)).style(27, z1.s_2.q), composer3, 0, 3120, 55294);
                    composer3.q(true);
                } else {
                    composer3.U();
                }
                return unit;
            }
        }
    }

    /**
     * Always builds variant 1. themeColors supplies the badge colours, and progress may be null.
     */
    public ImageContentComposable(boolean z, ThemeColors themeColors, Float progress) {
        this.variant = 1;
        this.selected = z;
        this.primary = themeColors;
        this.secondary = progress;
    }
}
