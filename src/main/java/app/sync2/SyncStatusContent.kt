@file:JvmName("SyncStatusContent")

package app.sync2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

/*
 * The account sync status as one line of text (SyncStatus.content), called with the caller's composer and
 * change flags.
 */

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun content(status: SyncStatus, modifier: Modifier?, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = { SyncStatusLine(status, modifier ?: Modifier) }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}

/** Offline, sending, waiting changes, the last error or synchronised, in that order; errors in the muted colour. */
@Composable
fun SyncStatusLine(status: SyncStatus, modifier: Modifier) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    val text = when {
        !status.online -> "Sem internet"
        status.syncing -> "Sincronizando…"
        status.pendingCount > 0 ->
            status.pendingCount.toString() + " altera" + (if (status.pendingCount > 1) "ções" else "ção") + " a sincronizar"
        status.lastError != null -> status.lastError
        else -> "Sincronizado"
    }
    Text(
        text,
        modifier,
        color = if (status.lastError != null && status.online && !status.syncing && status.pendingCount <= 0) colors.textMuted else colors.text,
        maxLines = 1,
        style = typography.style(22, FontWeight.Normal),
    )
}
