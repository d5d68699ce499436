package app.flow

/** A stream of values as the task dispatcher hands it on: the real kotlinx.coroutines Flow, of any element type. */
typealias Flow = kotlinx.coroutines.flow.Flow<*>
