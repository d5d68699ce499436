/*
 * Shows the downloads screen as one of two branches: a full-screen player for the download being
 * played, or a list of kept downloads followed by the catalog movies not yet kept. The `changes`
 * counter drives the list: each increment changes the `remember` key, so `manager.list()` is read
 * again. The counter is bumped after the licence renewal on open, after a removal and from the
 * callback given to `startDownload`. Setting `playing` (only possible when the session player is a
 * TvVideoController) switches to the player branch, and the Back action `stop` clears it again.
 */
package app.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.downloads.Download
import app.focus.LocalFocusEngine
import app.focus.ScreenActions
import app.pin.AuthViewModel
import app.playback.CatalogType
import app.sync2.TvVideoController
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.catalogGrid
import app.widgets.FocusScrollList
import app.widgets.HeroButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The downloads (DownloadsRoute): the titles kept for offline viewing, each with "Assistir" (played from its stored
 * file by the video controller, TvVideoController.playDownload) and "Remover" (its licence given back), then the
 * movies not downloaded yet with "Baixar" (the view model's startDownload). While online the kept licences are
 * renewed when the screen opens. Back leaves the title playing, else the screen.
 */
@Composable
internal fun DownloadsScreen(app: AuthViewModel) {
    // The manager can be null: the kept list is then empty, and "Baixar" does nothing.
    val manager = app.downloads()
    // The cast gives null when the session player is not a TvVideoController; "Assistir" then does
    // nothing and the player branch never shows.
    val video = app.getPlayerInstance() as? TvVideoController
    // Removals run in this composition's scope, so one still in progress is cancelled if the
    // screen leaves composition.
    val scope = rememberCoroutineScope()
    // Raised after each change of the manager's downloads, so the lists are read again.
    val changes = remember { mutableIntStateOf(0) }
    // A title's row changes buttons when it is downloaded or removed: the focus follows it to its new button.
    val engine = LocalFocusEngine.current
    // The download being played; it is non-null only between an "Assistir" press and `stop`.
    val playing = remember { mutableStateOf<Download?>(null) }
    // Keyed on the manager, so renewal runs once per manager instance, not on each recomposition.
    LaunchedEffect(manager) {
        if (manager != null && !app.isOffline()) {
            // A failed renewal is swallowed, and the counter is still bumped, so the list is
            // re-read either way.
            runCatching { withContext(Dispatchers.IO) { manager.renew() } }
            changes.intValue++
        }
    }
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    // `remember` has no key, so the catalog grid is read once while this screen stays composed.
    val titles = remember { app.catalogGrid(CatalogType.Movies) }
    val current = playing.value
    if (current != null && video != null) {
        // The video session is reset before `playing` is cleared, so the list comes back with no
        // session left running behind it.
        val stop = { video.resetSession(); playing.value = null }
        AppScreen(app, ScreenActions("downloads:player", onBack = stop)) {
            Box(Modifier.fillMaxSize().background(colors.background)) {
                video.Content(Modifier.fillMaxSize())
                // The catalog title is shown, or the raw download id when no catalog item has that
                // key.
                Text(
                    titles.firstOrNull { it.key == current.id() }?.title ?: current.id(),
                    Modifier.padding(48.dp), color = colors.text, style = typography.style(34, FontWeight.Bold),
                )
            }
        }
    } else {
        // Reading `intValue` here makes this branch recompose on each increment.
        val version = changes.intValue
        // Keyed on `version`: after a removal of title "x" moves the counter from 3 to 4, `list()`
        // is read again without "x". The `offer` list then shows "x" with its "Baixar" button
        // again.
        val kept = remember(manager, version) { manager?.list().orEmpty() }
        val keptKeys = kept.map { it.id() }.toSet()
        // A kept id with no catalog item still shows, under its id, because it is only removed
        // from the offer side.
        val offer = titles.filter { it.key !in keptKeys }
        // First focus goes to the first kept title's "Assistir" button, else the first offered
        // title's "Baixar" button. It is null when both lists are empty.
        val first = kept.firstOrNull()?.let { "dl:play:" + it.id() } ?: offer.firstOrNull()?.let { "dl:get:" + it.key }
        AppScreen(app, ScreenActions("downloads", first)) {
            Column(
                Modifier.fillMaxSize().background(colors.background).padding(horizontal = 52.dp, vertical = 36.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Text("Downloads", color = colors.text, style = typography.style(48, FontWeight.Bold))
                // The message only replaces the kept rows; the offered titles still follow it.
                if (kept.isEmpty()) {
                    Text("Nenhum t\u00edtulo baixado", color = colors.textMuted, style = typography.style(26, FontWeight.Normal))
                }
                FocusScrollList("dl-list", Modifier.fillMaxSize()) {
                    // Keying each row on its id keeps the row's composition tied to that title
                    // when rows above it appear or disappear.
                    for (download in kept) key(download.id()) {
                        val key = download.id()
                        DownloadRow(titles.firstOrNull { it.key == key }?.title ?: key) {
                            HeroButton("dl:play:$key", "Assistir", {
                                if (video != null) {
                                    // Playback resumes from the position stored in the download.
                                    video.playDownload(key, download.positionMs, download)
                                    playing.value = download
                                }
                            })
                            HeroButton("dl:del:$key", "Remover", {
                                // Release runs on the IO dispatcher and its failure is swallowed.
                                // Focus then moves to "dl:get:" plus the key, the button the title
                                // gets once it is back in the offer list.
                                scope.launch {
                                    runCatching { withContext(Dispatchers.IO) { manager?.release(key) } }
                                    changes.intValue++
                                    engine.requestFocus("dl:get:$key")
                                }
                            })
                        }
                    }
                    for (title in offer) key(title.key) {
                        DownloadRow(title.title) {
                            HeroButton("dl:get:" + title.key, "Baixar", {
                                if (manager != null) {
                                    // The download starts at position 0 with a fresh `Download`
                                    // record. The callback re-reads the list and moves focus to
                                    // the title's new "Assistir" button.
                                    app.startDownload(app.player(), manager, title.key, 0L, Download(title.key, 0L, null)) {
                                        changes.intValue++
                                        engine.requestFocus("dl:play:" + title.key)
                                    }
                                }
                            })
                        }
                    }
                }
            }
        }
    }
}

/** One title of the downloads: its name, then its buttons. */
@Composable
private fun DownloadRow(title: String, buttons: @Composable () -> Unit) {
    val colors = LocalAppColors.current
    Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
        // The fixed width and single line keep every row's buttons starting at the same horizontal
        // position.
        Text(title, Modifier.width(360.dp), color = colors.text, maxLines = 1, style = LocalAppTypography.current.style(30, FontWeight.Bold))
        buttons()
    }
}
