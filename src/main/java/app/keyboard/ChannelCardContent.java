/*
 * Captures the arguments of ChannelOptionsKt.rail: a title, a group of int layout fields, a badge
 * flag and three lambdas (content, formatter, itemContent). It replays them in constructor order
 * each time f is called with a w.f0_2.
 */
package app.keyboard;

public final class ChannelCardContent implements d8.e_2 {
    public final String title;
    public final int count;
    public final int width;
    public final m0.k_2 modifier;
    public final int startX;
    public final int startY;
    public final int endX;
    public final int endY;
    public final int gap;
    public final int cornerRadius;
    public final int elevation;
    public final boolean hasBadge;
    public final d8.e_2 content;
    public final d8.c_2 formatter;
    public final g0.g_2 itemContent;
    public final int index;
    public final int keyHash;
    public final int extraFlags;

    public ChannelCardContent(String str, int i, int i2, m0.k_2 modifierVar, int i3, int i4, int i5, int i6, int i7, int i8, int i9, boolean z, d8.e_2 function3, d8.c_2 function1, g0.g_2 function32, int i10, int i11, int i12) {
        this.title = str;
        this.count = i;
        this.width = i2;
        this.modifier = modifierVar;
        this.startX = i3;
        this.startY = i4;
        this.endX = i5;
        this.endY = i6;
        this.gap = i7;
        this.cornerRadius = i8;
        this.elevation = i9;
        this.hasBadge = z;
        this.content = function3;
        this.formatter = function1;
        this.itemContent = function32;
        this.index = i10;
        this.keyHash = i11;
        this.extraFlags = i12;
    }

    /**
     * Keeps no state between calls, so repeated calls pass the same captured values every time.
     */
    @Override
    public final Object f(Object var1, Object var2) {
        w.f0_2 composer = (w.f0_2) var1;
        ((Integer) var2).getClass();
        // index feeds the first key with bit 0 forced on, so 6 becomes 7. keyHash feeds the second
        // key unchanged, and extraFlags bypasses w.q_2.D and is passed raw as the final argument.
        int changed1 = w.q_2.D(this.index | 1);
        int changed2 = w.q_2.D(this.keyHash);
        ChannelOptionsKt.rail(this.title, this.count, this.width, this.modifier, this.startX, this.startY, this.endX, this.endY, this.gap, this.cornerRadius, this.elevation, this.hasBadge, this.content, this.formatter, this.itemContent, composer, changed1, changed2, this.extraFlags);
        return q7.m_2.a;
    }
}
