package app.catalog;

import java.util.List;

/** Maps a catalog tab's saved choices onto what it shows: the chosen group and progress bars. */
public final class FlowMapper {
    /** The group every tab starts on: all titles, no genre filter. */
    public static final String ALL = "Todos";

    private FlowMapper() {
    }

    /**
     * The group with this name; a name that is no longer listed (or empty) gives "Todos", else the
     * first group. A tab without groups gets the plain "Todos" group.
     */
    public static CatalogGroup resolveGroup(String name, List<CatalogGroup> groups) {
        CatalogGroup all = null;
        for (CatalogGroup group : groups) {
            if (group.name.equals(name)) {
                return group;
            }
            if (all == null && group.name.equals(ALL)) {
                all = group;
            }
        }
        if (all != null) {
            return all;
        }
        return groups.isEmpty() ? new CatalogGroup("todos", ALL, false, null) : groups.get(0);
    }

    /** A watched fraction as the progress bar draws it: clamped to 0..1, NaN as 0. */
    public static float progressFraction(double fraction) {
        if (!(fraction > 0.0)) {
            return 0f;
        }
        return (float) Math.min(fraction, 1.0);
    }
}
