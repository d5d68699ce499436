/*
 * Fills an image placeholder box in one of three ways. When imageUrl is set, it draws the cover
 * image, with a warning overlay first if the load state is warned. With no URL and no
 * placeholderText, it draws placeholder content plus a channel badge for Holding items or an
 * expired badge for Expired ones. Otherwise it draws placeholderText on a translucent background.
 * On every path, each a0 call on the composer is matched by a q call, so the branches stay
 * balanced.
 */
package app.ui;

import app.theme.AppTypography;
import app.design.ThemeLocals;
import app.guide.ui.GuideComposables;
import app.image.Checks;
import app.channels.PlaybackRetryController;
import app.overlay.MathUtils;
import app.guide.Channel;
import app.status.ItemStatus;
import app.theme.ColorUtils;
import app.settings.LogoStyle;
import app.theme.ThemeColors;
import app.pin.AuthViewModel;

public final class CoverImageContent implements d8.f_2 {
    public final String imageUrl;
    public final PlaybackRetryController imageState;
    public final AuthViewModel scope;
    public final String placeholderText;
    public final int size;
    public final ItemStatus status;
    public final Channel theme;
    public final AppTypography iconSet;

    public CoverImageContent(String imageUrl, PlaybackRetryController imageState, AuthViewModel scope, String placeholderText, int size, ItemStatus status, Channel theme, AppTypography iconSet) {
        this.imageUrl = imageUrl;
        this.imageState = imageState;
        this.scope = scope;
        this.placeholderText = placeholderText;
        this.size = size;
        this.status = status;
        this.theme = theme;
        this.iconSet = iconSet;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        q.p_2 componentScopeSelf = (q.p_2) obj;
        w.f0_2 composer = (w.f0_2) obj2;
        int intValue = (Integer) obj3;
        m0.d_2 alignment = m0.a_2.k;
        e8.j_2.e(componentScopeSelf, "$this$ImagePlaceholder");
        // If the bits under mask 6 are clear, bit 4 or bit 2 is set, depending on
        // composer.f(componentScopeSelf). The intValue & 14 slices passed to children below carry
        // this result.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(componentScopeSelf) ? 4 : 2;
        }
        // The body runs only when composer.R returns true for these bits; otherwise composer.U is
        // called and nothing else is emitted here.
        if (composer.R(intValue & 1, (intValue & 19) != 18)) {
            String str = this.imageUrl;
            AuthViewModel viewModel = this.scope;
            if (str != null) {
                composer.a0(-721751316);
                PlaybackRetryController loadState = this.imageState;
                // The overlay gets its request from buildRequest and is emitted before CoverImage,
                // so it comes first in the box.
                if (loadState.isWarned()) {
                    composer.a0(-1547301687);
                    MathUtils.WarningOverlay(componentScopeSelf, viewModel, loadState.buildRequest(), composer, intValue & 14);
                } else {
                    composer.a0(-721684170);
                }
                composer.q(false);
                // The StateCheckLambda is rebuilt only when composer.f reports that loadState
                // changed or the stored slot holds the w.j_2.a marker. Otherwise the stored
                // instance is reused, so CoverImage keeps the same callback across runs.
                boolean changed = composer.f(loadState);
                Object M = composer.M();
                if (changed || M == w.j_2.a) {
                    M = new StateCheckLambda(loadState, 1);
                    composer.j0(M);
                }
                Checks.CoverImage(componentScopeSelf, str, (d8.a_2) M, 32, 24, null, composer, (intValue & 14) | 27648, 16);
                composer.q(false);
            } else {
                String str2 = this.placeholderText;
                if (str2 == null) {
                    composer.a0(-721147498);
                    ItemStatus itemStatus = this.status;
                    ItemStatus expired = ItemStatus.Expired;
                    // notExpired is false only for Expired, so Holding and every other status pass
                    // true to PlaceholderContent.
                    boolean notExpired = itemStatus != expired;
                    int i2 = intValue & 14;
                    MathUtils.PlaceholderContent(componentScopeSelf, viewModel, this.size, notExpired, composer, i2);
                    ItemStatus holding = ItemStatus.Holding;
                    m0.h_2 companion = m0.h_2.a;
                    // Holding and Expired are distinct constants, so at most one of the two badges
                    // is drawn. Both are aligned with m0.a_2.k and inset by 14 / 2 = 7.0 on both
                    // axes.
                    if (itemStatus == holding) {
                        composer.a0(-1547279284);
                        // The logo style is read from the view model's guide settings each time
                        // this branch runs.
                        LogoStyle palette = viewModel.guide().getSettings().logoStyle;
                        m0.k_2 aligned = componentScopeSelf.a(companion, alignment);
                        float inset = 14 / 2.0F;
                        // After the 7.0 inset, q.j1_2.i is applied with 0.0, 572 / 2 = 286.0 and
                        // 1.
                        m0.k_2 badgeModifier = q.j1_2.i(q.u0_2.g(aligned, inset, inset), 0.0F, 572 / 2.0F, 1);
                        GuideComposables.ChannelBadge(this.theme, palette, badgeModifier, composer, 0);
                    } else {
                        composer.a0(-720894538);
                    }
                    composer.q(false);
                    if (itemStatus == expired) {
                        composer.a0(-1547273454);
                        m0.k_2 aligned = componentScopeSelf.a(companion, alignment);
                        float inset = 14 / 2.0F;
                        Composable.ExpiredBadge(q.u0_2.g(aligned, inset, inset), composer, 0);
                    } else {
                        composer.a0(-720769546);
                    }
                    composer.q(false);
                    composer.q(false);
                } else {
                    composer.a0(-1547269238);
                    // The background is the theme colors passed through ColorUtils.withAlpha with
                    // 0.7, and q.u0_2.i adds 40 / 2 = 20.0. The a0 above is closed by the final
                    // q(false), after q(true) closes the node.
                    m0.k_2 h = q.u0_2.i(o.b_2.b(q.j1_2.c, ColorUtils.withAlpha((ThemeColors) composer.j(ThemeLocals.colors), 0.7F), t0.o_2.b), 40 / 2.0F);
                    k1.k0_2 a = q.l_2.d(m0.a_2.o);
                    int i7 = androidx.lifecycle.y_2.t(composer.T);
                    w.m1_2 l = composer.l();
                    m0.k_2 r = h2.l_2.Q(h, composer);
                    m1.i_2.g.getClass();
                    m1.g_2 factory = m1.h_2.b;
                    // When composer.S is set, the node is created from factory; otherwise m0 is
                    // called. The w.q_2.C calls then write the policy, locals, compound key and
                    // modifier in that order.
                    composer.c0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.m0();
                    }
                    w.q_2.C(m1.h_2.f, a, composer);
                    w.q_2.C(m1.h_2.e, l, composer);
                    Integer compoundKey = i7;
                    w.q_2.C(m1.h_2.g, compoundKey, composer);
                    w.q_2.y(composer, m1.h_2.h);
                    w.q_2.C(m1.h_2.d, r, composer);
                    w1.j0_2 baseStyle = AppTypography.BASE;
                    z1.s_2 weight = z1.s_2.o;
                    // The style starts from iconSet.style(24, z1.s_2.o) and is copied through
                    // w1.j0_2.a with h2.l_2.A(1.4).
                    w1.j0_2 textStyle = w1.j0_2.a(this.iconSet.style(24, weight), 0L, 0L, null, null, 0L, null, h2.l_2.A(1.4), null, 16646143);
                    j3.h_2.l(str2, null, 0L, 0L, 0L, new g2.k_2(3), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65022);
                    composer.q(true);
                    composer.q(false);
                }
            }
        } else {
            composer.U();
        }
        return q7.m_2.a;
    }
}
