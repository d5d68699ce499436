package app.sync2;

import android.content.Context;

import java.util.function.UnaryOperator;

import com.zalmemex.engine.TVCore;

import app.remote.RemoteError;
import app.remote.RemoteEvent;
import app.state.InstanceLock;
import app.theme.TvGuideConfig;

/**
 * Everything that lives as long as the open SDK: the engine, the client over it, the account
 * repository and the player. One instance is shared (instance, created under lock); MainActivity
 * keeps the current one in its appContextState, which starts at INITIAL, that is none.
 */
public final class AppContext {
    /** No context yet: the activity composes without one until the SDK is open. */
    public static final AppContext INITIAL = null;

    public static final InstanceLock lock = new InstanceLock();

    /** The shared instance; set once an SDK opened, left unset after a failure. */
    public static volatile AppContext instance;

    /** The context whose events are being handled; null when none is. */
    public static volatile AppContext current;

    public final Context app;
    public final RemoteError key;
    public final TVCore core;
    public final TvApiClient client;
    public final AccountRepository repository;
    /** The same repository, under the name the account screens use. */
    public final AccountRepository accounts;
    public TvVideoController videoController;
    public ImageLoader imageLoader;
    public RemoteEvent lastEvent;
    /** Applied on top of the theme the view model derives; the identity until a brand sets one. */
    public UnaryOperator<TvGuideConfig> themeOverride = UnaryOperator.identity();

    public AppContext(Context context, SdkSession session, RemoteError key) {
        Context applicationContext = context.getApplicationContext();
        this.app = applicationContext != null ? applicationContext : context;
        this.key = key;
        this.core = session.core;
        this.client = new TvApiClient(session.core);
        AccountRepository repository = new AccountRepository(this.app);
        repository.attach(this.client);
        this.repository = repository;
        this.accounts = repository;
        // The account follows the device's connection (SwitchLambda 13: online, and the sync's offline ranges).
        new NetworkMonitor(this.app, new app.ui.SwitchLambda(13, this)).registerCallback();
        // Decoded images are kept up to 32 MB.
        this.imageLoader = new ImageLoader(session.core, 32L * 1024 * 1024);
        // The player of the open SDK (getPlayerInstance): no disk cache for prefetched VoD, video in a player view.
        this.videoController = new TvVideoController(this.app, session.core, repository, 0L, false, null, false);
        // It is the account's player (StateComputation reads it back as the video controller).
        repository.player = this.videoController;
    }
}
