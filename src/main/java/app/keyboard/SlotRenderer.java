/*
 * Captures a style, an image content description and two modifiers, and on invocation passes them
 * with the composer to ChannelOptionsKt.crossfadeImage. The switch on classId has two branches
 * with identical bodies, so every classId makes the same call. Flags come from w.q_2.D(1) in both
 * branches.
 */
package app.keyboard;

public final class SlotRenderer implements d8.e_2 {
    public final int classId;
    public final t0.e_2 $style;
    public final Object $imageContentDesc;
    public final m0.k_2 $contentFmod;
    public final m0.k_2 $logofmod;

    public SlotRenderer(t0.e_2 style, Object imageContentDesc, m0.k_2 contentFmod, m0.k_2 logofmod, int changed,
            int classId) {
        this.classId = classId;
        this.$style = style;
        this.$imageContentDesc = imageContentDesc;
        this.$contentFmod = contentFmod;
        this.$logofmod = logofmod;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        switch (this.classId) {
            case 0: {
                // p1 must be the composer type. p2 is not read in either branch.
                w.f0_2 composer = (w.f0_2) p1;
                int flags = w.q_2.D(1);
                ChannelOptionsKt.crossfadeImage(this.$style, this.$imageContentDesc, this.$contentFmod,
                        this.$logofmod, composer, flags);
                break;
            }
            default: {
                w.f0_2 composer = (w.f0_2) p1;
                int flags = w.q_2.D(1);
                ChannelOptionsKt.crossfadeImage(this.$style, this.$imageContentDesc, this.$contentFmod,
                        this.$logofmod, composer, flags);
                break;
            }
        }
        return q7.m_2.a;
    }
}
