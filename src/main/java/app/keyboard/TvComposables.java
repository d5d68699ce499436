/*
 * Builds placeholder boxes, icon screens and a network error screen from nested layout blocks.
 * Every placeholder box ends in showIconButton, which halves the given width and height and fills
 * the box with tv.fill or tv.selectedFill in a shape, through a GuideCellLambda over the state
 * read from defaultTextStyle. showTileRow, showCard and showIconButtonWithBadge only pick a shape
 * and repack change bits before calling it. The icon methods give a fixed ChannelOptionsKt lambda
 * to showCenteredContent, which provides that state. Each method ends by setting field d of the
 * object s returns, when non-null, from its own arguments.
 */
package app.keyboard;

import app.animation.FocusStyle;
import app.theme.ChannelInfo;
import app.channel.ChannelProvider;
import app.channel.ChannelStatus;
import app.cards.GuideCardUi;
import app.guide.ui.GuideCellLambda;
import app.media.DefaultProvider;
import app.media.Strings;
import app.nav.HeroLocals;
import app.nav.LoadingLocals;
import app.theme.NavigationActions;
import app.ui.BinaryLambda;
import app.ui.CenteredContentUpdate;
import app.ui.ComposableSection;
import java.util.Iterator;

/** Skeleton placeholder composables and the network error screen. */
public abstract class TvComposables {

    // Local carrying the pulse state that showIconButton reads while drawing.
    public static final w.t_2 defaultTextStyle =
            new w.t_2(new DefaultProvider(11));

    /** Row of placeholder tiles: one wide tile, a spacer and eight narrower ones. */
    public static final void showSkeletonRow(int $changed, w.f0_2 c) {
        // The first tile gets $changed 438, which is 6 | 48 | 384, so its width, height and
        // selected slots have both bits set, with selected true. The eight others pass 48 for
        // height and $default 12, whose 4 bit makes showTileRow use false for selected.
        c.b0(-1592508090);
        if (!c.R($changed & 1, $changed != 0)) {
            c.U();
        } else {
            m0.h_2 base = m0.h_2.a;
            // Size literals in this file are halved before use: 208 and 48 become 104f and 24f
            // here, and a 300-wide tile becomes 150f.
            m0.k_2 rowModifier = q.u0_2.g(base, (float) 208 / (float) 2, (float) 48 / (float) 2);
            q.e1_2 rowPolicy = q.c1_2.a(q.h_2.g((float) 14 / (float) 2), m0.a_2.u, c, 48);
            int keyHash;
            {
                long key = c.T;
                // The same fold of T into an int as the other blocks, written without the
                // 0xffffffffL mask, which >>> makes redundant.
                keyHash = (int) (key ^ key >>> 32);
            }
            w.m1_2 locals = c.l();
            m0.k_2 materialized = h2.l_2.Q(rowModifier, c);

            m1.i_2.g.getClass();
            m1.g_2 factory = m1.h_2.b;

            c.c0();
            if (c.S) {
                c.k(factory);
            } else {
                c.m0();
            }
            w.q_2.C(m1.h_2.f, rowPolicy, c);
            w.q_2.C(m1.h_2.e, locals, c);
            w.q_2.C(m1.h_2.g, keyHash, c);
            w.q_2.y(c, m1.h_2.h);
            w.q_2.C(m1.h_2.d, materialized, c);

            showTileRow(300, 68, true, null, c, 438, 8);
            q.l_2.a(q.j1_2.h(base, (float) 24 / (float) 2), c, 0);

            c.a0(1532220442);
            // The widths are used in the listed order, each halved, so 140 gives 70f.
            Iterator iterator = r7.m_2.l0(new Integer[]{140, 190, 170, 170, 140, 160, 160, 190}).iterator();
            while (iterator.hasNext()) {
                showTileRow(((Number) iterator.next()).intValue(), 60, false, null, c, 48, 12);
            }
            c.q(false);
            c.q(true);
        }
        w.r1_2 scopeUpdate = c.s();
        if (scopeUpdate != null) {
            // Each single-argument method here gives BinaryLambda its own second argument, from 12
            // to 18; this one passes 14.
            scopeUpdate.d = new BinaryLambda($changed, 14);
        }
    }

    public static final void showIconButton(int width, int height, m0.k_2 modifier,
            boolean selected, t0.k0_2 shape, w.f0_2 c, int $changed, int $default) {
        // Change bits sit in 3-bit slots, one per parameter, from bit 1 up: width 6, height 48,
        // modifier 384, selected 3072, shape 24576. A slot already nonzero in $changed is kept.
        // Otherwise it gets its upper bit (4 for width) when d, f or g returns true and its lower
        // bit (2) when false, and a defaulted parameter gets both.
        c.b0(1740147144);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= c.d(width) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= c.d(height) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= c.f(modifier) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= c.g(selected) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= c.f(shape) ? 16384 : 8192;
        }
        // 9363 is bit 0 plus the low bit of each of the five slots, and 9362 is those low bits
        // alone. The second argument is false only when bit 0 is clear and every slot has its low
        // bit set, as after "no change" or a default; a width slot of 4 instead of 2 makes it
        // true.
        if (!c.R($dirty & 1, ($dirty & 9363) != 9362)) {
            c.U();
        } else {
            // A defaulted shape stays null here; the fill call below swaps any null shape,
            // defaulted or passed, for Strings.rounded(new ChannelProvider(8)).
            if (($default & 4) != 0) {
                modifier = m0.h_2.a;
            }
            if (($default & 8) != 0) {
                selected = false;
            }
            if (($default & 16) != 0) {
                shape = null;
            }
            ChannelInfo tv = (ChannelInfo) c.j(HeroLocals.colors);
            w.n2_2 contentColor = (w.n2_2) c.j(defaultTextStyle);
            m0.k_2 sized = q.j1_2.g(modifier, (float) width / (float) 2,
                    (float) height / (float) 2);
            // A new GuideCellLambda is built and stored through j0 only when f reports
            // contentColor changed or M returns the sentinel w.j_2.a; otherwise the object M
            // returned is used.
            boolean changed1 = c.f(contentColor);
            Object next = c.M();
            if (changed1 || next == w.j_2.a) {
                next = new GuideCellLambda(contentColor, 1);
                c.j0(next);
            }
            q.l_2.a(o.b_2.b(t0.o_2.l(sized, (d8.c_2) next),
                    selected ? tv.selectedFill : tv.fill,
                    shape != null ? shape : Strings.rounded(new ChannelProvider(8))), c, 0);
        }
        w.r1_2 scopeUpdate = c.s();
        if (scopeUpdate != null) {
            // On the emitting branch, modifier, selected and shape have already been replaced by
            // their defaults, so IconButtonUpdate receives those; after U it gets the caller's
            // values.
            scopeUpdate.d = new IconButtonUpdate(width, height, modifier, selected, shape,
                    $changed, $default);
        }
    }

    public static final void showIconButtonWithBadge(int width, int height, int $changed, int $default,
            m0.k_2 modifier, w.f0_2 c) {
        // Slot 2 is always filled with 384, and the modifier uses slot 3: 1024 or 2048, or 3456
        // when defaulted, which is 3072 | 384. Width and height slots come only from $changed.
        c.b0(-1834729681);
        int $dirty = $changed | 384;
        if (($default & 8) != 0) {
            $dirty |= 3456;
        } else {
            $dirty |= c.f(modifier) ? 2048 : 1024;
        }
        if (!c.R($dirty & 1, ($dirty & 1171) != 1170)) {
            c.U();
        } else {
            if (($default & 8) != 0) {
                modifier = m0.h_2.a;
            }
            ChannelInfo tv = (ChannelInfo) c.j(HeroLocals.colors);
            t0.k0_2 cardShape = tv.cardShape.a();
            // ($dirty >> 3) & 896 moves the modifier slot down into showIconButton's modifier
            // slot, so 2048 becomes 256. 3126 is 6 | 48 | 3072, marking width, height and selected
            // with both bits, and the shape slot stays 0 so showIconButton computes it from f.
            showIconButton(width, height, modifier, false, cardShape, c, $dirty >> 3 & 896 | 3126, 0);
        }
        w.r1_2 scopeUpdate = c.s();
        if (scopeUpdate != null) {
            scopeUpdate.d = new IconBadgeUpdate(width, height, $changed, $default, modifier);
        }
    }

    public static final void showSettingsBanner(boolean checked, w.f0_2 c, int $changed) {
        c.b0(-1296387864);
        // Only the checked slot is computed, as 4 or 2. ($dirty & 3) != 2 is false only when bit 1
        // is set and bit 0 is clear, as when g returns false and $changed adds no low bits.
        int $dirty = (c.g(checked) ? 4 : 2) | $changed;
        if (!c.R($dirty & 1, ($dirty & 3) != 2)) {
            c.U();
        } else {
            // The ChannelGroup holding checked is wrapped by g0.m_2.d under a fixed key, and
            // $default 1 makes showCenteredContent use m0.h_2.a for the modifier.
            showCenteredContent(null, g0.m_2.d(-827771110, new ChannelGroup(checked), c), c, 48, 1);
        }
        w.r1_2 scopeUpdate = c.s();
        if (scopeUpdate != null) {
            scopeUpdate.d = new SettingsBannerUpdate($changed, checked);
        }
    }

    public static final void showMenuIcon(int $changed, w.f0_2 c) {
        c.b0(2012873207);
        // $changed != 0 makes the second argument true whenever any bit is set, and false only for
        // 0.
        if (!c.R($changed & 1, $changed != 0)) {
            c.U();
        } else {
            // The menu, search, home, settings and info methods differ only in this
            // ChannelOptionsKt lambda, their b0 key and the number given to BinaryLambda.
            showCenteredContent(null, ChannelOptionsKt.menuLambda, c, 48, 1);
        }
        w.r1_2 scopeUpdate = c.s();
        if (scopeUpdate != null) {
            scopeUpdate.d = new BinaryLambda($changed, 16);
        }
    }

    public static final void showSearchIcon(int $changed, w.f0_2 c) {
        c.b0(-1997474819);
        if (!c.R($changed & 1, $changed != 0)) {
            c.U();
        } else {
            showCenteredContent(null, ChannelOptionsKt.seasonLambda, c, 48, 1);
        }
        w.r1_2 scopeUpdate = c.s();
        if (scopeUpdate != null) {
            scopeUpdate.d = new BinaryLambda($changed, 12);
        }
    }

    public static final void showHomeIcon(int $changed, w.f0_2 c) {
        c.b0(-962602914);
        if (!c.R($changed & 1, $changed != 0)) {
            c.U();
        } else {
            showCenteredContent(null, ChannelOptionsKt.headerLambda, c, 48, 1);
        }
        w.r1_2 scopeUpdate = c.s();
        if (scopeUpdate != null) {
            scopeUpdate.d = new BinaryLambda($changed, 15);
        }
    }

    public static final void showCard(int width, int height, boolean selected, m0.k_2 modifier,
            w.f0_2 c, int $changed, int $default) {
        c.b0(-625930549);
        // Only the height and selected slots are computed here. The width slot comes from $changed
        // alone, and the modifier slot is forced to 3072, so under the mask 1171 (bit 0 plus the
        // low bits of slots 0 to 3) a new modifier never makes the second argument true by itself.
        int $dirty = $changed;
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= c.d(height) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= c.g(selected) ? 256 : 128;
        }
        $dirty |= 3072;
        if (!c.R($dirty & 1, ($dirty & 1171) != 1170)) {
            c.U();
        } else {
            if (($default & 2) != 0) {
                // A defaulted height of 28 becomes 14f once showIconButton halves it.
                height = 28;
            }
            if (($default & 4) != 0) {
                selected = false;
            }
            // Keeps the width and height slots (126), gives showIconButton's modifier slot both
            // bits (384) and shifts selected up one slot, so 256 becomes 2048. $default 16 leaves
            // shape to showIconButton's null default.
            int flags = $dirty & 126 | 384 | $dirty << 3 & 7168;
            m0.h_2 base = m0.h_2.a;
            showIconButton(width, height, base, selected, null, c, flags, 16);
            modifier = base;
        }
        w.r1_2 scopeUpdate = c.s();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ArgScopeUpdate(width, height, selected, modifier, $changed,
                    $default, 1);
        }
    }

    public static final void showSettingsIcon(int $changed, w.f0_2 c) {
        c.b0(-1692432911);
        if (!c.R($changed & 1, $changed != 0)) {
            c.U();
        } else {
            showCenteredContent(null, ChannelOptionsKt.tileLambda, c, 48, 1);
        }
        w.r1_2 scopeUpdate = c.s();
        if (scopeUpdate != null) {
            scopeUpdate.d = new BinaryLambda($changed, 17);
        }
    }

    public static final void showLoadingSpinner(int $changed, w.f0_2 c) {
        c.b0(-542783522);
        if (!c.R($changed & 1, $changed != 0)) {
            c.U();
        } else {
            m0.h_2 base = m0.h_2.a;
            m0.k_2 modifier = q.u0_2.g(base,
                    (float) 44 / (float) 2, (float) 56 / (float) 2);
            q.t_2 placeable = q.s_2.a(q.h_2.g((float) 32 / (float) 2),
                    m0.a_2.w, c, 0);
            int keyHash;
            {
                long key = c.T;
                keyHash = (int) (key ^ (key >>> (long) 32));
            }
            w.m1_2 locals = c.l();
            m0.k_2 effectiveBorderModifier = h2.l_2.Q(modifier, c);

            m1.i_2.g.getClass();
            m1.g_2 factory = m1.h_2.b;

            c.c0();
            if (c.S) {
                c.k(factory);
            } else {
                c.m0();
            }
            w.q_2.C(m1.h_2.f, placeable, c);
            w.q_2.C(m1.h_2.e, locals, c);
            w.q_2.C(m1.h_2.g, keyHash, c);
            w.q_2.y(c, m1.h_2.h);
            w.q_2.C(m1.h_2.d, effectiveBorderModifier, c);

            // A 64 by 64 box (32f) with selected true and shape s.e_2.a. $changed 3126 marks
            // width, height and selected with both bits, and $default 4 replaces the null modifier
            // with m0.h_2.a.
            showIconButton(64, 64, null, true, s.e_2.a, c, 3126, 4);

            c.a0(-217643673);
            // Four 48-wide boxes follow. Only the first (i == 0) gets 14f (28 halved) as the
            // second value of q.u0_2.m, and the rest get 0. 48 | 54 is 54, covering the width and
            // height slots, and $default 8 makes selected false.
            for (int i = 0; i < 4; i++) {
                showIconButton(48, 48,
                        q.u0_2.m(base, 0.0f, (float) (i == 0 ? 28 : 0) / (float) 2,
                                0.0f, 0.0f, 13), false,
                        Strings.rounded(new ChannelProvider(12)), c, 48 | 54, 8);
            }

            c.q(false);
            c.q(true);
        }
        w.r1_2 scopeUpdate = c.s();
        if (scopeUpdate != null) {
            scopeUpdate.d = new BinaryLambda($changed, 13);
        }
    }

    public static final void showNetworkError(String title, d8.a_2 onRetry, d8.a_2 onSettings,
            m0.k_2 modifier, String subtitle, int contentWidth, w.f0_2 c,
            int $changed, int $default) {
        e8.j_2.e(title, "title");
        e8.j_2.e(onRetry, "onRetry");
        e8.j_2.e(onSettings, "onSettings");
        c.b0(-1467893003);
        // Only the contentWidth slot checks $changed first; the title, callback, modifier and
        // subtitle bits are ORed in from f or h on every call.
        int $dirty = $changed;
        $dirty |= c.f(title) ? 4 : 2;
        $dirty |= c.h(onRetry) ? 32 : 16;
        $dirty |= c.h(onSettings) ? 256 : 128;
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else {
            $dirty |= c.f(modifier) ? 2048 : 1024;
        }
        $dirty |= c.f(subtitle) ? 16384 : 8192;
        if (($default & 32) != 0) {
            $dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            $dirty |= c.d(contentWidth) ? 131072 : 65536;
        }
        // 74899 is bit 0 plus the low bits of all six slots (2 up to 65536), and 74898 is those
        // low bits alone.
        if (!c.R($dirty & 1, ($dirty & 74899) != 74898)) {
            c.U();
        } else {
            m0.k_2 base = m0.h_2.a;
            if (($default & 8) != 0) {
                modifier = base;
            }
            // A defaulted contentWidth of 1000 gives the inner block a width of 500f.
            if (($default & 32) != 0) {
                contentWidth = 1000;
            }
            w.o2_2 colorsLocal = HeroLocals.colors;
            ChannelInfo tv = (ChannelInfo) c.j(colorsLocal);
            NavigationActions navigationActions =
                    (NavigationActions) c.j(HeroLocals.typography);
            m0.k_2 m7 = h2.l_2.k0(modifier.b(q.j1_2.c), 2.0f);
            k1.k0_2 boxPolicy =
                    q.l_2.d(m0.a_2.o);
            int int1;
            {
                long long1 = c.T;
                int1 = (int)(long1 ^ (0xffffffffL & long1 >>> 32));
            }
            w.m1_2 map5 = c.l();
            m0.k_2 mat5 = h2.l_2.Q(m7, c);

            m1.i_2.g.getClass();
            m1.g_2 c2 = m1.h_2.b;

            c.c0();
            if (c.S) {
                c.k(c2);
            } else {
                c.m0();
            }

            m1.f_2 composeNodeSetter =
                    m1.h_2.f;
            w.q_2.C(composeNodeSetter, boxPolicy, c);
            m1.f_2 composeNodeSetter2 =
                    m1.h_2.e;
            w.q_2.C(composeNodeSetter2, map5, c);
            m1.f_2 composeNodeSetter21 =
                    m1.h_2.g;
            w.q_2.C(composeNodeSetter21, int1, c);

            m1.e_2 composeModifierProp =
                    m1.h_2.h;
            w.q_2.y(c, composeModifierProp);

            m1.f_2 composeNodeSetter8 =
                    m1.h_2.d;
            w.q_2.C(composeNodeSetter8, mat5, c);

            m0.k_2 columnModifier = q.j1_2.h(base, (float)contentWidth / (float)2);
            q.t_2 adder = q.s_2.a(
                    q.h_2.g((float)24 / (float)2),
                    m0.a_2.w,
                    c,
                    0);
            int hStaticKey;
            {
                long staticKey = c.T;
                hStaticKey = (int)(staticKey ^ (0xffffffffL & staticKey >>> 32));
            }
            w.m1_2 adder2 = c.l();
            m0.k_2 elementFactory2 = h2.l_2.Q(columnModifier, c);

            c.c0();
            if (c.S) {
                c.k(c2);
            } else {
                c.m0();
            }

            w.q_2.C(composeNodeSetter, adder, c);
            w.q_2.C(composeNodeSetter2, adder2, c);
            // applyKeyHash receives the folded key together with the same setter and modifier
            // property that the outer block passes to C and y directly.
            SourceState.applyKeyHash(hStaticKey, c, composeNodeSetter21, c, composeModifierProp);
            w.q_2.C(composeNodeSetter8, elementFactory2, c);

            GuideCardUi.icon("wifi_off", 72, ChannelStatus.iconTint((ChannelInfo) c.j(colorsLocal)), null, c, 54);

            // 0xe & $dirty hands title's own slot (bits 1 to 3) on as the change bits for the
            // first parameter of j3.h_2.l.
            j3.h_2.l(title,
                    null,
                    0L,
                    0L,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    w1.j0_2.a(navigationActions.titleStyle(56), 0L, 0L,
                                    null, null, 0L, null, h2.l_2.A(1.1), null,
                            16646143),
                    c,
                    0xe & $dirty,
                    0,
                    65534);
            long long6 = tv.bodyText;
            z1.s_2 weight = z1.s_2.o;
            w1.j0_2 bodyStyle = w1.j0_2.a(navigationActions.bodyStyle(28, weight),
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            h2.l_2.A(1.45),
                            null,
                            16646143);
            // The body text takes tv.bodyText and bodyStyle(28, z1.s_2.o); the caption further
            // down reuses that weight with size 22 and tv.captionText.
            j3.h_2.l(
                    "A TV está sem internet. Confira o Wi-Fi ou o cabo e tente de novo. O que você já tinha salvo continua disponível.",
                    null,
                    long6,
                    0L,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    bodyStyle,
                    c,
                    6,
                    0,
                    65530);

            m0.k_2 border = q.u0_2.m(
                    base,
                    0.0f,
                    (float)12 / (float)2,
                    0.0f,
                    0.0f,
                    13);
            q.e1_2 row = q.c1_2.a(
                    q.h_2.g((float)20 / (float)2),
                    m0.a_2.t,
                    c,
                    0);
            int stableKey;
            {
                long key = c.T;
                stableKey = (int)(key ^ (0xffffffffL & key >>> 32));
            }
            w.m1_2 scope = c.l();
            m0.k_2 effective = h2.l_2.Q(border, c);

            c.c0();
            if (c.S) {
                c.k(c2);
            } else {
                c.m0();
            }

            w.q_2.C(composeNodeSetter, row, c);
            w.q_2.C(composeNodeSetter2, scope, c);
            SourceState.applyKeyHash(stableKey, c, composeNodeSetter21, c, composeModifierProp);
            w.q_2.C(composeNodeSetter8, effective, c);

            // $dirty << 3 & 896 lifts onRetry's slot (16 or 32) to 128 or 256, the slot of the
            // third parameter where onRetry is passed. Only this button also gets a string joining
            // its label and title, such as "Tentar de novo. Offline" for title "Offline".
            GuideCardUi.button(
                    "err:retry",
                    "Tentar de novo",
                    onRetry,
                    null,
                    null,
                    null,
                    74,
                    26,
                    null,
                    0,
                    40,
                    40,
                    0,
                    null,
                    null,
                    null,
                    "err",
                    null,
                    null,
                    "Tentar de novo. " + title,
                    false,
                    null,
                    null,
                    c,
                    $dirty << 3 & 896 | 113246262,
                    12583344,
                    0,
                    62776952);

            ButtonStyle secondaryStyle = ButtonStyle.Secondary;
            z1.s_2 settingsWeight = z1.s_2.q;
            // onSettings already sits in the 128/256 slot, the same position as the button's third
            // parameter, so $dirty & 896 passes it unshifted. This button uses
            // ButtonStyle.Secondary and weight z1.s_2.q.
            GuideCardUi.button(
                    "err:settings",
                    "Configurações de rede",
                    onSettings,
                    null,
                    secondaryStyle,
                    null,
                    74,
                    26,
                    settingsWeight,
                    0,
                    40,
                    40,
                    0,
                    null,
                    null,
                    null,
                    "err",
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    c,
                    $dirty & 896 | 918577206,
                    12583344,
                    0,
                    66970728);

            // Pairs with the c0 that began the button block, so the caption below is emitted after
            // that block's end.
            c.q(true);

            m0.k_2 mod13 = q.u0_2.m(
                    base,
                    0.0f,
                    (float)8 / (float)2,
                    0.0f,
                    0.0f,
                    13);
            // With subtitle "503" the caption reads "Código 503 · tentativa automática em 30 s";
            // the fixed suffix is appended in every case.
            StringBuilder msg = new StringBuilder();
            // A null subtitle leaves the code part out of the caption.
            if (subtitle != null) {
                msg.append("Código ");
                msg.append(subtitle);
                msg.append(" · ");
            }
            msg.append("tentativa automática em 30 s");
            j3.h_2.l(
                    msg.toString(),
                    mod13,
                    tv.captionText,
                    0L,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    navigationActions.bodyStyle(22, weight),
                    c,
                    0,
                    0,
                    65528);

            // These pair with the c0 of the contentWidth block and then with that of the outer
            // block, in reverse order of opening.
            c.q(true);
            c.q(true);
        }
        w.r1_2 scopeUpdate = c.s();
        if (scopeUpdate != null) {
            // On the emitting branch modifier and contentWidth already hold their defaults, so a
            // defaulted call stores m0.h_2.a and 1000.
            scopeUpdate.d = new NetworkErrorUpdate(title, onRetry, onSettings, modifier, subtitle,
                    contentWidth, $changed, $default);
        }
    }

    public static final void showTileRow(int width, int height, boolean selected, m0.k_2 modifier,
            w.f0_2 c, int $changed, int $default) {
        c.b0(-1304102874);
        // Uses the same slot layout as showCard, but height has neither a computed slot nor a
        // default here, so its bits come only from $changed; the modifier slot is forced to 3072.
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= c.d(width) ? 4 : 2;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= c.g(selected) ? 256 : 128;
        }
        $dirty |= 3072;
        if (!c.R($dirty & 1, ($dirty & 1171) != 1170)) {
            c.U();
        } else {
            if (($default & 4) != 0) {
                selected = false;
            }
            ChannelInfo tv = (ChannelInfo) c.j(HeroLocals.colors);
            s.d_2 tileShape = tv.tileShape.a();
            m0.h_2 base = m0.h_2.a;
            // The shape comes from tv.tileShape, so showIconButton's rounded fallback is not used.
            // The bits are repacked as in showCard, so a selected slot of 128 becomes 1024.
            showIconButton(width, height, base, selected, tileShape, c,
                    $dirty & 126 | 384 | $dirty << 3 & 7168, 0);
            modifier = base;
        }
        w.r1_2 scopeUpdate = c.s();
        if (scopeUpdate != null) {
            // showTileRow and showCard both store an ArgScopeUpdate, told apart by the last
            // argument: 0 here and 1 in showCard.
            scopeUpdate.d = new ArgScopeUpdate(width, height, selected, modifier, $changed,
                    $default, 0);
        }
    }

    public static final void showInfoIcon(int $changed, w.f0_2 c) {
        c.b0(68761099);
        if (!c.R($changed & 1, $changed != 0)) {
            c.U();
        } else {
            showCenteredContent(null, ChannelOptionsKt.listLambda, c, 48, 1);
        }
        w.r1_2 scopeUpdate = c.s();
        if (scopeUpdate != null) {
            scopeUpdate.d = new BinaryLambda($changed, 18);
        }
    }

    /** Hosts content under a pulsing "skeleton" animation state provided through defaultTextStyle. */
    public static final void showCenteredContent(m0.k_2 modifier, g0.g_2 content, w.f0_2 c,
            int $changed, int $default) {
        c.b0(659820148);
        // With $default bit 0 the modifier slot is 6; otherwise f gives 4 or 2. The content slot
        // is never computed, so it comes from $changed. Every caller in this file passes 48 and
        // $default 1, so $dirty is 54, 54 & 19 is 18, and the second argument to R is false.
        int $dirty;
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else {
            $dirty = (c.f(modifier) ? 4 : 2) | $changed;
        }
        if (!c.R($dirty & 1, ($dirty & 19) != 18)) {
            c.U();
        } else {
            if (($default & 1) != 0) {
                modifier = m0.h_2.a;
            }
            boolean reducedMotion = (Boolean) c.j(LoadingLocals.reducedMotion);
            // transition6 is built from the label "skeleton", the target 1.0f, 700 with
            // FocusStyle.outlineSpring, m.h0_2.Reverse and the label "skeletonK".
            androidx.compose.runtime.State transition6 = m.d_2.c(m.d_2.h("skeleton", c), 1.0f,
                    m.d_2.g(m.d_2.j(700, FocusStyle.outlineSpring, 2), m.h0_2.Reverse, 4),
                    "skeletonK", c);
            // Only reducedMotion is tested for change. transition6 is captured whenever
            // GuideLoadLambda is built, and the remembered object is cast to w.n2_2 to become the
            // value provided for defaultTextStyle.
            boolean changed3 = c.g(reducedMotion);
            Object cached = c.M();
            if (changed3 || cached == w.j_2.a) {
                cached = new GuideLoadLambda(reducedMotion, transition6);
                c.j0(cached);
            }
            w.n2_2 pulseState = (w.n2_2) cached;

            // defaultTextStyle.a(pulseState) is passed alongside the ComposableSection holding
            // modifier and content, so showIconButton calls made inside content get pulseState
            // from c.j(defaultTextStyle).
            w.q_2.a(defaultTextStyle.a(pulseState),
                    g0.m_2.d(1504133940,
                            new ComposableSection(modifier, content),
                            c),
                    c, 56);
        }
        w.r1_2 scopeUpdate = c.s();
        if (scopeUpdate != null) {
            scopeUpdate.d = new CenteredContentUpdate(modifier, content, $changed, $default);
        }
    }
}
