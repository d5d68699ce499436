/*
 * Draws one channel card through the composer. It prefers the thumbnail URL, loads a 300 by 150
 * image for it and then picks one of two layouts. When an image loads, SimpleUI.posterImage gets
 * the key, the title and the watch fraction. When none loads, it builds a box whose drawing comes
 * from a DrawModifierFactory tied to the card index, and puts the title text and a
 * SimpleUI.progressBar inside it. The five constructor fields are fixed per card and are read on
 * every call.
 */
package app.ui;

import app.theme.AppTypography;
import app.theme.HeroLocals;
import app.guide.MediaInfo;
import app.guide.WatchProgress;
import app.layout.BackgroundModifiers;
import app.sync2.ImageLoaderLocal;
import app.theme.ThemeColors;
import app.util.GuideUtils;

/**
 * Holds the per-card inputs; d receives the tint, the composer and the change flags as plain
 * Objects and casts each one.
 */
public final class ChannelCardContent implements d8.f_2 {
    public final MediaInfo media;
    public final String key;
    public final WatchProgress progress;
    public final int index;
    public final ThemeColors colors;

    public ChannelCardContent(MediaInfo media, String key, WatchProgress progress, int index, ThemeColors colors) {
        this.media = media;
        this.key = key;
        this.progress = progress;
        this.index = index;
        this.colors = colors;
    }

    @Override
    public final Object d(Object colorArg, Object composerArg, Object changedArg) {
        long tint = ((t0.s_2) colorArg).a;
        w.f0_2 composer = (w.f0_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The first argument is the lowest bit of changed. The second is true unless the bits
        // under 0x11 are exactly 16, so changed 16 gives false and 17 or 0 gives true.
        if (composer.R(changed & 1, (changed & 0x11) != 16)) {
            MediaInfo mediaInfo = media;
            // The thumbnail URL wins; the full image URL is used only when the thumbnail is null.
            // The chosen URL also keys the remembered background.
            String imageUrl = mediaInfo.getThumbnailUrl();
            if (imageUrl == null) {
                imageUrl = mediaInfo.getImageUrl();
            }
            t0.e_2 image = ImageLoaderLocal.load(300, 150, imageUrl, composer);
            BackgroundModifiers background = BackgroundModifiers.remember(image, imageUrl, composer);
            WatchProgress watchProgress = progress;
            if (image != null) {
                composer.a0(-1468108082);
                m0.k_2 modifier = background.modifier;
                String title = mediaInfo.getTitle();
                float fraction = (float) watchProgress.fraction;
                SimpleUI.posterImage(this.key, image, modifier, title, fraction, composer, 0);
                composer.q(false);
            } else {
                // No image: show the title as text instead
                composer.a0(-1467928189);
                q.z_2 fillModifier = q.j1_2.c;
                int position = this.index;
                boolean positionChanged = composer.d(position);
                Object remembered = composer.M();
                // The factory is rebuilt only when the index differs from the last call or the
                // slot still holds w.j_2.a. A card therefore keeps its draw lambda while its
                // position stays the same.
                if (positionChanged || remembered == w.j_2.a) {
                    remembered = new DrawModifierFactory(position, 0);
                    composer.j0(remembered);
                }
                m0.k_2 boxModifier = q0.f_2.e(fillModifier, (d8.c_2) remembered);
                k1.k0_2 measurePolicy = q.l_2.d(m0.a_2.k);
                long keyHash = composer.T;
                // Folds the 64-bit composer key into an int by XOR of its two halves, e.g.
                // 0x0000000100000002 gives 3.
                int hash = (int) (keyHash ^ keyHash >>> 32);
                w.m1_2 locals = composer.l();
                m0.k_2 materialized = GuideUtils.materialize(boxModifier, composer);
                m1.g_2 factory = m1.h_2.b;
                composer.c0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.m0();
                }
                w.q_2.C(m1.h_2.f, measurePolicy, composer);
                w.q_2.C(m1.h_2.e, locals, composer);
                Integer hashValue = hash;
                w.q_2.C(m1.h_2.g, hashValue, composer);
                w.q_2.y(composer, m1.h_2.h);
                w.q_2.C(m1.h_2.d, materialized, composer);
                String title = mediaInfo.getTitle();
                // Both values, 9 and 8, are reused in the progress bar's modifier below.
                float horizontal = 18 / 2.0F;
                float vertical = 16 / 2.0F;
                m0.h_2 base = m0.h_2.a;
                m0.k_2 titleModifier = q.j1_2.h(q.u0_2.m(base, horizontal, vertical, 0.0F, 0.0F, 12), 170 / 2.0F);
                ThemeColors themeColors = colors;
                j3.h_2.l(title, titleModifier, themeColors.text, 0L, 0L, null, 0L, 2, false, 2, 0, null,
                        ((AppTypography) composer.j(HeroLocals.typography)).withWeight(24, z1.s_2.t), composer, 0, 3120, 55288);
                // The bar uses the same watch fraction as the poster layout and the theme text
                // colour.
                float barProgress = (float) watchProgress.fraction;
                long barColor = themeColors.text;
                m0.d_2 alignment = m0.a_2.q;
                SimpleUI.progressBar(barProgress, barColor,
                        q.u0_2.m(q.q_2.a.a(base, alignment), horizontal, 0.0F, horizontal, vertical, 2), composer, 0);
                composer.q(true);
                composer.q(false);
            }
        } else {
            composer.U();
        }
        return q7.m_2.a;
    }
}
