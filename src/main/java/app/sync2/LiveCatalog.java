package app.sync2;

import java.util.List;
import java.util.Map;

/**
 * The account's live channels: all of them, the ones listed in the line-up, the group names in
 * order, the alias table (channel number to the number of the channel whose stream it shows) and
 * the status overrides by channel key.
 */
public final class LiveCatalog {
    public static final LiveCatalog EMPTY = new LiveCatalog(r7.u_2.k, r7.u_2.k, r7.u_2.k, r7.v_2.k, r7.v_2.k);

    public final List all;
    public final List listed;
    public final List groups;
    public final Map aliases;
    public final Map overrides;

    public LiveCatalog(List all, List listed, List groups, Map aliases, Map overrides) {
        this.all = all;
        this.listed = listed;
        this.groups = groups;
        this.aliases = aliases;
        this.overrides = overrides;
    }
}
