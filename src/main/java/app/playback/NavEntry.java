/*
 * Navigation back-stack entry tying an id, a route and an optional string argument to a mutable
 * saved-state map.
 */
package app.playback;

import app.media.util.Checks;
import java.util.HashMap;
import java.util.Map;

public final class NavEntry {
    public final String argument;
    public final int entryId;
    public final Route route;
    public final Map saved;

    public NavEntry(int entryId, Route route, String argument, Map saved) {
        Checks.checkNotNull(route, "route");
        // route and saved must be non-null; argument may be null.
        Checks.checkNotNull(saved, "saved");
        this.entryId = entryId;
        this.route = route;
        this.argument = argument;
        this.saved = saved;
    }

    /**
     * Gives each entry its own fresh HashMap, so entries made this way never share saved state.
     */
    public NavEntry(int entryId, Route route, String argument) {
        this(entryId, route, argument, new HashMap());
    }
}
