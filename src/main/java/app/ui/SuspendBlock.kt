package app.ui

import app.channels.Jump
import app.channels.RetryScheduler
import app.channels.ScrubController
import app.channels.ScrubLimits
import app.channels.ScrubState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The block of a launch, picked by kind: 3 is RetryScheduler's attempt ticker, 5 is
 * ScrubController's scrub job. It is called with the coroutine's scope and continuation.
 */
class SuspendBlock(
    private val owner: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = {
            when (kind) {
                3 -> tick(owner as RetryScheduler)
                else -> scrub(owner as ScrubController)
            }
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** An attempt that does not come good within the scheduler's timeout moves on to the next. */
    private suspend fun tick(scheduler: RetryScheduler) {
        delay(scheduler.timeoutMs)
        scheduler.tickJob = null
        scheduler.advanceHandler.b()
    }

    /**
     * Runs while a scrub lasts. While the key is held the target moves on every 150 ms, faster the
     * longer it is held; 700 ms without key input ends the hold. A released scrub jumps to its
     * target after 1.5 s without input.
     */
    private suspend fun scrub(controller: ScrubController) {
        while (true) {
            delay(50L)
            val state = controller.scrubState ?: return
            val limits = controller.limitsSource.b() as ScrubLimits?
            val now = (controller.clock.b() as Number).toLong()
            if (state.released) {
                if (now - state.inputMs >= 1_500L) {
                    controller.onEvent(Jump(state.target), limits)
                    return
                }
                continue
            }
            if (!state.holding) {
                continue
            }
            if (now - state.inputMs >= 700L) {
                // Mask 123 keeps every field but holding.
                controller.applyState(ScrubState.copy(state, 0.0, false, 0L, 0L, 0L, false, 123), limits)
            } else if (now - state.stepMs >= 150L) {
                // 10 s a step, one more step's worth for each second held.
                val speed = 1 + (now - state.pressMs) / 1_000L
                val target = state.target + state.dir * 0.16666666666666666 * speed
                // Mask 110 keeps every field but target and stepMs.
                controller.applyState(ScrubState.copy(state, target, false, 0L, now, 0L, false, 110), limits)
            }
        }
    }
}
