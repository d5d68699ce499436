// Stand-in for androidx.compose.ui.node.DrawModifierNode under its R8 name: a real DrawModifierNode whose draw hands on to g
// with the scope as m0_2, and onMeasureResultChanged to v.
package m1

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode

interface n_2 : DrawModifierNode {
    /** draw */
    fun g(scope: m0_2)

    /** onMeasureResultChanged */
    fun v() {
    }

    override fun ContentDrawScope.draw() {
        g(m0_2(this))
    }

    override fun onMeasureResultChanged() {
        v()
    }
}
