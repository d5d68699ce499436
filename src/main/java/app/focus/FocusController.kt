package app.focus

import androidx.compose.runtime.staticCompositionLocalOf
import app.animation.FocusEngine

/** The screens' focus registry by key: the FocusEngine under the name the login panels use. */
typealias FocusController = FocusEngine

/** The screen's FocusEngine; a screen outside a provider gets the shared one of the process. */
val LocalFocusEngine = staticCompositionLocalOf { FocusEngine() }

/** The same local under the names the other screens read it by. */
val LocalFocusController = LocalFocusEngine

val LocalFocusRegistry = LocalFocusEngine

val LocalFocusNavigator = LocalFocusEngine
