// Stand-in for an R8 merged holder (b.h_2): its members that R8 outlined from Kotlin string templates and arithmetic, and its
// Compose members (DrawScope drawRect/drawRoundRect/drawPath, Row's measure policy, weight(1f), Dp.roundToPx in a placement block).
package b;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.Density;
import java.lang.reflect.Method;
import t0.Mangled;

public class h_2 {
    protected h_2() {
    }

    /** A StringBuilder started with five pieces; the caller appends the rest. */
    public static StringBuilder B(String first, String second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    /** first + second. */
    public static String J(String first, String second) {
        return first + second;
    }

    /** first + second + third. */
    public static String K(String first, String second, String third) {
        return first + second + third;
    }

    /** ((value % first) + second) % third, e.g. a minute wrapped into one day. */
    public static int r(int value, int first, int second, int third) {
        return (value % first + second) % third;
    }

    /** prefix + first + separator + second, e.g. "p" + 12 + "_" + 600. */
    public static String t(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }

    /** prefix + value. */
    public static String v(String prefix, int value) {
        return prefix + value;
    }

    /** first + second + third. */
    public static String x(String first, String second, String third) {
        return first + second + third;
    }

    private static final Method DRAW_RECT_COLOR = Mangled.method(DrawScope.class, "drawRect-n-J9OG0$default", DrawScope.class,
            long.class, long.class, long.class, float.class, DrawStyle.class, androidx.compose.ui.graphics.ColorFilter.class,
            int.class, int.class, Object.class);
    private static final Method DRAW_RECT_BRUSH = Mangled.method(DrawScope.class, "drawRect-AsUm42w$default", DrawScope.class,
            Brush.class, long.class, long.class, float.class, DrawStyle.class, androidx.compose.ui.graphics.ColorFilter.class,
            int.class, int.class, Object.class);
    private static final Method DRAW_ROUND_RECT_COLOR = Mangled.method(DrawScope.class, "drawRoundRect-u-Aw5IA$default",
            DrawScope.class, long.class, long.class, long.class, long.class, DrawStyle.class, float.class,
            androidx.compose.ui.graphics.ColorFilter.class, int.class, int.class, Object.class);
    private static final Method DRAW_PATH_BRUSH = Mangled.method(DrawScope.class, "drawPath-GBMwjPU$default", DrawScope.class,
            androidx.compose.ui.graphics.Path.class, Brush.class, float.class, DrawStyle.class,
            androidx.compose.ui.graphics.ColorFilter.class, int.class, int.class, Object.class);
    private static final Method SPACED_BY = Mangled.method(Arrangement.class, "spacedBy-0680j_4", float.class);
    private static final Method ROUND_TO_PX = Mangled.method(Density.class, "roundToPx-0680j_4", float.class);
    private static final Method TO_DP_SIZE = Mangled.method(Density.class, "toDpSize-k-rfVVM", long.class);
    private static final Method TO_SIZE = Mangled.method(Density.class, "toSize-XkaWNTQ", long.class);

    /** density.run { size.toDpSize() }: a packed Size in px to a packed DpSize. */
    public static long g(long size, Density density) {
        return (Long) Mangled.call(TO_DP_SIZE, density, size);
    }

    /** density.run { dpSize.toSize() }: a packed DpSize to a packed Size in px. */
    public static long i(long dpSize, Density density) {
        return (Long) Mangled.call(TO_SIZE, density, dpSize);
    }

    /**
     * Dp.roundToPx() inside a layout's placement block: the density is the measuring node's, which the
     * placement scope reaches through its coordinates (a node coordinator is a MeasureScope).
     */
    public static int c(k1.v0_2 scope, float dp) {
        LayoutCoordinates coordinates = scope.scope.getCoordinates();
        if (!(coordinates instanceof Density)) {
            throw new IllegalStateException("No density in this placement scope: " + coordinates);
        }
        return (Integer) Mangled.call(ROUND_TO_PX, coordinates, dp);
    }

    /** modifier.then(element), e.g. modifier.weight(1f) with the element of M(). */
    public static m0.k_2 e(Modifier element, Modifier modifier) {
        return m0.k_2.of(m0.k_2.unwrap(modifier).then(m0.k_2.unwrap(element)));
    }

    /** Modifier.weight(1f) in a Column (the real LayoutWeightElement(1f, fill = true)). */
    public static m0.k_2 L() {
        return new q.r0_2(1.0f, true);
    }

    /** Modifier.weight(1f) in a Row (the real LayoutWeightElement(1f, fill = true)). */
    public static m0.k_2 M() {
        return new q.r0_2(1.0f, true);
    }

    /** rowMeasurePolicy(Arrangement.spacedBy((space / divisor).dp), verticalAlignment) */
    public static q.e1_2 C(int space, float divisor, Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        Arrangement.Horizontal arrangement = (Arrangement.Horizontal) Mangled.call(SPACED_BY, Arrangement.INSTANCE, space / divisor);
        Alignment.Vertical alignment = verticalAlignment instanceof m0.c_2 ? ((m0.c_2) verticalAlignment).a : verticalAlignment;
        return new q.e1_2(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }

    /** drawPath(path, brush, alpha, style); the bits of defaults (4 alpha, 8 style, 16 colorFilter, 32 blendMode) take the defaults. */
    public static void m(v0.d_2 scope, t0.f0_2 path, Object brush, float alpha, Object style, int defaults) {
        Mangled.call(DRAW_PATH_BRUSH, null, scope.real(), path.real(), (Brush) brush, alpha, v0.d_2.style(style), null, 0,
                defaults, null);
    }

    /** drawRect(brush, topLeft, size, alpha, style); bits of defaults as in the Kotlin $default call. */
    public static void n(v0.DrawScope scope, Brush brush, long topLeft, long size, float alpha, Object style, int defaults) {
        Mangled.call(DRAW_RECT_BRUSH, null, scope.real(), brush, topLeft, size, alpha, v0.d_2.style(style), null, 0, defaults,
                null);
    }

    /** drawRect(color, topLeft, size); bits of defaults as in the Kotlin $default call (2 topLeft, 4 size, ...). */
    public static void o(v0.DrawScope scope, long color, long topLeft, long size, int defaults) {
        Mangled.call(DRAW_RECT_COLOR, null, scope.real(), color, topLeft, size, 1.0f, null, null, 0, defaults, null);
    }

    /** drawRoundRect(color, topLeft, size, cornerRadius, style); bits of defaults as in the Kotlin $default call. */
    public static void q(v0.DrawScope scope, long color, long topLeft, long size, long cornerRadius, Object style, int defaults) {
        Mangled.call(DRAW_ROUND_RECT_COLOR, null, scope.real(), color, topLeft, size, cornerRadius, v0.d_2.style(style), 1.0f,
                null, 0, defaults, null);
    }
}
