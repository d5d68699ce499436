package app.ui;

/** Draw helpers of the draw-behind callbacks (DrawBehindAction): a dp length in pixels and the area's outline. */
public final class DrawHelpers {
    private DrawHelpers() {
    }

    /** dimension.toPx() in the scope's density. */
    public static float toPx(v0.DrawScope scope, unit.Dimension dimension) {
        return scope.toPx(dimension.value);
    }

    /**
     * The outline of the whole drawn area: a rectangle stroked in color, width pixels wide, inside the area's
     * edges. defaults is the caller's $default mask; this helper has no defaulted parameters left, so it is unused.
     */
    public static void drawOutline(v0.DrawScope scope, long color, float width, int defaults) {
        long size = scope.getSize();
        float half = width / 2.0f;
        float w = Math.max(0.0f, Float.intBitsToFloat((int) (size >> 32)) - width);
        float h = Math.max(0.0f, Float.intBitsToFloat((int) (size & 0xffffffffL)) - width);
        long topLeft = (long) Float.floatToRawIntBits(half) << 32 | Float.floatToRawIntBits(half) & 0xffffffffL;
        long inner = (long) Float.floatToRawIntBits(w) << 32 | Float.floatToRawIntBits(h) & 0xffffffffL;
        // Stroke(width) with miter, cap, join and path effect left to their defaults (mask 30)
        b.h_2.q(scope, color, topLeft, inner, 0L, new v0.g_2(width, 0.0f, 0, 0, null, 30), 224);
    }
}
