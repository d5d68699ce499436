package app.sync2;

import java.util.List;
import java.util.Set;

/**
 * The live line-up with off-air channels taken out: listed is the full list it was built from,
 * hidden the channel numbers left out, visible what remains and groups the groups that still
 * have a visible channel.
 */
public final class FilteredLive {
    public final List listed;
    public final Set hidden;
    public final List visible;
    public final List groups;

    public FilteredLive(List listed, Set hidden, List visible, List groups) {
        this.listed = listed;
        this.hidden = hidden;
        this.visible = visible;
        this.groups = groups;
    }
}
