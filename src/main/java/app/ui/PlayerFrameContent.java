/*
 * Composes the layered player screen for one call of d. It runs a title side effect, then a status
 * line and the video surface with captions and controls. Next come a pause overlay, a fallback
 * logo or loading spinner, a retry panel and typed channel-number entry, then an error choice
 * panel, the program band and the recordings panel. A debug overlay and the footer close the
 * sequence. The layers run in a fixed order, and each branch, even an empty one, calls a0 with its
 * own key and later q(false). Callbacks are kept through M and j0 and are rebuilt only when the
 * inputs checked with f, d or h change, or when M returns the w.j_2.a marker.
 */
package app.ui;

import app.animation.GuideKeys;
import app.animation.OverlayKind;
import app.channels.StreamFailure;
import app.playback.LiveChannel;
import app.channels.InfoDisplay;
import app.channels.PlaybackController;
import app.channels.PlayerState;
import app.channels.RetryMessage;
import app.common.Checks;
import app.controls.MathUtils;
import app.errors.InvalidStateException;
import app.guide.Availability;
import app.guide.Channel;
import app.guide.Program2;
import app.guide.FailoverTarget;
import app.guide.ui.CatalogCodec;
import app.guide.ui.ErrorInfo;
import app.guide.ui.GuideComposables;
import app.media.Strings;
import app.pin.AuthViewModel;
import app.playback.PlayerSession;
import app.playback.SessionInfo;
import app.playback.TvSessionViewModel;
import app.sync2.TvVideoController;
import app.text.TextFormat;
import app.util.GuideUtils;
import java.util.List;

public final class PlayerFrameContent implements d8.f_2 {
    public final AuthViewModel repository;

    public final ControllerRef viewModel;

    /**
     * When null, d composes only the title effect, and every layer after it is skipped.
     */
    public final Channel channel;

    /**
     * May be null. Only its status is read, and it is compared with Loading, so a null value never
     * counts as loading.
     */
    public final SessionInfo playbackState;

    /**
     * Null means no video surface, captions or controls are composed, and the initial-load flag
     * then comes from the controller instead of playbackState.
     */
    public final PlayerSession player;

    public final PlayerState uiState;

    public final Availability networkState;

    /**
     * May be null. When present, its title is added to the status label and the program band is
     * allowed.
     */
    public final Program2 tuning;

    /**
     * Gates the pause overlay, the loading spinner and the program band. When false, it also opens
     * the way for the error choice panel.
     */
    public final boolean overlayEnabled;

    /**
     * Read with getValue as a Boolean each call. It matters only when no fallback logo is chosen.
     */
    public final w.a1_2 overlayVisible;

    public PlayerFrameContent(AuthViewModel authViewModel, ControllerRef controllerRef, Channel channel, SessionInfo sessionInfo, PlayerSession playerSession, PlayerState playerState, Availability availability, Program2 program2, boolean overlayEnabled, w.a1_2 mutableState) {
        this.repository = authViewModel;
        this.viewModel = controllerRef;
        this.channel = channel;
        this.playbackState = sessionInfo;
        this.player = playerSession;
        this.uiState = playerState;
        this.networkState = availability;
        this.tuning = program2;
        this.overlayEnabled = overlayEnabled;
        this.overlayVisible = mutableState;
    }

    /**
     * Casts the three arguments to the layout scope, the composer and the changed mask. Every
     * branch returns the unit value q7.m_2.a.
     */
    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        ControllerRef controller = viewModel;
        w.x_2 controlsVisible = controller.controlsVisible;
        PlayerState state = this.uiState;
        InfoDisplay display = state.overlay;
        q.p_2 scope = (q.p_2) obj;
        w.f0_2 composer = (w.f0_2) obj2;
        int changed = (Integer) obj3;
        // Adds 4 or 2 only when bits 1 and 2 of changed are clear. For example, changed 0 with
        // f(scope) true gives 4, and false gives 2. Changed 18 already has bit 2 set, so it stays
        // 18.
        int flags = (changed & 6) == 0 ? changed | (composer.f(scope) ? 4 : 2) : changed;
        // For flags 4, the masked value 0 is not 18, so the second argument is true. For flags 18
        // it is false. When R returns false, the else branch calls U and nothing is composed.
        if (composer.R(flags & 1, (flags & 0x13) != 18)) {
            // The title and channel number come from pendingState(). Later checks read
            // activeState() instead.
            PlayerState pending = controller.pendingState();
            TvSessionViewModel tvSession = controller.tvSession;
            int number = pending.channel;
            AuthViewModel repository = this.repository;
            String title = TextFormat.displayTitle(repository.guide().channelTitle(number));
            boolean titleChanged = composer.f(repository) | composer.f(title);
            Object titleEffect = composer.M();
            Object empty = w.j_2.a;
            // TitleEffect is rebuilt only when repository or title changed, or when M returned the
            // marker. Otherwise the kept instance goes to w.q_2.e along with the title.
            if (titleChanged || titleEffect == empty) {
                titleEffect = new TitleEffect(repository, title, null, 0);
                composer.j0(titleEffect);
            }
            w.q_2.e((d8.e_2) titleEffect, title, composer);
            Channel channel = this.channel;
            if (channel != null) {
                RetryMessage retryMessage = (RetryMessage) controller.retryMessage.getValue();
                boolean suppressed = controller.isOverlaySuppressed();
                app.playback.PlayerState loading = app.playback.PlayerState.Loading;
                SessionInfo playbackState = this.playbackState;
                // True only when overlays are suppressed and a non-null playbackState reports
                // Loading.
                boolean loadingWhileSuppressed = suppressed && (playbackState != null ? playbackState.status : null) == loading;
                PlayerSession player = this.player;
                // Video counts as playing here only if all of these hold: a player exists,
                // controlsVisible holds true, the suppressed-loading case does not apply, and
                // GuideUtils accepts the source of the active state.
                boolean playingHere = player != null && (Boolean) controlsVisible.getValue() && !loadingWhileSuppressed
                        && GuideUtils.isPlayingSource(repository, PlaybackController.sourceFor(controller.activeState()), true);
                Availability noNetwork = Availability.NoNetwork;
                Availability offAir = Availability.OffAir;
                Program2 tuning = this.tuning;
                // The status line has three outcomes. Nothing is drawn while video plays here. The
                // loading indicator appears when a retry message exists, or when a live state's
                // network state is OffAir or NoNetwork. Anything else shows the title label.
                statusLine: {
                    if (playingHere) {
                        composer.a0(1188545900);
                        composer.q(false);
                    } else if (retryMessage == null) {
                        if (state.isLive()) {
                            Availability networkState = this.networkState;
                            if (networkState == offAir || networkState == noNetwork) {
                                composer.a0(1188549748);
                                Checks.LoadingIndicator(0, composer);
                                composer.q(false);
                                break statusLine;
                            }
                        }
                        composer.a0(1188550668);
                        // Stays empty when overlays are suppressed, so TitleLabel still runs but
                        // with no text.
                        String label = "";
                        if (!suppressed) {
                            String name = channel.name;
                            String programSuffix;
                            if (tuning != null) {
                                programSuffix = Strings.join(" \u2014 ", tuning.title);
                            } else {
                                programSuffix = null;
                            }
                            // A null tuning adds nothing after the name. With a channel named News
                            // and no tuning, the label is "vídeo · News".
                            label = Strings.concat("v\u00eddeo \u00b7 ", name, programSuffix == null ? "" : programSuffix);
                        }
                        GuideComposables.TitleLabel(label, composer, 0);
                        composer.q(false);
                    } else {
                        composer.a0(1188549748);
                        Checks.LoadingIndicator(0, composer);
                        composer.q(false);
                    }
                }
                InfoDisplay info = InfoDisplay.Info;
                ErrorInfo errorInfo = null;
                // The video surface, captions and controls need both a player and controlsVisible
                // holding true. Otherwise an empty group is composed.
                if (player != null && (Boolean) controlsVisible.getValue()) {
                    composer.a0(-1808859396);
                    // The title action depends on the channel number passed to d. A new number
                    // rebuilds TextActionLambda with that number's liveKey.
                    boolean titleActionChanged = composer.f(repository) | composer.d(number);
                    Object titleAction = composer.M();
                    if (titleActionChanged || titleAction == empty) {
                        // The proportion is chosen per channel key (PlayerControls' AspectAction), not per title.
                        titleAction = new TextActionLambda(repository, app.util.AppHelpersKt.liveKey(number), 1);
                        composer.j0(titleAction);
                    }
                    d8.a_2 onTitle = (d8.a_2) titleAction;
                    q.z_2 alignment = q.j1_2.c;
                    // Checked with h on the player instance itself, so a different session
                    // rebuilds SessionAction.
                    boolean sessionChanged = composer.h(player);
                    Object sessionAction = composer.M();
                    if (sessionChanged || sessionAction == empty) {
                        sessionAction = new SessionAction(player, 1);
                        composer.j0(sessionAction);
                    }
                    d8.a_2 videoRatio = (d8.a_2) sessionAction;
                    // The frame takes the proportion chosen for the channel key, else the video's own.
                    d8.a_2 onSession = () -> repository.frameRatio(app.util.AppHelpersKt.liveKey(number), (Float) videoRatio.b());
                    // Assumes every non-null player is a TvVideoController; any other
                    // PlayerSession would throw ClassCastException on this cast.
                    TvVideoController session = (TvVideoController) player;
                    session.RenderVideo(alignment, onSession, onTitle, playingHere, composer, 6);
                    // The caption bar appears only for a non-null caption. Both it and ControlsBar
                    // receive whether display equals Info.
                    String caption = ChannelFrame.currentCaption(session);
                    if (caption == null) {
                        composer.a0(-1808412594);
                        composer.q(false);
                    } else {
                        composer.a0(-1808412593);
                        MathUtils.CaptionBar(scope, repository, caption, display == info, composer, flags & 0xe);
                        composer.q(false);
                    }
                    MathUtils.ControlsBar(scope, player, onTitle, display == info, composer, flags & 0xe);
                    composer.q(false);
                } else {
                    composer.a0(-1808123270);
                    composer.q(false);
                }
                boolean paused = state.paused;
                String typedDigits = state.digits;
                boolean overlayEnabled = this.overlayEnabled;
                // The pause overlay needs a paused state, overlayEnabled, and overlays not
                // suppressed.
                if (paused && overlayEnabled && !suppressed) {
                    composer.a0(1188605013);
                    GuideComposables.PauseOverlay(0, composer);
                } else {
                    composer.a0(-1807937766);
                }
                composer.q(false);
                // With a player, initial load means playbackState's status is Loading, which is
                // false when playbackState is null. Without a player, isInitialLoad on the
                // controller decides.
                boolean initialLoad = player != null ? (playbackState != null ? playbackState.status : null) == loading : controller.isInitialLoad();
                // The controller's retry state holds the quality fallback running (StreamFailure): the variant's channel is tried.
                StreamFailure failover = (StreamFailure) controller.failover.getValue();
                FailoverTarget attempt;
                // A non-null failover wraps the channel of its next entry as the target shown in
                // the spinner text.
                if (failover != null) {
                    attempt = new FailoverTarget(new LiveChannel(failover.next.channel));
                } else {
                    attempt = null;
                }
                PlayerState active = controller.activeState();
                Channel fallback;
                // A fallback channel is considered only when all of these hold: a stream exists,
                // the active state is live, the controller is not failed, availability is Ok,
                // overlays are not suppressed, and GuideUtils allows falling back for the active
                // source.
                if (tvSession.currentStream() != null && active.isLive() && !controller.isFailed() && controller.availability() == Availability.Ok && !controller.isOverlaySuppressed()
                        && GuideUtils.canFallBack(tvSession, PlaybackController.sourceFor(active))) {
                    fallback = controller.fallbackChannel();
                } else {
                    fallback = null;
                }
                // A running failover attempt wins, so any fallback is cleared and the logo branch
                // is skipped.
                if (fallback == null || attempt != null) {
                    fallback = null;
                }
                if (fallback != null) {
                    composer.a0(1188616794);
                    // The values 48.0 and 27.0 come from 96 / 2.0F and 54 / 2.0F, and 30.0 goes to
                    // GuideUtils.rounded.
                    GuideComposables.ChannelLogo(fallback, repository.guide().getSettings().logoStyle, GuideUtils.rounded(q.u0_2.g(m0.h_2.a, 96 / 2.0F, 54 / 2.0F), 30.0F), composer, 0);
                    composer.q(false);
                } else if ((Boolean) this.overlayVisible.getValue() && overlayEnabled && !suppressed) {
                    composer.a0(1188622390);
                    // The text follows this priority: a failover attempt gives "Tentando <short
                    // label>…", then initial load gives the loading message, and otherwise the
                    // reconnecting message is shown.
                    GuideComposables.LoadingSpinner(attempt != null ? Strings.concat("Tentando ", TextFormat.shortLabel(attempt.source), "\u2026")
                            : initialLoad ? "Carregando o canal\u2026" : "Reconectando o v\u00eddeo\u2026", composer, 0);
                    composer.q(false);
                } else {
                    // The unstable-channel notice needs no retry message, no suppression, and
                    // unstableNotice holding true.
                    if (retryMessage == null && !suppressed && (Boolean) controller.unstableNotice.getValue()) {
                        composer.a0(1188639353);
                        GuideComposables.UnstableChannelNotice(0, composer);
                    } else {
                        composer.a0(-1806869382);
                    }
                    composer.q(false);
                }
                InfoDisplay mini = InfoDisplay.Mini;
                // The retry panel shows for any display except Mini.
                if (retryMessage != null && display != mini) {
                    composer.a0(-1806554174);
                    Object messageRef = composer.M();
                    // The message and retry callbacks are checked only against the marker, so each
                    // is built once. The close callback is also rebuilt when repository changes.
                    if (messageRef == empty) {
                        PropertyAdapter ref = new PropertyAdapter(0, controller, ControllerRef.class, "messageLine", "messageLine()Ljava/lang/String;", 0, 0, 12);
                        composer.j0(ref);
                        messageRef = ref;
                    }
                    d8.a_2 messageLine = (d8.a_2) messageRef;
                    Object retryRef = composer.M();
                    if (retryRef == empty) {
                        retryRef = new ControllerCallback(controller, 5);
                        composer.j0(retryRef);
                    }
                    d8.a_2 onRetry = (d8.a_2) retryRef;
                    boolean repositoryChanged = composer.f(repository);
                    Object closeRef = composer.M();
                    if (repositoryChanged || closeRef == empty) {
                        closeRef = new ControllerRepositoryCallback(controller, repository, 2);
                        composer.j0(closeRef);
                    }
                    // The mask keeps the scope bits from flags and adds 0xc00.
                    Checks.RetryPanel(scope, retryMessage, messageLine, onRetry, (d8.a_2) closeRef, composer, flags & 0xe | 0xc00);
                    composer.q(false);
                } else {
                    composer.a0(-1806315846);
                    composer.q(false);
                }
                if (typedDigits.length() > 0) {
                    composer.a0(1188664902);
                    // When r0 gives null, or no channel has that number, typedName stays null and
                    // ChannelNumberEntry gets only the digits.
                    Number typed = m8.m_2.r0(typedDigits);
                    Channel typedChannel;
                    String typedName;
                    if (typed != null && (typedChannel = repository.channelByNumber(typed.intValue())) != null) {
                        typedName = typedChannel.name;
                    } else {
                        typedName = null;
                    }
                    GuideComposables.ChannelNumberEntry(scope, typedDigits, typedName, composer, flags & 0xe);
                } else {
                    composer.a0(-1806003366);
                }
                composer.q(false);
                // Cannot end up null, because channel was checked as non-null above.
                Channel shown = controller.currentChannel();
                if (shown == null) {
                    shown = channel;
                }
                // The error choice panel needs no retry message, overlays disabled or suppressed,
                // and any display but Mini.
                if (retryMessage == null && (!overlayEnabled || suppressed) && display != mini) {
                    composer.a0(1188679849);
                    Channel current = controller.currentChannel();
                    if (current != null) {
                        String name = current.name;
                        // Checks run in this order: a dismissed error gives no panel, an
                        // unsupported format gives the format panel, awaiting a retry gives no
                        // panel, and otherwise availability chooses.
                        if (!controller.isErrorDismissed()) {
                            if ((Boolean) controller.unsupportedFormat.getValue()) {
                                List actions = GuideUtils.listOf(new q7.k_2("nextch", "Pr\u00f3ximo canal", Boolean.TRUE));
                                errorInfo = new ErrorInfo("error", "Formato de v\u00eddeo n\u00e3o suportado",
                                        "Este canal usa um formato de v\u00eddeo que esta TV n\u00e3o toca.", actions, null, 48);
                            } else if (!controller.isAwaitingRetry()) {
                                String provider = tvSession.getSupportContact().getName();
                                Availability availability = controller.availability();
                                // A live active state that is OffAir or NoNetwork gets no panel
                                // here. A non-live state reaches the switch with any availability.
                                if (!controller.activeState().isLive() || availability != offAir && availability != noNetwork) {
                                    // Error panel picked by the availability's ordinal
                                    switch (availability.ordinal()) {
                                        case 0:
                                            // Ordinal 0 yields a panel only when the controller
                                            // reports failure. Otherwise errorInfo stays null.
                                            if (controller.isFailed()) {
                                                errorInfo = GuideComposables.playbackError(true);
                                            }
                                            break;
                                        case 1: {
                                            // The channel name and the support contact's name are
                                            // built into the message and the contact action label.
                                            String message = "Para assistir " + name + ", fale com " + provider
                                                    + " e inclua o canal na sua assinatura.";
                                            String contact = "Falar com ".concat(provider);
                                            q7.k_2 contactAction = new q7.k_2("contact", contact, Boolean.TRUE);
                                            List actions = r7.m_2.l0(new q7.k_2[]{contactAction,
                                                    new q7.k_2("nextch", "Pr\u00f3ximo canal", Boolean.FALSE)});
                                            String contactLine = TextFormat.contactLine(tvSession.getSupportContact());
                                            errorInfo = new ErrorInfo("lock", "Este canal n\u00e3o est\u00e1 no seu pacote",
                                                    message, actions, contactLine, 32);
                                            break;
                                        }
                                        case 2: {
                                            String message = Strings.concat("O sinal de ", name,
                                                    " est\u00e1 indispon\u00edvel agora. N\u00e3o \u00e9 problema na sua conex\u00e3o.");
                                            q7.k_2 retryAction = new q7.k_2("retry", "Tentar de novo", Boolean.TRUE);
                                            List actions = r7.m_2.l0(new q7.k_2[]{retryAction,
                                                    new q7.k_2("nextch", "Pr\u00f3ximo canal", Boolean.FALSE)});
                                            errorInfo = new ErrorInfo("signal_disconnected", "Canal fora do ar", message, actions,
                                                    null, 48);
                                            break;
                                        }
                                        case 3: {
                                            String message = Strings.append(name, " exige o PIN da conta para assistir.");
                                            q7.k_2 unlockAction = new q7.k_2("unlock", "Desbloquear com PIN", Boolean.TRUE);
                                            List actions = r7.m_2.l0(new q7.k_2[]{unlockAction,
                                                    new q7.k_2("mini", "Ver guia", Boolean.FALSE)});
                                            errorInfo = new ErrorInfo("shield_lock",
                                                    "Canal bloqueado pelo controle parental", message, actions, null,
                                                    48);
                                            break;
                                        }
                                        case 4: {
                                            List actions = GuideUtils.listOf(new q7.k_2("retry", "Tentar de novo", Boolean.TRUE));
                                            errorInfo = new ErrorInfo("wifi_off", "Sem conex\u00e3o com a internet",
                                                    "Verifique o Wi-Fi ou o cabo. Seu progresso e seus favoritos est\u00e3o salvos e sincronizam quando a conex\u00e3o voltar.",
                                                    actions, null, 48);
                                            break;
                                        }
                                        default:
                                            // Any ordinal above 4 throws InvalidStateException.
                                            throw new InvalidStateException(0);
                                    }
                                }
                            }
                        }
                    }
                    if (errorInfo == null) {
                        composer.a0(-1805630344);
                        composer.q(false);
                    } else {
                        composer.a0(-1805630343);
                        // For a shown channel numbered 7 and named News, the header reads "Canal 7
                        // · News".
                        String header = "Canal " + shown.number + " \u00b7 " + shown.name;
                        Object actionRef = composer.M();
                        if (actionRef == empty) {
                            // Built once, as a FunctionAdapter bound to the controller's action
                            // method, and reused for every panel button.
                            actionRef = new FunctionAdapter(1, controller, ControllerRef.class, "action", "action(Ljava/lang/String;)V", 0, 0, 7);
                            composer.j0(actionRef);
                        }
                        // The hint text depends on whether zapArrows is true.
                        GuideComposables.ChoicePanel(scope, header, errorInfo, (d8.c_2) actionRef,
                                repository.zapArrows() ? "\u2191 \u2193 ou CH\u00b1 trocam de canal"
                                : "\u2190 abre o guia \u00b7 CH\u00b1 troca de canal", composer, flags & 0xe);
                        composer.q(false);
                    }
                    // Closes the group opened with key 1188679849, after the inner group has
                    // closed.
                    composer.q(false);
                } else {
                    composer.a0(-1805414118);
                    composer.q(false);
                }
                // The program band needs overlayEnabled, the Info display, a non-null tuning, and
                // no suppression.
                if (overlayEnabled && display == info && tuning != null && !suppressed) {
                    composer.a0(-1805321397);
                    Object hideRef = composer.M();
                    if (hideRef == empty) {
                        PropertyAdapter ref = new PropertyAdapter(0, controller, ControllerRef.class, "hide", "hide()V", 0, 0, 10);
                        composer.j0(ref);
                        hideRef = ref;
                    }
                    d8.a_2 onHide = (d8.a_2) hideRef;
                    Object bandRef = composer.M();
                    if (bandRef == empty) {
                        bandRef = new ControllerCallback(controller, 2);
                        composer.j0(bandRef);
                    }
                    d8.a_2 onBand = (d8.a_2) bandRef;
                    // ProgramBandContent captures the scope, repository, controller and tuning for
                    // the band host.
                    g0.g_2 bandContent = g0.m_2.d(-719175246, new ProgramBandContent(scope, repository, controller, tuning), composer);
                    GuideKeys.OverlayHost("player-band", OverlayKind.PlayerOverlay, onHide, false, null, onBand, null, bandContent, composer, 12779574, 88);
                    composer.q(false);
                } else {
                    composer.a0(-1805153222);
                    composer.q(false);
                }
                // The recordings panel needs the Recordings display and a non-zero
                // recordingsChannel.
                if (display == InfoDisplay.Recordings && state.recordingsChannel != 0) {
                    composer.a0(-1804823134);
                    Object closeRef = composer.M();
                    if (closeRef == empty) {
                        closeRef = new PropertyAdapter(0, controller, ControllerRef.class, "closeRecordings", "closeRecordings()V", 0, 0, 11);
                        composer.j0(closeRef);
                    }
                    d8.a_2 onClose = (d8.a_2) closeRef;
                    g0.g_2 recordingsContent = g0.m_2.d(1918785809, new MatchInfo(repository, state), composer);
                    GuideKeys.OverlayHost("player-recordings", OverlayKind.Panel, onClose, false, null, null, null, recordingsContent, composer, 12582966, 120);
                    composer.q(false);
                } else {
                    composer.a0(-1804492550);
                    composer.q(false);
                }
                // Shown while getDebugUnlocked holds true, and it receives player even when player
                // is null.
                if ((Boolean) repository.getDebugUnlocked().getValue()) {
                    composer.a0(1188718651);
                    CatalogCodec.Overlay(player, composer, 0);
                } else {
                    composer.a0(-1804409222);
                }
                composer.q(false);
                // Always composed once a channel exists. It gets whether display is Mini and the
                // mask flags & 0xe | 0x180.
                ChannelFrame.Footer(scope, repository, controller, display == mini, composer, flags & 0xe | 0x180);
            }
        } else {
            composer.U();
        }
        return q7.m_2.a;
    }
}
