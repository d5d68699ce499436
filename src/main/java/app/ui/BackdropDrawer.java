/*
 * Draws one of two backdrops onto the object passed to a, picked by the variant fixed at
 * construction. Variant 0 paints a three-stop vertical gradient built from the palette. Variants
 * 1, 2 and any other value paint a solid rectangle in the palette's divider colour. Every call
 * returns the q7.m_2.a unit value, so an instance can be handed on as a d8.c_2 callback.
 */
package app.ui;

import app.graphics.Brushes;
import app.media.Strings;
import app.theme.GuideColors;
import app.theme.GuidePalette;

public final class BackdropDrawer implements d8.c_2 {
    /**
     * Read on every call to a. Only 0 selects the gradient; every other int, negative ones
     * included, takes one of the identical divider branches.
     */
    public final int variant;

    public final GuidePalette palette;

    public BackdropDrawer(GuidePalette palette, int variant) {
        this.variant = variant;
        this.palette = palette;
    }

    @Override
    public final Object a(Object obj) {
        int variant = this.variant;
        kotlin.Unit unit = q7.m_2.a;
        GuidePalette palette = this.palette;
        switch (variant) {
            case 0: {
                v0.d_2 drawScope = (v0.d_2) obj;
                // Vertical gradient from the background colour to faded palette colours
                q7.f_2 top = new q7.f_2(0.0F, new t0.s_2(palette.background));
                // The stop offsets must rise from 0.0 through 0.62 to 1.0. The middle and bottom
                // colours pass 0.6 and 0.35 to GuideColors.fade with the same palette.
                q7.f_2 middle = new q7.f_2(0.62F, new t0.s_2(GuideColors.fade(palette, 0.6F)));
                q7.f_2 bottom = new q7.f_2(1.0F, new t0.s_2(GuideColors.fade(palette, 0.35F)));
                Strings.drawGradientRect(drawScope, Brushes.verticalGradient(new q7.f_2[]{top, middle, bottom}), 0L, 0L, 0.0F, null, 126);
                return unit;
            }
            case 1: {
                v0.d_2 drawScope = (v0.d_2) obj;
                long divider = palette.divider;
                // The width is whatever n returns for 0.5. The height reuses the float stored in
                // the low 32 bits of b(), so a b() whose low word holds the bits of 1080.0f gives
                // a height of 1080.0.
                float width = drawScope.n(1 / 2.0F);
                float height = Float.intBitsToFloat((int) (drawScope.b() & 0xffffffffL));
                // Size packed as float bits: width in the high word, height in the low word
                Strings.drawSolidRect(drawScope, divider, 0L,
                        (long) Float.floatToRawIntBits(width) << 32
                        | 0xffffffffL & Float.floatToRawIntBits(height), 122);
                return unit;
            }
            // Draws exactly what case 1 draws: the divider-coloured rectangle from the origin,
            // with the same width and height.
            case 2: {
                v0.d_2 drawScope = (v0.d_2) obj;
                long divider = palette.divider;
                float width = drawScope.n(1 / 2.0F);
                float height = Float.intBitsToFloat((int) (drawScope.b() & 0xffffffffL));
                Strings.drawSolidRect(drawScope, divider, 0L,
                        (long) Float.floatToRawIntBits(width) << 32
                        | 0xffffffffL & Float.floatToRawIntBits(height), 122);
                return unit;
            }
            default: {
                v0.d_2 drawScope = (v0.d_2) obj;
                long divider = palette.divider;
                float width = drawScope.n(1 / 2.0F);
                float height = Float.intBitsToFloat((int) (drawScope.b() & 0xffffffffL));
                Strings.drawSolidRect(drawScope, divider, 0L,
                        (long) Float.floatToRawIntBits(width) << 32
                        | 0xffffffffL & Float.floatToRawIntBits(height), 122);
                return unit;
            }
        }
    }
}
