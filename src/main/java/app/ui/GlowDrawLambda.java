/*
 * A draw callback that paints layered shapes in order, each over the last. It first draws an
 * optional glow when borderRadius is positive. It then fills a rounded rectangle in
 * backgroundColor, with the corner radius taken from PlaybackCallbacks.measureBrush. Last, it
 * draws a blur when blurRadius is positive.
 */
package app.ui;

import app.theme.ThemeCatalog;
import app.widgets.CornerShape;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GlowDrawLambda implements Function1 {
    public final int borderRadius;
    public final long expandedColor;
    public final CornerShape borderBrush;
    public final long backgroundColor;
    public final int blurRadius;

    public GlowDrawLambda(int borderRadius, long expandedColor, CornerShape borderBrush, long backgroundColor, int blurRadius) {
        this.borderRadius = borderRadius;
        this.expandedColor = expandedColor;
        this.borderBrush = borderBrush;
        this.backgroundColor = backgroundColor;
        this.blurRadius = blurRadius;
    }

    @Override
    public final Object invoke(Object p0) {
        v0.d_2 scope = (v0.d_2) p0;
        int borderRadius = this.borderRadius;
        CornerShape brush = borderBrush;
        // A zero or negative borderRadius skips the glow entirely.
        if (borderRadius > 0) {
            PlaybackCallbacks.drawGlow(scope, this.expandedColor, brush, borderRadius);
        }
        float radius = PlaybackCallbacks.measureBrush(scope, brush);
        // Same radius packed into both halves (x, y) of a corner radius
        long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
        b.h_2.q(scope, backgroundColor, 0L, 0L, cornerRadius, null, 246);
        int blurRadius = this.blurRadius;
        // A zero or negative blurRadius skips the blur; the brush is measured again for this step.
        if (blurRadius > 0) {
            PlaybackCallbacks.drawBlur(scope, ThemeCatalog.DEFAULT, PlaybackCallbacks.measureBrush(scope, brush), blurRadius);
        }
        return Unit.INSTANCE;
    }
}
