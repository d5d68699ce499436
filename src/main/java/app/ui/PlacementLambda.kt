package app.ui

import app.keyboard.AssetPair

/**
 * Places a channel row's content for LambdaDispatcher's row layout: at the origin, in a layer moved right by the
 * row's scroll offset (pair.secondary, read each time the layer is drawn) clamped to 0..maxOffset. kind is the
 * caller's layout kind (2). It is the JVM Function1 that k1.m0_2.Y takes.
 */
class PlacementLambda(
    private val maxOffset: Int,
    val kind: Int,
    private val placeable: k1.w0_2,
    private val pair: AssetPair,
) : kotlin.jvm.functions.Function1<Any?, Unit> {

    override fun invoke(scope: Any?) {
        with((scope as k1.v0_2).scope) {
            placeable.placeable.placeRelativeWithLayer(0, 0) {
                translationX = (pair.secondary() as Number).toInt().coerceIn(0, maxOffset).toFloat()
            }
        }
    }
}
