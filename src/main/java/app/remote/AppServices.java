package app.remote;

import app.guide.AccountService;
import app.guide.ChannelRepository;
import app.guide.HistoryStore;
import app.playback.PlaybackBackend;
import app.sync2.AccountRepository;
import app.ui.PropertyAdapter;

/**
 * Agrupa os serviços do app.
 */
public final class AppServices {

    public final AccountService getAccount() { return account; }
    public final PlaybackBackend getBackend() { return backend; }
    public final ChannelRepository getCatalog() { return catalog; }
    public final d8.a_2 getClock() { return clock; }
    public final HistoryStore getSettings() { return settings; }

    public final ChannelRepository catalog;
    public final AccountService account;
    public final PlaybackBackend backend;
    public final HistoryStore settings;
    public final PropertyAdapter clock;

    /**
     * The same repository may be passed for catalog, account and backend. Only those three go
     * through e8.j_2.e, while settings and clock are stored as given.
     */
    public AppServices(AccountRepository catalog, AccountRepository account, AccountRepository backend, HistoryStore settings, PropertyAdapter clock) {
        e8.j_2.e(catalog, ("catalog"));
        e8.j_2.e(account, ("account"));
        e8.j_2.e(backend, ("backend"));

        this.catalog = catalog;
        this.account = account;
        this.backend = backend;
        this.settings = settings;
        this.clock = clock;
    }
    /** The session's catalog, as the view model keeps it. */
    public final ChannelRepository catalog() { return catalog; }

    /** The account; the session keeps it as a ChannelRepository next to the catalog. */
    public final ChannelRepository account() { return (ChannelRepository) account; }

    /** Changes queued before the session opened: none, a new session starts with an empty queue. */
    public final app.guide.PendingChanges pendingChanges() { return null; }

    /** Saves the session's data (the repository's saveSync); the view model runs it when done. */
    public final d8.a_2 saver() { return clock; }

    /** The signed-in session the playback backend runs. */
    public final app.playback.AccountSession session() { return backend; }
}
