package app.channels;

/** VersionRanking under the name SortComparator uses. */
public final class ChannelRanks extends VersionRanking {
    private ChannelRanks() {
    }
}
