package app.sync;

import app.cards.GuideCardUi;

/**
 * Content drawn over a card's image, chosen by kind. 1 is the watched-progress bar at the image's foot, filled to
 * progress (0..1).
 */
public final class SyncLambda implements d8.f_2 {
    public final float progress;
    public final int kind;

    public SyncLambda(float progress, int kind) {
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public Object d(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 1: {
                q.p_2 scope = (q.p_2) p1;
                w.f0_2 composer = (w.f0_2) p2;
                int changed = (Integer) p3;
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    GuideCardUi.ProgressBadge(this.progress, scope.a(m0.h_2.a, m0.a_2.r), 0, 0L, composer, 0);
                } else {
                    composer.U();
                }
                return q7.m_2.a;
            }
            default:
                throw new IllegalArgumentException("SyncLambda " + kind);
        }
    }
}
