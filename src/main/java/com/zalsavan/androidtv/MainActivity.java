/*
 * Hosts the TV app's Compose UI and connects the activity lifecycle to the session view model.
 * onCreate builds the account repository, update manager and voice controller, then installs a
 * ComposeView whose content is Content. Content builds the AuthViewModel once, derives the theme
 * from the app context and appearance, and renders the main screen. onStart and onStop notify the
 * video controller held in appContextState, then call onVisibilityChanged. That method pauses or
 * resumes playback, refresh and the host view, saves or restores the pending section, and informs
 * the update manager. onUserInteraction keeps the update manager's interaction time current.
 */
package com.zalsavan.androidtv;

import app.net.CacheKey;

import app.actions.ViewModelAction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.l0_2;
import androidx.lifecycle.m0_2;

import androidx.activity.ComponentActivity;
import app.media.Strings;

import app.catalog.CatalogStore;

import app.ui.ContentLambda;
import app.ui.LambdaHandler;
import app.ui.LayoutBlock;
import app.ui.PlayerTask;

import c.ComponentActivityKt;

import com.zalsavan.androidtv.p2ps.lab.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.theme.HeroLocals;

import app.media.util.ColorTheme;
import app.media.util.Intrinsics;
import app.media.util.MediaUtils;

import app.playback.CatalogType;
import app.playback.SessionConfig;
import app.playback.MainEffect;
import app.playback.PinDialog;
import app.playback.PlaybackHost;
import app.playback.PlayerSession;
import app.playback.Route;
import app.playback.ScreenTracker;
import app.playback.SectionItem;
import app.playback.TvSessionViewModel;
import app.playback.VodRoute;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import compose.remember.ComposableLambdas;

import app.guide.GuideChannel;
import app.guide.MediaInfo;

import h2.GuideUtils;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import app.channels.CatalogMapper;
import app.channels.ChannelFilter;
import app.channels.FilterMode;
import app.channels.PlaybackController;
import app.channels.PlaybackRetryController;

import app.sync2.AccountRepository;
import app.sync2.AppContext;
import app.sync2.CurrentTimeMillisClock;
import app.sync2.PlaybackHostView;
import app.sync2.TvVideoController;

import m.DispatchLambda;

import app.remote.Appearance;
import app.remote.ChannelSource;
import app.remote.NoOpBackend;
import app.remote.ProviderEntry;
import app.remote.ProviderResult;
import app.remote.RemoteConfig;
import app.remote.SessionResolver;

import kotlin.text.StringsKt;

import n1.ComposeView;

import app.theme.ThemeCatalog;
import app.theme.ThemeColors;
import app.theme.ThemeDefaults;
import app.theme.TvGuideConfig;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import app.tvguide.TvGuideKt;

import app.update.UpdateManager;
import app.update.UpdateManagerFactory;
import app.update.UpdateSyncContinuation;

import r7.ViewTrees;

import u6.ActivityContentLambda;

import app.pin.AuthViewModel;

import runtime.Composables;
import runtime.Composer;
import w.ComposerImpl;
import w.RecomposeScopeImpl;
import androidx.compose.runtime.snapshots.SnapshotMutableState;

public final class MainActivity extends ComponentActivity {
    public static final int STABLE = 0;

    public AccountRepository accountRepository;

    /**
     * Created in onCreate before content is set, so the first composition can hand it to the view
     * model. It may be null, and each lifecycle reader checks for that.
     */
    public UpdateManager updateManager;

    /**
     * Set during the first composition of Content and read by onVisibilityChanged, which falls
     * back to updateManager while this field is still null.
     */
    public AuthViewModel viewModel;

    public app.sync2.VoiceInputController voice;

    /**
     * Observable holder for the app context. Content reads it to decide whether a theme override
     * applies, and onStart and onStop reach the video controller through it. Its value may be
     * null, and each reader checks.
     */
    public final SnapshotMutableState appContextState = Composables.mutableStateOf(AppContext.INITIAL);

    /**
     * Composable body of the activity. The dirty bits combine the caller's flags with whether this
     * activity instance changed. With flags 0, an unchanged instance gives dirty 2, so (dirty & 3)
     * != 2 is false and the group may be skipped; a changed instance gives 4 and the body runs.
     */
    public final void Content(int flags, ComposerImpl composer) {
        composer.startRestartGroup(-1732629192);
        int dirty = (composer.changedInstance(this) ? 4 : 2) | flags;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Each rememberedValue read belongs to the next remembered slot in order, so these
            // reads and updates must keep their sequence. EMPTY marks a slot being filled for the
            // first time.
            Object scopeValue = composer.rememberedValue();
            Object empty = Composer.EMPTY;
            if (scopeValue == empty) {
                scopeValue = Composables.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            Object viewModelValue = composer.rememberedValue();
            // The view model and its collaborators are built only when this slot is empty and are
            // reused from the slot afterwards. The instance is also stored in viewModel for the
            // lifecycle callbacks.
            if (viewModelValue == empty) {
                File filesDir = getFilesDir();
                Intrinsics.checkNotNullExpressionValue(filesDir, "getFilesDir(...)");
                CatalogStore storage = TvGuideKt.defaultStorage(filesDir);
                NoOpBackend backend = new NoOpBackend(storage);
                m0_2 lambda6 = new m0_2(this, 6);
                kotlin.jvm.functions.Function1 lambdaHandler = new AppContextReceiver(this);
                Context applicationContext = getApplicationContext();
                Intrinsics.checkNotNull(applicationContext);
                List directoryKeys = TvGuideKt.loadDirectoryKeys(applicationContext);
                // With the literal shown, the trimmed brand is non-empty, so brand is not null
                // here and the provider lookup below runs.
                String brand = StringsKt.trim("P2PS").toString();
                if (brand.length() == 0) {
                    brand = null;
                }
                Object defaultConfig = RemoteConfig.DEFAULT;
                File appFilesDir = applicationContext.getFilesDir();
                Intrinsics.checkNotNullExpressionValue(appFilesDir, "getFilesDir(...)");
                File tvpDir = TvGuideKt.tvpDir(appFilesDir);
                CurrentTimeMillisClock clock = CurrentTimeMillisClock.INSTANCE;
                RemoteConfig remoteConfig = new RemoteConfig(tvpDir);
                ChannelSource channelSource = new ChannelSource(directoryKeys);
                CacheKey cacheKey = new CacheKey();
                ProviderEntry providerEntry;
                if (brand != null) {
                    ProviderResult result = MediaUtils.loadProviderEntry(applicationContext, brand, directoryKeys, System.currentTimeMillis());
                    // A lookup result that is not a ProviderEntry is treated as having no
                    // provider.
                    providerEntry = result instanceof ProviderEntry ? (ProviderEntry) result : null;
                } else {
                    providerEntry = null;
                }
                LambdaHandler activityHandler = new LambdaHandler(applicationContext, lambdaHandler);
                CatalogMapper catalogMapper = new CatalogMapper(8);
                SessionResolver sessionResolver = new SessionResolver(remoteConfig, channelSource, cacheKey, brand, providerEntry, activityHandler, lambda6, catalogMapper);
                ColorTheme colorTheme = TvGuideConfig.THEME;
                TvGuideConfig defaultTheme = ThemeDefaults.CONFIG;
                SessionConfig action = new SessionConfig(false);
                m0_2 lambda7 = new m0_2(this, 7);
                m0_2 lambda8 = new m0_2(this, 8);
                // Read as it stands at this point; onCreate assigns it before the content that
                // reaches this line is set.
                UpdateManager manager = this.updateManager;
                AuthViewModel created = new AuthViewModel(backend, backend, defaultTheme, coroutineScope, action, lambda7, lambda8, sessionResolver, manager);
                this.viewModel = created;
                composer.updateRememberedValue(created);
                viewModelValue = created;
            }
            AuthViewModel authViewModel = (AuthViewModel) viewModelValue;
            boolean activityChanged = composer.changedInstance(this);
            Object effect = composer.rememberedValue();
            // The launched-effect block is rebuilt on first use or when the activity instance
            // changes, and it is handed to LaunchedEffect with the view model as its key.
            if (activityChanged || effect == empty) {
                effect = new MainEffect(this, authViewModel, null, 1);
                composer.updateRememberedValue(effect);
            }
            Composables.LaunchedEffect((Function2) effect, authViewModel, composer);
            AppContext appContext = (AppContext) appContextState.getValue();
            TvGuideConfig theme;
            // Both branches pick a base theme the same way. They use the installation state's
            // appearance, else currentAppearance, mapped through themeFor onto the default config;
            // with no appearance they use the view model's default provider. Only a non-null app
            // context applies its themeOverride on top.
            if (appContext != null) {
                Appearance appearance = (Appearance) authViewModel.getInstallationState().getValue();
                if (appearance == null) {
                    appearance = authViewModel.currentAppearance();
                }
                TvGuideConfig base;
                if (appearance != null) {
                    ColorTheme colorTheme = TvGuideConfig.THEME;
                    base = GuideUtils.themeFor(appearance, ThemeDefaults.CONFIG);
                } else {
                    base = authViewModel.getDefaultProvider();
                }
                Intrinsics.checkNotNullParameter(base, "base");
                theme = appContext.themeOverride.apply(base);
            } else {
                Appearance appearance = (Appearance) authViewModel.getInstallationState().getValue();
                if (appearance == null) {
                    appearance = authViewModel.currentAppearance();
                }
                if (appearance != null) {
                    ColorTheme colorTheme = TvGuideConfig.THEME;
                    theme = GuideUtils.themeFor(appearance, ThemeDefaults.CONFIG);
                } else {
                    theme = authViewModel.getDefaultProvider();
                }
            }
            // The side-effect action is recreated only when the derived theme changes, and
            // SideEffect hands that action's theme to the view model after each successful
            // composition.
            boolean themeChanged = composer.changed(theme);
            Object sideEffect = composer.rememberedValue();
            if (themeChanged || sideEffect == empty) {
                sideEffect = new ViewModelAction(15, authViewModel, theme);
                composer.updateRememberedValue(sideEffect);
            }
            Composables.SideEffect((Function0) sideEffect, composer);
            String overlayTheme = theme.mainOverlayTheme;
            String overlayEpg = theme.mainOverlayEpg;
            // Colors are recomputed only when either overlay string changes, not on every theme
            // change. With both strings unchanged, the cached ThemeColors in the slot are reused.
            boolean overlayChanged = composer.changed(overlayTheme) | composer.changed(overlayEpg);
            Object colors = composer.rememberedValue();
            if (overlayChanged || colors == empty) {
                colors = TvGuideKt.resolveColors(ThemeCatalog.DEFAULT, theme.mainOverlayTheme, overlayEpg);
                composer.updateRememberedValue(colors);
            }
            // The screen content is a remembered composable lambda that captures the app context,
            // the activity and the view model.
            HeroLocals.renderHero((ThemeColors) colors, theme, ComposableLambdas.rememberLambda(873660621, new ContentLambda(appContext, this, authViewModel), composer), composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        // When recomposition is needed, the scope reruns Content through ActivityContentLambda
        // with the same flags.
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActivityContentLambda(this, flags);
        }
    }

    /**
     * Moves the session between foreground and background. Hiding first turns off playback
     * visibility and retries, clears this session's overlay, saves the current filter as a
     * SectionItem and switches the filter to background mode. It then cancels the refresh job and
     * deactivates the host view. Showing either prompts for a pending section or ends the player's
     * PIN wait, then restarts refresh, reactivates the host, playback and retries, and refreshes
     * the session. In both cases the update manager receives the new state.
     */
    public final void onVisibilityChanged(boolean visible) {
        TvSessionViewModel session = viewModel;
        if (session != null) {
            SnapshotMutableState retryState = session.retryController;
            ColorTheme colorTheme = TvGuideConfig.THEME;
            ChannelFilter channelFilter = session.channelFilter;
            boolean seriesFallback = false;
            if (!visible) {
                PlaybackController playbackController = session.playbackController;
                if (playbackController != null) {
                    playbackController.setVisible(false);
                }
                PlaybackRetryController retryController = (PlaybackRetryController) retryState.getValue();
                if (retryController != null) {
                    retryController.updateActive(false);
                }
            }
            if (visible) {
                // A pending navigation is handled before refresh resumes. With none, the player's
                // PIN wait ends with false.
                SectionItem pending = session.getPendingNavigation();
                if (pending == null) {
                    PlayerSession playerSession = session.getPlayerInstance();
                    if (playerSession != null) {
                        ((TvVideoController) playerSession).finishPinWait(false);
                    }
                } else {
                    // Title fallbacks, in order: the item's name, its details title, the name of
                    // the first catalog profile whose id equals the item's subtitle, then the
                    // empty string. Example: an item with no name or details, of kind Series, with
                    // no matching profile id, gets an empty title.
                    String title = pending.getName();
                    if (title == null) {
                        MediaInfo details = pending.getDetails();
                        if (details != null) {
                            title = details.getTitle();
                        } else {
                            title = null;
                        }
                        if (title == null) {
                            // Profiles are fetched with true only for the Series kind and with
                            // false otherwise.
                            Iterator iterator = session.getCatalog().getProfiles(pending.getKind() == CatalogType.Series ? true : seriesFallback).iterator();
                            Object found;
                            do {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.next();
                            } while (!Intrinsics.areEqual(((GuideChannel) found).getId(), pending.getSubtitle()));
                            GuideChannel channel = (GuideChannel) found;
                            if (channel != null) {
                                title = channel.getName();
                            } else {
                                title = null;
                            }
                            if (title == null) {
                                title = "";
                            }
                        }
                    }
                    // The filter generation at this moment is passed to both prompt actions,
                    // together with the session and the pending item.
                    int generation = channelFilter.generation;
                    // Adult content asks for the account PIN before the section opens.
                    if (!session.showPinPrompt(new PinDialog(pending.getName() != null ? "Grupo adulto"
                            : pending.getDetails() != null ? "Conte\u00fado adulto" : "Categoria adulta",
                            Strings.concat("Digite o PIN da conta para continuar em ", title, "."), null,
                            new PlayerTask(session, generation, pending, 2), new LayoutBlock(session, generation, pending), 12))) {
                        // When showPinPrompt returns false, the section opens without waiting for
                        // the PIN.
                        session.openSection(pending);
                    }
                }
            } else {
                // The overlay is cleared only when the one on screen is the session's
                // overlayTarget, and the target is forgotten either way.
                if (session.overlayTarget != null && session.getOverlay() == session.overlayTarget) {
                    session.clearOverlay();
                }
                session.overlayTarget = null;
                String searchQuery = channelFilter.getSearchQuery();
                String profile = channelFilter.getProfile();
                MediaInfo mediaInfo;
                // A catalog entry is kept only when a query is set, the current route is a
                // VodRoute with a key, the catalog finds that key, and the filter matches the
                // entry.
                if ((String) channelFilter.queryState.getValue() != null) {
                    Route route = session.navigator.getCurrent().route;
                    VodRoute vodRoute;
                    if (route instanceof VodRoute) {
                        vodRoute = (VodRoute) route;
                    } else {
                        vodRoute = null;
                    }
                    String key;
                    if (vodRoute != null && (key = vodRoute.key) != null) {
                        mediaInfo = session.getCatalog().findEntry(key);
                    } else {
                        mediaInfo = null;
                    }
                    if (mediaInfo == null || !channelFilter.matches(mediaInfo)) {
                        mediaInfo = null;
                    }
                } else {
                    mediaInfo = null;
                }
                // The filter is saved only when a search query, a profile or a matching entry
                // exists. The entry goes into the item only when neither query nor profile is set.
                // Example: query null, profile set and entry found give a SectionItem with the
                // profile and no details.
                if (searchQuery != null || profile != null || mediaInfo != null) {
                    // The player is marked as awaiting the PIN before the section is stored in
                    // selectedSection.
                    PlayerSession playerSession = session.getPlayerInstance();
                    if (playerSession != null) {
                        ((TvVideoController) playerSession).markAwaitingPin();
                    }
                    Integer sort = (Integer) channelFilter.sortState.getValue();
                    CatalogType type = (CatalogType) channelFilter.typeState.getValue();
                    MediaInfo details = searchQuery == null && profile == null ? mediaInfo : null;
                    SectionItem section = new SectionItem(searchQuery, sort, profile, type, details);
                    session.selectedSection.setValue(section);
                }
                // The mode switches to Background whether or not anything was saved.
                channelFilter.setMode(FilterMode.Background);
            }
            if (visible) {
                session.startRefresh();
            } else {
                // A hidden session only cancels the refresh job. startRefresh runs again on the
                // next show.
                Job refreshJob = session.refreshJob;
                if (refreshJob != null) {
                    refreshJob.cancel(null);
                }
            }
            PlaybackHost playbackHost = session.getPlaybackHost();
            if (playbackHost != null) {
                ((PlaybackHostView) playbackHost).setHostActive(visible);
            }
            if (visible) {
                // On show, the playback controller and retries come back only after the host view
                // has been reactivated.
                PlaybackController playbackController = session.playbackController;
                if (playbackController != null) {
                    playbackController.setVisible(true);
                }
                PlaybackRetryController retryController = (PlaybackRetryController) retryState.getValue();
                if (retryController != null) {
                    retryController.updateActive(true);
                }
                SessionResolver sessionResolver = session.getDirectory();
                Appearance appearance = session.currentAppearance();
                // The session refresh needs both a directory resolver and an appearance; if either
                // is null it is skipped.
                if (sessionResolver != null && appearance != null) {
                    session.refreshSession(sessionResolver, appearance);
                }
            }
            // With a session, the update manager gets two continuations: one carrying whether a
            // session exists and one carrying visibility. The return skips the fallback below.
            UpdateManager sessionUpdates = session.getUpdater();
            if (sessionUpdates != null) {
                boolean hasSession = session.hasSession();
                sessionUpdates.enqueue(new UpdateSyncContinuation(sessionUpdates, hasSession, null, 1));
                sessionUpdates.enqueue(new UpdateSyncContinuation(sessionUpdates, null, visible));
                return;
            }
        } else {
            // Before the view model exists, only the visibility update reaches the activity's own
            // update manager.
            UpdateManager manager = updateManager;
            if (manager != null) {
                manager.enqueue(new UpdateSyncContinuation(manager, null, visible));
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The screen tracker controller and the three helpers are in place before content is set,
        // and so before the first composition reads updateManager.
        super.onCreate(savedInstanceState);
        ScreenTracker.setController(new DispatchLambda(7));
        accountRepository = new AccountRepository(this);
        updateManager = UpdateManagerFactory.INSTANCE.create(this);
        voice = new app.sync2.VoiceInputController(this);
        getIntent();
        ActivityContentLambda content = new ActivityContentLambda(this);
        ComposableLambdaImpl composable = new ComposableLambdaImpl(1224371540, true, content);
        ViewGroup.LayoutParams defaultParams = ComponentActivityKt.DefaultActivityContentLayoutParams;
        // An existing ComposeView at the content root is reused by replacing its content;
        // otherwise a new one is created and installed.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existing;
        if (childAt instanceof ComposeView) {
            existing = (ComposeView) childAt;
        } else {
            existing = null;
        }
        if (existing != null) {
            existing.setParentCompositionContext(null);
            existing.setContent(composable);
        } else {
            ComposeView composeView = new ComposeView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(composable);
            View decorView = getWindow().getDecorView();
            // Each owner tag on the decor view is set to this activity only when the matching
            // lookup finds none, so owners already present are kept.
            if (l0_2.b(decorView) == null) {
                decorView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (l0_2.c(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTrees.findSavedStateRegistryOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(composeView, ComponentActivityKt.DefaultActivityContentLayoutParams);
        }
        // Removes the window's background drawable once the content is installed.
        getWindow().setBackgroundDrawable(null);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The video controller learns of the background exit before the session becomes visible.
        AppContext appContext = (AppContext) appContextState.getValue();
        if (appContext != null) {
            TvVideoController videoController = appContext.videoController;
            if (videoController != null) {
                videoController.onBackgroundExit();
            }
        }
        onVisibilityChanged(true);
    }

    @Override
    public final void onStop() {
        // Playback is reset and the session hidden before super.onStop runs.
        AppContext appContext = (AppContext) appContextState.getValue();
        if (appContext != null) {
            TvVideoController videoController = appContext.videoController;
            if (videoController != null) {
                videoController.resetPlayback();
            }
        }
        onVisibilityChanged(false);
        super.onStop();
    }

    @Override
    public final void onUserInteraction() {
        super.onUserInteraction();
        UpdateManager manager = this.updateManager;
        if (manager != null) {
            // Each interaction records the clock's time as lastInteractionTime. A check restarts
            // only when the manager is enabled and has no active job, so repeated input does not
            // start a second job.
            manager.lastInteractionTime = ((Number) manager.clock.invoke()).longValue();
            if (manager.enabled) {
                Job job = manager.job;
                if (job == null || !job.isActive()) {
                    manager.restartCheck();
                }
            }
        }
    }
}
