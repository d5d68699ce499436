package app.playback

import app.downloads.Download
import app.downloads.DownloadManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Starts the download of key at positionMs (the manager waits for the engine off the main thread). The ticket stays pending until the manager answers;
 * onComplete runs when the download was accepted; a refusal for the account's limit says so.
 */
class DownloadTask(
    val manager: DownloadManager,
    val key: String,
    val vm: TvSessionViewModel,
    val ticket: DownloadTicket,
    val player: Player?,
    val positionMs: Long,
    val onComplete: () -> Unit
) {
    suspend fun run() {
        val outcome = runCatching { withContext(Dispatchers.IO) { manager.start(key, positionMs) } }
        val started = outcome.isSuccess
        if (vm.pendingDownload === ticket) {
            vm.pendingDownload = null
        }
        (outcome.exceptionOrNull() as? CancellationException)?.let { throw it }
        if (started) {
            onComplete()
        } else if (outcome.exceptionOrNull()?.message == "download refused: limit") {
            // The account keeps as many downloads as it may: one must be removed first.
            vm.showToast(3000L, "Limite de downloads atingido. Remova um t\u00edtulo para baixar outro.", "error")
        } else {
            vm.showToast(3000L, "N\u00e3o deu para baixar agora. Tente de novo.", "error")
        }
    }
}
