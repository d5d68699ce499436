/*
 * Callback that acts on one view model, with kind choosing the action: PIN result handling,
 * refresh, per-route side effects on navigation, stream status and error codes per area, reconnect
 * and reload, a hidden remote-key sequence, section opening and remote shortcuts. Each kind casts
 * its argument to the type it expects; most return Done.INSTANCE, while kind 1 returns null, kind
 * 3 a status and kind 6 an error code string.
 */
package app.playback;

import app.ui.GuideSectionLambda;
import android.os.SystemClock;

import app.animation.Direction;
import app.animation.DirectionKey;
import app.animation.RemoteAction;
import app.animation.RemoteKeyCode;
import app.channels.FilterScope;
import app.channels.FilterState;
import app.core.Done;
import functions.Callback1;
import app.guide.FocusDirection;
import app.guide.SyncState;
import app.media.util.Checks;
import app.pin.AuthViewModel;
import app.pin.KeyMappings;
import w.j1_2;
import app.sync2.AccountRepository;
import app.ui.NavigationActions;

public final class ViewActions implements Callback1 {
    public final int kind;
    public final AuthViewModel model;

    public ViewActions(AuthViewModel authViewModel, int kind) {
        this.kind = kind;
        this.model = authViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                TvSessionViewModel tvSessionViewModel = this.model;
                // A correct PIN resets the attempt count to 0; a wrong one counts one more
                // failure.
                if (booleanValue) {
                    tvSessionViewModel.setAttemptCount(0);
                } else {
                    tvSessionViewModel.countPinFailure();
                }
                return Done.INSTANCE;
            case 1:
                Checks.checkNotNull((String) obj, "it");
                // The string must be non-null but its content is not used; the refresh starts and
                // null is returned.
                this.model.startRefresh();
                return null;
            case 2:
                TvSessionViewModel tvSessionViewModel2 = this.model;
                androidx.compose.runtime.MutableState overlayVisible = tvSessionViewModel2.getMenuOpen();
                Route route = (Route) obj;
                Checks.checkNotNull(route, "it");
                FilterState filter = tvSessionViewModel2.adultFilter;
                // Routes on which each part of the current filter still applies
                boolean channelRoute = route.equals(ChannelListRoute.INSTANCE) || route.equals(GuideRoute.INSTANCE) || route.equals(PlayerRoute.INSTANCE) || (route instanceof StreamInfo) || (route instanceof ShowChannelAction);
                CatalogType contentType = (CatalogType) filter.contentType.getValue();
                boolean contentRoute = (route instanceof DetailsRoute) || (route instanceof GuideSectionLambda) || route.equals(PlayerRoute.INSTANCE);
                // A typed route keeps the content filter unless it is the MyList type or its type
                // differs from the filter's current content type; with no content type set, any
                // other typed route keeps it.
                if (!contentRoute && route instanceof TypedRoute) {
                    CatalogType routeType = ((TypedRoute) route).kind;
                    contentRoute = routeType != CatalogType.MyList && (contentType == null || routeType == contentType);
                }
                boolean sectionRoute = (route instanceof GuideSectionLambda) || route.equals(PlayerRoute.INSTANCE);
                String s = filter.channelQuery();
                FilterScope scope = FilterScope.Section;
                // One reset with Section scope clears the filter when any of the three queries is
                // set on a route where it does not apply, for example a channel query while a
                // details route opens.
                if (s != null && !channelRoute || filter.contentQuery() != null && !contentRoute || (String) filter.titleQuery.getValue() != null && !sectionRoute) {
                    tvSessionViewModel2.resetFilter(scope);
                }
                boolean channelTap = route instanceof StreamInfo;
                if (channelTap) {
                    int number = ((StreamInfo) route).channelId;
                    if (tvSessionViewModel2.findVisibleChannel(number) == null && tvSessionViewModel2.findChannel(number) != null && tvSessionViewModel2.guideData.getValue() == null) {
                        tvSessionViewModel2.resetFilter(scope);
                        tvSessionViewModel2.setSelectedGroup("Todos");
                        Navigator.navigate(tvSessionViewModel2.navigator, ChannelListRoute.INSTANCE, false, null, 12);
                    }
                } else if (route instanceof DetailsRoute) {
                    tvSessionViewModel2.focusItem(((DetailsRoute) route).key);
                } else if (route instanceof GuideSectionLambda) {
                    tvSessionViewModel2.focusItem(((GuideSectionLambda) route).contentId);
                }
                // Playback counts as active only on channel taps, guide sections and the player
                // route.
                tvSessionViewModel2.screen.setPlaybackActive(channelTap ? true : route instanceof GuideSectionLambda ? true : route.equals(PlayerRoute.INSTANCE));
                if (route.equals(HomeRoute.INSTANCE)) {
                    tvSessionViewModel2.highlight.setValue(null);
                }
                // An open menu closes on any route that is neither a root route nor a
                // ScrollCallback.
                if (((Boolean) overlayVisible.getValue()).booleanValue() && !RouteRules.isRootRoute(route) && !(route instanceof ScrollCallback)) {
                    overlayVisible.setValue(Boolean.FALSE);
                }
                route.equals(ChannelListRoute.INSTANCE);
                // Loading info is only cleared while guide data exists, and it is always kept on
                // the player route.
                GuideDataState guideDataState = (GuideDataState) tvSessionViewModel2.guideData.getValue();
                if (guideDataState != null) {
                    boolean keepInfo;
                    if (!route.equals(PlayerRoute.INSTANCE)) {
                        keepInfo = channelTap;
                        // Off TV the channel list and guide keep it; on TV an expanded guide keeps
                        // it only on the guide route, otherwise only a channel tap does. For
                        // example, on TV with a collapsed guide, opening the guide route clears
                        // it.
                        if (tvSessionViewModel2.getAppTarget() != DeviceType.Tv) {
                            keepInfo = route.equals(ChannelListRoute.INSTANCE) || route.equals(GuideRoute.INSTANCE);
                        } else if (guideDataState.isExpanded()) {
                            keepInfo = route.equals(GuideRoute.INSTANCE);
                        }
                    } else {
                        keepInfo = true;
                    }
                    if (!keepInfo) {
                        tvSessionViewModel2.setLoading(null);
                    }
                }
                return Done.INSTANCE;
            case 3:
                ProgramMode area = (ProgramMode) obj;
                Checks.checkNotNull(area, "area");
                AuthViewModel tvSessionViewModel3 = this.model;
                // Status defaults to Answer, which is also returned while connecting without a
                // program.
                AccountRepository program = tvSessionViewModel3.currentProgram();
                RecordingsContentUpdate recordingsContentUpdate = RecordingsContentUpdate.Answer;
                if (program != null || !tvSessionViewModel3.isConnecting()) {
                    // Loading and network error states override any per-area status, giving
                    // NoAnswer and Fail.
                    if (tvSessionViewModel3.getScreenState() == PlayerStatus.Loading) {
                        recordingsContentUpdate = RecordingsContentUpdate.NoAnswer;
                    } else if (tvSessionViewModel3.getScreenState() == PlayerStatus.NetworkError) {
                        recordingsContentUpdate = RecordingsContentUpdate.Fail;
                    } else if (program != null) {
                        AccountRepository accountRepository = (AccountRepository) program;
                        RecordingsContentUpdate areaStatus = accountRepository.getAreaStatus(area);
                        // A per-area Fail is held back as Answer while still connecting; other
                        // area statuses pass through.
                        if (areaStatus != RecordingsContentUpdate.Fail || !tvSessionViewModel3.isConnecting()) {
                            recordingsContentUpdate = areaStatus;
                        }
                    }
                }
                return recordingsContentUpdate;
            case 4:
                // The area is only checked for null; the action does not depend on it.
                Checks.checkNotNull((ProgramMode) obj, "it");
                // Connecting is read before and after the navigation step, so onConnected fires
                // only on the transition out of connecting (onConnected: the stream plays again).
                AuthViewModel authViewModel = this.model;
                NavigationActions navigationActions = new NavigationActions(authViewModel, 25);
                boolean wasConnecting = authViewModel.isConnecting();
                navigationActions.b();
                if (wasConnecting && !authViewModel.isConnecting()) {
                    authViewModel.reloadStream();
                }
                return Done.INSTANCE;
            case 5:
                ProgramMode area2 = (ProgramMode) obj;
                Checks.checkNotNull(area2, "area");
                AccountRepository program2 = this.model.currentProgram();
                // Without a current program nothing is reloaded.
                if (program2 != null) {
                    ((AccountRepository) program2).reloadArea(area2);
                }
                return Done.INSTANCE;
            case 6:
                ProgramMode area3 = (ProgramMode) obj;
                Checks.checkNotNull(area3, "area");
                AccountRepository program3 = this.model.currentProgram();
                // Without a current program the fixed code "NET-01" is returned instead of an
                // area-specific one.
                return program3 != null ? ((AccountRepository) program3).buildErrorCode(area3) : "NET-01";
            case 7:
                RemoteKeyCode remoteKeyCode = (RemoteKeyCode) obj;
                Checks.checkNotNull(remoteKeyCode, "k");
                DirectionKey directionKey = remoteKeyCode instanceof DirectionKey ? (DirectionKey) remoteKeyCode : null;
                Direction direction = directionKey != null ? directionKey.direction : null;
                // Non-direction keys map to -1; index 1 becomes Right, 2 Down, 3 Left, and any
                // other index, -1 included, becomes Other.
                int directionIndex = direction == null ? -1 : KeyMappings.directions[direction.ordinal()];
                FocusDirection pressed = directionIndex != 1 ? directionIndex != 2 ? directionIndex != 3 ? FocusDirection.Other : FocusDirection.Left : FocusDirection.Down : FocusDirection.Right;
                long now = SystemClock.uptimeMillis();
                AuthViewModel authViewModel2 = this.model;
                j1_2 showHelp = authViewModel2.showHelp;
                Route current = authViewModel2.navigator.getCurrent().route;
                // The sequence is only tracked while a stream info or guide section route is
                // current; elsewhere key presses leave it untouched.
                if (current instanceof StreamInfo || current instanceof GuideSectionLambda) {
                    // Five Right, five Down and five Left presses, started less than 5 s ago, toggle showHelp
                    SyncState syncState = authViewModel2.history;
                    // An unfinished sequence expires once 5000 ms have passed since its first
                    // Right press.
                    if (syncState.version > 0 && now - syncState.lastSync >= 5000) {
                        syncState.version = 0;
                    }
                    int count = syncState.version;
                    // The expected key follows the count: 0 to 4 expect Right, 5 to 9 Down, 10 to
                    // 14 Left. After five Rights the count is 5 and the next key must be Down.
                    FocusDirection expected = count / 5 != 0 ? count / 5 != 1 ? FocusDirection.Left : FocusDirection.Down : FocusDirection.Right;
                    if (pressed == expected) {
                        if (count == 0) {
                            // The timer starts with the first matching press, so the window covers
                            // the whole sequence.
                            syncState.lastSync = now;
                        }
                        int next = count + 1;
                        syncState.version = next;
                        // The count goes back to 0 so a new sequence can start.
                        if (next == 15) {
                            syncState.version = 0;
                            showHelp.setValue(Boolean.valueOf(!((Boolean) showHelp.getValue()).booleanValue()));
                            ((Boolean) showHelp.getValue()).booleanValue();
                        }
                    } else {
                        // A wrong key restarts the sequence; if it was Right it already counts as
                        // the first press, with count 1 and a fresh start time.
                        syncState.version = 0;
                        if (pressed == FocusDirection.Right) {
                            syncState.lastSync = now;
                            syncState.version = 1;
                        }
                    }
                }
                return Done.INSTANCE;
            case 8:
                String key = (String) obj;
                Checks.checkNotNull(key, "k");
                // The "update" key opens settings at the "atualizacao" section; every other key is
                // handed to openSection.
                if (key.equals("update")) {
                    Navigator.navigate(this.model.navigator, new SettingsRoute("atualizacao"), false, null, 12);
                } else {
                    this.model.openSection(key);
                }
                return Done.INSTANCE;
            default:
                RemoteAction remoteAction = (RemoteAction) obj;
                Checks.checkNotNull(remoteAction, "a");
                // Only ordinals 5, 6 and 7 act, opening the home section, showing the exit dialog
                // or going back; other actions are ignored.
                int ordinal = remoteAction.ordinal();
                if (ordinal == 5) {
                    this.model.openSection("home");
                } else if (ordinal == 6) {
                    this.model.showExitDialog();
                } else if (ordinal == 7) {
                    this.model.navigator.goBack();
                }
                return Done.INSTANCE;
        }
    }
}
