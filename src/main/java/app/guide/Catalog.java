package app.guide;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import app.player.VideoVersion;
import app.settings.GuideSettings;
import app.sync2.VodEpisode;

/**
 * The session's catalog as the view model reads it: the channel lineup with its groups and
 * variant families, the guide's programmes, and the on-demand titles with their versions. The
 * session keeps it as a ChannelRepository, so every catalog is one.
 */
public interface Catalog extends ChannelRepository {
    /** The channel with this number, or null when the lineup has none. */
    Channel channel(int number);

    /** The whole lineup, hidden channels included. */
    List<Channel> channels();

    /** The number that heads the channel's variant family (the number itself outside a family). */
    int canonical(int number);

    /** The channel groups in lineup order ("Todos" and "Favoritos" are added by the screens). */
    List<String> groups();

    /** The groups whose channels and titles sit behind the adult lock; empty without adult content. */
    Collection<String> adultGroups();

    /** The channel's availability for the guide. */
    AvailabilityStatus status(int number);

    /** The channel's availability for live playback right now. */
    AvailabilityStatus liveStatus(int number);

    /** The variant of the family last played, or the number itself when none was. */
    int lastVariant(int number);

    /** The programme with this id, or null. */
    Program2 program(String id);

    /** The programme on the channel at the given minute (local minutes since the epoch), or null. */
    Program2 programAt(int number, int minutes);

    /** The movie, series or episode with this key, or null. */
    VodItem findVod(String key);

    /** Whether the catalog has any on-demand title. */
    boolean hasVod();

    /** A title the provider withdrew: it is never reported hidden, its details just fail. */
    boolean isBlocked(String key);

    /** Records that the title's details were opened (recently viewed). */
    void markOpened(String key);

    /** All series of the on-demand catalog. */
    List<Series> series();

    /** The versions (audio, quality) the title can be played in; empty when it has none. */
    List<VideoVersion> versions(String key);

    /** Whether titles rated 16 without a confirmed rating open without the PIN. */
    boolean allowsUnrated16();

    /** The episode with this number in the series' season (both from 1). */
    VodEpisode episode(Series series, int season, int number);

    /** The tags of the series' episodes (audio, subtitles, quality, ...) by episode id. */
    Map<String, List<String>> episodeTags(String seriesId);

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
}
