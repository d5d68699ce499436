/*
 * Maps one argument to a result in one of three ways chosen by mode, each using the single stored
 * int. Mode 0 builds a cached draw callback that pairs a rounded-rectangle path with a glow. Mode
 * 1 rewrites one Prefs value inside a ProfileData, and the default branch replaces an in-progress
 * UpdateState status.
 */
package app.ui;

import app.guide.Prefs;
import app.guide.ProfileData;
import app.theme.AppColors;
import app.update.InProgress;
import app.update.UpdateState;
import d8.c_2;
import e8.j_2;
import g1.t_2;
import p8.b_2;
import r7.d0_2;
import t0.h_2;
import t0.k_2;
import t0.s_2;

public final class DrawModifierFactory implements c_2 {
    public final int mode;
    public final int colorValue;

    /**
     * The mode is the second argument and the stored int the first, so swapping them picks the
     * wrong branch.
     */
    public DrawModifierFactory(int i, int i2) {
        this.mode = i2;
        this.colorValue = i;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.mode) {
            case 0:
                q0.c_2 cacheScope = (q0.c_2) obj;
                j_2.e(cacheScope, "$this$drawWithCache");
                h_2 path = k_2.a();
                // The size long holds the width's float bits in its high 32 bits and the height's
                // in its low 32 bits. The corner, glow size, offset and radius longs below are
                // packed the same way.
                float width = Float.intBitsToFloat((int) (cacheScope.k.b() >> 32));
                float height = Float.intBitsToFloat((int) (cacheScope.k.b() & 4294967295L));
                // Each dimension is a fixed value scaled by cacheScope.a(). With a() at 2, the
                // corner is 28, the glow is 120 by 120, its offset is (200, -20) and its radius is
                // 30.
                float corner = cacheScope.a() * (28 / 2.0f);
                // rounded rectangle covering the whole cached area
                b_2.g(path, d0_2.z(0.0f, 0.0f, width, height, (((long) Float.floatToRawIntBits(corner)) << 32) | (Float.floatToRawIntBits(corner) & 4294967295L)));
                float glowDp = 120 / 2.0f;
                float glowWidth = cacheScope.a() * glowDp;
                float glowHeight = cacheScope.a() * glowDp;
                long glowSize = (((long) Float.floatToRawIntBits(glowWidth)) << 32) | (Float.floatToRawIntBits(glowHeight) & 4294967295L);
                float offsetX = cacheScope.a() * (200 / 2.0f);
                float offsetY = -(cacheScope.a() * (20 / 2.0f));
                long glowOffset = (((long) Float.floatToRawIntBits(offsetX)) << 32) | (Float.floatToRawIntBits(offsetY) & 4294967295L);
                float radius = cacheScope.a() * (30 / 2.0f);
                long glowRadius = (((long) Float.floatToRawIntBits(radius)) << 32) | (Float.floatToRawIntBits(radius) & 4294967295L);
                long glowColor = s_2.b(AppColors.accent, 0.35f);
                CardGlowDrawer drawer = new CardGlowDrawer(path, this.colorValue, glowColor, glowOffset, glowSize, glowRadius);
                return cacheScope.c(new t_2(11, drawer));
            case 1:
                ProfileData profileData = (ProfileData) obj;
                j_2.e(profileData, "it");
                // Returns a new ProfileData whose prefs is a copy carrying the stored int, with
                // the incoming profile passed to copy as the source.
                return ProfileData.copy(profileData, null, null, null, null, null, Prefs.copy(profileData.prefs, null, null, null, this.colorValue, false, null, false, false, null, 503), null, null, 223);
            default:
                UpdateState updateState = (UpdateState) obj;
                j_2.e(updateState, "s");
                // A status other than InProgress returns the same instance untouched, so the
                // stored int only replaces a status that is already InProgress.
                return updateState.status instanceof InProgress ? UpdateState.copy(updateState, null, 0L, new InProgress(this.colorValue), false, false, null, false, 495) : updateState;
        }
    }
}
