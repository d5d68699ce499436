/*
 * Two DrawScope callbacks sized by one Dimension converted to pixels: kind 0 fills a shape in
 * Palette.fillColor, and any other kind draws an outline in Palette.outlineColor.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import unit.Dimension;
import app.theme.Palette;
import v0.DrawScope;

public final class DrawBehindAction implements Function1 {
    public final int kind;
    public final Dimension dimension;

    public DrawBehindAction(Dimension dimension, int kind) {
        this.kind = kind;
        this.dimension = dimension;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DrawScope drawScope = (DrawScope) obj;
                long color = Palette.fillColor;
                // The float's bits fill both 32-bit halves of one long. For size 10f the bits are
                // 0x41200000, giving 0x4120000041200000; the mask stops the low half from
                // sign-extending over the high half.
                float size = DrawHelpers.toPx(drawScope, this.dimension);
                // Square of side "size", packed as a Size value
                b.h_2.q(drawScope, color, 0L, 0L,
                        (long) Float.floatToRawIntBits(size) << 32 | Float.floatToRawIntBits(size) & 0xffffffffL, null,
                        246);
                break;
            default:
                DrawScope drawScope2 = (DrawScope) obj;
                DrawHelpers.drawOutline(drawScope2, Palette.outlineColor, DrawHelpers.toPx(drawScope2, this.dimension), 10);
                break;
        }
        return Unit.INSTANCE;
    }
}
