package app.guide.cards;

import java.util.Map;

/** The alignment lines a card layout reports: none (the empty map a plain layout passes). */
public final class BoxAlignments {
    public static final Map DEFAULT = kotlin.collections.MapsKt.emptyMap();

    private BoxAlignments() {
    }
}
