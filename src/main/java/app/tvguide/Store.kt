package app.tvguide

/** Keeps the most recent value it was given. */
fun interface Store {
    fun latest(): Any?
}
