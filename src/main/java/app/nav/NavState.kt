package app.nav

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The navigation state a screen is shown in: focusKey is the key that held focus when the user last left this
 * screen (null on a first visit), so a screen coming back can restore focus to it.
 */
class NavState(val focusKey: String? = null) {
    override fun equals(other: Any?): Boolean = other is NavState && other.focusKey == focusKey

    override fun hashCode(): Int = focusKey.hashCode()
}

/** The current screen's navigation state; outside a provider, a first visit (no key to restore). */
val LocalNavState = staticCompositionLocalOf { NavState() }
