/*
 * Lays out the player's control bar for the composer. There are two layouts chosen by live. The
 * live layout shows the guide button, the header, the Praça button, the quality selector and the
 * restart button. The other layout shows rewind, play/pause, forward, the live button, the guide
 * and Praça buttons, and the header. Both end with the tracks, aspect and report buttons. Each
 * button's action is kept between calls and rebuilt only when what it captures changes. A button
 * shows its visible label only when route equals its own key.
 */
package app.ui;

import app.actions.AspectAction;
import app.channels.GuideMath;
import app.channels.PlaybackController;
import app.channels.PlayerState;
import app.guide.Channel;
import app.guide.Program2;
import app.guide.QualityOption;
import app.guide.ui.GuideComposables;
import app.keyboard.ButtonStyle;
import app.pin.AuthViewModel;
import app.playback.PlaybackMode;
import app.playback.TvSessionViewModel;
import app.util.AppHelpersKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerControls implements Function2 {
    public final ControllerRef owner;
    public final boolean live;
    public final Function1 onAction;
    public final String route;
    public final PlayerState playerState;
    public final boolean isLiveMode;
    public final Program2 target;
    public final AuthViewModel player;

    public PlayerControls(ControllerRef controllerRef, boolean live, Function1 onAction, String route, PlayerState playerState, boolean isLiveMode, Program2 target, AuthViewModel player) {
        this.owner = controllerRef;
        this.live = live;
        this.onAction = onAction;
        this.route = route;
        this.playerState = playerState;
        this.isLiveMode = isLiveMode;
        this.target = target;
        this.player = player;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlayerState playerState = this.playerState;
        // paused is read once at the start and sets both the play/pause icon and its spoken text.
        boolean paused = playerState.paused;
        w.f0_2 composer = (w.f0_2) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer.R(intValue & 1, (intValue & 3) != 2)) {
            ControllerRef controllerRef = this.owner;
            // An empty Praça list hides the Praça button in both layouts.
            boolean isEmpty = controllerRef.pracaItems().isEmpty();
            String route = this.route;
            // This label pattern repeats for each button: route "pl:praca" gives the visible label
            // "Praça", and any other route gives null, so only the focused route shows text.
            String pracaLabel = Intrinsics.areEqual(route, "pl:praca") ? "Praça" : null;
            Function1 onAction = this.onAction;
            // The header is built once and invoked in both layouts, after the guide button in
            // each.
            g0.g_2 header = g0.m_2.d(-706777766, new PlayerHeaderContent(controllerRef, onAction, route, 0), composer);
            boolean live = this.live;
            boolean isLiveMode = this.isLiveMode;
            Object empty = w.j_2.a;
            PlaybackController controller;
            if (live) {
                composer.a0(2142031601);
                boolean changedMini = composer.f(onAction);
                Object rememberedMini = composer.M();
                // Each button's ActionCallback is built with a fixed kind (4 here) and reused
                // until onAction changes; the two layouts use different kinds for their guide and
                // Praça buttons.
                if (changedMini || rememberedMini == empty) {
                    rememberedMini = new ActionCallback(4, onAction);
                    composer.j0(rememberedMini);
                }
                GuideComposables.controlButton("pl:mini", "Guia", "calendar_view_day", (Function0) rememberedMini, 0, null, null, null, composer, 438, 496);
                header.invoke(composer, 6);
                if (!isEmpty) {
                    composer.a0(-485086863);
                    boolean changedPraca = composer.f(onAction);
                    Object rememberedPraca = composer.M();
                    if (changedPraca || rememberedPraca == empty) {
                        rememberedPraca = new ActionCallback(5, onAction);
                        composer.j0(rememberedPraca);
                    }
                    Function0 onPraca = (Function0) rememberedPraca;
                    Channel channel = controllerRef.currentChannel();
                    String channelName;
                    String suffix;
                    // The spoken text adds the channel name when there is one: a channel named
                    // "Canal 5" gives "Praça: Canal 5", and a missing channel or name gives just
                    // "Praça".
                    if (channel == null || (channelName = channel.name) == null || (suffix = ": ".concat(channelName)) == null) {
                        suffix = "";
                    }
                    GuideComposables.controlButton("pl:praca", pracaLabel, "live_tv", onPraca, 0, null, null, "Praça".concat(suffix), composer, 390, 240);
                } else {
                    composer.a0(2142294636);
                }
                composer.q(false);
                // The quality selector appears only when the controller lists at least one option.
                if (!controllerRef.qualityOptions().isEmpty()) {
                    composer.a0(2142343523);
                    List options = controllerRef.qualityOptions();
                    String selected = controllerRef.selectedQuality();
                    // A null selection is shown as "auto".
                    if (selected == null) {
                        selected = "auto";
                    }
                    QualityOption current = controllerRef.currentQuality();
                    String currentLabel = current != null ? current.label : null;
                    boolean changedController = composer.f(controllerRef);
                    Object rememberedSelect = composer.M();
                    // The selection handler captures only the controller, so it is rebuilt when
                    // the controller changes, not when onAction does.
                    if (changedController || rememberedSelect == empty) {
                        rememberedSelect = new EventHandler(controllerRef, 5);
                        composer.j0(rememberedSelect);
                    }
                    GuideComposables.qualitySelector(options, selected, currentLabel, (Function1) rememberedSelect, composer, 0);
                    composer.q(false);
                } else {
                    composer.a0(2142475180);
                    composer.q(false);
                }
                // The restart button appears only on replay channels and shows its label only
                // while route is "pl:restart".
                if (controllerRef.isReplayChannel()) {
                    composer.a0(2142515635);
                    String restartLabel = Intrinsics.areEqual(route, "pl:restart") ? "Início do programa" : null;
                    boolean changedRestart = composer.f(onAction);
                    Object rememberedRestart = composer.M();
                    if (changedRestart || rememberedRestart == empty) {
                        rememberedRestart = new ActionCallback(6, onAction);
                        composer.j0(rememberedRestart);
                    }
                    GuideComposables.controlButton("pl:restart", restartLabel, "restart_alt", (Function0) rememberedRestart, 0, null, null, "Início do programa", composer, 100663686, 240);
                    composer.q(false);
                } else {
                    composer.a0(2142754924);
                    composer.q(false);
                }
                composer.q(false);
                controller = controllerRef;
            } else {
                // The other layout always shows rewind, play/pause and forward, in that order.
                composer.a0(2142808988);
                boolean changedRewind = composer.f(onAction);
                Object rememberedRewind = composer.M();
                if (changedRewind || rememberedRewind == empty) {
                    rememberedRewind = new ActionCallback(7, onAction);
                    composer.j0(rememberedRewind);
                }
                Function0 onRewind = (Function0) rememberedRewind;
                controller = controllerRef;
                GuideComposables.controlButton("pl:rw", null, "replay_30", onRewind, 36, null, null, "Voltar 30 segundos", composer, 100688310, 224);
                // The icon shows the action the press will take: "play_arrow" while paused and
                // "pause" while playing.
                String playIcon = paused ? "play_arrow" : "pause";
                boolean changedPlay = composer.f(onAction);
                Object rememberedPlay = composer.M();
                if (changedPlay || rememberedPlay == empty) {
                    rememberedPlay = new ActionCallback(8, onAction);
                    composer.j0(rememberedPlay);
                }
                GuideComposables.controlButton("pl:pp", null, playIcon, (Function0) rememberedPlay, 40, null, null, paused ? "Continuar" : "Pausar", composer, 24630, 224);
                boolean changedForward = composer.f(onAction);
                Object rememberedForward = composer.M();
                if (changedForward || rememberedForward == empty) {
                    rememberedForward = new ActionCallback(9, onAction);
                    composer.j0(rememberedForward);
                }
                GuideComposables.controlButton("pl:ff", null, "forward_30", (Function0) rememberedForward, 36, null, null, "Avançar 30 segundos", composer, 100688310, 224);
                // The live button always shows in live mode; outside it, the checks below may skip
                // it by breaking out of this block.
                liveButton: {
                    if (!isLiveMode) {
                        List durations = GuideMath.durations;
                        // The current program is looked up for the playing channel through the
                        // repository, to compare its id with the target's.
                        Program2 currentProgram = controller.app.repository().programAt(controller.getCurrentState().channel, controllerRef.clock.h());
                        Program2 target = this.target;
                        Intrinsics.checkNotNullParameter(target, "p");
                        PlaybackMode playbackMode = playerState.mode;
                        // The live button only shows while away from the live edge
                        if (playbackMode != PlaybackMode.Restart && playbackMode != PlaybackMode.Shift
                                && (playbackMode != PlaybackMode.Replay || !Intrinsics.areEqual(currentProgram != null ? currentProgram.id : null, target.id))) {
                            // Reached when the mode is not Restart or Shift and is either not
                            // Replay or is Replay of the current program; the button is then left
                            // out.
                            composer.a0(2143468172);
                            composer.q(false);
                            break liveButton;
                        }
                    }
                    composer.a0(2143282699);
                    // In live mode the button reads "Ao vivo"; otherwise it offers "Ir para o ao
                    // vivo".
                    String liveLabel = isLiveMode ? "Ao vivo" : "Ir para o ao vivo";
                    boolean changedLive = composer.f(onAction);
                    Object rememberedLive = composer.M();
                    if (changedLive || rememberedLive == empty) {
                        rememberedLive = new ActionCallback(10, onAction);
                        composer.j0(rememberedLive);
                    }
                    Function0 onLive = (Function0) rememberedLive;
                    z1.s_2 liveWeight = z1.s_2.r;
                    GuideComposables.controlButton("pl:live", liveLabel, "sensors", onLive, 30, ButtonStyle.Live, liveWeight, null, composer, 14180742, 288);
                    composer.q(false);
                }
                // In this layout the guide button is added only in live mode, and it uses kind 11
                // rather than the live layout's 4.
                if (isLiveMode) {
                    composer.a0(-485044359);
                    boolean changedMini = composer.f(onAction);
                    Object rememberedMini = composer.M();
                    if (changedMini || rememberedMini == empty) {
                        rememberedMini = new ActionCallback(11, onAction);
                        composer.j0(rememberedMini);
                    }
                    GuideComposables.controlButton("pl:mini", "Guia", "calendar_view_day", (Function0) rememberedMini, 0, null, null, null, composer, 438, 496);
                } else {
                    composer.a0(2143558444);
                }
                composer.q(false);
                header.invoke(composer, 6);
                // The Praça button needs both live mode and a non-empty list here, unlike the live
                // layout, which needs only the list.
                if (isLiveMode && !isEmpty) {
                    composer.a0(-485032399);
                    boolean changedPraca = composer.f(onAction);
                    Object rememberedPraca = composer.M();
                    if (changedPraca || rememberedPraca == empty) {
                        rememberedPraca = new ActionCallback(1, onAction);
                        composer.j0(rememberedPraca);
                    }
                    Function0 onPraca = (Function0) rememberedPraca;
                    Channel channel = controller.currentChannel();
                    String channelName;
                    String suffix;
                    if (channel == null || (channelName = channel.name) == null || (suffix = ": ".concat(channelName)) == null) {
                        suffix = "";
                    }
                    GuideComposables.controlButton("pl:praca", pracaLabel, "live_tv", onPraca, 0, null, null, "Praça".concat(suffix), composer, 390, 240);
                } else {
                    composer.a0(2143983020);
                }
                composer.q(false);
                composer.q(false);
            }
            // The tracks button follows both layouts and always shows.
            String tracksLabel = Intrinsics.areEqual(route, "pl:tracks") ? "Legendas e áudio" : null;
            boolean changedTracks = composer.f(onAction);
            Object rememberedTracks = composer.M();
            if (changedTracks || rememberedTracks == empty) {
                rememberedTracks = new ActionCallback(2, onAction);
                composer.j0(rememberedTracks);
            }
            GuideComposables.controlButton("pl:tracks", tracksLabel, "subtitles", (Function0) rememberedTracks, 0, null, null, "Legendas e áudio", composer, 100663686, 240);
            int channelNumber = playerState.channel;
            TvSessionViewModel session = this.player;
            // The aspect key comes from the session catalog's entry for playerState.channel, so
            // each channel keeps its own aspect mode.
            String channelKey = AppHelpersKt.channelKey(session.getCatalog().channel(channelNumber));
            String aspectLabel = Intrinsics.areEqual(route, "pl:aspect") ? "Proporção" : null;
            // The aspect action is rebuilt when the controller, the session or the channel key
            // changes.
            boolean changedAspect = composer.f(controller) | composer.f(session) | composer.f(channelKey);
            Object rememberedAspect = composer.M();
            if (changedAspect || rememberedAspect == empty) {
                rememberedAspect = new AspectAction(controller, session, channelKey, 4);
                composer.j0(rememberedAspect);
            }
            // The spoken text names the stored mode, for example "Proporção: " plus that mode's
            // label.
            GuideComposables.controlButton("pl:aspect", aspectLabel, "aspect_ratio", (Function0) rememberedAspect, 0, null, null, "Proporção: ".concat(session.getAspectStore().modeFor(channelKey).label), composer, 390, 240);
            // The report button shows when the controller is playing or the bar is in live mode;
            // when both are false it is left out.
            if (!controllerRef.isPlaying() && !isLiveMode) {
                composer.a0(2144886732);
                composer.q(false);
            } else {
                composer.a0(2144690688);
                String reportLabel = Intrinsics.areEqual(route, "pl:report") ? "Reportar problema" : null;
                boolean changedReport = composer.f(onAction);
                Object rememberedReport = composer.M();
                if (changedReport || rememberedReport == empty) {
                    rememberedReport = new ActionCallback(3, onAction);
                    composer.j0(rememberedReport);
                }
                GuideComposables.controlButton("pl:report", reportLabel, "error", (Function0) rememberedReport, 0, null, null, "Reportar problema", composer, 100663686, 240);
                composer.q(false);
            }
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
