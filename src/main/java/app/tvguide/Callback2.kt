package app.tvguide

/** Told once when a job ends: with its failure, or null when it ended normally. */
fun interface Callback2<T> {
    fun complete(error: T?)
}
