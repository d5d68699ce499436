package app.tasks

/** Progress values as the cards draw them. */
object ProgressMath {
    /** A watched fraction as a bar fill: clamped to 0..1. */
    @JvmStatic
    fun displayFraction(fraction: Double): Float = fraction.coerceIn(0.0, 1.0).toFloat()
}
