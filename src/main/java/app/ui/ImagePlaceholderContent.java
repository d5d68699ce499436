/*
 * Renders a media item in one of two roles chosen by kind. Kind 0 builds a 160 by 240 poster card
 * from the item's thumbnail URL. It passes a new kind-1 instance of this class as the card's inner
 * content. Kind 1 draws the item's title inside that content with white text and a modified text
 * style.
 */
package app.ui;

import app.guide.MediaInfo;
import app.theme.HeroLocals;
import app.theme.NavigationActions;
import app.cards.GuideCardUi;

public final class ImagePlaceholderContent implements d8.f_2 {
    public final int kind;
    public final MediaInfo item;

    public ImagePlaceholderContent(MediaInfo mediaInfo, int i) {
        this.kind = i;
        this.item = mediaInfo;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                w.f0_2 composer = (w.f0_2) obj2;
                int changed = ((Integer) obj3).intValue();
                // Runs unless the bits under mask 0x11 equal exactly 16.
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    MediaInfo mediaInfo = this.item;
                    GuideCardUi.posterCard(null, null, 0, 0L, 0L, 0, 0, mediaInfo.getThumbnailUrl(), 160, 240, null, null, g0.m_2.d(-124027466, new ImagePlaceholderContent(mediaInfo, 1), composer), composer, 905969670, 384, 3198);
                } else {
                    composer.U();
                }
                return q7.m_2.a;
            default:
                q.p_2 placeholderScope = (q.p_2) obj;
                w.f0_2 composer2 = (w.f0_2) obj2;
                int changed2 = ((Integer) obj3).intValue();
                // When neither bit of 6 is set, ORs in 4 if composer2.f accepts the scope and 2
                // otherwise, so the 0x13 test below works on a settled value.
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.f(placeholderScope) ? 4 : 2;
                }
                if (composer2.R(changed2 & 1, (changed2 & 0x13) != 18)) {
                    String title = this.item.getTitle();
                    m0.k_2 focusedModifier = GuideCardUi.focusScale(q.j1_2.a(placeholderScope.a(m0.h_2.a, m0.a_2.q), 1.0F), false, composer2);
                    // 12 / 2.0F gives 6, used for the start, end and bottom; the top uses
                    // scaledDp(32) instead.
                    float padding = 12 / 2.0F;
                    m0.k_2 paddedModifier = q.u0_2.l(focusedModifier, padding, GuideCardUi.scaledDp(32, composer2), padding, padding);
                    long textColor = t0.s_2.c;
                    w1.j0_2 baseStyle = ((NavigationActions) composer2.j(HeroLocals.current)).textStyle(24);
                    long emSize = h2.l_2.A(1.05);
                    j3.h_2.l(title, paddedModifier, textColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, w1.j0_2.a(baseStyle, 0L, 0L, null, null, h2.l_2.U(8589934592L, 0), null, emSize, null, 16646015), composer2, 384, 0, 65528);
                } else {
                    composer2.U();
                }
                return q7.m_2.a;
        }
    }
}
