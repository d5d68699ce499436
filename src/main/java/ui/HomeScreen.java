package ui;

import app.playback.Route;

/** The home screen route; openMenu says whether it opens with the side menu expanded. */
public final class HomeScreen implements Route {
    public final boolean openMenu;

    public HomeScreen(boolean openMenu) {
        this.openMenu = openMenu;
    }

    @Override
    public final String name() {
        return "home";
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof HomeScreen && this.openMenu == ((HomeScreen) other).openMenu;
    }

    @Override
    public final int hashCode() {
        return this.openMenu ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "HomeScreen(openMenu=" + this.openMenu + ")";
    }
}
