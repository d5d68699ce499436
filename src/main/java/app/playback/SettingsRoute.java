/*
 * Settings route carrying a section; its name is always "settings", and equality, hash and
 * toString depend only on the section.
 */
package app.playback;

import app.media.Strings;
import app.media.util.Checks;

public final class SettingsRoute implements Route {
    public final String name;
    public final String section;

    /**
     * Without an argument the section is "perfil".
     */
    public SettingsRoute() {
        this("perfil");
    }

    @Override
    public final String name() {
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsRoute)) {
            return false;
        }
        SettingsRoute settingsRoute = (SettingsRoute) obj;
        // name is not compared since it is the same for every instance, so routes with equal
        // sections are equal.
        return Checks.areEqual(this.section, settingsRoute.section);
    }

    @Override
    public final int hashCode() {
        return this.section.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.concat("Settings(section=", this.section, ")");
    }

    public SettingsRoute(String section) {
        this.section = section;
        this.name = "settings";
    }
}
