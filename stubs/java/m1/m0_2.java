// Stand-in for androidx.compose.ui.node.LayoutNodeDrawScope under its R8 name: the real ContentDrawScope a draw node gets,
// as U2's draw-scope stand-in (v0.d_2), with its canvas scope (k) and drawContent (c).
package m1;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

public final class m0_2 extends v0.d_2 {
    /** the canvas draw scope (its drawContext tells the size) */
    public final v0.b_2 k;

    public m0_2(ContentDrawScope scope) {
        super(scope);
        this.k = new v0.b_2(scope);
    }

    /** drawContent */
    public void c() {
        ((ContentDrawScope) real).drawContent();
    }
}
