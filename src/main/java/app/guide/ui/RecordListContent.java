/*
 * Composable content that lays out one focusable chip per RecordingDay in days and highlights the
 * one at selectedIndex. f first asks composer.R whether to compose. If it should, f opens a layout
 * node and feeds it a spacing policy, composition locals, a key hash and a modifier. It then emits
 * a button for each day, with a click action remembered per view model and day.
 */
package app.guide.ui;

import app.channels.ChannelListViewModel;
import app.channels.RecordingDay;
import app.media.Strings;
import app.style.CardStyle;
import app.theme.ChannelInfo;
import app.ui.ChipContent;
import app.ui.UiAction;
import app.animation.GuideKeys;
import app.animation.ItemKind;

import java.util.Iterator;
import java.util.List;

import q.e1_2;
import q.j1_2;

import w.m1_2;

public final class RecordListContent implements d8.e_2 {
    /**
     * Each element is cast to RecordingDay in f, so any other element type throws
     * ClassCastException.
     */
    public final List days;
    /**
     * Compared with each chip's zero-based position. A value outside 0 to size-1 leaves every chip
     * unselected.
     */
    public final int selectedIndex;
    public final ChannelInfo palette;
    public final long defaultBackground;
    public final ChannelListViewModel viewModel;

    public RecordListContent(List days, int selectedIndex, ChannelInfo palette, long defaultBackground, ChannelListViewModel viewModel) {
        this.days = days;
        this.selectedIndex = selectedIndex;
        this.palette = palette;
        this.defaultBackground = defaultBackground;
        this.viewModel = viewModel;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        w.f0_2 composer = (w.f0_2) composerObj;
        int intValue = (Integer) changedObj;
        // composer.R receives bit 0 of the changed value and whether its low two bits differ from
        // 2. When R returns false, the else branch calls composer.U() and emits nothing.
        if (composer.R(intValue & 1, (intValue & 3) != 2)) {
            m0.h_2 base = m0.h_2.a;
            // Sizes are written as halves: 8 / 2.0F is 4 and 6 / 2.0F is 3.
            m0.k_2 padded = q.u0_2.j(base, 8 / 2.0F, 6 / 2.0F);
            e1_2 rowPolicy = q.c1_2.a(q.h_2.g(10 / 2.0F), m0.a_2.t, composer, 0);
            long compositeKey = composer.T;
            // Folds the 64-bit key into an int by XORing its high and low halves. For example,
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
            m1_2 locals = composer.l();
            m0.k_2 rowModifier = h2.l_2.Q(padded, composer);
            m1.i_2.g.getClass();
            m1.g_2 nodeFactory = m1.h_2.b;
            // Opens the row node, which composer.q(true) after the loop closes. A new node comes
            // from nodeFactory only when composer.S is true; otherwise m0 is called.
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            w.q_2.C(m1.h_2.f, rowPolicy, composer);
            w.q_2.C(m1.h_2.e, locals, composer);
            Integer keyHashValue = keyHash;
            w.q_2.C(m1.h_2.g, keyHashValue, composer);
            w.q_2.y(composer, m1.h_2.h);
            w.q_2.C(m1.h_2.d, rowModifier, composer);
            // Opens the group around the chips, which composer.q(false) after the loop closes.
            composer.a0(-1978472828);
            Iterator it = this.days.iterator();
            int index = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int nextIndex = index + 1;
                // index goes negative only after int overflow past Integer.MAX_VALUE. In that case
                // h2.l_2.b0 runs and throw null raises NullPointerException.
                if (index < 0) {
                    h2.l_2.b0();
                    throw null;
                }
                RecordingDay day = (RecordingDay) next;
                boolean selected = index == this.selectedIndex;
                String key = Strings.join("rec:day:", index);
                m0.k_2 itemModifier = j1_2.b(base, 52 / 2.0F);
                ChannelInfo colors = this.palette;
                CardStyle cardStyle = colors.cardStyle;
                long contentColor = colors.accent;
                // The selected chip's background is the accent color passed to t0.s_2.b with
                // 0.14F, and its content stays accent. Unselected chips use defaultBackground with
                // muted content.
                long background = selected ? t0.s_2.b(contentColor, 0.14F) : this.defaultBackground;
                if (!selected) {
                    contentColor = colors.muted;
                }
                m0.d_2 alignment = m0.a_2.o;
                // Only the selected chip's description gets ", selecionado" appended; the others
                // pass an empty suffix.
                String description = Strings.concat(day.label, selected ? ", selecionado" : "");
                ChannelListViewModel model = this.viewModel;
                // The | operator calls both composer.f and composer.h on every pass. A new
                // UiAction(20, model, day) is stored only when either check reports a change or
                // nothing has been remembered yet (w.j_2.a).
                boolean inputsChanged = composer.f(model) | composer.h(day);
                Object remembered = composer.M();
                if (inputsChanged || remembered == w.j_2.a) {
                    remembered = new UiAction(20, model, day);
                    composer.j0(remembered);
                }
                d8.a_2 onClick = (d8.a_2) remembered;
                // Chip content is built under key 832493234 from a ChipContent carrying the day
                // and its selected state.
                g0.g_2 chipContent = g0.m_2.d(832493234, new ChipContent(1, day, selected), composer);
                // Every chip uses the tag "rcd" and a fixed height of 52 / 2.0F = 26 from
                // itemModifier. Its key from Strings.join is unique per index.
                GuideKeys.focusItem(key, ItemKind.Button, itemModifier, cardStyle, background, contentColor, "rcd", null, null, null, null, null, description, onClick, null, alignment,
                        false, null, 0.0F, chipContent, composer, 1572912, 805502976, 479104);
                index = nextIndex;
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.U();
        }
        return q7.m_2.a;
    }
}
