/*
 * Paints backgrounds behind a composable, using colours from a ChannelInfo palette. Mode 0 paints
 * a thin strip in the background colour down the left edge. Mode 1 fills the area in the primary
 * colour and extends it past the top and bottom. Any other mode lays a vertical and then a
 * horizontal primary-colour gradient over the area.
 */
package app.ui;

import functions.Callback1;
import app.compose.draw.DrawScope;
import app.graphics.Brushes;
import app.graphics.ColorValue;
import app.media.Strings;
import app.media.util.Intrinsics;
import app.theme.ChannelInfo;
import kotlin.Pair;
import kotlin.Unit;

public final class RecordingBackgroundDrawer implements Callback1 {
    public final int mode;
    public final ChannelInfo palette;

    public RecordingBackgroundDrawer(ChannelInfo palette, int mode) {
        this.mode = mode;
        this.palette = palette;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ChannelInfo info = this.palette;
        DrawScope drawScope = (DrawScope)obj;
        switch (this.mode) {
            case 0: {
                Intrinsics.checkParameter(drawScope, "$this$drawBehind");
                long backgroundColor = info.backgroundColor;
                float lineWidth = drawScope.toPx(1f/2.0f);
                // The low 32 bits of the packed size hold the height. The strip starts at (0, 0),
                // spans the full height and is toPx(0.5) wide.
                float height = Float.intBitsToFloat((int)(drawScope.getSize() & 0xffffffffL));
                // Sizes and offsets are packed as (x << 32) | y float bits
                Strings.drawColorRect(drawScope, backgroundColor, 0L,
                        (long)Float.floatToRawIntBits(lineWidth) << 32
                        | 0xffffffffL & Float.floatToRawIntBits(height), 122);
                break;
            }
            case 1: {
                Intrinsics.checkParameter(drawScope, "$this$drawBehind");
                float offset = drawScope.toPx(4f/2.0f);
                long primaryColor = info.primaryColor;
                // Masking the y bits stops the sign bits of a negative float from spilling into
                // the x half. Here y is -offset, so the rectangle starts above the top edge.
                long topLeft = (long)Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(-offset) & 0xffffffffL;
                float width = Float.intBitsToFloat((int)(drawScope.getSize() >> 32));
                // Adding 2 * offset makes the rectangle overhang both edges by the same amount.
                // For example, with a height of 100px and an offset of 4px it runs from y = -4 to
                // y = 104.
                float height = 2 * offset + Float.intBitsToFloat((int)(drawScope.getSize() & 0xffffffffL));
                Strings.drawColorRect(drawScope, primaryColor, topLeft,
                        (long)Float.floatToRawIntBits(width) << 32
                        | 0xffffffffL & Float.floatToRawIntBits(height), 120);
                break;
            }
            default: {
                Intrinsics.checkParameter(drawScope, "$this$drawBehind");
                long primaryColor = info.primaryColor;
                // Down the height, the primary colour is solid up to 24% and fades out by 72%. The
                // second gradient adds primary colour across the width from 55% to 94%, so the top
                // and the right side come out tinted.
                Strings.drawBrush(drawScope, Brushes.verticalGradient(new Pair[]{new Pair(0.24f, new ColorValue(primaryColor)), new Pair(0.72f, new ColorValue(ColorValue.TRANSPARENT))}),0L,0L, 0.0f, null, 126);
                Strings.drawBrush(drawScope, Brushes.horizontalGradient(new Pair[]{new Pair(0.55f, new ColorValue(ColorValue.TRANSPARENT)), new Pair(0.94f, new ColorValue(primaryColor))}),0L,0L, 0.0f, null, 126);
                break;
            }
        }
        return unit;
    }
}
