package app.util

/** A value read as it is now. */
fun interface Property<T> {
    fun current(): T
}
