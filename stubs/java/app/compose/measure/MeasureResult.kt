// Stand-in for androidx.compose.ui.layout.MeasureResult under an invented name: a k1.l0_2 (R8's MeasureResult) holding the real result.
package app.compose.measure

open class MeasureResult(result: androidx.compose.ui.layout.MeasureResult) : k1.l0_2(result)
