package player;

import java.util.Set;

/**
 * What the adult filter of the channel lists is derived from: the channel repository (its PIN-protected channel
 * ids), the groups and channels the account blocks, and whether the filter is on. Each is read when the filter is
 * derived, so the filter follows their current values.
 */
public final class AdultFilterSource {
    /** Gives the ChannelRepository. */
    public final d8.a_2 repository;
    /** Gives whether the filter is on (a Boolean). */
    public final d8.a_2 enabledSource;
    private final d8.a_2 groupsSource;
    private final d8.a_2 channelsSource;

    public AdultFilterSource(d8.a_2 repository, d8.a_2 groupsSource, d8.a_2 channelsSource, d8.a_2 enabledSource) {
        this.repository = repository;
        this.groupsSource = groupsSource;
        this.channelsSource = channelsSource;
        this.enabledSource = enabledSource;
    }

    /** The groups whose channels are blocked. */
    public final Set blockedGroups() {
        return (Set) groupsSource.b();
    }

    /** The channels blocked one by one. */
    public final Set blockedChannels() {
        return (Set) channelsSource.b();
    }
}
