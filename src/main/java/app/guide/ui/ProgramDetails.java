package app.guide.ui;

import java.util.List;

/**
 * What the program overlay shows: a title, a line under it, the description and the items below
 * them (the episodes of a series or the next programs of a channel), each handed back to the
 * overlay's select callback when chosen.
 */
public class ProgramDetails {
    public final String id;
    public final String title;
    public final String subtitle;
    public final String description;
    public final List items;

    public ProgramDetails(String id, String title, String subtitle, String description, List items) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.items = items;
    }

    @Override
    public String toString() {
        return "ProgramDetails(id=" + this.id + ", title=" + this.title + ", subtitle=" + this.subtitle + ", items=" + this.items + ")";
    }
}
