@file:JvmName("ProviderMessages")

package app.common

import app.provider.ActivationResult
import app.provider.NotFound
import app.provider.RetryLater
import app.provider.Suspended
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** The refusal shown when a code belongs to another provider than this app's. */
fun otherProviderMessage(name: String): String = "Este app \u00e9 do provedor " + name + ". Use o c\u00f3digo desse provedor."

/** The message of a directory answer that is not an activation; null for other answers. */
fun providerResultMessage(result: ActivationResult?): String? =
    when {
        result is Suspended -> "Provedor suspenso"
        result == NotFound -> "Provedor n\u00e3o encontrado"
        result == RetryLater -> "O diret\u00f3rio est\u00e1 ocupado. Tente de novo em instantes."
        else -> null
    }

/** Runs block on dispatcher; cancelling the caller cancels the wait. */
suspend fun runCancellable(dispatcher: CoroutineDispatcher, block: () -> Any?): Any? =
    withContext(dispatcher) { block() }
