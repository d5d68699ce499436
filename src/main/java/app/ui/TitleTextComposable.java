/*
 * Composable wrapper for a title and subtitle. Variant 0 renders PlaybackCallbacks.TitleBlock and
 * any other variant DetailBlock, both with w.q_2.D(7) as the last argument.
 */
package app.ui;

public final class TitleTextComposable implements d8.e_2 {
    public final int variant;
    public final String title;
    public final String subtitle;

    /**
     * The first int is not stored; the second selects the variant.
     */
    public TitleTextComposable(int i, int i2, String str, String str2) {
        this.variant = i2;
        this.title = str;
        this.subtitle = str2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int i = this.variant;
        w.f0_2 composer = (w.f0_2) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                PlaybackCallbacks.TitleBlock(this.title, this.subtitle, composer, w.q_2.D(7));
                return q7.m_2.a;
            default:
                PlaybackCallbacks.DetailBlock(this.title, this.subtitle, composer, w.q_2.D(7));
                return q7.m_2.a;
        }
    }
}
