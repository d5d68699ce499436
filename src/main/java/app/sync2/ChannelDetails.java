package app.sync2;

import java.util.List;
import java.util.Map;

/**
 * The details part ChannelStateBuilder builds from the stored VOD details (AppMappers.buildDetails
 * fills the first twelve): the details by key, the VOD groups, the titles, each key's title, poster,
 * the title ids in catalog order, each key's canonical alias, groups, synopsis, alias episodes,
 * backdrop and credits; then when it was built, its revision and each alias's revision, the catalog
 * and the details map it was built from.
 */
public final class ChannelDetails {
    public final Map entries;
    public final List sections;
    public final List titles;
    public final Map values;
    public final Map icons;
    public final List order;
    public final Map keyAliases;
    public final Map groups;
    public final Map summary;
    public final Map extras;
    public final long timestamp;
    public final int revision;
    public final Map revisions;
    public final core.Catalog source;
    public final Map details;
    public final Map highlights;
    public final Map footer;

    public ChannelDetails(Map entries, List sections, List titles, Map values, Map icons, List order, Map keyAliases,
            Map groups, Map summary, Map extras, long timestamp, int revision, Map revisions, core.Catalog source,
            Map details, Map highlights, Map footer) {
        this.entries = entries;
        this.sections = sections;
        this.titles = titles;
        this.values = values;
        this.icons = icons;
        this.order = order;
        this.keyAliases = keyAliases;
        this.groups = groups;
        this.summary = summary;
        this.extras = extras;
        this.timestamp = timestamp;
        this.revision = revision;
        this.revisions = revisions;
        this.source = source;
        this.details = details;
        this.highlights = highlights;
        this.footer = footer;
    }
}
