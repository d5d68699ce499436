/*
 * Screen-frame content that calls MathUtils.showEmpty when composer.R accepts the flag bits
 * ((intValue & 17) != 16 as second argument), and otherwise calls composer.U().
 */
package app.ui;

import app.widget.MathUtils;

public final class EmptyScreen implements d8.f_2 {
    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        q.p_2 modifier = (q.p_2) obj;
        w.f0_2 composer = (w.f0_2) obj2;
        int intValue = (Integer) obj3;
        e8.j_2.e(modifier, "$this$ScreenFrame");
        if (composer.R(intValue & 1, (intValue & 17) != 16)) {
            MathUtils.showEmpty(null, composer, 0);
        } else {
            composer.U();
        }
        return q7.m_2.a;
    }
}
