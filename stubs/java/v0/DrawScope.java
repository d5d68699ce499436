// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under an invented name: the draw scope as the
// hand-written draw callbacks see it; v0.d_2 (DrawScope under its R8 name) implements it.
package v0;

public interface DrawScope {
    /** The real draw scope to hand to Compose. */
    androidx.compose.ui.graphics.drawscope.DrawScope real();

    /** size: width and height as float bits in the high and low 32 bits. */
    long getSize();

    /** Dp.toPx() for a dp value. */
    float toPx(float dp);
}
