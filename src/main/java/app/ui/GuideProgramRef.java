/*
 * Adapts the superclass-held receiver l into a one-argument callback whose behaviour depends on
 * mode, returning either a programme by index or the unit value.
 */
package app.ui;

import app.sync.ChannelClickHandler;
import c.d_2;
import d8.a_2;
import d8.c_2;
import e8.h_2;
import e8.o_2;
import q7.m_2;

/**
 * Mode 0 reads l as an AccountService and maps an index to a programme; any other mode reads l
 * as d_2.
 */
public final class GuideProgramRef extends h_2 implements c_2 {
    public final int mode;

    public GuideProgramRef(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        // All but the last constructor argument go to the superclass; the last picks the branch in
        // a.
        super(i, obj, cls, str, str2, i2, i3);
        this.mode = i4;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.mode) {
            case 0:
                int intValue = ((Number) obj).intValue();
                return ((app.guide.AccountService) this.l).getProgrammeAt(intValue);
            default:
                a_2 callback0 = (a_2) obj;
                d_2 receiver = (d_2) this.l;
                o_2 flagRef = new o_2();
                receiver.m.d(callback0, receiver.n, new ChannelClickHandler(8, flagRef, callback0));
                // flagRef is shared with the handler passed to d, and e() runs only if its k field
                // is true once d returns.
                if (flagRef.k) {
                    receiver.e();
                }
                return m_2.a;
        }
    }
}
