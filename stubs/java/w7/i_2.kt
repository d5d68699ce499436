// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its R8 name: create is k, invokeSuspend is m. Kotlin (not Java) so Kotlin subclasses see invokeSuspend(Result) implemented.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package w7

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

abstract class i_2(arity: Int, completion: Continuation<*>?) : SuspendLambda(arity, completion as Continuation<Any?>?) {
    /** create(value, completion) under its R8 name. */
    abstract fun k(value: Any?, completion: Continuation<*>): Continuation<*>

    /** invokeSuspend under its R8 name. */
    abstract fun m(result: Any?): Any?

    @Suppress("UNCHECKED_CAST")
    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        k(value, completion) as Continuation<Unit>

    final override fun invokeSuspend(result: Result<Any?>): Any? = m(result)
}
