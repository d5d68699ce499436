package skeleton;

import androidx.compose.foundation.layout.BoxKt;
import app.theme.ChannelInfo;
import app.theme.HeroLocals;

/**
 * The grey placeholder shapes of the loading skeletons: lines, pills, cards and blocks drawn as filled boxes in
 * the palette's surface colours, and the backdrop they sit on. Sizes are given in the screens' design units,
 * two to a dp (the skeletons lay out a 1920-wide screen as 960 dp). A strong shape (a title, the selected chip)
 * takes the brighter surface.
 */
public final class SkeletonShapes {
    private SkeletonShapes() {
    }

    private static ChannelInfo palette(w.f0_2 composer) {
        return (ChannelInfo) composer.j(HeroLocals.palette);
    }

    private static void shape(m0.k_2 modifier, float width, float height, long color, t0.k0_2 shape, w.f0_2 composer) {
        m0.k_2 sized = q.j1_2.g(modifier, width / 2.0F, height / 2.0F);
        BoxKt.Box(app.compose.draw.Background.background(sized, color, shape), composer, 0);
    }

    private static long fill(ChannelInfo palette, boolean strong) {
        return strong ? palette.colors.surfaceHigh : palette.colors.surfaceVariant;
    }

    /** The backdrop: the whole screen in the background colour. */
    public static void SkeletonBackground(int changed, w.f0_2 composer) {
        BoxKt.Box(app.compose.draw.Background.background(q.j1_2.c, palette(composer).colors.background,
                new t0.k0_2(androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape())), composer, 0);
    }

    /** The screen header: a title line at the header's place (104 dp in, 40 dp down). */
    public static void SkeletonHeader(int changed, w.f0_2 composer) {
        m0.k_2 place = q.u0_2.g(m0.h_2.a, 208 / 2.0F, 80 / 2.0F);
        shape(place, 360, 44, fill(palette(composer), true), s.e_2.a(12 / 2.0F), composer);
    }

    /** A text line width by height (default 28), rounded. */
    public static void SkeletonLine(int width, int height, boolean strong, m0.k_2 modifier, w.f0_2 composer, int changed, int defaults) {
        if ((defaults & 2) != 0) {
            height = 28;
        }
        if ((defaults & 4) != 0) {
            strong = false;
        }
        if ((defaults & 8) != 0 || modifier == null) {
            modifier = m0.h_2.a;
        }
        shape(modifier, width, height, fill(palette(composer), strong), s.e_2.a(8 / 2.0F), composer);
    }

    /** A chip: fully rounded, width by height. */
    public static void SkeletonPill(int width, int height, boolean strong, m0.k_2 modifier, w.f0_2 composer, int changed, int defaults) {
        if ((defaults & 4) != 0) {
            strong = false;
        }
        if ((defaults & 8) != 0 || modifier == null) {
            modifier = m0.h_2.a;
        }
        shape(modifier, width, height, fill(palette(composer), strong), s.e_2.a, composer);
    }

    /** A card (poster, tile, row) width by height with the cards' corner. */
    public static void SkeletonCard(int width, int height, int changed, int defaults, m0.k_2 modifier, w.f0_2 composer) {
        if (modifier == null) {
            modifier = m0.h_2.a;
        }
        shape(modifier, width, height, palette(composer).cardFill, s.e_2.a(24 / 2.0F), composer);
    }

    /** A block width by height, rounded, in color (when null the surface fill, the brighter one when strong). */
    public static void SkeletonBlock(int width, int height, m0.k_2 modifier, boolean strong, Long color, w.f0_2 composer,
            int changed, int defaults) {
        if (modifier == null) {
            modifier = m0.h_2.a;
        }
        long fill = color != null ? color.longValue() : fill(palette(composer), strong);
        shape(modifier, width, height, fill, s.e_2.a(12 / 2.0F), composer);
    }
}
