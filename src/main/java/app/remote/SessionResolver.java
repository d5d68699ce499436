package app.remote;

import app.net.CacheKey;
import app.channels.CatalogMapper;
import app.playback.Logger;
import app.provider.ActivationResult;
import app.provider.NotFound;
import app.provider.ProviderEntryParser;
import app.provider.RetryLater;
import app.provider.Suspended;
import app.sync2.AppContext;
import app.sync2.IdentityChecks;
import app.ui.LambdaHandler;
import androidx.lifecycle.m0_2;
import java.security.SecureRandom;
import java.util.Random;

/**
 * Resolve o login id da sessão.
 */
public final class SessionResolver {

    public final RemoteConfig config;

    public final String authUrl;

    public final ChannelSource repository;

    public final CacheKey store;

    public final String loginHint;

    public final ProviderEntry cache;

    public final LambdaHandler tokenStore;

    public final m0_2 lifecycle;

    public final d8.a_2 clock;

    public final Random random;

    public final d8.e_2 logger;

    public final n8.p_2 dispatcher;

    public final kotlin.jvm.functions.Function1 callback;

    /** The directory's HTTP API on authUrl. */
    public final RemoteApi api;

    public SessionResolver(
            RemoteConfig config,
            ChannelSource repository,
            CacheKey store,
            String loginHint,
            ProviderEntry callback,
            LambdaHandler logger,
            m0_2 dispatcher,
            CatalogMapper coroutine) {
        // The clock, random source, logger and authUrl are fixed here instead of taken from
        // arguments. The dispatcher field receives u8.d_2.m, not io.
        u8.e_2 io = n8.b0_2.a;
        u8.d_2 logger2 = u8.d_2.m;
        ClockReference tokenStore2 = ClockReference.CLOCK;
        SecureRandom random2 = new SecureRandom();
        Logger defaultLogger = new Logger();

        e8.j_2.e(logger2, ("io"));
        this.config = config;
        this.repository = repository;
        this.store = store;
        String trimCatalogUrl = ("https://signin.example");

        this.authUrl = trimCatalogUrl;
        store.attach(config.directory, trimCatalogUrl);
        this.api = new RemoteApi(store);
        this.loginHint = loginHint;
        this.cache = callback;
        this.tokenStore = logger;
        this.lifecycle = dispatcher;
        this.dispatcher = logger2;
        this.clock = tokenStore2;
        this.random = random2;
        this.logger = defaultLogger;
        this.callback = coroutine;
    }

    /**
     * Login id a usar: o valor em cache, senão o gravado para este login,
     * senão o próprio login; nulo sem login.
     */
    public String resolveLoginId() {
        String str = loginHint;
        ProviderEntry nowMs = cache;
        String trim;
        if (str != null) {
            if (nowMs != null) {
                // The cache is optional. When it is null, the lookup goes straight to the stored
                // record.
                LoginRecord cached = nowMs.get();
                trim = cached == null ? null : cached.value;
            } else {
                trim = null;
            }

            if (trim != null && !m8.f_2.D0(trim)) {
                return trim;
            }
            LoginRecord readCodec = this.config.readCodec();
            // The stored value is used only when its loginId equals loginHint. A record saved for
            // a different login falls through to loginHint itself.
            if (e8.j_2.a((readCodec == null ? null : readCodec.loginId), str)) {
                String str3 = readCodec != null ? readCodec.value : null;
                if (str3 != null && !m8.f_2.D0(str3)) {
                    return str3;
                }
            }
            return str;
        }
        return null;
    }

    /** The provider this build is fixed to (the brand), or null when any provider may be activated. */
    public String getFixedProviderCode() {
        return loginHint;
    }

    /** The activation bundled with the app for the fixed provider, or null. */
    public ProviderEntry getBundledActivation() {
        return cache;
    }

    /** The wall clock, in ms. */
    public long clock() {
        return (Long) clock.b();
    }

    /** The provider's display name: from the stored installation, else from the bundled one. */
    public String providerName() {
        Appearance stored = store.lastInstallation();
        if (stored != null && stored.brandName != null) {
            return stored.brandName;
        }
        return cache == null ? null : cache.installation().brandName;
    }
    /**
     * What the directory answers for a provider code: its signed entry, checked against the
     * directory keys (an Activation), NotFound for an unknown code or an entry that fails the
     * check, Suspended, or RetryLater while the directory is busy. Throws without an answer.
     */
    public ActivationResult lookup(String code) throws Exception {
        HttpResponse response = api.loadItem(code);
        switch (response.status) {
            case 200:
                ProviderResult result = ProviderEntryParser.parse(response.body, code, repository.keys,
                        ProviderEntryParser.defaultProfile, clock() / 1000);
                return result instanceof ProviderEntry ? (ProviderEntry) result : NotFound.INSTANCE;
            case 404:
                return NotFound.INSTANCE;
            case 403:
            case 410:
                return Suspended.INSTANCE;
            case 429:
            case 503:
                return RetryLater.INSTANCE;
            default:
                throw new java.io.IOException("directory answered " + response.status);
        }
    }

    /** The directory's current answer for the installation's provider. */
    public ActivationResult refresh(Appearance installation) throws Exception {
        return lookup(installation.providerCode);
    }

    /**
     * Opens the SDK for the installation through tokenStore: the services of the session (catalog,
     * account, playback, saver), or null when the installation has no stored or bundled
     * activation or the SDK could not be opened for it.
     */
    public AppServices activate(Appearance installation) {
        RemoteError key = keyFor(installation);
        return key == null ? null : (AppServices) tokenStore.invoke(key);
    }

    /**
     * True when an SDK is already open for another installation: the shared instance is not
     * replaced, so the app has to restart before it can run this one.
     */
    public boolean needsReset(Appearance installation) {
        AppContext open = AppContext.instance;
        return open != null && !IdentityChecks.matches(open.key, keyFor(installation));
    }

    /** Closes the open SDK, so the next activate opens one for the stored installation. */
    public void restart() {
        AppContext open;
        synchronized (AppContext.lock) {
            open = AppContext.instance;
            AppContext.instance = null;
        }
        if (open != null) {
            open.core.close();
        }
    }

    /**
     * The SDK key of an installation: the export its signed entry carries (the base64 payload of
     * the stored activation, or of the bundled one), or null when neither describes it.
     */
    private RemoteError keyFor(Appearance installation) {
        kotlin.Pair<String, Appearance> saved = store.payload();
        String entry = null;
        if (saved != null && installation.sameAs(saved.getSecond())) {
            entry = saved.getFirst();
        } else if (cache != null && installation.sameAs(cache.installation)) {
            entry = cache.payload;
        }
        if (entry == null) {
            return null;
        }
        try {
            return new RemoteError(java.util.Base64.getDecoder().decode(new org.json.JSONObject(entry).getString("payload")));
        } catch (Exception e) {
            return null;
        }
    }
}
