/*
 * Contract the app uses to read and update its channel lineup, guide and playlists. It covers
 * lookups by channel number, id, group or category, search, paged guide queries, and stepping to
 * the next or previous number. It also covers parental controls (pin check, locked numbers, adult
 * hiding), favourites, pinned ids, playlist removal, pending changes and sync times.
 */
package app.guide;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.Continuation;
import app.settings.GuideSettings;

/**
 * Channel, guide and playlist data the rest of the app reads.
 */
public interface ChannelRepository {
    boolean isLoaded();

    Set getFavourites();

    List getChannelsByCategory(int categoryId);

    List search(String query);

    MediaInfo findEntry(String id);

    Program2 getProgramme(String id);

    Channel getChannel(int number);

    List getChannels();

    Collection getGroupChannels(int groupId);

    List getChannelsInGroup(String group);

    List getPlaylists();

    /**
     * offset and limit select one page of matches, which comes back as a GuidePage.
     */
    GuidePage query(GuideQuery query, int offset, int limit);

    void removePlaylist(String id);

    List getGroups();

    String resolve(String key);

    boolean isEmpty();

    int getVersion();

    List getCategories();

    boolean verifyParentalPin(String typed, String stored);

    int getChannelCount();

    StreamInfo getStreamingUrl(String channelId, boolean live);

    void setFavourite(String id, boolean favourite);

    int getFirstNumber();

    /**
     * Kotlin suspend shape seen from Java: the method returns either the result or the coroutine
     * suspension marker, and in the second case it resumes the continuation later. loadProgramme
     * follows the same shape.
     */
    Object loadProgrammes(int from, int to, Continuation continuation);

    List getPendingChanges();

    boolean hasPin();

    AvailabilityStatus getStatus(int number);

    boolean isAdultHidden();

    List listChannels(boolean includeHidden);

    int getLastNumber();

    List listGroups(boolean includeHidden);

    Object loadProgramme(int number, String id, Continuation continuation);

    GuideSettings getSettings();

    AvailabilityStatus checkStatus(int number);

    Program2 getProgrammeAt(int number, int time);

    void saveRecentlyWatched(Recording snapshot);

    long getCustomPlaylistsLastSync();

    int nextNumber(int number);

    Map getGroupRanks(String group);

    Set getLockedNumbers();

    Set getPinnedIds();

    boolean isParentalLocked();

    List getVariants(String familyId);

    Program2 getCurrentProgramme(int number);

    int previousNumber(int number);

    boolean contains(String id);

    app.sync2.Brand2 getFeatures();

    boolean hasRecordingAccess();

    long getLastSyncMs();

    List getAllChannels();

    int getLimit();

    int getRank(int index);
}
