/*
 * Emits one row node through the composer, then fills its property slots. It writes the measure
 * policy, composition locals, key hash and modifier in that fixed order. It then adds an icon
 * child only when KeySpec.icon is non-null, and a text child only when the label is non-empty. The
 * final q(true) closes the node opened by c0.
 */
package app.keyboard;

import app.theme.HeroLocals;
import app.theme.NavigationActions;
import app.task.ImageIcon;

/** Row with an optional icon and a label, spaced by {@code $h / 2}. */
public final class IconLabelLambda implements d8.f_2 {
    public final int $h;
    public final KeySpec $matchVal;

    public IconLabelLambda(int h, KeySpec matchVal) {
        this.$h = h;
        this.$matchVal = matchVal;
    }

    @Override
    public final Object d(Object p1, Object p2, Object p3) {
        w.f0_2 composer = (w.f0_2) p2;
        int changed = (Integer) p3;
        if (composer.R(changed & 1, (changed & 0x11) != 16)) {
            m0.c_2 rowAlignment = m0.a_2.u;
            // The spacing is computed in float math, so an odd h keeps its half: h = 25 gives
            // 12.5, not 12.
            q.e1_2 measurePolicy = q.c1_2.a(q.h_2.g(this.$h / 2.0F), rowAlignment, composer, 48);
            long uniqueId = composer.T;
            // Folds the 64-bit composer.T into an int by XOR-ing its high and low halves. For
            // example, T = 0x0000000100000002 gives 3.
            int compositeKeyHash = (int) (uniqueId ^ uniqueId >>> 32);
            w.m1_2 compositionLocalMap = composer.l();
            m0.k_2 modifierComposed = h2.l_2.Q(m0.h_2.a, composer);
            m1.g_2 constructor = m1.h_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            w.q_2.C(m1.h_2.f, measurePolicy, composer);
            w.q_2.C(m1.h_2.e, compositionLocalMap, composer);
            Integer compositeKeyHashBoxed = compositeKeyHash;
            w.q_2.C(m1.h_2.g, compositeKeyHashBoxed, composer);
            w.q_2.y(composer, m1.h_2.h);
            w.q_2.C(m1.h_2.d, modifierComposed, composer);
            KeySpec downloadChunk = this.$matchVal;
            if (downloadChunk.icon != null) {
                // Each branch calls a0 with its own constant, and both reach the q(false) below,
                // so the a0/q calls stay paired whichever branch runs.
                composer.a0(-407450561);
                // The icon's size argument is 32 / 2.0F = 16.0F.
                ImageIcon.show(downloadChunk.icon, 32 / 2.0F, null, false, 0L, composer, 0, 60);
            } else {
                composer.a0(253954680);
            }
            composer.q(false);
            // label must be non-null because length() is called on it. An empty label skips the
            // text call but still opens and closes a group.
            if (downloadChunk.label.length() > 0) {
                composer.a0(254012185);
                // The text style is bodyStyle(30, z1.s_2.q), taken from the NavigationActions
                // provided under HeroLocals.LOCAL.
                j3.h_2.l(downloadChunk.label, null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0, null,
                        ((NavigationActions) composer.j(HeroLocals.LOCAL)).bodyStyle(30, z1.s_2.q), composer, 0,
                        3456, 53246);
            } else {
                composer.a0(254103480);
            }
            composer.q(false);
            // This q(true) pairs with the c0 that opened the row node, after both child branches
            // have been closed.
            composer.q(true);
        } else {
            composer.U();
        }
        return q7.m_2.a;
    }
}
