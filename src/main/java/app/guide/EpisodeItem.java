package app.guide;

/** One episode of a series in the on-demand catalog; it takes the series' rating. */
public final class EpisodeItem extends VodItem {
    public final Series parent;
    public final ContentInfo episode;

    public EpisodeItem(Series parent, ContentInfo episode) {
        super(episode.key);
        this.parent = parent;
        this.episode = episode;
    }

    @Override
    public String rating() {
        return this.parent.rating;
    }

    @Override
    public boolean isAdult() {
        return this.parent.adult;
    }

    @Override
    public String toString() {
        return "EpisodeItem(parent=" + this.parent.id + ", episode=" + this.episode + ")";
    }
}
