package app.ui;

import app.channels.RecordingDay;
import app.theme.HeroLocals;
import app.theme.NavigationActions;

/**
 * The inside of a chip; the kind picks what it shows. Kind 1 (RecordListContent's day chip): the
 * day's label on one line, semi-bold when the chip is the selected one.
 */
public final class ChipContent implements d8.f_2 {
    public final int kind;
    public final Object item;
    public final boolean selected;

    public ChipContent(int kind, Object item, boolean selected) {
        this.kind = kind;
        this.item = item;
        this.selected = selected;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        w.f0_2 composer = (w.f0_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.R(changed & 1, (changed & 0x11) != 16)) {
            NavigationActions typography = (NavigationActions) composer.j(HeroLocals.actions);
            String label = ((RecordingDay) item).label;
            j3.h_2.l(label, null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0, null,
                    typography.weighted(24, selected ? z1.s_2.q : z1.s_2.o), composer, 0, 3456, 53246);
        } else {
            composer.U();
        }
        return q7.m_2.a;
    }
}
