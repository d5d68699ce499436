// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under its R8 name: the receiver of drawBehind,
// drawWithCache and Canvas blocks, handing each call on to the real DrawScope (whose members Java cannot name:
// they are value-class mangled).
package v0;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.Fill;
import java.lang.reflect.Method;
import t0.Mangled;

public class d_2 implements drawing.DrawScope, app.compose.draw.DrawScope, drawing.DrawContentScope {
    private static final Method SIZE = Mangled.method(DrawScope.class, "getSize-NH-jbRc");
    private static final Method TO_PX = Mangled.method(DrawScope.class, "toPx-0680j_4", float.class);
    private static final Method ARC = Mangled.method(DrawScope.class, "drawArc-yD3GUKo$default", DrawScope.class, long.class,
            float.class, float.class, boolean.class, long.class, long.class, float.class, DrawStyle.class,
            androidx.compose.ui.graphics.ColorFilter.class, int.class, int.class, Object.class);
    private static final Method CIRCLE = Mangled.method(DrawScope.class, "drawCircle-VaOC9Bg$default", DrawScope.class,
            long.class, float.class, long.class, float.class, DrawStyle.class,
            androidx.compose.ui.graphics.ColorFilter.class, int.class, int.class, Object.class);
    private static final Method LINE = Mangled.method(DrawScope.class, "drawLine-NGM6Ib0$default", DrawScope.class,
            long.class, long.class, long.class, float.class, int.class, androidx.compose.ui.graphics.PathEffect.class,
            float.class, androidx.compose.ui.graphics.ColorFilter.class, int.class, int.class, Object.class);

    public final DrawScope real;

    public d_2(DrawScope real) {
        this.real = real;
    }

    /** The real draw scope to hand to Compose. */
    public DrawScope real() {
        return real;
    }

    /** The real DrawStyle of a style argument: a Stroke stand-in (g_2) or a real DrawStyle such as Fill. */
    public static DrawStyle style(Object style) {
        if (style instanceof g_2) {
            return ((g_2) style).real;
        }
        return style == null ? Fill.INSTANCE : (DrawStyle) style;
    }

    /** size: width and height as float bits in the high and low 32 bits. */
    public long b() {
        return (Long) Mangled.call(SIZE, real);
    }

    /** Dp.toPx() for a dp value. */
    public float n(float dp) {
        return (Float) Mangled.call(TO_PX, real, dp);
    }

    /** drawArc(color, startAngle, sweepAngle, useCenter = false, topLeft, size, style = style). */
    public void g(long color, float startAngle, float sweepAngle, long topLeft, long size, Object style) {
        Mangled.call(ARC, null, real, color, startAngle, sweepAngle, false, topLeft, size, 1.0f, style(style), null, 0, 0x340, null);
    }

    /** drawCircle(color, radius, center, style = style). */
    public void s(long color, float radius, long center, Object style) {
        Mangled.call(CIRCLE, null, real, color, radius, center, 1.0f, style(style), null, 0, 0x68, null);
    }

    /** drawLine(color, start, end) with the default stroke. */
    public void y(long color, long start, long end) {
        Mangled.call(LINE, null, real, color, start, end, 0.0f, 0, null, 1.0f, null, 0, 0x1F8, null);
    }

    /** size (under its readable name). */
    public long getSize() {
        return b();
    }

    /** Dp.toPx() (under its readable name). */
    public float toPx(float dp) {
        return n(dp);
    }

    /** ContentDrawScope.drawContent(): only a drawWithContent receiver has content to draw. */
    public void drawContent() {
        ((ContentDrawScope) real).drawContent();
    }
}
