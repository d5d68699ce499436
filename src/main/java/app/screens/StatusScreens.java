package app.screens;

import app.keyboard.TvComposables;

/** The status panels a page shows before its content: not loaded yet, and failed to load. */
public final class StatusScreens {
    private StatusScreens() {
    }

    /** Page not loaded yet: the centered placeholder panel (the my-list variant when myList is set). */
    public static void IdleScreen(boolean myList, w.f0_2 composer, int changed) {
        TvComposables.showSettingsBanner(myList, composer, changed);
    }

    /**
     * Load failed: title, the error message and the buttons "try again" (onRetry) and network settings
     * (onSettings). Bits of defaults: 8 leaves modifier at its default, 32 leaves contentWidth at its default.
     */
    public static void ErrorScreen(String title, d8.a_2 onRetry, d8.a_2 onSettings, m0.k_2 modifier, String message,
            int contentWidth, w.f0_2 composer, int changed, int defaults) {
        TvComposables.showNetworkError(title, onRetry, onSettings, modifier, message, contentWidth, composer, changed, defaults);
    }
}
