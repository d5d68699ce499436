package app.playback

import app.downloads.Download
import app.downloads.DownloadManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Starts the download of key at positionMs (the manager waits for the engine off the main thread). The ticket stays pending until the manager answers;
 * onComplete runs when the download was accepted.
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
        val started = runCatching { withContext(Dispatchers.IO) { manager.start(key, positionMs) } }.isSuccess
        if (vm.pendingDownload === ticket) {
            vm.pendingDownload = null
        }
        if (started) {
            onComplete()
        } else {
            vm.showToast(3000L, "N\u00e3o deu para baixar agora. Tente de novo.", "error")
        }
    }
}
