package app.guide;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.player.VideoVersion;
import app.settings.GuideSettings;

/**
 * The session's catalog as the view model reads it: the channel lineup with its groups and
 * variant families, the guide's programmes, and the on-demand titles with their versions. It is
 * the ChannelRepository under the names the view model calls: each member hands on to the
 * repository's own, and what the repository does not keep has the empty answer of a catalog
 * without on-demand titles. The session keeps it as a ChannelRepository, so every catalog is one.
 */
public interface Catalog extends ChannelRepository {
    /** The catalog profiles (groups of titles, as GuideChannel): the series ones, or the others. */
    List getProfiles(boolean series);

    /** The channel with this number, or null when the lineup has none. */
    default Channel channel(int number) {
        return getChannel(number);
    }

    /** The whole lineup, hidden channels included. */
    default List<Channel> channels() {
        return (List<Channel>) listChannels(true);
    }

    /** The number that heads the channel's variant family (the number itself outside a family). */
    default int canonical(int number) {
        Channel channel = getChannel(number);
        if (channel == null || channel.familyId == null || channel.familyId.isEmpty()) {
            return number;
        }
        List variants = getVariants(channel.familyId);
        return variants.isEmpty() ? number : ((Channel) variants.get(0)).number;
    }

    /** The channel groups in lineup order ("Todos" and "Favoritos" are added by the screens). */
    default List<String> groups() {
        return (List<String>) getGroups();
    }

    /** The groups whose channels and titles sit behind the adult lock; empty without adult content. */
    default Collection<String> adultGroups() {
        Set<String> groups = new LinkedHashSet<>();
        for (Channel channel : channels()) {
            if (channel.adult && channel.groups != null) {
                groups.addAll(channel.groups);
            }
        }
        return groups;
    }

    /** The channel's availability for the guide. */
    default AvailabilityStatus status(int number) {
        return getStatus(number);
    }

    /** The channel's availability for live playback right now. */
    default AvailabilityStatus liveStatus(int number) {
        return checkStatus(number);
    }

    /** The variant of the family last played, or the number itself when none was. */
    default int lastVariant(int number) {
        return number;
    }

    /** The programme with this id, or null. */
    default Program2 program(String id) {
        return getProgramme(id);
    }

    /** The programme on the channel at the given minute (local minutes since the epoch), or null. */
    default Program2 programAt(int number, int minutes) {
        return getProgrammeAt(number, minutes);
    }

    /** The movie, series or episode with this key, or null. */
    default VodItem findVod(String key) {
        return null;
    }

    /** Whether the catalog has any on-demand title. */
    default boolean hasVod() {
        return false;
    }

    /** A title the provider withdrew: it is never reported hidden, its details just fail. */
    default boolean isBlocked(String key) {
        return false;
    }

    /** Records that the title's details were opened (recently viewed). */
    default void markOpened(String key) {
    }

    /** All series of the on-demand catalog. */
    default List<Series> series() {
        return Collections.emptyList();
    }

    /** All movies of the on-demand catalog. */
    default List<ContentDetails> movies() {
        return Collections.emptyList();
    }

    /** The versions (audio, quality) the title can be played in; empty when it has none. */
    default List<VideoVersion> versions(String key) {
        return Collections.emptyList();
    }

    /** Whether titles rated 16 without a confirmed rating open without the PIN. */
    default boolean allowsUnrated16() {
        return false;
    }

    /** The episode with this number in the series' season (both from 1), or null. */
    default Episode episode(Series series, int season, int number) {
        return null;
    }

    /** The tags of the series' episodes (audio, subtitles, quality, ...) by episode id. */
    default Map<String, List<String>> episodeTags(String seriesId) {
        return Collections.emptyMap();
    }

    default List<VideoVersion> getVersions(String key) {
        return versions(key);
    }

    default Program2 getProgramme(int number, int minutes) {
        return programAt(number, minutes);
    }

    /** Minutes of the channel's time-shift window behind live: the last three hours. */
    default int archiveWindow(int number) {
        return 180;
    }

    /** Logos are shown when some channel of the lineup carries one. */
    default DisplayOptions displayOptions() {
        for (Channel channel : channels()) {
            if (channel.logoKey != null && !channel.logoKey.isEmpty()) {
                return new DisplayOptions(true);
            }
        }
        return new DisplayOptions(false);
    }

    /** The guide settings (getSettings), under the name the player controller reads them by. */
    default GuideSettings guideSettings() {
        return getSettings();
    }

    /** The brand of the session's franchise (its recordings flag); null while none is loaded. */
    default app.sync2.Brand2 getFeatures() {
        return null;
    }

    /** Whether the account may record (replay); a catalog without a session has no access. */
    default boolean hasRecordingAccess() {
        return false;
    }

    /** The number a channel list shows for the channel: the head of its variant family. */
    default int defaultNumber(int number) {
        return canonical(number);
    }

    /** The name of the channel with this number, or null when the lineup has none. */
    default String channelTitle(int number) {
        Channel channel = getChannel(number);
        return channel == null ? null : channel.name;
    }
}
