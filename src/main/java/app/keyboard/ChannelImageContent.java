/*
 * Draws the picture area of a channel tile in two stages chosen by classId. An instance from the
 * icon-first constructor (classId 0) calls GuideCardUi.showImagePlaceholder and hands it, as inner
 * content, a fresh instance from the ChannelInfo-first constructor (classId 1) carrying the same
 * fields. That inner instance builds a dark box holding either placeholderIcon or the title, then
 * adds an offline label or plain icon, an optional live caption and a badge. Both stages call
 * composer.U() instead of drawing when the composer.R check fails.
 */
package app.keyboard;

import app.cards.GuideCardUi;
import app.theme.ChannelInfo;
import app.theme.ColorParser;
import app.theme.NavigationActions;

public final class ChannelImageContent implements d8.f_2 {
    /**
     * Chooses the branch of d: 0 for the placeholder wrapper, any other value for the tile
     * content. It is set only by the constructors.
     */
    public final int classId;
    public final ChannelInfo item;
    public final boolean isOffline;
    public final String subtitle;
    public final t0.e_2 icon;
    public final int channelNumber;
    public final NavigationActions textStyles;
    public final float iconSize;
    public final t0.e_2 placeholderIcon;
    public final m0.k_2 modifier;
    public final String title;

    /**
     * Sets classId to 1, so d takes the default branch and draws the tile content itself.
     */
    public ChannelImageContent(ChannelInfo channelInfo, boolean z, String str, t0.e_2 imageSource, int i, NavigationActions navigationActions, float f, t0.e_2 imageSource2, m0.k_2 modifierVar, String str2) {
        classId = 1;
        this.item = channelInfo;
        this.isOffline = z;
        this.subtitle = str;
        this.icon = imageSource;
        this.channelNumber = i;
        this.textStyles = navigationActions;
        this.iconSize = f;
        this.placeholderIcon = imageSource2;
        this.modifier = modifierVar;
        this.title = str2;
    }

    /**
     * Sets classId to 0, so d draws the showImagePlaceholder wrapper. The parameters match the
     * other constructor except for the icon's position.
     */
    public ChannelImageContent(t0.e_2 imageSource, ChannelInfo item, boolean z, String str, int i, NavigationActions textStyles, float iconSize, t0.e_2 imageSource2, m0.k_2 modifierVar, String str2) {
        classId = 0;
        this.icon = imageSource;
        this.item = item;
        this.isOffline = z;
        this.subtitle = str;
        this.channelNumber = i;
        this.textStyles = textStyles;
        this.iconSize = iconSize;
        this.placeholderIcon = imageSource2;
        this.modifier = modifierVar;
        this.title = str2;
    }

    @Override
    public final Object d(Object var1, Object var2, Object var3) {
        int kind = classId;
        kotlin.Unit unit = q7.m_2.a;
        boolean skipped = false;
        switch (kind) {
            case 0:
                {
                    // Focusable wrapper that hosts the image placeholder content
                    q.p_2 scope = (q.p_2) var1;
                    w.f0_2 composer = (w.f0_2) var2;
                    int intValue = (Integer) var3;
                    e8.j_2.e(scope, "$this$TvFocusable");
                    // The second argument is true unless the bits under 0x11 equal exactly 16.
                    // skipped stays false, so the ternary just yields that comparison.
                    if (composer.R(intValue & 1, (intValue & 0x11) != 16 ? true : skipped)) {
                        ChannelInfo item = this.item;
                        boolean isOffline = this.isOffline;
                        String subtitle = this.subtitle;
                        t0.e_2 icon;
                        // The inner instance is rebuilt from this one's fields on every run and
                        // wrapped by g0.m_2.d under a fixed key, so both stages see the same
                        // channel data.
                        GuideCardUi.showImagePlaceholder(null, null, 0, 0L, 0L, 0, 0, null, 0, 0, icon = this.icon, null,
                                g0.m_2.d(-326526892, new ChannelImageContent(item, isOffline, subtitle, icon, channelNumber, this.textStyles, iconSize, placeholderIcon, modifier, title), composer), composer, 6, 384,
                                3070);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            default:
                {
                    q.p_2 scope = (q.p_2) var1;
                    w.f0_2 composer = (w.f0_2) var2;
                    int intValue = (Integer) var3;
                    m0.d_2 overlayAlign = m0.a_2.q;
                    m0.d_2 badgeAlign = m0.a_2.m;
                    e8.j_2.e(scope, "$this$ImagePlaceholder");
                    // Only when neither bit 2 nor bit 4 is set does it add one of them: 4 if
                    // composer.f(scope) is true, 2 otherwise. The mask 0x13 test below reads the
                    // result.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.f(scope) ? 4 : 2;
                    }
                    if (composer.R(intValue & 1, (intValue & 0x13) != 18)) {
                        // Sizes are written as halves. 16 / 2 gives 8, used for the box offset and
                        // the status marker offsets, 52 / 2 gives 26 for the box, and 14 / 2 gives
                        // 7 for q.u0_2.k.
                        float padding = 16 / 2.0F;
                        m0.h_2 modifierFactory = m0.h_2.a;
                        m0.k_2 sizeModifier = q.j1_2.b(q.u0_2.g(modifierFactory, padding, padding), 52 / 2.0F);
                        // The fill comes from a fixed rgba string and is combined with the shape
                        // returned by item.shape.resolve().
                        long background = ColorParser.parseColor("rgba(0,0,0,0.65)");
                        ChannelInfo item = this.item;
                        m0.k_2 textModifier = q.u0_2.k(o.b_2.b(sizeModifier, background, item.shape.resolve()), 14 / 2.0F, 0.0F, 2);
                        k1.k0_2 measurePolicy = q.l_2.d(m0.a_2.o);
                        long compositeKey = composer.T;
                        // Folds the 64-bit composer.T into an int by XOR of its high and low
                        // halves, the same mix as Long.hashCode. The result is stored below under
                        // m1.h_2.g.
                        int compositeKeyInt = (int) (compositeKey ^ compositeKey >>> 32);
                        w.m1_2 compositionLocals = composer.l();
                        m0.k_2 resolvedModifier = h2.l_2.Q(textModifier, composer);
                        m1.i_2.g.getClass();
                        m1.g_2 constructor = m1.h_2.b;
                        // Only the icon-or-title choice lies between this c0() and the
                        // composer.q(true) below, so only it goes inside the box. The status
                        // marker, caption and badge come after and are positioned through scope.a
                        // alignments.
                        composer.c0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.m0();
                        }
                        w.q_2.C(m1.h_2.f, measurePolicy, composer);
                        w.q_2.C(m1.h_2.e, compositionLocals, composer);
                        Integer keyHash = compositeKeyInt;
                        w.q_2.C(m1.h_2.g, keyHash, composer);
                        w.q_2.y(composer, m1.h_2.h);
                        w.q_2.C(m1.h_2.d, resolvedModifier, composer);
                        NavigationActions textStyles = this.textStyles;
                        t0.e_2 placeholderIcon = this.placeholderIcon;
                        // A non-null placeholderIcon replaces the title entirely. It is drawn at
                        // 40 / 2 = 20, with this.modifier chained after that size.
                        if (placeholderIcon != null) {
                            // Each branch opens its own keyed group with a0 and closes it with
                            // q(false), so opens and closes stay paired whichever branch runs.
                            composer.a0(407538231);
                            n8.u_2.d(placeholderIcon, null, q.j1_2.b(modifierFactory, 40 / 2.0F).b(modifier), null, composer, 48, 248);
                            composer.q(false);
                        } else {
                            composer.a0(-251129708);
                            long textColor = t0.s_2.c;
                            w1.j0_2 titleStyle = textStyles.textStyleWithColor(19, z1.s_2.q);
                            j3.h_2.l(title, null, textColor, 0L, 0L, null, 0L, 0, false, 1, 0, null, titleStyle, composer, 384, 3072, 57338);
                            composer.q(false);
                        }
                        composer.q(true);
                        // The status marker sits at badgeAlign, shifted by -8 and 8. It is the
                        // Offline label with the signal_disconnected icon when isOffline, and
                        // GuideCardUi.showIcon otherwise.
                        if (isOffline) {
                            composer.a0(-259708275);
                            GuideCardUi.showIconLabel("Offline", "signal_disconnected", q.u0_2.g(scope.a(modifierFactory, badgeAlign), -16 / 2.0F, padding), composer, 0,
                                    0);
                            composer.q(false);
                        } else {
                            composer.a0(-259703753);
                            GuideCardUi.showIcon(0, 0, 0, 6, q.u0_2.g(scope.a(modifierFactory, badgeAlign), -16 / 2.0F, padding), composer);
                            composer.q(false);
                        }
                        // The caption appears only when subtitle and icon are both null. For
                        // channelNumber 7 it ends in canal 7. The else branch opens and closes an
                        // empty group so the group sequence matches in both cases.
                        if (this.subtitle == null && this.icon == null) {
                            composer.a0(539264354);
                            String label = "imagem ao vivo · canal " + channelNumber;
                            // Offset 8 and -18 / 2 = -9 from overlayAlign, colored with
                            // item.textColor and styled by textStyleWithColor with index 16.
                            m0.k_2 positionModifier = q.u0_2.g(scope.a(modifierFactory, overlayAlign), padding, -18 / 2.0F);
                            long labelColor = item.textColor;
                            w1.j0_2 baseStyle = NavigationActions.baseStyle;
                            j3.h_2.l(label, positionModifier, labelColor, 0L, 0L, null, 0L, 0, false, 1, 0, null, textStyles.textStyleWithColor(16, z1.s_2.o), composer, 0,
                                    3072, 57336);
                            composer.q(false);
                        } else {
                            composer.a0(539447502);
                            composer.q(false);
                        }
                        m0.k_2 badgeModifier = scope.a(modifierFactory, overlayAlign);
                        GuideCardUi.showBadge(iconSize, badgeModifier, 0, 0L, composer, 0);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
        }
    }
}
