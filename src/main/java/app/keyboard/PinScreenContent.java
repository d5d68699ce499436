/*
 * Draws a PIN entry card centered over a dimmed backdrop box. The constructor captures the card
 * colors (ChannelInfo), a text-style source (NavigationActions), the texts, the PIN length, the
 * PIN field callback and an optional forgot action, and f reads each of them once per call. Inside
 * the card a column stacks a lock icon, the title, the subtitle, PIN dots, a hint box, the PIN pad
 * and a forgot line. Each layout node is emitted with the same sequence of composer calls. Each
 * composer.c0 is matched by a later composer.q(true), and each composer.a0 by a composer.q(false),
 * in reverse nesting order.
 */
package app.keyboard;

import app.cards.GuideCardUi;
import app.theme.HeroLocals;
import app.theme.NavigationActions;
import app.theme.ChannelColors;
import app.theme.ChannelInfo;
import app.theme.ColorStrings;
import app.theme.ThemeColors;
import app.theme.ThemeShapes;

public final class PinScreenContent implements d8.e_2 {
    /**
     * Supplies the card background, border, secondary and tertiary text colors, and through
     * GuideCardUi.shapes the card shape.
     */
    public final ChannelInfo dimensions;
    /**
     * When this is null, forgotText is drawn alone; otherwise the text shares a row with a button
     * that receives this action.
     */
    public final d8.a_2 forgotAction;
    public final String forgotText;
    /**
     * A null hint leaves the hint box empty and reaches pinDots as hasHint false.
     */
    public final String hint;
    public final int pinLength;
    public final d8.c_2 pinField;
    /**
     * Every text style on the card is built from this through ofSize or ofSizeAndWeight.
     */
    public final NavigationActions strings;
    public final String subtitle;
    public final String title;

    public PinScreenContent(ChannelInfo channelInfo, NavigationActions navigationActions, String title, String subtitle, int pinLength, String hint, d8.c_2 pinField, d8.a_2 forgotAction, String forgotText) {
        this.dimensions = channelInfo;
        this.strings = navigationActions;
        this.title = title;
        this.subtitle = subtitle;
        this.pinLength = pinLength;
        this.hint = hint;
        this.pinField = pinField;
        this.forgotAction = forgotAction;
        this.forgotText = forgotText;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        w.f0_2 composer = (w.f0_2) obj;
        int changed = (Integer) obj2;
        // shouldRender is false only when the low two bits of changed equal 2; for example, 6
        // (binary 110) gives false and 7 gives true. When composer.R returns false, the whole body
        // is replaced by composer.U().
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Object section = composer.a_3;
        if (composer.R(forceFlag, shouldRender)) {
            m0.k_2 backgroundModifier = o.b_2.b(h2.l_2.k0(q.j1_2.c, 55.0F), ColorStrings.parse("rgba(0,0,0,0.8)"), t0.o_2.b);
            m0.d_2 centerAlignment = m0.a_2.o;
            k1.k0_2 boxPolicy = q.l_2.d(centerAlignment);
            long boxKeyHash = composer.T;
            // Folds the 64-bit composer.T into an int by XORing its high half into the low half;
            // for example, T = 0x100000002 gives 2 ^ 1 = 3.
            int boxHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            w.m1_2 boxLocals = composer.l();
            m0.k_2 boxModifier = h2.l_2.Q(backgroundModifier, composer);
            m1.g_2 nodeFactory = m1.h_2.b;
            // Emit the layout node, then set its measure policy, locals, key hash and modifier.
            composer.c0();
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
            m1.f_2 setKeyHash = m1.h_2.g;
            w.q_2.C(setKeyHash, boxHashValue, composer);
            m1.e_2 keyHashApplier = m1.h_2.h;
            w.q_2.y(composer, keyHashApplier);
            m1.f_2 setModifier = m1.h_2.d;
            w.q_2.C(setModifier, boxModifier, composer);
            // this.dimensions drives the card colors and the forgot text color, but the hint color
            // comes from the ChannelInfo read through HeroLocals.channelInfo.
            ChannelInfo channelInfo = this.dimensions;
            ThemeShapes shapes = GuideCardUi.shapes(channelInfo);
            m0.h_2 modifierBase = m0.h_2.a;
            // Every literal size here is halved: 760/2 = 380 goes to q.j1_2.h, the border is 1/2 =
            // 0.5 wide with the same card shape as the background, and the last two arguments are
            // 32 and 28.
            m0.k_2 cardModifier = q.u0_2.j(o.b_2.c(o.b_2.b(q.j1_2.h(modifierBase, 760 / 2.0F), channelInfo.cardBackground, shapes.cardShape()), 1 / 2.0F, channelInfo.cardBorder, shapes.cardShape()), 64 / 2.0F, 56 / 2.0F);
            m0.b_2 centerHorizontally = m0.a_2.x;
            // Children are spaced with 26/2 = 13 and centered horizontally.
            q.t_2 columnPolicy = q.s_2.a(q.h_2.g(26 / 2.0F), centerHorizontally, composer, 48);
            long columnKeyHash = composer.T;
            int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            w.m1_2 columnLocals = composer.l();
            m0.k_2 columnModifier = h2.l_2.Q(cardModifier, composer);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            w.q_2.C(setMeasurePolicy, columnPolicy, composer);
            w.q_2.C(setLocals, columnLocals, composer);
            // This is the same key-hash step used for the backdrop box, routed through
            // NodeHelpers.setKeyHash.
            NodeHelpers.setKeyHash(columnHash, composer, setKeyHash, composer, keyHashApplier);
            w.q_2.C(setModifier, columnModifier, composer);
            GuideCardUi.namedIcon("lock", 56, ((ThemeColors) composer.j(HeroLocals.themeColors)).iconTint, null, composer, 54);
            NavigationActions navigationActions = this.strings;
            w1.j0_2 titleStyle = w1.j0_2.a(navigationActions.ofSize(44), 0L, 0L, null, null, 0L, null, h2.l_2.A(1.1), null, 16646143);
            g2.k_2 titleAlign = new g2.k_2(3);
            j3.h_2.l(this.title, null, 0L, 0L, 0L, titleAlign, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65022);
            long subtitleColor = channelInfo.secondaryText;
            z1.s_2 subtitleWeight = z1.s_2.o;
            w1.j0_2 subtitleStyle = w1.j0_2.a(navigationActions.ofSizeAndWeight(24, subtitleWeight), 0L, 0L, null, null, 0L, null, h2.l_2.A(1.4), null, 16646143);
            g2.k_2 subtitleAlign = new g2.k_2(3);
            j3.h_2.l(this.subtitle, null, subtitleColor, 0L, 0L, subtitleAlign, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65018);
            m0.k_2 dotsModifier = q.u0_2.k(modifierBase, 0.0F, 8 / 2.0F, 1);
            String hintText = this.hint;
            // Computed once so that pinDots and the hint box agree on whether a hint exists.
            boolean hasHint = hintText != null;
            int length = this.pinLength;
            GuideCardUi.pinDots(length, dotsModifier, 0, hasHint, composer, 0);
            // The hint box node is emitted whether or not hintText is null; only its text child
            // depends on it.
            m0.k_2 hintRowModifier = q.j1_2.b(modifierBase, 30 / 2.0F);
            k1.k0_2 hintPolicy = q.l_2.d(centerAlignment);
            long hintKeyHash = composer.T;
            int hintHash = (int) (hintKeyHash ^ hintKeyHash >>> 32);
            w.m1_2 hintLocals = composer.l();
            m0.k_2 hintModifier = h2.l_2.Q(hintRowModifier, composer);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            w.q_2.C(setMeasurePolicy, hintPolicy, composer);
            w.q_2.C(setLocals, hintLocals, composer);
            NodeHelpers.setKeyHash(hintHash, composer, setKeyHash, composer, keyHashApplier);
            w.q_2.C(setModifier, hintModifier, composer);
            if (hintText != null) {
                // Each branch opens a group with its own key, and the single composer.q(false)
                // after the if matches whichever one was opened. The following composer.q(true)
                // then matches the hint box node.
                composer.a0(-1014779223);
                j3.h_2.l(hintText, null, ChannelColors.hintColor((ChannelInfo) composer.j(HeroLocals.channelInfo)), 0L, 0L, null, 0L, 0, false, 0, 0, null, navigationActions.ofSizeAndWeight(24, z1.s_2.q), composer, 0, 0, 65530);
            } else {
                composer.a0(-1393314686);
            }
            composer.q(false);
            composer.q(true);
            // Gets the same pinLength as pinDots, so the dot count and the pad agree.
            GuideCardUi.pinPad(length, this.pinField, null, 0, composer, 0);
            d8.a_2 action = this.forgotAction;
            String forgot = this.forgotText;
            // Without an action, the forgot text is drawn alone in tertiary color at size 21 with
            // the subtitle weight, and its group is matched right after.
            if (action == null) {
                composer.a0(-1870924491);
                j3.h_2.l(forgot, null, channelInfo.tertiaryText, 0L, 0L, null, 0L, 0, false, 0, 0, null, navigationActions.ofSizeAndWeight(21, subtitleWeight), composer, 0, 0, 65530);
                composer.q(false);
            } else {
                composer.a0(-1870800429);
                m0.k_2 rowModifier = q.j1_2.a(modifierBase, 1.0F);
                // With an action, the text and the button share a row built from
                // NodeHelpers.rowPolicy, and the row is emitted like the other nodes.
                q.e1_2 rowPolicy = NodeHelpers.rowPolicy(20, 2.0F, m0.a_2.u, composer, 48);
                long rowKeyHash = composer.T;
                int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                w.m1_2 rowLocals = composer.l();
                m0.k_2 rowNodeModifier = h2.l_2.Q(rowModifier, composer);
                composer.c0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                w.q_2.C(setMeasurePolicy, rowPolicy, composer);
                w.q_2.C(setLocals, rowLocals, composer);
                NodeHelpers.setKeyHash(rowHash, composer, setKeyHash, composer, keyHashApplier);
                w.q_2.C(setModifier, rowNodeModifier, composer);
                if (1.0f <= 0.0d) {
                    r.a_2.a("invalid weight; must be greater than zero");
                }
                j3.h_2.l(forgot, new q.r0_2(1.0f, true), channelInfo.tertiaryText, 0L, 0L, null, 0L, 0, false, 0, 0, null, navigationActions.ofSizeAndWeight(21, subtitleWeight), composer, 0, 0, 65528);
                z1.s_2 buttonWeight = z1.s_2.q;
                // The button gets id "pin:forgot", label "Esqueci o PIN", the Secondary style, and
                // forgotAction.
                GuideCardUi.actionButton("pin:forgot", "Esqueci o PIN", action, null, ButtonStyle.Secondary, null, 56, 22, buttonWeight, 0, 28, 28, 0, null, null, null, "pinf", null, null, null, false, null, null, composer, 918577206, 12583344, 0, 66970728);
                // The q(true) matches the row node, and the q(false) then matches this branch's a0
                // group.
                composer.q(true);
                composer.q(false);
            }
            // These match the column node and then the backdrop box, in reverse of the order they
            // were opened.
            composer.q(true);
            composer.q(true);
        } else {
            composer.U();
        }
        return q7.m_2.a;
    }
}
