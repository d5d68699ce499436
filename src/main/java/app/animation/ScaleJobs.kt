package app.animation

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The focus-scale animation of a ScrollAnimation towards progress (AnimationUpdater launches index 0 for
 * fromAnim and index 1 for toAnim): the 160 ms fade.
 */
class AnimatedScaleJob(
    private val owner: ScrollAnimation,
    private val progress: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FadeAnimationCoroutine(index, owner, progress)()
    }
}

/** The same move without animation: the value jumps to progress. */
class SnapScaleJob(
    private val owner: ScrollAnimation,
    private val progress: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ValueAnimationCoroutine(index, owner, progress)()
    }
}

/**
 * A request's first placement (RequestEffect, kind 2): a focus request that waited for this key's node is
 * carried out now that the node is placed.
 */
class RequestCoroutine(
    private val request: Request,
    private val engine: FocusEngine,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (engine.pendingKey == request.id) {
            engine.requestFocus(request.id)
        }
    }
}
