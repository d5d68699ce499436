/*
 * Paints one solid rounded rectangle in the stored color onto the draw scope handed to a. The
 * corner radius is worked out on each call from FontFamilies.resolve, using the shape and the
 * scope size from drawScope.b(). Strings.drawRectFill then fills the rectangle. The mode given at
 * construction picks a switch branch, and all three branches run the same steps.
 */
package app.animation;

import app.media.util.FontFamilies;
import app.media.Strings;
import app.widgets.CornerShape;

public final class BackgroundDrawer implements d8.c_2 {
    public final int mode;
    public final long color;
    public final CornerShape shape;

    public BackgroundDrawer(long color, CornerShape shape, int mode) {
        this.mode = mode;
        this.color = color;
        this.shape = shape;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.mode) {
            case 0: {
                v0.d_2 drawScope = (v0.d_2) obj;
                e8.j_2.e(drawScope, "$this$drawBehind");
                long size = drawScope.b();
                float radius = FontFamilies.resolve(this.shape, size, drawScope);
                // The same radius packed as x and y of the corner
                long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
                // The two zero longs, the null and the value 246 are the same in every branch, so
                // a change to one call must be repeated in the other two.
                Strings.drawRectFill(drawScope, this.color, 0L, 0L, cornerRadius, null, 246);
                // Every branch returns q7.m_2.a as its result.
                return q7.m_2.a;
            }
            case 1: {
                v0.d_2 drawScope = (v0.d_2) obj;
                e8.j_2.e(drawScope, "$this$drawBehind");
                long size = drawScope.b();
                float radius = FontFamilies.resolve(this.shape, size, drawScope);
                long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
                Strings.drawRectFill(drawScope, this.color, 0L, 0L, cornerRadius, null, 246);
                return q7.m_2.a;
            }
            default: {
                v0.d_2 drawScope = (v0.d_2) obj;
                e8.j_2.e(drawScope, "$this$drawBehind");
                long size = drawScope.b();
                float radius = FontFamilies.resolve(this.shape, size, drawScope);
                long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
                Strings.drawRectFill(drawScope, this.color, 0L, 0L, cornerRadius, null, 246);
                return q7.m_2.a;
            }
        }
    }
}
