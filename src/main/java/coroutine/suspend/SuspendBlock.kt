/*
 * Provides a two-argument lambda whose arity picks its behavior: kinds 0 and 1 take a
 * CoroutineScope, and kind 2 takes a number. Each invoke builds a fresh instance through k and
 * runs its m once with Unit.
 */
package coroutine.suspend

import kotlin.coroutines.Continuation

class SuspendBlock : w7.i_2, (Any?, Any?) -> Any? {

  override val arity: Int

  constructor() : super(2, null) {
    arity = 2
  }

  /**
   * lambdaArity goes only to the superclass, and arity stays fixed at 2.
   */
  constructor(lambdaArity: Int, completion: Continuation<Any?>?) : super(lambdaArity, completion) {
    arity = 2
  }

  /**
   * The superclass always receives 2 here while arity comes from the argument, and k uses this to
   * make kinds 0 and 1.
   */
  constructor(host: LambdaHost?, completion: Continuation<Any?>?, arity: Int) : super(2, completion) {
    this.arity = arity
  }

  override fun invoke(p1: Any?, p2: Any?): Any? = when (arity) {
    in 0..1 -> (k(p1 as kotlinx.coroutines.CoroutineScope, p2 as Continuation<*>) as SuspendBlock).m(Unit)
    else -> (k((p1 as Number).toInt(), p2 as Continuation<*>) as SuspendBlock).m(Unit)
  }

  @Suppress("UNCHECKED_CAST")
  override fun k(value: Any?, completion: Continuation<*>): Continuation<*> = when (arity) {
    0 -> SuspendBlock(null, completion as Continuation<Any?>, 0)
    1 -> SuspendBlock(null, completion as Continuation<Any?>, 1)
    else -> SuspendBlock(2, completion as Continuation<Any?>).also {
      it.label = (value as Number).toInt()
    }
  }

  // state label for kinds 0 and 1, the received number for kind 2
  var label: Int = 0

  /**
   * For kind 2, m reports whether the received number is positive: 3 gives true, and 0 or -1 gives
   * false.
   */
  override fun m(result: Any?): Any? = when (arity) {
    in 0..1 -> {
      when (label) {
        0 -> {
          label = 1
          throw NullPointerException()
        }
        1 -> Unit
        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
    }
    else -> label > 0
  }

}
