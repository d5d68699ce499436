// Stand-in for androidx.compose.ui.graphics.drawscope.ContentDrawScope under an invented name: a draw scope that
// can draw the modified content (drawWithContent's receiver); v0.d_2 implements it.
package drawing;

public interface DrawContentScope extends v0.DrawScope {
    /** drawContent(). */
    void drawContent();
}
