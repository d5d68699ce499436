package app.loader

import androidx.compose.runtime.State

/** A time-keyed load: time holds the requested Timestamp, lookup resolves a time in ms to its entry. */
class Loader(val time: State<*>, val lookup: Lookup) {
    fun interface Lookup {
        fun resolve(atMs: Long): Any?
    }
}
