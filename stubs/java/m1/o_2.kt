// Stand-in for androidx.compose.ui.node.GlobalPositionAwareModifierNode under its R8 name: a real one whose
// onGloballyPositioned hands on to i with the coordinates as m1_2.
package m1

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.GlobalPositionAwareModifierNode

interface o_2 : GlobalPositionAwareModifierNode {
    /** onGloballyPositioned */
    fun i(coordinates: m1_2)

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        i(m1_2(coordinates))
    }
}
