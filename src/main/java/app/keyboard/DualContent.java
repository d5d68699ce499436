/*
 * Replays one of two GuideCardUi calls with captured arguments, and kind, fixed at construction,
 * picks which one. kind 0 replays categoryItem, and any other kind replays textPair. The untyped
 * first and second fields are cast only inside f, so their runtime types must match the kind.
 */
package app.keyboard;

import app.cards.GuideCardUi;
import app.palette.Category;

public final class DualContent implements d8.e_2 {
    public final Object first;
    public final Object second;
    public final int intArg1;
    public final int intArg2;
    public final int intArg3;
    public final int intArg4;
    public final int kind;

    public DualContent(Object first, Object second, int intArg1, int intArg2, int intArg3, int intArg4, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.intArg1 = intArg1;
        this.intArg2 = intArg2;
        this.intArg3 = intArg3;
        this.intArg4 = intArg4;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // A type mismatch throws ClassCastException when f runs, not when the object is
        // constructed. For example, kind 0 with a String in first fails at the Category cast.
        switch (this.kind) {
            case 0:
                Category category = (Category) this.first;
                m0.k_2 modifier = (m0.k_2) this.second;
                w.f0_2 composer = (w.f0_2) obj;
                // Both branches OR intArg3 with 1 before w.q_2.D and pass intArg1, intArg2 and
                // intArg4 in the same positions.
                GuideCardUi.categoryItem(category, modifier, this.intArg1, this.intArg2, composer, w.q_2.D(this.intArg3 | 1), this.intArg4);
                break;
            default:
                String str = (String) this.first;
                String str2 = (String) this.second;
                w.f0_2 composer2 = (w.f0_2) obj;
                GuideCardUi.textPair(str, str2, this.intArg1, this.intArg2, composer2, w.q_2.D(this.intArg3 | 1), this.intArg4);
                break;
        }
        return q7.m_2.a;
    }
}
