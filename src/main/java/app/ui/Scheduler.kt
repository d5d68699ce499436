package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Runs a task once after a delay on scope (AreaTimers' per-area timers); cancelling the job drops the task. */
class Scheduler(private val scope: CoroutineScope) {
    fun schedule(delayMs: Long, task: () -> Any?): Job = scope.launch {
        delay(delayMs)
        task()
    }
}
