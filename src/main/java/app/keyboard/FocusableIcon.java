/*
 * Captures a title, a URL and a width. When invoked, it draws a card through
 * GuideCardUi.cardLabel, and the card's content slot wraps a SyncLambda built from the width.
 */
package app.keyboard;

import app.cards.GuideCardUi;
import app.sync.SyncLambda;

public final class FocusableIcon implements d8.f_2 {
    public final String $title;
    public final String $url;
    public final float $w;

    public FocusableIcon(String title, String url, float width) {
        this.$title = title;
        this.$url = url;
        this.$w = width;
    }

    @Override
    public final Object d(Object p1, Object p2, Object p3) {
        w.f0_2 composer = (w.f0_2) p2;
        int changed = (Integer) p3;
        // R gets changed & 1 and whether changed & 0x11 differs from 16. For example, 16 gives 0
        // and false, while 17 gives 1 and false. The card is drawn only when R returns true;
        // otherwise U runs.
        if (composer.R(changed & 1, (changed & 0x11) != 16)) {
            g0.g_2 content = g0.m_2.d(1724249051, new SyncLambda(this.$w, 1), composer);
            GuideCardUi.cardLabel(this.$title, null, 0, 0L, 0L, 0, 14, this.$url, 400, 225, null, null, content,
                    composer, 907542528, 384, 3134);
        } else {
            composer.U();
        }
        return q7.m_2.a;
    }
}
