/*
 * Carries a label, an item list with its formatter and three int layout values to
 * GuideCardUi.showKeyLabel whenever f is called, returning q7.m_2.a.
 */
package app.keyboard;

import app.cards.GuideCardUi;
import java.util.List;

public final class KeyLabelContent implements d8.e_2 {
    public final String label;
    public final List items;
    public final d8.c_2 itemFormatter;
    public final m0.k_2 modifier;
    public final int rowCount;
    public final int spacing;
    public final int columns;
    public final int currentQuery;
    public final int compositeKey;

    public KeyLabelContent(String str, List list, d8.c_2 function1, m0.k_2 modifierVar, int i, int i2, int i3, int i4, int i5) {
        this.label = str;
        this.items = list;
        this.itemFormatter = function1;
        this.modifier = modifierVar;
        this.rowCount = i;
        this.spacing = i2;
        this.columns = i3;
        this.currentQuery = i4;
        this.compositeKey = i5;
    }

    @Override
    public final Object f(Object var1, Object var2) {
        // A null or non-Integer second argument throws at the check below. Its value is not used.
        w.f0_2 composer = (w.f0_2) var1;
        ((Integer) var2).getClass();
        // currentQuery drives this key, with bit 0 forced on. The field compositeKey, unrelated to
        // this local of the same name, is passed raw as the last argument.
        int compositeKey = w.q_2.D(this.currentQuery | 1);
        GuideCardUi.showKeyLabel(this.label, this.items, this.itemFormatter, this.modifier, this.rowCount, this.spacing, this.columns, composer, compositeKey, this.compositeKey);
        return q7.m_2.a;
    }
}
