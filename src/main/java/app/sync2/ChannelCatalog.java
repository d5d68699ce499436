/*
 * Immutable holder for a base list, an extras set, channels and groups; extras is typed Object but
 * stores the Set it receives, and it is the only argument not checked for null.
 */
package app.sync2;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelCatalog {

    public final List base;

    public final Object extras;

    public final List channels;

    public final List groups;

    public ChannelCatalog(List list, Set set, List channels, List groups) {
        Intrinsics.checkNotNullParameter(list, "base");
        Intrinsics.checkNotNullParameter(channels, "channels");
        Intrinsics.checkNotNullParameter(groups, "groups");
        this.base = list;
        this.extras = set;
        this.channels = channels;
        this.groups = groups;
    }
}
