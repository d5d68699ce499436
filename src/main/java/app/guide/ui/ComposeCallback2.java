/*
 * Draws one of three composables chosen by variant: 0 calls actionButton, 1 calls
 * Containers.frame, and any other value calls optionPicker. first and second are untyped, and
 * their casts in f depend on variant. A variant paired with fields of the wrong types throws
 * ClassCastException.
 */
package app.guide.ui;

import app.cards.GuideCardUi;
import app.layout.Containers;

public final class ComposeCallback2 implements d8.e_2 {
    public final int variant;
    public final int number;
    public final Object first;
    public final Object second;
    public final int mask;

    /**
     * Fixes variant at 2, so objects built here always take the optionPicker branch. flags is not
     * stored.
     */
    public ComposeCallback2(int number, d8.c_2 onSelect, m0.k_2 modifier, int mask, int flags) {
        this.variant = 2;
        this.number = number;
        this.first = onSelect;
        this.second = modifier;
        this.mask = mask;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0: {
                String str = (String) this.first;
                d8.a_2 onClick = (d8.a_2) this.second;
                ((Integer) changedObj).intValue();
                // For actionButton, number is a plain argument and mask, with bit 0 set, is the
                // changed value.
                GuideComposables.actionButton(str, onClick, this.number, (w.f0_2) composerObj, w.q_2.D(this.mask | 1));
                return q7.m_2.a;
            }
            case 1: {
                m0.k_2 modifier = (m0.k_2) this.first;
                d8.f_2 content = (d8.f_2) this.second;
                ((Integer) changedObj).intValue();
                // For frame the roles swap: number, with bit 0 set, is the changed value and mask
                // is passed as the trailing argument.
                Containers.frame(modifier, content, (w.f0_2) composerObj, w.q_2.D(this.number | 1), this.mask);
                return q7.m_2.a;
            }
            default: {
                d8.c_2 onSelect = (d8.c_2) this.first;
                m0.k_2 modifier = (m0.k_2) this.second;
                ((Integer) changedObj).intValue();
                // optionPicker receives mask as an ordinary argument and a fixed changed value of
                // 1.
                GuideCardUi.optionPicker(this.number, onSelect, modifier, this.mask, (w.f0_2) composerObj, w.q_2.D(1));
                return q7.m_2.a;
            }
        }
    }

    /**
     * General constructor. first and second must match the types that the chosen variant's branch
     * casts them to.
     */
    public ComposeCallback2(Object first, kotlin.Function second, int number, int mask, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.number = number;
        this.mask = mask;
    }
}
