/*
 * Composable lambda with two behaviours chosen by mode. Mode 0 forwards the modifier and content
 * to GuideScreens.ViewModelHost. Mode 1 emits one layout node built from the modifier and a cached
 * UpdateStateMapper, then invokes the content inside it. The two-argument constructor selects mode
 * 1 and the three-argument one selects mode 0.
 */
package app.ui;

import app.update.UpdateStateMapper;

public final class ComposableSection implements d8.e_2 {
    public final int mode;
    public final m0.k_2 modifier;
    public final g0.g_2 content;

    public ComposableSection(m0.k_2 c, g0.g_2 d) {
        this.mode = 1;
        this.modifier = c;
        this.content = d;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        w.f0_2 composer = (w.f0_2) obj;
        Integer num = (Integer) obj2;
        switch (this.mode) {
            case 0:
                num.getClass();
                // Mode 0 never reads num; the flags it passes on are derived from the constant
                // 433.
                int changedFlags = w.q_2.D(433);
                GuideScreens.ViewModelHost(this.modifier, (kotlin.jvm.functions.Function2) this.content, composer, changedFlags);
                return q7.m_2.a;
            default:
                int i = num;
                // When composer.R rejects the flag bits, mode 1 calls composer.U() and emits
                // nothing else.
                if (!composer.R(i & 1, (i & 3) != 2)) {
                    composer.U();
                } else {
                    m0.k_2 filled = this.modifier.b(q.j1_2.c);
                    w.f0_2 composer2 = composer;
                    Object it = composer.M();
                    // The UpdateStateMapper is created only when the slot read returns w.j_2.a,
                    // and is then stored with j0; otherwise the stored instance is reused.
                    if (it == w.j_2.a) {
                        it = new UpdateStateMapper(23);
                        composer2.j0(it);
                    }
                    m0.k_2 keyed = t1.n_2.a(filled, (d8.c_2) it);
                    k1.k0_2 measurePolicy = q.l_2.d(m0.a_2.k);
                    long j2 = composer.T;
                    // Folds the 64-bit composer.T into an int by XOR of its halves; for example,
                    // 0x0000000100000002 gives 3.
                    Integer hash = Integer.valueOf((int) (j2 ^ (j2 >>> 32)));
                    w.m1_2 locals = composer.l();
                    m0.k_2 materialized = h2.l_2.Q(keyed, composer2);
                    m1.g_2 factory = m1.h_2.b;
                    composer.c0();
                    // With composer.S set, the node is created from the factory; otherwise m0() is
                    // called. Either way, the same five properties are written afterwards.
                    if (composer2.S) {
                        composer2.k(factory);
                    } else {
                        composer.m0();
                    }
                    w.q_2.C(m1.h_2.f, measurePolicy, composer2);
                    w.q_2.C(m1.h_2.e, locals, composer2);
                    w.q_2.C(m1.h_2.g, hash, composer2);
                    w.q_2.y(composer2, m1.h_2.h);
                    w.q_2.C(m1.h_2.d, materialized, composer2);
                    this.content.d(q.q_2.a, composer2, 6);
                    composer.q(true);
                }
                return q7.m_2.a;
        }
    }

    /**
     * The int argument is never read; choosing this overload only selects mode 0.
     */
    public ComposableSection(m0.k_2 c, g0.g_2 d, int value) {
        this.mode = 0;
        this.modifier = c;
        this.content = d;
    }
}
