/*
 * Lays out one child per entry of items inside a single layout block, each through
 * OverlayType.showChannelItem with its id, a selection flag, its itemStates entry and a click
 * handler made from onItemClick and the id. The block's measure policy, folded key and modifier
 * are set once. The loop then runs between a0 and q(false), and q(true) comes last. When R returns
 * false nothing is laid out and U is called instead.
 */
package app.keyboard;

import app.sync.ChannelClickHandler;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ChannelListContent implements d8.e_2 {

    public final List<String> items;
    public final String selectedId;
    public final Map itemStates;
    public final d8.c_2 onItemClick;
    public final String testTag;

    public ChannelListContent(List items, String selectedId, Map itemStates,
            d8.c_2 onItemClick, String testTag) {
        this.items = items;
        this.selectedId = selectedId;
        this.itemStates = itemStates;
        this.onItemClick = onItemClick;
        this.testTag = testTag;
    }

    @Override
    public final Object f(Object arg0, Object arg1) {
        w.f0_2 composer = (w.f0_2) arg0;
        // Bit 0 of int1 goes to R on its own, and the second argument is true unless the low two
        // bits are exactly 2: 2 gives false, while 0, 1 or 3 give true.
        int int1 = (Integer) arg1;

        if (composer.R(0x1 & int1, (0x3 & int1) != 2)) {
            m0.k_2 rowModifier = q.u0_2.k(
                    m0.h_2.a,
                    (float)16 / (float)2,
                    (float)0 / (float)2,
                    2);
            q.e1_2 colMeasurePolicy = q.c1_2.a(
                    q.h_2.g((float)12 / (float)2),
                    m0.a_2.u,
                    composer,
                    0x30);
            int int2;
            {
                long long1 = composer.T;
                // Folds the 64-bit T into an int by XORing its upper 32 bits into the lower 32;
                // the mask changes nothing because >>> already zero-fills.
                int2 = (int)(long1 ^ (0xffffffffL & long1 >>> 32));
            }
            w.m1_2 map2 = composer.l();
            m0.k_2 mat4 = h2.l_2.Q(rowModifier, composer);

            m1.i_2.g.getClass();
            m1.g_2 factory = m1.h_2.b;

            composer.c0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.m0();
            }

            w.q_2.C(m1.h_2.f, colMeasurePolicy, composer);
            w.q_2.C(m1.h_2.e, map2, composer);
            w.q_2.C(m1.h_2.g, int2, composer);
            w.q_2.y(composer, m1.h_2.h);
            w.q_2.C(m1.h_2.d, mat4, composer);

            composer.a0(1998843139);

            Iterator<String> it = this.items.iterator();
            while (it.hasNext()) {
                String id = it.next();
                boolean selected = e8.j_2.a(id, this.selectedId);
                // An id missing from itemStates yields null, which is handed on unchanged.
                Boolean isFavorite = (Boolean) this.itemStates.get(id);

                d8.c_2 onItemClick = this.onItemClick;
                boolean t0 = composer.f(onItemClick);

                // The click handler is remembered per channel id and callback.
                boolean t1 = (t0 | composer.f(id));
                Object rememberedOnClick = composer.M();

                if (t1 || rememberedOnClick == w.j_2.a) {
                    rememberedOnClick = new ChannelClickHandler(19, onItemClick, id);
                    composer.j0(rememberedOnClick);
                }

                OverlayType.showChannelItem(id, selected, isFavorite, (d8.a_2) rememberedOnClick, this.testTag, composer, 0);
            }

            composer.q(false);
            composer.q(true);
        } else {
            composer.U();
        }
        return q7.m_2.a;
    }
}
