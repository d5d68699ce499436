package app.keyboard;

import skeleton.SkeletonShapes;

/**
 * Content of TvComposables.showSettingsBanner, the placeholder of a page not loaded yet: backdrop,
 * header and two rows of poster cards; the catalog variant (checked false) has a row of filter chips
 * above the cards, the my-list variant (checked true) has none. Shapes are placed in the host box by
 * their offsets, in the skeletons' design units (two to a dp).
 */
public final class ChannelGroup implements d8.f_2 {
    public final boolean checked;

    public ChannelGroup(boolean checked) {
        this.checked = checked;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        w.f0_2 composer = (w.f0_2) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.R(changed & 1, (changed & 0x11) != 16)) {
            composer.U();
            return q7.m_2.a;
        }
        m0.h_2 base = m0.h_2.a;
        SkeletonShapes.SkeletonBackground(0, composer);
        SkeletonShapes.SkeletonHeader(0, composer);
        int top = 160;
        if (!checked) {
            for (int i = 0; i < 5; i++) {
                m0.k_2 place = q.u0_2.g(base, (208 + i * 186) / 2.0F, top / 2.0F);
                SkeletonShapes.SkeletonPill(170, 52, i == 0, place, composer, 0, 0);
            }
            top += 84;
        }
        for (int row = 0; row < 2; row++) {
            for (int column = 0; column < 6; column++) {
                m0.k_2 place = q.u0_2.g(base, (208 + column * 254) / 2.0F, (top + row * 385) / 2.0F);
                SkeletonShapes.SkeletonCard(230, 345, 0, 0, place, composer);
            }
        }
        return q7.m_2.a;
    }
}
