// Stand-in for kotlin.sequences.SequenceScope under its R8 name: c is the abstract yield (a plain function taking the continuation, as R8's callers call it), yield hands on to it. Kotlin (not Java) so Kotlin callers do not take c for a suspend function.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package l8

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.sequences.SequenceScope

abstract class j_2 : SequenceScope<Any?>() {
    abstract fun c(value: Any?, continuation: Continuation<*>): Any?

    override suspend fun yield(value: Any?) {
        suspendCoroutineUninterceptedOrReturn<Unit> { c(value, it) }
    }

    override suspend fun yieldAll(iterator: Iterator<Any?>) {
        while (iterator.hasNext()) {
            yield(iterator.next())
        }
    }
}
