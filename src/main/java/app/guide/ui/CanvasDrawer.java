/*
 * Draws one of two canvas pictures chosen by kind. For kind 0 it makes two calls to the draw
 * scope's g: first a full 360-degree sweep in color, then a sweep read from the w.n2_2 value in
 * strokeColor, starting at -90. For kind 1 it makes one o call in color, then one square per true
 * cell of a boolean grid in strokeColor. Positions and sizes travel as longs holding two raw float
 * bit patterns, with x or width in the high half and y or height in the low half.
 */
package app.guide.ui;

public final class CanvasDrawer implements d8.c_2 {
    /**
     * Set only by the constructors: 0 for the w.n2_2 form and 1 for the grid form, and a picks its
     * branch from it.
     */
    public final int kind;
    public final long color;
    public final long strokeColor;
    /**
     * Holds a w.n2_2 when kind is 0 and a boolean[][] when kind is 1; a casts it back by kind, so
     * the two must stay in step.
     */
    public final Object valueSource;

    public CanvasDrawer(long color, long strokeColor, w.n2_2 valueSource) {
        this.kind = 0;
        this.color = color;
        this.strokeColor = strokeColor;
        this.valueSource = valueSource;
    }

    public CanvasDrawer(long color, boolean[][] cells, long strokeColor) {
        this.kind = 1;
        this.color = color;
        this.valueSource = cells;
        this.strokeColor = strokeColor;
    }

    @Override
    public final Object a(Object drawScope) {
        switch (this.kind) {
            case 0:
                w.n2_2 progress = (w.n2_2) this.valueSource;
                v0.d_2 $this$Canvas = (v0.d_2) drawScope;
                e8.j_2.e($this$Canvas, "$this$Canvas");
                // n is given 3.0 (6 / 2.0F), and half of its result is the inset: if n returns 9,
                // the box passed to g starts at (4.5, 4.5) and is 9 smaller than b() on each axis.
                float strokePx = $this$Canvas.n(6 / 2.0F);
                float radius = strokePx / 2;
                // The high 32 bits of b() hold one float and the low 32 bits another; subtracting
                // strokePx from each and starting at half of it keeps the box centred, e.g. 200
                // wide with strokePx 9 gives 191 starting at 4.5.
                float width = Float.intBitsToFloat((int) ($this$Canvas.b() >> 32)) - strokePx;
                float height = Float.intBitsToFloat((int) ($this$Canvas.b() & 0xffffffffL)) - strokePx;
                long arcSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                long topLeft = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
                v0.g_2 trackStroke = new v0.g_2(strokePx, 0.0F, 0, 0, null, 30);
                $this$Canvas.g(this.color, 0.0F, 360.0F, topLeft, arcSize, trackStroke);
                // The value is used directly as the sweep angle, so 90 covers a quarter turn
                // starting from -90.
                float sweep = ((Number) progress.getValue()).floatValue();
                // Differs from trackStroke only in the third argument (1 instead of 0) and the
                // last (26 instead of 30).
                v0.g_2 progressStroke = new v0.g_2(strokePx, 0.0F, 1, 0, null, 26);
                $this$Canvas.g(this.strokeColor, -90.0F, sweep, topLeft, arcSize, progressStroke);
                return q7.m_2.a;
            default:
                boolean[][] cells = (boolean[][]) this.valueSource;
                v0.d_2 scope = (v0.d_2) drawScope;
                e8.j_2.e(scope, "$this$Canvas");
                b.h_2.o(scope, this.color, 0L, 0L, 126);
                // count bounds both rows and columns, so every row needs at least cells.length
                // entries; with no rows the loops never run.
                int count = cells.length;
                float dotSize = s0.e_2.b(scope.b()) / count;
                for (int row = 0; row < count; row++) {
                    for (int col = 0; col < count; col++) {
                        if (cells[row][col]) {
                            long dotTopLeft = (long) Float.floatToRawIntBits(col * dotSize) << 32
                                    | Float.floatToRawIntBits(row * dotSize) & 0xffffffffL;
                            // Each filled square is 0.5 wider than the step, so neighbours overlap
                            // by 0.5; with dotSize 4, row 2 column 3 starts at (12, 8) and is 4.5
                            // on a side.
                            float side = 0.5F + dotSize;
                            long dotSizePacked = (long) Float.floatToRawIntBits(side) << 32
                                    | Float.floatToRawIntBits(side) & 0xffffffffL;
                            b.h_2.o(scope, this.strokeColor, dotTopLeft, dotSizePacked, 120);
                        }
                    }
                }
                return q7.m_2.a;
        }
    }
}
