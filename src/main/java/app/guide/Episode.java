package app.guide;

/**
 * One episode of a series as the episodes panel lists it: its id (the key of its watch progress and
 * tags), its number in the season, its title and its length in minutes (0 when unknown).
 */
public final class Episode {
    public final String id;
    public final int number;
    public final String title;
    public final int minutes;

    public Episode(String id, int number, String title, int minutes) {
        this.id = id;
        this.number = number;
        this.title = title;
        this.minutes = minutes;
    }
}
