/*
 * Draws the menu panel over the current screen only while `menuOpen` is set, and composes nothing
 * otherwise. The section list is remembered per view model, while the profile entry is rebuilt on
 * every recomposition. One `ViewActions` instance, remembered per view model, opens every section,
 * downloads and settings by key. Key handling sits on the full-screen box and focus is kept inside
 * the panel's column, so the screen below gets neither Back nor arrow focus while the menu shows.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.unit.dp
import app.cards.FocusButton
import app.keyboard.ButtonStyle
import app.pin.AuthViewModel
import app.pin.ExitAction
import app.pin.FocusOnOpen
import app.playback.ViewActions
import app.theme.LocalAppColors
import app.ui.NavigationActions
import app.util.buildCategories
import app.util.withSwitchProfileAction

/**
 * The app's menu, over a root screen while the view model's menuOpen is set (MENU on the remote): the profile with
 * "Trocar perfil" (NavigationActions kind 10), the sections the account offers (NavigationActions kind 9 through
 * buildCategories: Início, Ao vivo, Filmes, ...), each opened by its key (ViewActions kind 8), then downloads,
 * settings and exit (ExitAction). Back closes it, and so does any route change (ViewModelAction kind 7) or the exit.
 */
@Composable
fun MainMenu(app: AuthViewModel) {
    // The early return also skips `FocusOnOpen`, so the first-focus request only happens while the
    // menu is open.
    if (!app.menuOpen.value) {
        return
    }
    val open = remember(app) { ViewActions(app, 8) }
    // The navigation result is cast to a list and turned into sections once per view model
    // instance.
    val sections = remember(app) { buildCategories(NavigationActions(app, 9).b() as List<*>) }
    // Not remembered: the profile name, text and icon follow the view model's current state on
    // each recomposition.
    val profile = withSwitchProfileAction(app.buildSyncStatus())
    FocusOnOpen(open, "menu:home")
    val colors = LocalAppColors.current
    Box(
        Modifier.fillMaxSize().background(Color(0x99000000)).onKeyEvent {
            // Back and Escape are consumed on both key down and key up, so neither phase reaches
            // the screen below. Closing waits for key up. Other keys return false and pass on.
            if (it.key == Key.Back || it.key == Key.Escape) {
                if (it.type == KeyEventType.KeyUp) app.menuOpen.value = false
                true
            } else {
                false
            }
        },
    ) {
        Column(
            Modifier.fillMaxHeight().width(280.dp).background(colors.surface).padding(24.dp)
                .focusProperties { exit = { FocusRequester.Cancel } }.focusGroup(),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            Text(profile.name, color = colors.text)
            FocusButton("menu:profile", profile.text, { NavigationActions(app, 10).b() }, tone = ButtonStyle.Secondary, icon = profile.icon)
            for (section in sections) {
                // Each section's focus key is "menu:" plus its id, and the same id is what the
                // open action receives.
                FocusButton("menu:" + section.id, section.label, { open.invoke(section.id) }, tone = ButtonStyle.Secondary, icon = section.icon)
            }
            FocusButton("menu:downloads", "Downloads", { open.invoke("downloads") }, tone = ButtonStyle.Secondary, icon = "download")
            FocusButton("menu:settings", "Configura\u00e7\u00f5es", { open.invoke("settings") }, tone = ButtonStyle.Secondary, icon = "settings")
            FocusButton("menu:exit", "Sair do app", {
                // The menu is closed before the exit action runs.
                app.menuOpen.value = false
                ExitAction(app, true).b()
            }, tone = ButtonStyle.Secondary, icon = "logout")
        }
    }
}
