package app.guide;

/** A catalog profile (a group of titles) by id, with the name the screens show. */
public final class GuideChannel {
    public final String id;
    public final String name;

    public GuideChannel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }
}
