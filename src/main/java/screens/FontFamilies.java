package screens;

import functions.Callback0;

/** Shared constants of the screens: NOOP is the click action of a card that does nothing. */
public final class FontFamilies {
    public static final Callback0 NOOP = () -> kotlin.Unit.INSTANCE;

    private FontFamilies() {
    }
}
