/*
 * Captures twelve values for one action row and, each time f is called with a w.f0_2, passes them
 * all to GuideCardUi.showActionRow together with a key built from maxLines, then returns q7.m_2.a.
 */
package app.keyboard;

import app.cards.GuideCardUi;

public final class ActionRowContent implements d8.e_2 {
    public final String title;
    public final String subtitle;
    public final String message;
    public final boolean enabled;
    public final d8.a_2 onClick;
    public final m0.k_2 modifier;
    public final int paddingStart;
    public final int paddingEnd;
    public final String tag;
    public final String testTag;
    public final int maxLines;
    public final int minLines;

    public ActionRowContent(String str, String str2, String str3, boolean z, d8.a_2 function0, m0.k_2 modifierVar, int i, int i2, String str4, String str5, int i3, int i4) {
        this.title = str;
        this.subtitle = str2;
        this.message = str3;
        this.enabled = z;
        this.onClick = function0;
        this.modifier = modifierVar;
        this.paddingStart = i;
        this.paddingEnd = i2;
        this.tag = str4;
        this.testTag = str5;
        this.maxLines = i3;
        this.minLines = i4;
    }

    @Override
    public final Object f(Object var1, Object var2) {
        // A first argument of another type makes this cast throw, and the Integer check that
        // follows throws on null or a non-Integer. The second argument's value is otherwise
        // unused.
        w.f0_2 composer = (w.f0_2) var1;
        ((Integer) var2).getClass();
        // maxLines only feeds this key, with bit 0 forced on, so 4 becomes 5. minLines is
        // forwarded as the last argument.
        int compositeKey = w.q_2.D(this.maxLines | 1);
        GuideCardUi.showActionRow(this.title, this.subtitle, this.message, this.enabled, this.onClick, this.modifier, this.paddingStart, this.paddingEnd, this.tag, this.testTag, composer, compositeKey, this.minLines);
        return q7.m_2.a;
    }
}
