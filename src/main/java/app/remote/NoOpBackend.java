/*
 * Implements the catalog and account calls with no provider behind them. Lookups answer null or
 * fixed shared values, status checks answer Ok, and code or password sign-in ends in failure
 * results handed to the caller's callback. The only mutable state is config, activeProfile and
 * profileId. activeProfile is read once from the CatalogStore at construction and written back to
 * it on each change. Methods that take a Continuation return their value directly instead of
 * suspending.
 */
package app.remote;

import app.catalog.CatalogStore;
import app.channels.ChannelListRefresher;
import app.guide.AccountService;
import app.guide.AccountStore;
import app.guide.AvailabilityStatus;
import app.guide.Catalog;
import app.guide.Channel;
import app.guide.ChannelRepository;
import app.guide.CodeResult;
import app.guide.ConnectionState;
import app.guide.ContentInfo;
import app.guide.GuidePage;
import app.guide.GuideQuery;
import app.guide.LoginFailed;
import app.guide.LoginFailed2;
import app.guide.LoginOk;
import app.guide.MediaInfo;
import app.guide.NoValue;
import app.guide.PairingPanel;
import app.guide.Profile;
import app.guide.ProfileData;
import app.guide.Program2;
import app.guide.Recording;
import app.guide.Series;
import app.guide.Settings2;
import app.guide.StreamInfo;
import app.media.Strings;
import app.remote.ClientContext;
import app.remote.CredentialsRequest;
import app.remote.LoginCallback;
import app.sync2.AccountRepository;
import app.sync2.ProgramRow;
import app.sync2.SyncStatus;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import app.settings.GuideSettings;
import t0.ImageSource;

/** Implementação vazia de catálogo e conta, sem provedor. */
public final class NoOpBackend implements Catalog, AccountStore {

    /**
     * Starts as Settings2(null, 16383). setConfig replaces it, and getConfig returns whatever was
     * set last.
     */
    public Settings2 config = new Settings2(null, 16383);
    /**
     * The store is read once, in the constructor, and written only by setActiveProfile.
     */
    public final CatalogStore settings;
    public String activeProfile;

    public NoOpBackend(CatalogStore settings) {
        this.settings = settings;
        // The login method is read only here, so changes made to the store by other objects later
        // are not seen by getActiveProfile.
        this.activeProfile = settings.readLoginMethod();
    }

    /**
     * A fixed 1440 that does not depend on any channel data. getChannel answers null for every
     * index, so a loop over this count gets null channels.
     */
    @Override public int getCount() { return 1440; }
    @Override public Channel getChannel(int index) { return null; }
    @Override public StreamInfo getStream(String id, boolean isMovie) { return null; }
    @Override public ImageSource getImageSource(String url, int w) { return null; }

    @Override public String getActiveProfile() { return activeProfile; }
    @Override public void setActiveProfile(String profile) {
        // Memory is updated before the save, so getActiveProfile returns the new value even when
        // saveLoginMethod throws. That throwable goes to h2.l_2.o and is not rethrown.
        this.activeProfile = profile;
        try {
            settings.saveLoginMethod(profile);
        } catch (Throwable th) {
            h2.l_2.o(th);
        }
    }

    /**
     * Passes the id to e8.j_2.e and removes nothing; removeKey behaves the same way for keys.
     */
    @Override public void removeProfile(String id) {
        e8.j_2.e(id, ("id"));
    }
    @Override public void removeKey(String key) {
        e8.j_2.e(key, ("key"));
    }
    @Override public void setFavorite(String id, boolean fav) { }
    @Override public List getAllChannels() { return r7.u_2.k; }
    @Override public List getGroups() { return r7.u_2.k; }
    @Override public Map getGroupRanks(String key) {
        e8.j_2.e(key, ("key"));
        return r7.v_2.k;
    }
    /**
     * Identity mappings: getRank(7) is 7 and getIndexOf(7) is 7, so rank, index and number all
     * coincide.
     */
    @Override public int getRank(int index) { return index; }
    @Override public int getIndexOf(int number) { return number; }
    @Override public AvailabilityStatus getStatus(int index) {
        // The result of getChannelStatus is discarded; getStatus answers Ok on its own.
        getChannelStatus(index);
        return AvailabilityStatus.Ok;
    }

    @Override public AvailabilityStatus getChannelStatus(int index) {
        return AvailabilityStatus.Ok;
    }
    @Override public void refreshEpisodes() { }
    /**
     * Passes this backend and both indices to Strings.buildProgramme and returns what that builds.
     */
    @Override public Program2 getProgramme(int index, int idx) { return Strings.buildProgramme(this, index, idx); }
    @Override public Program2 getProgrammeById(String id) {
        e8.j_2.e(id, ("id"));
        return null;
    }

    @Override public Object runOnSession(ChannelListRefresher action) {
        // The action is never run; the caller gets r7.u_2.k back in its place.
        return r7.u_2.k;
    }

    @Override public List getHistory() { return r7.u_2.k; }
    @Override public void saveSnapshot(Recording recording) {
        e8.j_2.e(recording, ("r"));
    }
    @Override public boolean isSignedIn() { return false; }
    @Override public String getAccountId() { return null; }
    @Override public String getToken() { return null; }
    @Override public void onSignedOut() { }
    /**
     * Returns CodeResult.INSTANCE at once without using the continuation, whatever spots and
     * message hold.
     */
    @Override public Object requestCode(int spots, String message, kotlin.coroutines.Continuation continuation) {
        return CodeResult.INSTANCE;
    }

    @Override public void submitCode(String code, LoginCallback callback) {
        e8.j_2.e(code, ("code"));
        // Every code is rejected, and the callback runs on the calling thread before submitCode
        // returns, with false as the second argument of LoginFailed2.
        callback.onResult(new LoginFailed2(("C\u00f3digo inv\u00e1lido ou vencido"), false));
    }

    @Override public boolean hasPin() { return false; }
    @Override public boolean verifyPin(String key, String pin) {
        e8.j_2.e(key, ("key"));
        return false;
    }
    @Override public byte[] loadBytes(String key) { return null; }

    /**
     * Answers true regardless of any call made on this object, independent of isSignedIn, which
     * answers false.
     */
    @Override public boolean isLoggedIn() { return true; }
    @Override public void login(String username, String password, ClientContext logger) {
        e8.j_2.e(username, ("user"));
        e8.j_2.e(password, ("password"));
        // The false result of validateCredentials is not used; login then reports
        // LoginFailed(null, 6) to the logger for any user and password.
        validateCredentials(username, password);
        logger.onResult(new LoginFailed(null, 6));
    }
    @Override public void logout() { }
    /**
     * Builds a new ProfileData(null, 255) on each call, whatever id is asked for.
     */
    @Override public ProfileData getProfile(String id) { return new ProfileData(null, 255); }
    @Override public Profile saveProfile(Profile profile) {
        e8.j_2.e(profile, ("profile"));
        // Hands back the same profile object unchanged; nothing is stored.
        return profile;
    }
    /**
     * Keeps the value passed as password, which getProfileId then returns; it is null until the
     * first call.
     */
    @Override public void setProfileId(String password) { this.profileId = password; }
    public String profileId;
    @Override public String getProfileId() { return profileId; }

    @Override public void selectProfile(String profile, d8.c_2 callback) {
        // Confirms with Boolean.TRUE synchronously for any profile, while deleteProfile below
        // never calls its callback.
        callback.a(Boolean.TRUE);
    }
    @Override public void deleteProfile(String profileId, d8.c_2 callback) {
        e8.j_2.e(profileId, ("profileId"));
    }

    @Override public boolean isPlaying() { return false; }
    @Override public GuideSettings getSettings() { return GuideSettings.DEFAULT; }
    @Override public ContentInfo getContentInfo(Series item, int seasonIndex, int handler) {
        e8.j_2.e(item, ("series"));
        // Fails for every series, so callers need to handle IllegalStateException here rather than
        // a null result.
        throw new IllegalStateException(("sem provedor"));
    }

    @Override public List getChannelsPage(int index) { return r7.u_2.k; }
    @Override public Object fetchPage(int current, int cursor, kotlin.coroutines.Continuation continuation) {
        // Returns NoValue.INSTANCE directly for any current and cursor, without suspending.
        return NoValue.INSTANCE;
    }

    @Override public List getProfiles(boolean includePlaylists) { return r7.u_2.k; }
    @Override public Object fetchCredentials(String playlistUrl, String playlistId, CredentialsRequest credentialsRequest) {
        // Builds a new ProgramRow of 0, an empty string and r7.u_2.k on each call, whatever URL
        // and id are given.
        return new ProgramRow(0, "", r7.u_2.k);
    }

    @Override public List getPracas(boolean sub) { return r7.u_2.k; }
    @Override public List findByGroup(String storedQuery) { return r7.u_2.k; }
    @Override public List searchChannels(String gid) {
        e8.j_2.e(gid, ("groupId"));
        return r7.u_2.k;
    }

    @Override public MediaInfo findEntry(String key) {
        e8.j_2.e(key, ("key"));
        return null;
    }

    @Override public List getFilters() { return r7.u_2.k; }
    @Override public boolean isEnabled() { return false; }
    @Override public List getPlanLabels() {
        List list = AccountRepository.CHANNEL_FILTERS;
        // Returns the shared AccountRepository.PLAN_LABELS list itself, the same instance on every
        // call.
        return AccountRepository.PLAN_LABELS;
    }

    @Override public Set getFavorites() {
        return r7.w_2.k;
    }

    @Override public boolean isFavorite(String key) {
        e8.j_2.e(key, ("key"));
        return false;
    }

    @Override public boolean isSynced() { return false; }
    @Override public Set getPinnedIds() {
        return r7.w_2.k;
    }

    @Override public int getFailureCount() { return 0; }
    @Override public String getLogoUrl(String key) {
        e8.j_2.e(key, ("key"));
        return null;
    }

    @Override public List getCategories() { return r7.u_2.k; }
    @Override public List getPlaylist(String key) {
        e8.j_2.e(key, ("key"));
        return r7.u_2.k;
    }

    @Override public List getChannelsByCategory(int playlists) { return r7.u_2.k; }
    @Override public int getLimit() { return 0; }
    @Override public PairingPanel getPairingPanel() { return null; }
    @Override public LoginOk getLastLogin() { return null; }
    @Override public int getPendingCount() { return 0; }
    @Override public List getPending() { return r7.u_2.k; }
    @Override public void requestRefresh(d8.e_2 action, d8.c_2 callback2) { }
    @Override public void reloadWith(d8.c_2 callback) { }
    @Override public SyncStatus getStatusSnapshot() {
        // A fresh SyncStatus of nulls, false and zeros on each call; the last argument, 67108863,
        // goes to the constructor unchanged.
        return new SyncStatus(null, null, null, false, false, null, null, false, 0, 0, 0, 0, 0L, 0L, 0, 0L, 0, 0L, 67108863);
    }
    @Override public ConnectionState getConnectionState() { return ConnectionState.NONE; }
    @Override public String getLabel() { return ""; }
    @Override public void setLabel(String label) { }

    @Override public boolean isOffline() { return false; }
    /**
     * Reads the wall clock on each call, unlike the other numeric getters here, which return fixed
     * values.
     */
    @Override public long getCurrentTime() { return System.currentTimeMillis(); }
    @Override public long getLastSyncMs() { return 0L; }
    /**
     * The same 1240 is also the second index that getProgrammeAt(int) passes on.
     */
    @Override public int getVersion() { return 1240; }
    @Override public boolean validateCredentials(String user, String password) {
        e8.j_2.e(user, ("user"));
        e8.j_2.e(password, ("password"));
        return false;
    }

    /**
     * Traced for time 5: getProgrammeAt(5) calls getProgramme(5, 1240), which becomes
     * Strings.buildProgramme(this, 5, 1240).
     */
    @Override public Program2 getProgrammeAt(int time) { return getProgramme(time, 1240); }

    @Override public Settings2 getConfig() { return config; }
    @Override public void setConfig(Settings2 picturesDir) { this.config = picturesDir; }
    /**
     * Hands this backend and the new config to androidx.lifecycle.y_2.o; the config field is
     * changed only through setConfig.
     */
    @Override public void onPlayerConfigChanged(Settings2 config) { androidx.lifecycle.y_2.o(this, config); }

    @Override public boolean isReady() { return false; }
    @Override public boolean isBusy() { return false; }

    @Override public boolean isLoaded() { return false; }
    @Override public Set getFavourites() { return r7.w_2.k; }
    @Override public List search(String query) { return r7.u_2.k; }
    @Override public Program2 getProgramme(String id) { return null; }
    @Override public List getChannels() { return r7.u_2.k; }
    @Override public Collection getGroupChannels(int groupId) { return r7.u_2.k; }
    @Override public List getChannelsInGroup(String group) { return r7.u_2.k; }
    @Override public List getPlaylists() { return r7.u_2.k; }
    /**
     * Ignores query, offset and limit and builds a new GuidePage of r7.u_2.k with 0.
     */
    @Override public GuidePage query(GuideQuery query, int offset, int limit) { return new GuidePage(r7.u_2.k, 0); }
    @Override public void removePlaylist(String id) { }
    @Override public String resolve(String key) { return null; }
    @Override public boolean isEmpty() { return true; }
    @Override public boolean verifyParentalPin(String typed, String stored) { return false; }
    @Override public int getChannelCount() { return 0; }
    @Override public StreamInfo getStreamingUrl(String channelId, boolean live) { return null; }
    @Override public void setFavourite(String id, boolean favourite) { }
    @Override public int getFirstNumber() { return 0; }
    @Override public int getLastNumber() { return 0; }
    /**
     * Returns without suspending; loadProgramme below answers null the same way for any number and
     * id.
     */
    @Override public Object loadProgrammes(int from, int to, kotlin.coroutines.Continuation continuation) { return r7.u_2.k; }
    @Override public Object loadProgramme(int number, String id, kotlin.coroutines.Continuation continuation) { return null; }
    @Override public List getPendingChanges() { return r7.u_2.k; }
    @Override public boolean isAdultHidden() { return false; }
    @Override public List listChannels(boolean includeHidden) { return r7.u_2.k; }
    @Override public List listGroups(boolean includeHidden) { return r7.u_2.k; }
    @Override public AvailabilityStatus checkStatus(int number) { return AvailabilityStatus.Ok; }
    @Override public Program2 getProgrammeAt(int number, int time) { return null; }
    @Override public Program2 getCurrentProgramme(int number) { return null; }
    @Override public void saveRecentlyWatched(Recording snapshot) { }
    @Override public long getCustomPlaylistsLastSync() { return 0L; }
    /**
     * With no channels, stepping from a number stays on it.
     */
    @Override public int nextNumber(int number) { return number; }
    /**
     * Mirrors nextNumber: previousNumber(12) returns 12, so stepping either way stays on the
     * number given.
     */
    @Override public int previousNumber(int number) { return number; }
    @Override public Set getLockedNumbers() { return r7.w_2.k; }
    @Override public boolean isParentalLocked() { return false; }
    @Override public List getVariants(String familyId) { return r7.u_2.k; }
    /**
     * Answers false for every id, consistent with isEmpty answering true and getChannelCount
     * answering 0.
     */
    @Override public boolean contains(String id) { return false; }
}
