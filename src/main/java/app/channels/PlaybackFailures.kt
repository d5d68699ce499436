@file:JvmName("PlaybackFailures")

package app.channels

import app.playback.PlaybackFailureReason

/**
 * The title of the failure dialog for a failed playback, or null where the generic error dialog
 * is shown instead. Only an unsupported video format has its own dialog.
 */
fun failureTitle(reason: PlaybackFailureReason?): String? = when (reason) {
    PlaybackFailureReason.Format -> "Formato de v\u00eddeo n\u00e3o suportado"
    else -> null
}

/** The action of the failure dialog: its id and its label. */
fun failureAction(reason: PlaybackFailureReason?): Pair<String, String> = when (reason) {
    PlaybackFailureReason.Format -> Pair("quality", "Escolher outra qualidade")
    else -> Pair("retry", "Tentar de novo")
}
