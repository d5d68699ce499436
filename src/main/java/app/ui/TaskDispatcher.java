/*
 * Runs one of many small UI, playback, settings, network and media-codec callbacks through the
 * single entry point b(), choosing the branch by kind and casting primary and secondary to the
 * types that branch expects. Most branches act on a view model (navigation, toasts, side menus,
 * dialogs, repository updates) and return the Kotlin Unit value. Others return a value: a Boolean
 * for key handling and focus checks, a formatted time label, search results, a network result
 * object, a located node list, or decoder info. Any kind outside 0 to 28 falls to the default
 * branch, which probes a MediaCodecInfo for a MIME type. A caller must pair each kind with the
 * argument types its branch casts, or the cast throws ClassCastException.
 */
package app.ui;

import android.media.MediaCodecInfo;
import android.os.Build;

import app.animation.FocusEngine;
import app.channels.ChannelListViewModel;
import app.channels.EpisodeItem;
import app.channels.HomeSnapshotBuilder;
import app.channels.HourSelection;
import app.channels.LiveLag;
import app.channels.NavRequest;
import app.channels.PlaybackController;
import app.channels.PlaybackRetryController;
import app.channels.PlayerState;
import app.channels.ProgramHit;
import app.channels.ProviderRegistry;
import app.channels.ScrubController;
import app.channels.SearchHits;
import app.channels.SearchResults;
import channels.ChannelCatalog;
import app.channels.SettingsOptions;
import app.channels.SettingsRow;
import app.channels.SettingsSection;
import app.channels.VodState;
import app.guide.Availability;
import app.guide.Channel;
import app.guide.DeviceSession;
import app.guide.MediaInfo;
import app.guide.Profile;
import app.guide.Program2;
import app.guide.Recording;
import app.guide.Settings2;
import app.guide.SettingsStore;
import app.launch.ChoiceButton;
import app.launch.ChoiceGroup;
import app.launch.ChoiceItem;
import app.net.CacheKey;
import app.pin.AuthViewModel;
import app.pin.ClosingState;
import app.playback.AccountRoute;
import app.playback.EditProfileRoute;
import app.playback.HistoryEntry;
import app.playback.Message;
import app.playback.Navigator;
import app.playback.ObservedValue;
import app.playback.PinDialog;
import app.playback.ProgramMode;
import app.playback.SettingsRoute;
import app.playback.SideMenu;
import app.playback.SideMenuAction;
import app.playback.SwitchRoute;
import app.playback.TvSessionViewModel;
import app.remote.ConflictResult;
import app.remote.CredentialsHolder;
import app.remote.FailureResult;
import app.remote.HttpResponse;
import app.remote.HttpFetcher;
import app.remote.LoginRequest;
import app.remote.PasswordLogin;
import app.remote.RemoteConfig;
import app.remote.SessionResolver;
import app.remote.SuccessResult;
import app.sync2.DecoderInfo;
import app.sync2.StateCodes;
import app.update.UpdateApp;
import app.update.UpdateManager;
import app.update.UpdateState;
import app.update.UpdateSyncContinuation;
import app.util.GuideUtils;
import channel.text.TimeText;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

// Small callbacks selected by kind; primary and secondary carry the values each callback captured.
public final class TaskDispatcher implements d8.a_2 {
    /**
     * Selects the branch in b(); any value without its own case, negative ones included, runs the
     * codec probe in the default branch.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;

    /**
     * Takes the values in kind, primary, secondary order; the other constructor takes them in a
     * different order and always puts the view model in secondary.
     */
    public TaskDispatcher(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Runs only the branch for kind, and nothing is cached, so each call acts again on the live
     * objects that were captured.
     */
    @Override
    public final Object b() {
        // Returned by every branch that only has side effects, so callers that ignore the result
        // get a non-null value.
        kotlin.Unit unit = q7.m_2.a;
        switch (kind) {
            // Back-key style handler: it reports false when focus is locked so the event can go on
            // to other handlers, and true otherwise.
            case 0: {
                FocusEngine focus = (FocusEngine) primary;
                TvSessionViewModel vm = (AuthViewModel) secondary;
                boolean handled;
                if (focus.isLocked()) {
                    handled = false;
                } else {
                    Navigator dialogs = vm.navigator;
                    // With any dialog group open, back closes that group; only with none open does
                    // it open the settings route with the "conta" key.
                    if (dialogs.getGroups().size() > 0) {
                        dialogs.goBack();
                    } else {
                        Navigator.navigate(dialogs, new SettingsRoute("conta"), false, "set:conta", 4);
                    }
                    handled = true;
                }
                return handled;
            }
            case 1: {
                TvSessionViewModel vm = (AuthViewModel) secondary;
                ProgramMode mode = (ProgramMode) primary;
                vm.mode.set(mode);
                return unit;
            }
            case 2: {
                String groupKey = (String) primary;
                ((ObservedValue) secondary).setValue(groupKey);
                return unit;
            }
            case 3:
                ((AuthViewModel) secondary).toggleMyList(((MediaInfo) primary).getKey());
                return unit;
            case 4:
                ((AuthViewModel) secondary).openVod(((EpisodeItem) primary).key);
                return unit;
            case 5: {
                PlaybackRetryController controller = (PlaybackRetryController) primary;
                AuthViewModel vm = (AuthViewModel) secondary;
                // isAllowed is only called when the controller is warned, so buildRequest() is not
                // run for unwarned controllers.
                return controller.isWarned() && GuideUtils.isAllowed(vm, controller.buildRequest(), false);
            }
            case 6: {
                boolean[] receivedRef = (boolean[]) primary;
                w.a1_2 frame = (w.a1_2) secondary;
                // Records whether a value was waiting, then clears it, so a second call without a
                // new value stores false.
                receivedRef[0] = (Integer) frame.getValue() != null;
                frame.setValue(null);
                return unit;
            }
            case 7:
                return r7.n_2.L0(4, ((HomeSnapshotBuilder) primary).build((AuthViewModel) secondary).recentItems);
            case 8: {
                TvSessionViewModel vm = (AuthViewModel) secondary;
                NavRequest request = (NavRequest) primary;
                Navigator.navigate(vm.navigator, request.route, false, null, 14);
                return unit;
            }
            case 9: {
                PlaybackController controller = (ControllerRef) primary;
                Program2 program = (Program2) secondary;
                String result;
                // While scrubbing, the label is the scrub position minus the state's start and the
                // live-lag correction, clamped at 0; for example position 50, atMin 10, baseMin 5
                // and wallFixMin 2 give 50 - 10 - 3 = 37.
                if (controller.isScrubbing()) {
                    double position = controller.getDuration();
                    double atMin = controller.getState().atMin;
                    LiveLag lag = controller.getState().liveLag;
                    result = TimeText.formatDurationMinutesSeconds(Math.max(0.0, position - atMin - (lag.baseMin - lag.wallFixMin)));
                } else {
                    if (program != null) {
                        PlayerState state = controller.getState();
                        int nowMin = controller.app.timeline().offset();
                        // Mode ordinal 0 falls through to the live label, 1 gives time elapsed
                        // since the program start, 2 gives the replay label and 3 gives the
                        // lag-corrected time; any other ordinal throws.
                        int ordinal = state.mode.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        throw new a6.c_2(0);
                                    }
                                    LiveLag lag = state.liveLag;
                                    // Same formula as the scrubbing branch, with the current
                                    // timeline offset used in place of the scrub position.
                                    return TimeText.formatDurationMinutesSeconds(Math.max(0.0, nowMin - state.atMin - (lag.baseMin - lag.wallFixMin)));
                                }
                                return "REPLAY";
                            }
                            // This value is not clamped here: it is negative when now is before the
                            // program start plus the offset, and the formatter reads that as 0:00.
                            return TimeText.formatDurationMinutesSeconds(nowMin - program.start - state.offsetMin);
                        }
                    }
                    // Also reached when program is null, whatever the mode, so a missing program
                    // always shows the live label.
                    result = "AO VIVO";
                }
                return result;
            }
            case 10: {
                String pin = (String) primary;
                w.a1_2 profileState = (w.a1_2) secondary;
                // Replaces the whole profile value with a copy that carries the new pin, so
                // observers of profileState see one change.
                profileState.setValue(Profile.copy$default((Profile) profileState.getValue(), null, null, null, false, pin, null, 47));
                return unit;
            }
            case 11: {
                TvSessionViewModel vm = (AuthViewModel) secondary;
                ProgramHit hit = (ProgramHit) primary;
                // The search is saved before the program opens, so the query is kept even though
                // navigation moves away from search.
                vm.saveSearch();
                vm.openProgram(hit.program.id);
                return unit;
            }
            case 12: {
                ObservedValue searchState = (ObservedValue) primary;
                TvSessionViewModel vm = (AuthViewModel) secondary;
                // Reads the current hits from the catalog held in the observed state; without hits
                // the result is null rather than empty.
                SearchHits hits = (SearchHits) ((ChannelCatalog) searchState.state.getValue()).results.getValue();
                SearchResults results;
                if (hits != null) {
                    String query = hits.query;
                    List channels = hits.channels;
                    List titles = hits.titles;
                    // An empty query gives results with three empty lists and the truncated flag
                    // false, and the catalog is not searched.
                    if (query.length() == 0) {
                        kotlin.collections.EmptyList empty = r7.u_2.k;
                        results = new SearchResults("", empty, empty, empty, false);
                    } else {
                        // The keys of the titles already in the hits go into a set so that catalog
                        // results do not add them a second time.
                        HashSet seen = new HashSet<>();
                        for (Object title : titles) {
                            seen.add(((MediaInfo) title).getKey());
                        }
                        // Catalog keys are kept only if they are not already among the hit titles,
                        // have an entry, are not highlighted and pass the provider check.
                        Iterable resultKeys = vm.getCatalog().search(query);
                        ArrayList filtered = new ArrayList<>();
                        for (Object o : resultKeys) {
                            String key = (String) o;
                            if (!seen.contains(key)) {
                                MediaInfo item = vm.getCatalog().findEntry(key);
                                if (item != null && !item.isHighlighted() && ProviderRegistry.isAllowed(vm, item, null)) {
                                    filtered.add(o);
                                }
                            }
                        }
                        ArrayList allTitles = r7.n_2.H0(titles, filtered);
                        List maxCh = r7.n_2.L0(24, channels);
                        List maxProg = hits.programs;
                        List maxT = r7.n_2.L0(36, allTitles);
                        // The flag looks at the lists before the r7.n_2.L0 step, so with 30
                        // channels, or with 10 hit titles plus 30 catalog keys (40 titles), it is
                        // true; the programs list is passed on as it is, with no limit.
                        boolean truncated = channels.size() > 24 || allTitles.size() > 36;
                        results = new SearchResults(query, maxCh, maxProg, maxT, truncated);
                    }
                } else {
                    results = null;
                }
                return results;
            }
            case 13: {
                AuthViewModel vm = (AuthViewModel) secondary;
                // Splits the row key with the "so:", '#' and ':' helpers into the entry, the
                // action name and its value; rows with no value part get "" from the J0 default.
                String entry = m8.f_2.L0(m8.f_2.G0(((SettingsRow) primary).rowKey, "so:"), '#');
                String action = m8.f_2.L0(entry, ':');
                String value = m8.f_2.J0(entry, ':', "");
                Profile prof = vm.getSelectedProfile();
                Navigator nav = vm.navigator;
                String profileName;
                if (prof != null) {
                    profileName = prof.name;
                } else {
                    profileName = null;
                }
                // The name falls back to "" both when no profile is selected and when its name is
                // null, so ProfileSync.commit never gets null.
                if (profileName == null) {
                    profileName = "";
                }
                // Taken once before the switch; the branches that copy settings build the update
                // from this snapshot.
                Settings2 settings = vm.getRepository().current();
                // Only the sync branch changes the icon; the other toasts pass their own icon
                // names.
                String icon = "tv";
                // Switches on the string hash, so each case checks equals again, because a
                // different action with the same hash must reach none of the branches; unknown
                // actions do nothing and return unit.
                switch (action.hashCode()) {
                    case -934795532: {
                        if (!action.equals("region")) {
                            break;
                        }
                        String cur = vm.getRepository().current().region;
                        ArrayList regions = SettingsOptions.GROUPING_PAIRS;
                        ArrayList choiceItems = new ArrayList<>(r7.o_2.l0(regions, 10));
                        int size = regions.size();
                        int index = 0;
                        while (index < size) {
                            Object o = regions.get(index);
                            index++;
                            q7.f_2 item = (q7.f_2) o;
                            String id = (String) item.k;
                            String label = (String) item.l;
                            String key2 = "reg:" + id;
                            // The selected flag comes from e8.j_2.a on the option id and the
                            // region read just before the list is built.
                            boolean isSelected = e8.j_2.a(id, cur);
                            choiceItems.add(new ChoiceItem(key2, label, isSelected, null));
                        }
                        List groups = GuideUtils.listOf(new ChoiceGroup(null, choiceItems));
                        // The side menu's choices are handled by SideMenuAction with code 3; the
                        // state menu below uses code 4.
                        SideMenuAction callback = new SideMenuAction(vm, 3);
                        vm.showScreen(new SideMenu("Canais regionais", groups, null, callback));
                        break;
                    }
                    case -889473228:
                        if (!action.equals("switch")) {
                            break;
                        }
                        Navigator.navigate(nav, new SwitchRoute(true), false, null, 14);
                        break;
                    case -710221581: {
                        if (!action.equals("zaparrows")) {
                            break;
                        }
                        d8.c_2 edit = new UiLambdaDispatcher(10);
                        vm.updatePreferences((kotlin.jvm.functions.Function1) edit);
                        ProfileSync.commit(vm, profileName);
                        break;
                    }
                    case 113:
                        if (!action.equals("q")) {
                            break;
                        }
                        // Stores the row's value part as the new setting, with no check on it.
                        vm.getRepository().update(Settings2.copy$default(settings, null, null, null, null, false, null, null, null, value, false, null, 16127));
                        break;
                    case 3729: {
                        if (!action.equals("uf")) {
                            break;
                        }
                        String curUF = vm.getRepository().current().stateCode;
                        // The first option has the empty id and a label built for the device's
                        // region, so the empty id stands for the automatic choice and is selected
                        // when stateCode is "".
                        String autoLabel = SettingsOptions.regionLabel("", vm.region());
                        List first = GuideUtils.listOf(new q7.f_2("", autoLabel));
                        Iterable states = StateCodes.ALL;
                        ArrayList labeled = new ArrayList<>(r7.o_2.l0(states, 10));
                        for (q7.f_2 item : (Iterable<q7.f_2>) states) {
                            String code = (String) item.k;
                            // Each state shows as its code, a middle dot and its name, while its
                            // key uses only the code.
                            String label = code + " \u00b7 " + (String) item.l;
                            labeled.add(new q7.f_2(code, label));
                        }
                        ArrayList options = r7.n_2.H0(first, labeled);
                        ArrayList choiceItems2 = new ArrayList<>(r7.o_2.l0(options, 10));
                        int size = options.size();
                        int index = 0;
                        while (index < size) {
                            Object o = options.get(index);
                            index++;
                            q7.f_2 item = (q7.f_2) o;
                            String id = (String) item.k;
                            String label = (String) item.l;
                            String key2 = "uf:" + id;
                            boolean isSelected = e8.j_2.a(id, curUF);
                            choiceItems2.add(new ChoiceItem(key2, label, isSelected, null));
                        }
                        List groups2 = GuideUtils.listOf(new ChoiceGroup(null, choiceItems2));
                        SideMenuAction callback2 = new SideMenuAction(vm, 4);
                        vm.showScreen(new SideMenu("Meu estado", groups2, null, callback2));
                        break;
                    }
                    case 99349: {
                        if (!action.equals("dev")) {
                            break;
                        }
                        // A value that r7.n_2.z0 and the parse cannot turn into a device (not a
                        // number, or no device found) makes the row do nothing.
                        Integer parsed = m8.m_2.r0(value);
                        if (parsed != null) {
                            int idxDev = parsed;
                            DeviceSession device = (DeviceSession) r7.n_2.z0(idxDev, settings.devices);
                            if (device == null) {
                                break;
                            }
                            String name = device.name;
                            // The current device is never offered for removal; the user only gets
                            // a toast.
                            if (device.isCurrent) {
                                vm.showToast(3000L, "Este é o aparelho que você está usando", "tv");
                                break;
                            }
                            // With a player present, the dialog ends playback on the other device
                            // through its session, and the device stays on the account; without
                            // one, the dialog disconnects the device.
                            if (vm.getPlayer() != null) {
                                String sid = device.sessionId;
                                // Ending playback needs a session id; without one the user is told
                                // to contact the support brand named by getSupportContact().
                                if (sid == null) {
                                    vm.showToast(3000L, "Para tirar " + name + " da conta, fale com " + vm.getSupportContact().brandName + ".", "devices");
                                    break;
                                }
                                String head3 = "Encerrar a reprodução em " + name + "?";
                                String body3 = "A tela ocupada por " + name + " fica livre. O aparelho continua na conta.";
                                List buttons3 = r7.m_2.l0(new ChoiceButton[]{new ChoiceButton(8, "no", "Cancelar"), new ChoiceButton(4, "yes", "Encerrar")});
                                ActionHandler handler3 = new ActionHandler(vm, sid, device, 2);
                                vm.showScreen(new Message("devices", head3, body3, buttons3, null, null, null, handler3, 240));
                                break;
                            }
                            String head2 = "Desconectar " + name + "?";
                            List buttons2 = r7.m_2.l0(new ChoiceButton[]{new ChoiceButton(8, "no", "Cancelar"), new ChoiceButton(4, "yes", "Desconectar")});
                            DeviceDisconnect handler2 = new DeviceDisconnect(idxDev, 0, vm, device);
                            vm.showScreen(new Message("devices", head2, "O aparelho sai da conta e precisa entrar de novo com usuário e senha.", buttons2, null, null, null, handler2, 240));
                        }
                        break;
                    }
                    case 110414:
                        if (!action.equals("out")) {
                            break;
                        }
                        vm.logout();
                        break;
                    case 110997: {
                        if (!action.equals("pin")) {
                            break;
                        }
                        CatalogActionHandler callback3 = new CatalogActionHandler(vm, 10);
                        // The PIN dialog's result goes to CatalogActionHandler with code 10; this
                        // branch changes no setting itself.
                        vm.showScreen(new PinDialog("Novo PIN da conta", "Digite 4 números. Ele vale para todos os aparelhos e perfis.", null, null, callback3, 20));
                        break;
                    }
                    case 114240: {
                        if (!action.equals("sub")) {
                            break;
                        }
                        d8.c_2 edit = new UiLambdaDispatcher(9);
                        vm.updatePreferences((kotlin.jvm.functions.Function1) edit);
                        ProfileSync.commit(vm, profileName);
                        break;
                    }
                    case 2988051:
                        if (!action.equals("acct")) {
                            break;
                        }
                        Navigator.navigate(nav, AccountRoute.INSTANCE, false, null, 14);
                        break;
                    case 3108362: {
                        if (!action.equals("edit")) {
                            break;
                        }
                        Profile editProf = vm.getSelectedProfile();
                        if (editProf != null) {
                            Navigator.navigate(nav, new EditProfileRoute(editProf.id), false, null, 14);
                        }
                        break;
                    }
                    case 3202850:
                        if (!action.equals("hist")) {
                            break;
                        }
                        // Removes the history entry named by the row's value part, then shows a
                        // toast that ends with the view model's sync note.
                        vm.updateProfile(new CaptionsMenuScreen(value, 2));
                        vm.showToast(3000L, "Removido do histórico. ".concat(vm.syncNote()), "delete");
                        break;
                    case 3237038:
                        if (action.equals("info")) {
                            vm.onSecretTap();
                        }
                        break;
                    case 3444468: {
                        if (!action.equals("pmax")) {
                            break;
                        }
                        // Moves the rating limit to the next DISPLAY_MODES option, and the toast
                        // describes that new value.
                        String next = SettingsOptions.nextOption(settings.maxRating, SettingsOptions.DISPLAY_MODES);
                        vm.getRepository().update(Settings2.copy$default(settings, null, null, null, next, false, null, null, null, null, false, null, 16375));
                        vm.showToast(3000L, "Pedir PIN " + SettingsOptions.ageLabel(next), "shield_lock");
                        break;
                    }
                    case 3530753: {
                        if (!action.equals("size")) {
                            break;
                        }
                        SettingsStore store = vm.getRepository();
                        List sizes = SettingsOptions.SIZE_LABELS;
                        store.update(Settings2.copy$default(settings, null, SettingsOptions.nextOption(settings.textSize, sizes), null, null, false, null, null, null, null, false, null, 16381));
                        break;
                    }
                    case 3545755: {
                        if (!action.equals("sync")) {
                            break;
                        }
                        // Messages are checked in order: unsynced changes first, then offline,
                        // then a cloud account, otherwise local-only storage.
                        String msg = vm.hasUnsyncedChanges()
                                ? "Sem internet. Vamos sincronizar assim que a conexão voltar."
                                : vm.isOffline()
                                        ? "Sem internet. O que você fizer fica salvo neste aparelho."
                                        : vm.isCloudAccount()
                                                ? "Tudo sincronizado"
                                                : "Os dados do perfil ficam salvos neste aparelho.";
                        // The icon follows isOffline and isCloudAccount alone, so with unsynced
                        // changes while online on a cloud account the text is the unsynced message
                        // and the icon is cloud_done.
                        if (vm.isOffline()) {
                            icon = "cloud_off";
                        } else if (vm.isCloudAccount()) {
                            icon = "cloud_done";
                        }
                        vm.showToast(3000L, msg, icon);
                        break;
                    }
                    case 93166550: {
                        if (!action.equals("audio")) {
                            break;
                        }
                        d8.c_2 edit = new UiLambdaDispatcher(8);
                        vm.updatePreferences((kotlin.jvm.functions.Function1) edit);
                        ProfileSync.commit(vm, profileName);
                        break;
                    }
                    case 105884427:
                        if (!action.equals("onair")) {
                            break;
                        }
                        // Flips liveOnly on each activation, based on the snapshot read before the
                        // switch.
                        vm.getRepository().update(Settings2.copy$default(settings, null, null, null, null, false, null, null, null, null, !settings.liveOnly, null, 12287));
                        break;
                    case 109757538: {
                        if (!action.equals("start")) {
                            break;
                        }
                        CatalogActionHandler start = new CatalogActionHandler(vm, 9);
                        vm.updatePreferences((kotlin.jvm.functions.Function1) start);
                        ProfileSync.commit(vm, profileName);
                        break;
                    }
                    case 109780401: {
                        if (!action.equals("style")) {
                            break;
                        }
                        SettingsStore store = vm.getRepository();
                        List styles = SettingsOptions.COLOR_LABELS;
                        store.update(Settings2.copy$default(settings, null, null, SettingsOptions.nextOption(settings.style, styles), null, false, null, null, null, null, false, null, 16379));
                        break;
                    }
                    case 1642469915: {
                        if (!action.equals("punrated")) {
                            break;
                        }
                        boolean pinForUnrated = settings.pinForUnrated;
                        vm.getRepository().update(Settings2.copy$default(settings, null, null, null, null, !pinForUnrated, null, null, null, null, false, null, 16367));
                        // The toast text uses the new value, the opposite of the one just read.
                        vm.showToast(3000L, !pinForUnrated ? "PIN pedido em títulos sem classificação" : "Títulos sem classificação abrem sem PIN", "shield_lock");
                        break;
                    }
                    default:
                        break;
                }
                return unit;
            }
            case 14: {
                FocusEngine focus = (FocusEngine) primary;
                ObservedValue selected = (ObservedValue) secondary;
                String key = focus.currentKey();
                boolean handled = true;
                // Only keys that are non-null and pass the m8.m_2.q0 check with "so:", the prefix
                // the settings rows use, are handled; focus then goes to the "set:" key of the
                // section in selected.
                if (key != null && m8.m_2.q0(key, "so:")) {
                    focus.requestFocus("set:" + (String) selected.state.getValue());
                } else {
                    handled = false;
                }
                return handled;
            }
            case 15: {
                SettingsSection section = (SettingsSection) primary;
                ((ObservedValue) secondary).setValue(section.key);
                return unit;
            }
            case 16: {
                AuthViewModel vm = (AuthViewModel) secondary;
                UpdateApp app = (UpdateApp) primary;
                // The closing state carries the app with false; the view model's observed value
                // then drives the screen.
                ClosingState state = new ClosingState(app, false);
                vm.closingState.setValue(state);
                return unit;
            }
            case 17: {
                TvSessionViewModel vm = (AuthViewModel) secondary;
                // The auto-update switch: the flag is saved turned over. Without an update
                // manager nothing runs.
                boolean forced = !((UpdateState) primary).autoUpdate;
                UpdateManager mgr = vm.getUpdater();
                if (mgr != null) {
                    mgr.launchJob(new UpdateSyncContinuation(mgr, forced, null, 2));
                }
                return unit;
            }
            case 18: {
                ScrubController sc = (ScrubController) primary;
                w.a1_2 vs = (w.a1_2) secondary;
                // Releases the scrub first, then replaces the VOD state with a copy built from its
                // current value.
                sc.onRelease();
                VodState st = (VodState) vs.getValue();
                vs.setValue(VodState.copy(st, 0.0, 0.0, false, false, null, 0, 239));
                return unit;
            }
            case 19:
                ((d8.c_2) primary).a((Program2) secondary);
                return unit;
            case 20: {
                ChannelListViewModel channels = (ChannelListViewModel) primary;
                int hour = ((HourSelection) secondary).hour;
                // Clears any selected hour first, so the old selection is gone while a page is
                // being fetched.
                channels.selectedHourIndex.setValue(null);
                // A loaded hour is selected at once; otherwise the hour is kept as pending and the
                // next page is requested.
                if (channels.isStartedBefore(hour)) {
                    channels.selectHour(hour);
                } else {
                    Integer pending = hour;
                    channels.pendingIndex.setValue(pending);
                    channels.fetchNextPage();
                }
                return unit;
            }
            case 21:
                ((d8.c_2) primary).a((Recording) secondary);
                return unit;
            case 22: {
                FocusEngine focus = (FocusEngine) primary;
                String expected = (String) secondary;
                return e8.j_2.a(focus.currentKey(), expected);
            }
            case 23:
                ((TvSessionViewModel) primary).setSelectedGroup((String) secondary);
                return unit;
            case 24: {
                SessionResolver resolver = (SessionResolver) primary;
                LoginRequest request = (LoginRequest) secondary;
                RemoteConfig config = resolver.config;
                // The request is cast to PasswordLogin, so this branch applies only to password
                // logins; the saved credentials come from it.
                PasswordLogin login = (PasswordLogin) request;
                String username = login.username;
                CredentialsHolder credentials = login.credentials;
                config.saveCredentials(username, credentials, true);
                return unit;
            }
            case 25: {
                q7.f_2 outcome = (q7.f_2) primary;
                SessionResolver resolver = (SessionResolver) secondary;
                // A null outcome clears the saved config instead of saving, so a failed resolution
                // leaves no credentials behind.
                if (outcome != null) {
                    RemoteConfig config = resolver.config;
                    String username = (String) outcome.k;
                    CredentialsHolder credentials = (CredentialsHolder) outcome.l;
                    config.saveCredentials(username, credentials, true);
                } else {
                    resolver.config.clear();
                }
                return unit;
            }
            case 26: {
                CacheKey key = (CacheKey) primary;
                String body = (String) secondary;
                // POSTs to the URL built from the cache key and body; the branch then maps the
                // response to one of three result objects.
                HttpResponse resp = HttpFetcher.INSTANCE.fetch("POST", key.buildUrl(body, null), "", 8000, 8000, 4096, 16000);
                if (resp != null) {
                    int code = resp.status;
                    // Both 200 and 201 count as success, 409 is reported as a conflict, and any
                    // other status or a null response is a failure.
                    if (code == 200 || code == 201) {
                        return SuccessResult.INSTANCE;
                    }
                    if (code == 409) {
                        return ConflictResult.INSTANCE;
                    }
                }
                return FailureResult.INSTANCE;
            }
            case 27: {
                PlaybackController pc = (PlaybackController) primary;
                Channel channel = (Channel) secondary;
                // The toast appears only when the channel is not Ok, and its text depends on
                // whether the app is offline.
                if (app.playback.AppController.checkAvailabilityDefault(pc.app, channel.number, 2) != Availability.Ok) {
                    TvSessionViewModel app3 = pc.app.viewModel;
                    app3.showToast(3000L,
                            app3.isOffline() ? "Ainda sem internet. Verifique o Wi-Fi ou o cabo."
                            : "O canal continua fora do ar", "error");
                }
                return unit;
            }
            case 28: {
                // Finds the group or slot of the slot table that holds secondary, then collects the nodes on its path.
                w.f0_2 composer = ((l0.d_2) primary).k;
                z.h_2 table = composer.c;
                l0.i_2 location = null;
                z.g_2 reader = table.e();
                try {
                    int next;
                    // Walks the groups in order and stops at the first match, checking the group's
                    // node first and then each of its slots.
                    search: for (int group = 0; group < table.l; group = next) {
                        if (reader.l(group)) {
                            Object node = reader.n(group);
                            boolean matches;
                            // A value matches when it is secondary itself or a w.b2_2 whose a()
                            // returns secondary.
                            if (node != secondary) {
                                w.b2_2 scope;
                                if (node instanceof w.b2_2) {
                                    scope = (w.b2_2) node;
                                } else {
                                    scope = null;
                                }
                                matches = (scope != null ? scope.a() : null) == secondary;
                            } else {
                                matches = true;
                            }
                            if (matches) {
                                location = new l0.i_2(group, null);
                                break;
                            }
                        }
                        int[] groupData = reader.b;
                        int slotStart = z.j_2.b(group, groupData);
                        next = group + 1;
                        // A group's slots run from its start to the next group's start, read from
                        // groupData at next * 5 + 4; the last group ends at reader.e.
                        int slotCount = (next < reader.c ? groupData[next * 5 + 4] : reader.e) - slotStart;
                        for (int slot = 0; slot < slotCount; slot++) {
                            Object slotValue = reader.h(group, slot);
                            boolean slotMatches;
                            if (slotValue != secondary) {
                                w.b2_2 scope;
                                if (slotValue instanceof w.b2_2) {
                                    scope = (w.b2_2) slotValue;
                                } else {
                                    scope = null;
                                }
                                slotMatches = (scope != null ? scope.a() : null) == secondary;
                            } else {
                                slotMatches = true;
                            }
                            if (slotMatches) {
                                Integer slotIndex = slot;
                                location = new l0.i_2(group, slotIndex);
                                // The labeled break leaves both loops, so the first slot match
                                // wins and later groups are not read.
                                break search;
                            }
                        }
                    }
                } finally {
                    // Runs in finally, so reader.c() is called even when the search throws.
                    reader.c();
                }
                List nodes;
                // With a location, the result is the path read by e8.i_2.b0 joined by r7.n_2.H0
                // with composer.F(); with no match the node list is the empty list.
                if (location != null) {
                    int groupIndex = location.a;
                    Integer slotIndex = location.b;
                    z.g_2 pathReader = table.e();
                    ArrayList path;
                    try {
                        path = e8.i_2.b0(pathReader, groupIndex, slotIndex);
                    } finally {
                        pathReader.c();
                    }
                    nodes = r7.n_2.H0(path, composer.F());
                } else {
                    nodes = r7.u_2.k;
                }
                boolean isComplete = composer.C;
                return new l0.a_2(nodes, isComplete);
            }
            default: {
                // Probes a decoder for one MIME type: its name, whether it is software only, its
                // distinct profiles and whether it handles 3840x2160 at 30 frames per second.
                MediaCodecInfo info = (MediaCodecInfo) primary;
                String mime = (String) secondary;
                e8.j_2.b(info);
                e8.j_2.b(mime);
                MediaCodecInfo.CodecCapabilities caps = info.getCapabilitiesForType(mime);
                // isSoftwareOnly and isHardwareAccelerated exist from API 29, so below that swOnly
                // is always false.
                boolean swOnly = Build.VERSION.SDK_INT >= 29 && (info.isSoftwareOnly() || !info.isHardwareAccelerated());
                String name = info.getName();
                MediaCodecInfo.CodecProfileLevel[] levels = caps.profileLevels;
                // The profiles go into a set, so a profile listed at several levels appears once.
                HashSet profiles = new HashSet<>();
                for (MediaCodecInfo.CodecProfileLevel lv : levels) {
                    profiles.add(lv.profile);
                }
                MediaCodecInfo.VideoCapabilities vc = caps.getVideoCapabilities();
                // Audio codecs have no video capabilities, so vc is null and fourK is false.
                boolean fourK = vc != null && vc.areSizeAndRateSupported(3840, 2160, 30.0);
                return new DecoderInfo(name, mime, swOnly, profiles, fourK);
            }
        }
    }

    /**
     * Gives the view-model branches their usual pairing: the view model always goes in secondary
     * and the other value in primary.
     */
    public TaskDispatcher(AuthViewModel viewModel, Object primary, int kind) {
        this.kind = kind;
        this.secondary = viewModel;
        this.primary = primary;
    }
}
