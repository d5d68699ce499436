// Stand-in for androidx.compose.ui.layout.Placeable under an invented name: a k1.w0_2 (R8's Placeable) with its width and height
// under their real names.
package app.compose.measure

open class Placeable(placeable: androidx.compose.ui.layout.Placeable) : k1.w0_2(placeable) {
    /** width */
    @JvmField
    val width: Int = placeable.width

    /** height */
    @JvmField
    val height: Int = placeable.height
}
