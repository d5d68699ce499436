// Stand-in for androidx.compose.ui.layout.IntrinsicMeasureScope under an invented name: a k1.o_2 (R8's IntrinsicMeasureScope)
// handing on to the real scope it wraps.
package app.compose.measure

open class IntrinsicMeasureScope(scope: androidx.compose.ui.layout.IntrinsicMeasureScope) : k1.o_2(scope) {
    companion object {
        @JvmStatic
        fun of(scope: androidx.compose.ui.layout.IntrinsicMeasureScope): IntrinsicMeasureScope =
            scope as? IntrinsicMeasureScope ?: IntrinsicMeasureScope(scope)
    }
}
