/*
 * Renders a replay screen inside a ScreenFrame scope. The video is drawn first, then a debug
 * overlay when debugging is unlocked. After that comes either an info card when a banner is set,
 * or the player controls, next-episode info and episodes panel. Every overlay choice comes from
 * the VodState held in state, read again at each use. Callbacks for child composables are kept in
 * slots through composer.M and composer.j0. A callback is rebuilt only when a composer.f or
 * composer.h check on its inputs returns true, or when the slot holds w.j_2.a.
 */
package app.ui;

import app.task.ActionRunner;
import app.channels.EpisodesPanelState;
import app.channels.EpisodesPanelView;
import app.channels.VodState;
import app.channels.ScrubController;
import app.keyboard.ChannelOptionsKt;
import app.guide.EpisodeInfo;
import app.guide.MediaInfo;
import app.guide.Series;
import app.guide.ui.Banner;
import app.guide.ui.GuideComposables;
import app.guide.ui.CatalogCodec;
import app.pin.AuthViewModel;
import app.playback.PlayerSession;
import app.playback.VodRoute;
import app.util.AppHelpersKt;
import q.p_2;
import w.a1_2;
import w.f0_2;
import w.g1_2;

public final class ReplayScreen implements d8.f_2 {
    public final AuthViewModel viewModel;
    public final MediaInfo params;
    public final boolean showControls;
    public final boolean hideControls;
    public final Banner banner;
    public final String title;
    public final PlayerSession program;
    public final VodRoute channel;
    public final ScrubController settings;
    public final a1_2 state;
    public final EpisodeInfo source;
    public final EpisodesPanelState selection;
    public final a1_2 cursor;
    public final g1_2 timeline;
    public final a1_2 position;
    public final a1_2 visibility;

    public ReplayScreen(AuthViewModel viewModel, MediaInfo params, boolean showControls, boolean hideControls,
                        Banner banner, String title, PlayerSession program, VodRoute channel,
                        ScrubController settings, a1_2 state, EpisodeInfo source,
                        EpisodesPanelState selection, a1_2 cursor, g1_2 timeline,
                        a1_2 position, a1_2 visibility) {
        this.viewModel = viewModel;
        this.params = params;
        this.showControls = showControls;
        this.hideControls = hideControls;
        this.banner = banner;
        this.title = title;
        this.program = program;
        this.channel = channel;
        this.settings = settings;
        this.state = state;
        this.source = source;
        this.selection = selection;
        this.cursor = cursor;
        this.timeline = timeline;
        this.position = position;
        this.visibility = visibility;
    }

    @Override
    public Object d(Object p0, Object p1, Object p2) {
        p_2 scope = (p_2) p0;
        f0_2 composer = (f0_2) p1;
        int changed = (Integer) p2;
        e8.j_2.e(scope, "$this$ScreenFrame");
        int dirty = changed;
        // When bits 6 of changed are clear, dirty gains 4 if composer.f(scope) returns true and 2
        // otherwise, so later checks have a value for scope.
        if ((dirty & 6) == 0) {
            dirty |= composer.f(scope) ? 4 : 2;
        }
        // composer.R gets bit 1 and whether the bits under mask 19 differ from 18. When it returns
        // false, composer.U() runs and nothing below is drawn on this pass.
        if (!composer.R(dirty & 1, (dirty & 19) != 18)) {
            composer.U();
            return q7.m_2.a;
        }

        VodState playerState = (VodState) state.getValue();
        // hideControls overrides showControls: the video gets true only when showControls is set
        // and hideControls is not.
        boolean showControlsFlag = showControls && !hideControls;
        // Only the scope bits, dirty & 0x0E, are forwarded to the child.
        GuideScreens.renderVideoState(scope, viewModel, params, playerState, showControlsFlag, composer, dirty & 0x0E);

        if (((Boolean) viewModel.getDebugUnlocked().getValue()).booleanValue()) {
            // Each branch of every condition here calls composer.a0 with its own key and then
            // composer.q(false), even when the branch draws nothing, so the pairing stays the same
            // on both sides.
            composer.a0(-7346772);
            CatalogCodec.Overlay(viewModel.getPlayerInstance(), composer, 0);
            composer.q(false);
        } else {
            composer.a0(-227727827);
            composer.q(false);
        }

        // A banner replaces every other overlay: controls, next-episode info and the episodes
        // panel are drawn only in the else branch.
        if (banner != null) {
            composer.a0(-227695587);
            // The non-short-circuit | makes every check run on each pass. Cursor, timeline and
            // position are captured but not checked, so a change in them alone keeps the cached
            // VodStatusAction.
            boolean changed1 = composer.f(viewModel)
                    | composer.h(program)
                    | composer.f(channel);
            Object value1 = composer.M();
            if (changed1 || value1 == w.j_2.a) {
                value1 = new VodStatusAction(viewModel, program, channel, cursor, timeline, position);
                composer.j0(value1);
            }
            GuideComposables.InfoCard(title, banner, (kotlin.jvm.functions.Function1) value1, null, composer, 3072);
            composer.q(false);
        } else {
            composer.a0(-227587955);
            composer.q(false);

            // Controls appear only while they are shown and no next-up countdown runs.
            if (((VodState) state.getValue()).overlay
                    && ((VodState) state.getValue()).countdown == null) {
                composer.a0(-227510021);
                VodState playerState1 = (VodState) state.getValue();
                // ScrubAction is the one callback built fresh on every pass instead of being kept
                // in a slot.
                ScrubAction onStep = new ScrubAction(settings);
                boolean changed2 = composer.f(state)
                        | composer.h(program)
                        | composer.f(viewModel);
                Object value2 = composer.M();
                if (changed2 || value2 == w.j_2.a) {
                    // The same class backs rewind and forward, and the two are told apart by 0 and
                    // 1.
                    value2 = new ToggleStateAction(state, program, viewModel, 0);
                    composer.j0(value2);
                }
                d8.a_2 onRewind = (d8.a_2) value2;
                boolean changed3 = composer.f(state)
                        | composer.h(program);
                Object value3 = composer.M();
                if (changed3 || value3 == w.j_2.a) {
                    value3 = new LambdaHandler(6, program, state);
                    composer.j0(value3);
                }
                d8.c_2 onSeek = (d8.c_2) value3;
                boolean changed4 = composer.f(state)
                        | composer.h(program)
                        | composer.f(viewModel);
                Object value4 = composer.M();
                if (changed4 || value4 == w.j_2.a) {
                    value4 = new ToggleStateAction(state, program, viewModel, 1);
                    composer.j0(value4);
                }
                d8.a_2 onForward = (d8.a_2) value4;
                boolean changed5 = composer.f(state)
                        | composer.f(viewModel);
                Object value5 = composer.M();
                if (changed5 || value5 == w.j_2.a) {
                    // StateActionTask with 1 and with 2 backs onLive and onChannelList. The
                    // two-argument form at value8 fills the final control callback.
                    value5 = new StateActionTask(viewModel, state, 1);
                    composer.j0(value5);
                }
                d8.a_2 onLive = (d8.a_2) value5;
                boolean changed6 = composer.f(state)
                        | composer.f(viewModel);
                Object value6 = composer.M();
                if (changed6 || value6 == w.j_2.a) {
                    value6 = new StateActionTask(viewModel, state, 2);
                    composer.j0(value6);
                }
                d8.a_2 onChannelList = (d8.a_2) value6;
                // The aspect label is looked up on every pass from the current title key, so it
                // follows title changes without being cached.
                com.zalmemex.engine.EngineAdapter liveGuideRepo = viewModel.getAspectStore();
                String key = ((VodState) state.getValue()).key;
                e8.j_2.e(key, "key");
                String streamUrl = liveGuideRepo.modeFor(AppHelpersKt.vodKey(key)).label();

                boolean changed7 = composer.f(state)
                        | composer.f(source)
                        | composer.f(viewModel);
                Object value7 = composer.M();
                if (changed7 || value7 == w.j_2.a) {
                    // Here source is passed without a null check, unlike in the panel branch
                    // further down.
                    value7 = new ActionRunner(source, viewModel, state, 9);
                    composer.j0(value7);
                }
                d8.a_2 onShowEpisodes = (d8.a_2) value7;
                boolean changed8 = composer.f(state) | composer.f(viewModel);
                Object value8 = composer.M();
                if (changed8 || value8 == w.j_2.a) {
                    value8 = new StateActionTask(viewModel, state);
                    composer.j0(value8);
                }
                GuideScreens.PlayerControls(scope, params, playerState1, onStep, (kotlin.jvm.functions.Function0) onRewind, (kotlin.jvm.functions.Function1) onSeek, (kotlin.jvm.functions.Function0) onForward, (kotlin.jvm.functions.Function0) onLive, (kotlin.jvm.functions.Function0) onChannelList, streamUrl, (kotlin.jvm.functions.Function0) onShowEpisodes, (kotlin.jvm.functions.Function0) value8, composer, dirty & 0x0E, 0);
                composer.q(false);
            } else {
                composer.a0(-226539411);
                composer.q(false);
            }

            // next and countdown are read once here for the condition below; the branch then reads
            // countdown again.
            String channelId = ((VodState) state.getValue()).next;
            Integer videoId = ((VodState) state.getValue()).countdown;
            EpisodesPanelState episodesData = selection;

            // Episode info needs both countdown and next. It gives way to the episodes panel
            // whenever selection is set.
            if (videoId != null && channelId != null && episodesData == null) {
                composer.a0(-226196427);
                Integer videoId1 = ((VodState) state.getValue()).countdown;
                // State is read again here, and 0 is used if countdown is null at this read.
                int intValue = videoId1 != null ? videoId1 : 0;

                // channelId is among the checks, so a new next value builds a fresh callback.
                boolean changed9 = composer.f(state)
                        | composer.f(viewModel)
                        | composer.f(channelId);
                Object value9 = composer.M();
                if (changed9 || value9 == w.j_2.a) {
                    value9 = new a0.l0_2(channelId, viewModel, state, 10);
                    composer.j0(value9);
                }
                d8.a_2 onShowEpisodesDrawer = (d8.a_2) value9;

                // Only state is checked, though visibility is captured as well.
                boolean changed10 = composer.f(state);
                Object value10 = composer.M();
                if (changed10 || value10 == w.j_2.a) {
                    value10 = new ProfileFormCallback(visibility, state, 1);
                    composer.j0(value10);
                }
                GuideScreens.showEpisodeInfo(scope, viewModel, channelId, intValue, (kotlin.jvm.functions.Function0) onShowEpisodesDrawer, (kotlin.jvm.functions.Function0) value10, composer, dirty & 0x0E);
                composer.q(false);
            } else {
                composer.a0(-225988851);
                composer.q(false);
            }

            // The panel is drawn only when selection and source are both non-null; its series key
            // comes from channel.key.
            if (episodesData != null && source != null) {
                composer.a0(-225906143);
                String vodSeriesId = channel.key;
                Series series = source.series;

                // Each check result is computed before the OR, so every check runs. The cached
                // w.n2_2 holder is rebuilt when the selection, series key or series changes. Its
                // getValue supplies the panel data on each pass.
                boolean changed11 = composer.f(episodesData);
                boolean changed12 = composer.f(vodSeriesId)
                        | changed11
                        | composer.f(series);
                Object value11 = composer.M();
                if (changed12 || value11 == w.j_2.a) {
                    value11 = w.q_2.o(new a0.l0_2(viewModel, episodesData, source, 11));
                    composer.j0(value11);
                }
                w.n2_2 asyncState = (w.n2_2) value11;

                EpisodesPanelView panelView = (EpisodesPanelView) asyncState.getValue();

                boolean changed13 = composer.f(viewModel)
                        | composer.f(asyncState);
                Object value12 = composer.M();
                if (changed13 || value12 == w.j_2.a) {
                    // onScrub captures the holder itself rather than the panelView read above.
                    value12 = new LambdaHandler(viewModel, asyncState, 5);
                    composer.j0(value12);
                }
                d8.c_2 onScrub = (d8.c_2) value12;

                boolean changed14 = composer.f(channel)
                        | composer.f(viewModel)
                        | composer.f(state);
                Object value13 = composer.M();
                if (changed14 || value13 == w.j_2.a) {
                    // visibility is captured but not checked here, as also happens for value10 and
                    // value14.
                    value13 = new ScrubDragHandler(channel, viewModel, visibility, state, 0);
                    composer.j0(value13);
                }
                d8.c_2 onJumpToTime = (d8.c_2) value13;

                boolean changed15 = composer.f(viewModel)
                        | composer.f(state);
                Object value14 = composer.M();
                if (changed15 || value14 == w.j_2.a) {
                    value14 = new JoinTask(viewModel, visibility, state, 1);
                    composer.j0(value14);
                }
                ChannelOptionsKt.showEpisodePanel(viewModel, panelView, onScrub, onJumpToTime, (d8.a_2) value14, composer, 64);

                composer.q(false);
            } else {
                composer.a0(-224910547);
                composer.q(false);
            }
        }

        // Every path returns q7.m_2.a, including the early exit after composer.U().
        return q7.m_2.a;
    }
}
