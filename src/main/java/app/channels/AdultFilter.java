package app.channels;

import app.guide.Channel;
import java.util.Objects;
import java.util.Set;

/**
 * The adult lock as the channel lists apply it: the catalog's adult groups, the group unlocked by
 * the PIN (lockedGroup, only while lockActive), whether non-kids channels are hidden, and whether
 * everything is unlocked.
 */
public final class AdultFilter {
    public final Set adultGroups;
    public final String lockedGroup;
    public final boolean lockActive;
    public final boolean hideAdult;
    public final boolean allUnlocked;

    public AdultFilter(Set adultGroups, String lockedGroup, boolean lockActive, boolean hideAdult, boolean allUnlocked) {
        this.adultGroups = adultGroups;
        this.lockedGroup = lockedGroup;
        this.lockActive = lockActive;
        this.hideAdult = hideAdult;
        this.allUnlocked = allUnlocked;
    }

    /**
     * The filter as derived from the repository's PIN-protected ids, the blocked groups and channels and
     * whether the filter is on: the blocked groups are the adult groups, none is unlocked, and everything
     * passes while the filter is off or blocks no group. The ids and channels have no part in this filter,
     * which judges channels by their adult flag and groups.
     */
    public AdultFilter(Set pinnedIds, Set blockedGroups, Set blockedChannels, Boolean enabled) {
        this(blockedGroups, null, false, false, !enabled.booleanValue() || blockedGroups.isEmpty());
    }

    public final boolean isAdultGroup(String group) {
        return adultGroups.contains(group);
    }

    /** An adult channel is unlocked when it belongs to the unlocked group. */
    public final boolean isChannelUnlocked(Channel channel) {
        return allUnlocked || lockActive && lockedGroup != null && channel.groups.contains(lockedGroup);
    }

    /** Adult channels pass only unlocked; with hideAdult set, only kids channels pass. */
    public final boolean allows(Channel channel) {
        if (channel.adult) {
            return isChannelUnlocked(channel);
        }
        return !hideAdult || channel.kids;
    }

    /**
     * Whether adult content passes: a channel as allows decides; with no channel (a catalog
     * title), while an adult group is unlocked.
     */
    public final boolean allowsAdult(Channel channel) {
        if (channel != null) {
            return allows(channel);
        }
        return lockActive && lockedGroup != null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdultFilter)) {
            return false;
        }
        AdultFilter f = (AdultFilter) other;
        return adultGroups.equals(f.adultGroups) && Objects.equals(lockedGroup, f.lockedGroup) && lockActive == f.lockActive
                && hideAdult == f.hideAdult && allUnlocked == f.allUnlocked;
    }

    @Override
    public int hashCode() {
        return Objects.hash(adultGroups, lockedGroup, lockActive, hideAdult, allUnlocked);
    }

    @Override
    public String toString() {
        return "AdultFilter(adultGroups=" + adultGroups + ", lockedGroup=" + lockedGroup + ", lockActive=" + lockActive
                + ", hideAdult=" + hideAdult + ", allUnlocked=" + allUnlocked + ")";
    }
}
