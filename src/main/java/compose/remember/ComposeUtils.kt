/*
 * Holds helpers for Compose slot handling. rememberKeyed keeps one RememberedLambda per composer
 * slot and swaps its block in place. canReuseSlot decides through an ordered series of checks
 * whether a slot may be reused.
 */
package compose.remember

import androidx.compose.runtime.Composer
import w.r1_2

val EMPTY_STACK_TRACE = arrayOf<StackTraceElement>()

val EMPTY_STATE = SourceState(0, LongArray(0), arrayOf<Any?>())

inline fun shiftLeft(value: Int, bits: Int): Int {
  // Only the last decimal digit of bits matters here, so both 2 and 12 shift by 7.
  return value shl ((bits % 10) * 3 + 1)
}

inline fun currentThreadId(): Long {
  return Thread.currentThread().id
}

fun invokeWithComposer(composer: Composer, composable: Function2<*, *, *>) {
  @Suppress("UNCHECKED_CAST")
  val function = composable as Function2<Composer, Int, Unit>
  function(composer, 1)
}

fun rememberKeyed(key: Int, block: Function<*>, composer: Composer): RememberedLambda {
  var value = composer.rememberedValue()
  // The first call at this slot stores a new RememberedLambda built from key and block, and later
  // calls get the stored one back.
  if (value === Composer.Empty) {
    value = RememberedLambda(key, true, block)
    composer.updateRememberedValue(value)
  }
  val lambda = value as RememberedLambda

  if (lambda.block != block) {
    lambda.block = block
    // a new block invalidates the scopes that read the previous one
    if (lambda.tracked) {
      val scope = lambda.scope
      if (scope != null) {
        scope.a?.a(scope, null)
        lambda.scope = null
      }
      val scopes = lambda.scopes
      if (scopes != null) {
        for (index in 0 until scopes.size) {
          val item = scopes[index]
          item.a?.a(item, null)
        }
        scopes.clear()
      }
    }
  }
  return lambda
}

fun canReuseSlot(slot: r1_2?, initial: r1_2?): Boolean = when {
  slot == null -> true
  !slot.b() -> true
  slot == initial -> true
  // This line is reached only when slot is non-null, b() is true and slot differs from initial, so
  // initial must be non-null by then or the !! throws.
  slot.c == initial!!.c -> true
  else -> false
}
