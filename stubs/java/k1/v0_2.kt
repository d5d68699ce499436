// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope under its R8 name: hands on to the real scope it wraps.
package k1

import androidx.compose.ui.layout.Placeable

open class v0_2(@JvmField val scope: Placeable.PlacementScope) {
    companion object {
        /** placeable.placeRelative(x, y) */
        @JvmStatic
        fun i(scope: v0_2, placeable: w0_2, x: Int, y: Int) {
            with(scope.scope) { placeable.placeable.placeRelative(x, y) }
        }
    }
}
