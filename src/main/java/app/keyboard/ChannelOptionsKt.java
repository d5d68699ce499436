package app.keyboard;

import app.animation.AnimatedFloat;
import app.animation.FocusEngine;
import app.focus.FocusTarget;
import app.animation.GuideKeys;
import app.animation.ItemKind;
import app.animation.OverlayKind;
import app.animation.HorizontalScroll;
import app.channels.ChannelOptionsProgram;
import app.channels.ChannelOptionsView;
import app.channels.EpisodeItem;
import app.channels.EpisodesPanelView;
import app.channels.GuideUtils;
import app.channels.PosterCache;
import app.channels.ReportReasons;
import app.guide.Channel;
import app.guide.ChannelRepository;
import app.guide.Program2;
import app.theme.HeroLocals;
import app.theme.NavigationActions;
import app.theme.TextStyles;
import app.menu.ChannelMenuAction;
import app.pin.AppAction;
import app.pin.AuthViewModel;
import app.playback.ChannelOptions;
import app.playback.DeviceType;
import app.playback.TvSessionViewModel;
import app.sync2.CaseTask;
import app.sync2.ImageLoaderLocal;
import app.theme.ChannelTextStyle;
import app.settings.LogoStyle;
import app.settings.SourceKind;
import app.theme.ThemeColors;
import app.theme.ThemeShapes;
import channel.text.TimeFormat;
import app.ui.ChannelDialogBlock;
import app.ui.ChannelOptionsRestart;
import app.ui.CrossfadeRestart;
import app.ui.SeasonListContent;
import app.ui.ComposeContentBlock;
import app.ui.EffectTask;
import app.ui.OptionRowContent;
import app.ui.OptionsRestartBlock;
import app.ui.PlaybackCoroutine;
import app.ui.PropertyAdapter;
import app.ui.ReportAction;
import app.ui.RestartBlock;
import app.ui.ScopeBlock;
import app.ui.SkeletonScreens;
import app.ui.ValueBinder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.media.util.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import w.n2_2;

/**
 * Holds only static members; the seven fields are created once during class initialization and
 * never reassigned.
 */
public abstract class ChannelOptionsKt {
    /**
     * Each of the seven fields wraps a SkeletonScreens whose constructor argument, 2 through 8 in
     * field order, selects its variant; each g_2 gets its own int and the boolean false.
     */
    public static final g0.g_2 dialogLambda;
    public static final g0.g_2 rowLambda;
    public static final g0.g_2 headerLambda;
    public static final g0.g_2 tileLambda;
    public static final g0.g_2 seasonLambda;
    public static final g0.g_2 menuLambda;
    public static final g0.g_2 listLambda;

    static {
        // Variant numbers follow field order, from 2 for dialogLambda to 8 for listLambda, so
        // reordering these pairs changes which content each field holds.
        SkeletonScreens dialogContent = new SkeletonScreens(2);
        dialogLambda = new g0.g_2(-1232529481, false, dialogContent);
        SkeletonScreens rowContent = new SkeletonScreens(3);
        rowLambda = new g0.g_2(-22123436, false, rowContent);
        SkeletonScreens headerContent = new SkeletonScreens(4);
        headerLambda = new g0.g_2(-739961584, false, headerContent);
        SkeletonScreens tileContent = new SkeletonScreens(5);
        tileLambda = new g0.g_2(-1469791581, false, tileContent);
        SkeletonScreens seasonContent = new SkeletonScreens(6);
        seasonLambda = new g0.g_2(609439115, false, seasonContent);
        SkeletonScreens menuContent = new SkeletonScreens(7);
        menuLambda = new g0.g_2(-1003737083, false, menuContent);
        SkeletonScreens listContent = new SkeletonScreens(8);
        listLambda = new g0.g_2(638067097, false, listContent);
    }

    /**
     * Resolves the overlay's channel into a ChannelOptionsView and shows it as the "chopt" dialog.
     * When neither findChannel nor the catalog yields a channel, no dialog is composed and a
     * PlaybackCoroutine bound to app is passed to w.q_2.e together with overlay instead.
     */
    public static final void showChannelOptions(AuthViewModel app, ChannelOptions overlay, w.f0_2 composer, int changed) {
        // Read up front; it seeds the showReasons holder only when that holder is first built or
        // the overlay bits equal 32.
        boolean reasons = overlay.reasons;
        composer.b0(-1505288074);
        // Two bits per argument: app adds 4 when composer.f(app) is true and 2 otherwise, overlay
        // adds 32 or 16; bits the caller set in changed are kept.
        int dirty = (composer.f(app) ? 4 : 2) | changed | (composer.f(overlay) ? 32 : 16);
        w.r1_2 scope;
        ChannelOptionsRestart restart;
        // The second argument is false only when dirty & 0x13 equals 18, meaning app gave 2,
        // overlay gave 16 and bit 0 is clear; in that case the else branch calls composer.U
        // instead.
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            int number = overlay.number;
            // Current clock in minutes; channelOptionsBody subtracts programme start from the same
            // clock for its progress bar, so programme times share this unit.
            int now = app.clock().minutes();
            Channel channel = app.getCatalog().getChannel(number);
            // The preferred variant is looked up through findChannel; if that yields nothing the
            // plain catalog channel is used, and if both are null the view stays null.
            Channel target = app.findChannel(app.preferredVariant(number));
            ChannelOptionsView view;
            build: {
                if (target == null) {
                    if (channel == null) {
                        view = null;
                        break build;
                    }
                    target = channel;
                }
                // The programme is fetched for the resolved target's number, which differs from
                // the overlay number whenever a preferred variant was found.
                Program2 programme = app.getCatalog().getProgramme(target.number, now);
                // programmes whose id starts with "g" are treated as having no guide entry
                if (programme == null || m8.m_2.q0(programme.id, "g")) {
                    programme = null;
                }
                // Locking is judged from both the requested number and the resolved target; a
                // locked channel never gets a ChannelOptionsProgram, because shown becomes null.
                boolean locked = app.isChannelLocked(number, target, programme);
                int channelNumber = target.number;
                String name = target.name;
                String logo = target.logo;
                String logoKey = target.logoKey;
                ChannelOptionsProgram current;
                if (programme != null) {
                    Program2 shown;
                    if (!locked) {
                        shown = programme;
                    } else {
                        shown = null;
                    }
                    if (shown != null) {
                        String title = shown.title;
                        List reasonList = ReportReasons.REPORT_REASONS;
                        String timeLabel = b.h_2.J("agora \u00b7 ", TimeFormat.range(shown.start, shown.end));
                        String synopsis = shown.synopsis;
                        int start = shown.start;
                        int end = shown.end;
                        int programmeChannel = shown.channel;
                        boolean playable = app.canShowProgram(number, target, shown);
                        // playable is decided separately by canShowProgram, so a programme can be
                        // listed in the dialog while not being playable.
                        current = new ChannelOptionsProgram(title, timeLabel, synopsis, start, end, programmeChannel, playable);
                    } else {
                        current = null;
                    }
                } else {
                    current = null;
                }
                // A locked channel without programme gets noGuide false, so channelOptionsBody
                // then shows neither the programme block nor the no-information text.
                boolean noGuide = programme == null && !locked;
                boolean restricted = app.isFavorite(number);
                // A missing catalog channel counts as not adult; initialFocus below depends on
                // this flag, because the chopt:fav row exists only when canFavorite is true.
                boolean canFavorite = !target.adult && (channel == null || !channel.adult);
                boolean hasRecordings;
                found: {
                    search: {
                        if (!locked) {
                            // Candidates are the resolved target and the catalog entry for the
                            // preferred variant, checked in that order; a locked channel skips the
                            // search and ends with false.
                            ArrayList candidates = h2.l_2.O(new Channel[]{target, app.getCatalog().getChannel(app.preferredVariant(number))});
                            if (!candidates.isEmpty()) {
                                int size = candidates.size();
                                int index = 0;
                                Channel candidate;
                                ChannelRepository catalog;
                                DeviceType kind;
                                // The loop stops at the first candidate accepted by
                                // GuideUtils.isChannelAvailable unless the device is not
                                // DeviceType.Tv while the settings mode is SourceKind.Player,
                                // which rejects every candidate. Example: on a Tv device one
                                // available candidate gives true; on another device in Player mode
                                // the result is false.
                                do {
                                    if (index >= size) {
                                        break search;
                                    }
                                    Object item = candidates.get(index);
                                    index++;
                                    candidate = (Channel) item;
                                    catalog = app.getCatalog();
                                    kind = app.getAppTarget();
                                } while (!GuideUtils.isChannelAvailable(catalog, candidate)
                                        || kind != DeviceType.Tv && catalog.getSettings().mode == SourceKind.Player);
                                hasRecordings = true;
                                break found;
                            }
                        }
                    }
                    hasRecordings = false;
                }
                // Number, name and logo come from the resolved target, not from the overlay's
                // requested number.
                view = new ChannelOptionsView(channelNumber, name, logo, logoKey, current, noGuide, locked, restricted,
                        canFavorite, hasRecordings);
            }
            // Slot values from composer.M are compared by identity with this object; a match, like
            // a set input bit, forces a new value to be built and passed to composer.j0.
            Object empty = w.j_2.a;
            if (view == null) {
                composer.a0(-283320275);
                // (dirty & 0xe) == 4 holds only when composer.f(app) returned true, so the
                // PlaybackCoroutine is rebuilt for a new app.
                boolean appChanged = (dirty & 0xe) == 4;
                Object closeValue = composer.M();
                if (appChanged || closeValue == empty) {
                    closeValue = new PlaybackCoroutine(app, null, 2);
                    composer.j0(closeValue);
                }
                w.q_2.e((Function2) closeValue, overlay, composer);
                composer.q(false);
                scope = composer.s();
                if (scope != null) {
                    // Early return after installing restart variant 0, so this path never reaches
                    // the dialog code or the variant 1 restart at the end.
                    restart = new ChannelOptionsRestart(app, overlay, changed, 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            composer.a0(-283198228);
            composer.q(false);
            // Overlay bits equal 32 only when composer.f(overlay) returned true; then showReasons
            // is rebuilt from the new overlay's reasons flag, replacing whatever the holder
            // contained.
            int overlayBits = dirty & 0x70;
            boolean overlayChanged = overlayBits == 32;
            Object reasonsValue = composer.M();
            if (overlayChanged || reasonsValue == empty) {
                reasonsValue = w.q_2.v(reasons);
                composer.j0(reasonsValue);
            }
            w.a1_2 showReasons = (w.a1_2) reasonsValue;
            FocusEngine focus = (FocusEngine) composer.j(GuideKeys.FocusNodeLocal);
            // The code is taken from the entry r7.n_2.x0 returns for REPORT_REASONS;
            // reportReasonsBody builds its row keys from the same "chopt:r:" prefix and field k,
            // so this key names one of those rows.
            String code = (String) ((q7.f_2) r7.n_2.x0(ReportReasons.REPORT_REASONS)).k;
            String firstReasonKey = "chopt:r:".concat(code);
            // Default focus goes to a row channelOptionsBody creates for this view: chopt:fav when
            // favoriting is allowed, else chopt:report, which is always emitted.
            String initialFocus = view.canFavorite ? "chopt:fav" : "chopt:report";
            boolean appChanged = (dirty & 0xe) == 4;
            Object dismissValue = composer.M();
            if (appChanged || dismissValue == empty) {
                // Binds closeDialog on this app; rebuilt only when app's bits are 4, so the same
                // dismiss object is reused otherwise.
                PropertyAdapter closeDialog = new PropertyAdapter(0, app, AuthViewModel.class, "closeDialog", "closeDialog()V", 0, 0, 27);
                composer.j0(closeDialog);
                dismissValue = closeDialog;
            }
            Function0 onDismiss = (Function0) dismissValue;
            // While the reasons list is showing, focus starts on the reason row, overriding the
            // choice above.
            if ((Boolean) showReasons.getValue()) {
                initialFocus = firstReasonKey;
            }
            // The back handler captures both overlay and the reasons holder, so it is rebuilt if
            // composer.f(showReasons) is true or the overlay bits are 32.
            boolean backChanged = composer.f(showReasons) | overlayBits == 32;
            Object backValue = composer.M();
            if (backChanged || backValue == empty) {
                backValue = new CaseTask(10, overlay, showReasons);
                composer.j0(backValue);
            }
            Function0 onBack = (Function0) backValue;
            // The dialog content receives the overlay, focus engine, reasons holder, first reason
            // key, app and the resolved view.
            g0.g_2 content = g0.m_2.d(1575978451, new ChannelDialogBlock(overlay, focus, showReasons, firstReasonKey, app, view), composer);
            GuideKeys.overlay("chopt", OverlayKind.Dialog, onDismiss, false, initialFocus, onBack, null, content, composer, 12582966, 72);
        } else {
            composer.U();
        }
        scope = composer.s();
        if (scope == null) {
            return;
        }
        // Normal exit installs restart variant 1 with the original changed value rather than
        // dirty.
        restart = new ChannelOptionsRestart(app, overlay, changed, 1);
        scope.d = restart;
    }

    /**
     * Draws one focusable episode row keyed "eps:" plus the item key; showEpisodeGrid indexes and
     * showEpisodePanel searches the same format, so changing it here breaks focus lookup and
     * initial scroll there.
     */
    public static final void showEpisodeRow(TvSessionViewModel app, EpisodeItem item, boolean playing, String focusKey,
            Function1 onPick, w.f0_2 composer, int changed) {
        composer.b0(351944775);
        // item and onPick use composer.h, app and focusKey composer.f, playing composer.g; each
        // adds the higher of its two bit values when the probe returns true.
        int dirty0 = (composer.f(app) ? 4 : 2) | changed | (composer.h(item) ? 32 : 16) | (composer.g(playing) ? 256 : 128)
                | (composer.f(focusKey) ? 2048 : 1024);
        // onPick is probed only when the caller left bits 0x6000 clear; showEpisodeGrid passes
        // them set, so rows in the grid never probe onPick.
        int dirty = (changed & 0x6000) == 0 ? dirty0 | (composer.h(onPick) ? 16384 : 8192) : dirty0;
        // 9362 is 0x2492, the sum of the false-probe values 2, 16, 128, 1024 and 8192 with bit 0
        // clear; any true probe makes the body run.
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            ChannelTextStyle style = (ChannelTextStyle) composer.j(HeroLocals.style);
            NavigationActions typography = (NavigationActions) composer.j(HeroLocals.actions);
            ThemeColors colors = (ThemeColors) composer.j(HeroLocals.colors);
            String rowKey = "eps:".concat(item.key);
            // Full width and height 132 halved to 66; sizes in this file are written doubled and
            // divided by 2.0F.
            m0.k_2 modifier = q.j1_2.b(q.j1_2.a(m0.h_2.a, 1.0F), 132 / 2.0F);
            ThemeShapes shapes = style.shapes;
            m0.d_2 alignment = m0.a_2.n;
            String title = item.title;
            String subtitle = item.subtitle;
            int length = subtitle.length();
            String subtitleSuffix = null;
            // An empty subtitle counts as missing, so no lone ", " is produced.
            if (length <= 0) {
                subtitle = null;
            }
            if (subtitle != null) {
                subtitleSuffix = ", ".concat(subtitle);
            }
            String playingSuffix = "";
            String suffix = subtitleSuffix == null ? "" : subtitleSuffix;
            if (playing) {
                // Locale.ROOT keeps lowercasing independent of the device locale, giving "tocando"
                // everywhere.
                String playingLabel = "Tocando".toLowerCase(Locale.ROOT);
                playingSuffix = ", ".concat(playingLabel);
            }
            // Parts passed to b.h_2.x: title, then ", subtitle" when present, then ", tocando"
            // when playing; a row without subtitle that is not playing passes the title and two
            // empty strings.
            String description = b.h_2.x(title, suffix, playingSuffix);
            // The click wrapper is rebuilt when onPick's bits are 16384, item's bits are 32, or
            // composer.h(item) returns true.
            int pickChanged = ((0xe000 & dirty) == 16384 ? 1 : 0) | ((dirty & 0x70) != 32 && !composer.h(item) ? 0 : 1);
            Object pickValue = composer.M();
            if (pickChanged != 0 || pickValue == w.j_2.a) {
                pickValue = new CaseTask(11, onPick, item);
                composer.j0(pickValue);
            }
            Function0 onClick = (Function0) pickValue;
            g0.g_2 content = g0.m_2.d(-1647785949, new EpisodeRowContent(item, app, colors, typography, playing, style), composer);
            // dirty >> 9 & 0xe moves focusKey's bits, 1024 or 2048, down to 2 or 4 in the second
            // flag word passed to focusRow.
            GuideKeys.focusRow(rowKey, ItemKind.Row, modifier, shapes, 0L, 0L, null, null, null, null, focusKey, null,
                    description, onClick, null, alignment, false, null, 0.0F, content, composer, 48,
                    dirty >> 9 & 0xe | 0x30030000, 478192);
        } else {
            composer.U();
        }
        w.r1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ComposeContentBlock(app, item, playing, focusKey, onPick, changed);
        }
    }

    /**
     * Composes only the rows whose indexes appear in visible, which GridStateProducer derives from
     * scroll, scale, header height, item count and focus; layout uses a ProportionalMeasurePolicy
     * built from density, count and that same list.
     */
    public static final void showEpisodeGrid(TvSessionViewModel app, EpisodesPanelView view, AnimatedFloat scroll,
            w.f1_2 headerHeight, float scale, String focusKey, Function1 onPick, w.f0_2 composer, int changed) {
        composer.b0(2095661154);
        // headerHeight and onPick are never probed, so their slot bits can come only from changed.
        int dirty0 = changed | (composer.f(app) ? 4 : 2) | (composer.h(view) ? 32 : 16) | (composer.h(scroll) ? 256 : 128)
                | (composer.c(scale) ? 16384 : 8192);
        String rowFocusKey = focusKey;
        int dirty = dirty0 | (composer.f(focusKey) ? 131072 : 65536);
        // The body is skipped only when the masked dirty value equals 599186 (0x92492) with bit 0
        // clear; because two slots are unprobed, that match depends on bits present in changed.
        if (composer.R(dirty & 1, (0x92493 & dirty) != 599186)) {
            FocusEngine focus = (FocusEngine) composer.j(GuideKeys.FocusNodeLocal);
            h2.c_2 density = (h2.c_2) composer.j(n1.m1_2.h);
            Object items = view.items;
            int size = ((List) items).size();
            boolean itemsChanged = composer.f(items);
            Object indexValue = composer.M();
            Object empty = w.j_2.a;
            if (itemsChanged || indexValue == empty) {
                // Maps each row key to its index, with capacity twice the item count; rebuilt only
                // when composer.f(items) is true. With duplicate keys the later index wins, since
                // put overwrites.
                HashMap map = new HashMap<>(size * 2);
                indexValue = map;
                Iterator iterator = ((Iterable) items).iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // The index can only go negative after int overflow; the loop then calls
                    // h2.l_2.b0 and throw null raises a NullPointerException.
                    if (index < 0) {
                        h2.l_2.b0();
                        throw null;
                    }
                    String key = ((EpisodeItem) next).key;
                    map.put("eps:".concat(key), index);
                    index = nextIndex;
                }
                composer.j0(indexValue);
            }
            HashMap indexByKey = (HashMap) indexValue;
            // focusIndex is -1 when view.focusId names no row, including a null focusId, which
            // HashMap.get accepts.
            Integer focusIndexValue = (Integer) indexByKey.get(view.focusId);
            int focusIndex = focusIndexValue != null ? focusIndexValue.intValue() : -1;
            // The visible list is rebuilt when scale's bits are 16384, composer.f(items) is true
            // or composer.d(focusIndex) is true; scroll and headerHeight are handed to
            // GridStateProducer but are not part of this check.
            boolean visibleChanged = (0xe000 & dirty) == 16384 | (composer.f(items) | composer.d(focusIndex));
            Object visibleValue = composer.M();
            if (visibleChanged || visibleValue == empty) {
                w.s0_2 policy = w.s0_2.p;
                visibleValue = w.q_2.p(new GridStateProducer(scroll, scale, headerHeight, size, focus, focusIndex, indexByKey), policy);
                composer.j0(visibleValue);
            }
            // Each element is a Number used as an index into items.
            List visible = (List) ((n2_2) visibleValue).getValue();
            m0.k_2 modifier = q.j1_2.a(m0.h_2.a, 1.0F);
            boolean policyChanged = composer.f(density) | composer.d(size) | composer.h(visible);
            Object policyValue = composer.M();
            if (policyChanged || policyValue == empty) {
                policyValue = new ProportionalMeasurePolicy(density, size, visible);
                composer.j0(policyValue);
            }
            k1.k0_2 measurePolicy = (k1.k0_2) policyValue;
            // Folds the long into an int by XORing its high and low halves; 0x0000000100000002
            // gives 1 ^ 2 = 3.
            long keyHash = composer.T;
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            w.m1_2 locals = composer.l();
            m0.k_2 materialized = h2.l_2.Q(modifier, composer);
            m1.g_2 factory = m1.h_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.m0();
            }
            w.q_2.C(m1.h_2.f, measurePolicy, composer);
            w.q_2.C(m1.h_2.e, locals, composer);
            Integer keyHashValue = compositeKey;
            w.q_2.C(m1.h_2.g, keyHashValue, composer);
            w.q_2.y(composer, m1.h_2.h);
            w.q_2.C(m1.h_2.d, materialized, composer);
            composer.a0(1613873772);
            for (Number number : (List<Number>) visible) {
                int itemIndex = number.intValue();
                EpisodeItem item = (EpisodeItem) ((List) items).get(itemIndex);
                composer.Y(1613875959, item.key);
                // A row is marked playing when its key equals view.playingKey.
                boolean playing = Intrinsics.areEqual(item.key, view.playingKey);
                // only the first episode row carries the initial focus key
                if (itemIndex != 0) {
                    rowFocusKey = null;
                }
                // changed carries app's bits (dirty & 0xe) and sets 0x6000, which makes
                // showEpisodeRow skip its onPick probe; 0x40 fills item's slot without the value
                // 32.
                showEpisodeRow(app, item, playing, rowFocusKey, onPick, composer, dirty & 0xe | 0x6040);
                composer.q(false);
                // Restoring focusKey after each row makes the index-0 check independent of the
                // order in which visible lists indexes.
                rowFocusKey = focusKey;
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.U();
        }
        w.r1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new EpisodeGridLambda(app, view, scroll, headerHeight, scale, focusKey, onPick, changed);
        }
    }

    /**
     * Builds the episodes side panel: it fixes header height, focus index, initial scroll, a
     * coroutine scope and a restore flag on first composition, then opens overlay "panel-eps"
     * whose EpisodeListLambda content receives them all.
     */
    public static final void showEpisodePanel(TvSessionViewModel app, EpisodesPanelView view, Function1 onSeason,
            Function1 onPick, Function0 onDismiss, w.f0_2 composer, int changed) {
        Object items = view.items;
        composer.b0(824328659);
        int dirty = changed | (composer.f(app) ? 4 : 2) | (composer.h(view) ? 32 : 16) | (composer.h(onSeason) ? 256 : 128)
                | (composer.h(onPick) ? 2048 : 1024) | (composer.h(onDismiss) ? 16384 : 8192);
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            ChannelTextStyle style = (ChannelTextStyle) composer.j(HeroLocals.style);
            NavigationActions typography = (NavigationActions) composer.j(HeroLocals.actions);
            boolean hasSeasons;
            // The season row is shown only with more than one season; a single season also shrinks
            // the header.
            if (view.seasons > 1) {
                hasSeasons = true;
            } else {
                hasSeasons = false;
            }
            // Divisor applied to computeScrollOffset's pixel result before it seeds the scroll
            // state: 2 over the a() value of the density from n1.m1_2.h.
            float pxToDp = 2.0F / ((h2.c_2) composer.j(n1.m1_2.h)).a();
            w.a1_2 currentOnPick = w.q_2.A(onPick, composer);
            int shiftedDirty = dirty >> 6;
            w.a1_2 currentOnSeason = w.q_2.A(onSeason, composer);
            Object pickValue = composer.M();
            Object empty = w.j_2.a;
            // Built once and never rebuilt when onPick changes; the binder wraps the holder from
            // w.q_2.A rather than onPick itself, and the same applies to the season binder below.
            if (pickValue == empty) {
                pickValue = new ValueBinder(currentOnPick, 6);
                composer.j0(pickValue);
            }
            Function1 pick = (Function1) pickValue;
            Object seasonValue = composer.M();
            if (seasonValue == empty) {
                seasonValue = new ValueBinder(currentOnSeason, 7);
                composer.j0(seasonValue);
            }
            Function1 season = (Function1) seasonValue;
            // firstKey falls back to "eps-empty" when there are no items.
            EpisodeItem first = (EpisodeItem) r7.n_2.y0((List) items);
            String firstKey;
            if (first != null) {
                String key = first.key;
                firstKey = "eps:".concat(key);
                if (firstKey == null) {
                    firstKey = "eps-empty";
                }
            } else {
                firstKey = "eps-empty";
            }
            String seasonKey;
            if (hasSeasons) {
                // Season focus key joins "eps-season:" with the current season number through
                // b.h_2.v; null when seasons are hidden.
                seasonKey = b.h_2.v("eps-season:", view.season);
            } else {
                seasonKey = null;
            }
            Object heightValue = composer.M();
            // Header height is fixed on first composition: 146 plus 70 with seasons, so 216 or
            // 146; since the slot is filled once, a later change in view.seasons does not update
            // it.
            if (heightValue == empty) {
                int height;
                if (hasSeasons) {
                    height = 70;
                } else {
                    height = 0;
                }
                height += 146;
                w.f1_2 heightState = new w.f1_2(height);
                composer.j0(heightState);
                heightValue = heightState;
            }
            w.f1_2 headerHeight = (w.f1_2) heightValue;
            Object focusValue = composer.M();
            // Position of the row whose "eps:" key equals view.focusId, or -1, searched once.
            // Example: focusId "eps:b" with keys a, b, c gives 1.
            if (focusValue == empty) {
                Iterator iterator = ((List) items).iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    String key = ((EpisodeItem) iterator.next()).key;
                    if (Intrinsics.areEqual("eps:".concat(key), view.focusId)) {
                        break;
                    }
                    index++;
                }
                focusValue = index;
                composer.j0(focusValue);
            }
            int focusIndex = ((Number) focusValue).intValue();
            Object scrollValue = composer.M();
            // Starting scroll is 0 when the focused row is unknown, otherwise
            // computeScrollOffset's pixel value divided by pxToDp.
            if (scrollValue == empty) {
                float offset;
                if (focusIndex < 0) {
                    offset = 0.0F;
                } else {
                    offset = computeScrollOffset(headerHeight.h(), focusIndex, ((List) items).size()) / pxToDp;
                }
                scrollValue = new AnimatedFloat(offset);
                composer.j0(scrollValue);
            }
            AnimatedFloat scroll = (AnimatedFloat) scrollValue;
            Object scopeValue = composer.M();
            if (scopeValue == empty) {
                // Coroutine scope from w.q_2.m, stored once and handed to the list content.
                scopeValue = w.q_2.m(composer);
                composer.j0(scopeValue);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeValue;
            Object restoredValue = composer.M();
            if (restoredValue == empty) {
                // A one-element array lets the content flip this flag in place without replacing
                // the stored slot.
                restoredValue = new boolean[1];
                composer.j0(restoredValue);
            }
            boolean[] restored = (boolean[]) restoredValue;
            String focusId = view.focusId;
            g0.g_2 content = g0.m_2.d(-470341200,
                    new EpisodeListLambda(style, scroll, pxToDp, view, restored, coroutineScope, seasonKey, onDismiss, app,
                            headerHeight, pick, focusIndex, typography, hasSeasons, firstKey, season), composer);
            // dirty >> 6 & 0x380 moves onDismiss's bits, 8192 or 16384, to 128 or 256;
            // view.focusId is passed as the overlay's initial focus key.
            GuideKeys.overlay("panel-eps", OverlayKind.Panel, onDismiss, false, focusId, null, null, content, composer,
                    shiftedDirty & 0x380 | 0xc00036, 104);
        } else {
            composer.U();
        }
        w.r1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ScreenContentLambda(app, view, onSeason, onPick, onDismiss, changed);
        }
    }

    /**
     * Dialog header: the channel logo at size 78 tagged "chopt:logo", beside a column with "Canal"
     * plus the number and the channel name tagged "chopt:name".
     */
    public static final void showChannelInfo(ChannelOptionsView view, LogoStyle logoStyle, w.f0_2 composer, int changed) {
        composer.b0(1532001039);
        int dirty;
        // Each argument is probed only when the caller's bits for it are clear; logoStyle is
        // compared through its ordinal with composer.d.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(view) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(logoStyle.ordinal()) ? 32 : 16;
        }
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            ChannelTextStyle style = (ChannelTextStyle) composer.j(HeroLocals.style);
            NavigationActions typography = (NavigationActions) composer.j(HeroLocals.actions);
            m0.c_2 centerVertically = m0.a_2.u;
            // Row spacing 24 halved to 12, children centred vertically.
            q.e1_2 rowPolicy = q.c1_2.a(q.h_2.g(24 / 2.0F), centerVertically, composer, 48);
            long keyHash = composer.T;
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            w.m1_2 locals = composer.l();
            m0.h_2 base = m0.h_2.a;
            m0.k_2 materialized = h2.l_2.Q(base, composer);
            m1.g_2 factory = m1.h_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.m0();
            }
            m1.f_2 setMeasurePolicy = m1.h_2.f;
            w.q_2.C(setMeasurePolicy, rowPolicy, composer);
            m1.f_2 setLocals = m1.h_2.e;
            w.q_2.C(setLocals, locals, composer);
            Integer keyHashValue = compositeKey;
            m1.f_2 setKeyHash = m1.h_2.g;
            w.q_2.C(setKeyHash, keyHashValue, composer);
            m1.e_2 applyKeyHash = m1.h_2.h;
            w.q_2.y(composer, applyKeyHash);
            m1.f_2 setModifier = m1.h_2.d;
            w.q_2.C(setModifier, materialized, composer);
            // dirty << 12 & 0x70000 lifts logoStyle's bits, 16 or 32, to 0x10000 or 0x20000 in the
            // flags for ImageContentComposable.draw.
            ImageContentComposable.draw(view.logoKey, view.logo, view.number, 78, typography.weighted(17, z1.s_2.q),
                    logoStyle, n1.m0_2.s(base, "chopt:logo"), true, style.logoBackdrop, null, composer,
                    dirty << 12 & 0x70000 | 0xd80c00, 512);
            q.t_2 columnPolicy = q.s_2.a(q.h_2.g(4 / 2.0F), m0.a_2.w, composer, 0);
            long keyHash2 = composer.T;
            int compositeKey2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            w.m1_2 locals2 = composer.l();
            m0.k_2 materialized2 = h2.l_2.Q(base, composer);
            composer.c0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.m0();
            }
            w.q_2.C(setMeasurePolicy, columnPolicy, composer);
            w.q_2.C(setLocals, locals2, composer);
            // Receives the same key setters as the explicit calls made for the row node above.
            LayoutHelpers.updateKeyHash(compositeKey2, composer, setKeyHash, composer, applyKeyHash);
            w.q_2.C(setModifier, materialized2, composer);
            j3.h_2.l(b.h_2.v("Canal ", view.number), null, style.secondaryText, 0L, 0L, null, 0L, 0, false, 1, 0, null,
                    TextStyles.muted(typography.weighted(23, z1.s_2.o)), composer, 0, 3072, 57338);
            j3.h_2.l(view.name, n1.m0_2.s(base, "chopt:name"), 0L, 0L, 0L, null, 0L, 2, false, 1, 0, null,
                    w1.j0_2.a(typography.size(40), 0L, 0L, null, null, 0L, null, h2.l_2.A(1.1), null, 16646143), composer,
                    48, 3120, 55292);
            composer.q(true);
            composer.q(true);
        } else {
            composer.U();
        }
        w.r1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ScopeBlock(changed, 5, view, logoStyle);
        }
    }

    /**
     * Shows image with a fade: two holders for the back and incoming frames and an alpha
     * animatable are kept, all passed to a CrossfadeEffect registered through w.q_2.f with key and
     * a missing flag; the back frame is drawn first, then the incoming one faded by alpha.
     */
    public static final void crossfadeImage(t0.e_2 image, Object key, m0.k_2 modifier, m0.k_2 emptyModifier,
            w.f0_2 composer, int changed) {
        composer.b0(2015226466);
        int dirty = changed | (composer.h(image) ? 4 : 2) | (composer.h(key) ? 32 : 16) | (composer.f(modifier) ? 256 : 128)
                | (composer.f(emptyModifier) ? 2048 : 1024);
        w.r1_2 scope;
        CrossfadeRestart restart;
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            // Both frame holders start as null and are created once; this method only reads them,
            // while CrossfadeEffect receives them.
            Object previousValue = composer.M();
            Object empty = w.j_2.a;
            if (previousValue == empty) {
                previousValue = w.q_2.v(null);
                composer.j0(previousValue);
            }
            w.a1_2 previous = (w.a1_2) previousValue;
            Object incomingValue = composer.M();
            if (incomingValue == empty) {
                incomingValue = w.q_2.v(null);
                composer.j0(incomingValue);
            }
            w.a1_2 incoming = (w.a1_2) incomingValue;
            Object alphaValue = composer.M();
            if (alphaValue == empty) {
                // Alpha animatable starting at 0.0F, created once.
                alphaValue = m.d_2.a(0.0F);
                composer.j0(alphaValue);
            }
            androidx.compose.animation.core.Animatable alpha = (androidx.compose.animation.core.Animatable) alphaValue;
            w.a1_2 currentImage = w.q_2.A(image, composer);
            Boolean missing = image == null;
            // The effect object is rebuilt when composer.f(currentImage), composer.h(key) or
            // composer.h(alpha) returns true.
            boolean effectChanged = composer.f(currentImage) | composer.h(key) | composer.h(alpha);
            Object effectValue = composer.M();
            if (effectChanged || effectValue == empty) {
                effectValue = new CrossfadeEffect(key, alpha, currentImage, previous, incoming, null);
                composer.j0(effectValue);
            }
            // This call comes before the null check, so both paths reach it with the current key
            // and missing flag.
            w.q_2.f(key, missing, (Function2) effectValue, composer);
            // With no image nothing is drawn; the method returns after installing restart variant
            // 0.
            if (image == null) {
                scope = composer.s();
                if (scope != null) {
                    restart = new CrossfadeRestart(image, key, modifier, emptyModifier, changed, 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            q.z_2 fillMaxSize = q.j1_2.c;
            // emptyModifier applies only while no back frame exists; once one is present m0.h_2.a
            // replaces it.
            m0.k_2 boxModifier = modifier.b(fillMaxSize).b((ImageFrame) previous.getValue() == null ? emptyModifier : m0.h_2.a);
            k1.k0_2 boxPolicy = q.l_2.d(m0.a_2.k);
            long keyHash = composer.T;
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            w.m1_2 locals = composer.l();
            m0.k_2 materialized = h2.l_2.Q(boxModifier, composer);
            m1.g_2 factory = m1.h_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.m0();
            }
            w.q_2.C(m1.h_2.f, boxPolicy, composer);
            w.q_2.C(m1.h_2.e, locals, composer);
            Integer keyHashValue = compositeKey;
            w.q_2.C(m1.h_2.g, keyHashValue, composer);
            w.q_2.y(composer, m1.h_2.h);
            w.q_2.C(m1.h_2.d, materialized, composer);
            ImageFrame back = (ImageFrame) previous.getValue();
            k1.f_2 fit = k1.g_2.a;
            if (back == null) {
                composer.a0(451045005);
                composer.q(false);
            } else {
                composer.a0(451045006);
                // When the back frame belongs to the current key, the newest image is drawn
                // instead of the frame's stored one.
                n8.u_2.d(Intrinsics.areEqual(back.key, key) ? image : back.image, null, fillMaxSize, fit, composer, 25008, 232);
                composer.q(false);
            }
            ImageFrame front = (ImageFrame) incoming.getValue();
            if (front == null) {
                composer.a0(451158527);
                composer.q(false);
            } else {
                composer.a0(451158528);
                // Same rule for the incoming frame, which is drawn after the back frame with
                // FadeLayer applying alpha.
                t0.e_2 frontImage = Intrinsics.areEqual(front.key, key) ? image : front.image;
                boolean alphaChanged = composer.h(alpha);
                Object layerValue = composer.M();
                if (alphaChanged || layerValue == empty) {
                    layerValue = new FadeLayer(alpha, 1);
                    composer.j0(layerValue);
                }
                n8.u_2.d(frontImage, null, t0.o_2.l(fillMaxSize, (Function1) layerValue), fit, composer, 24624, 232);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.U();
        }
        scope = composer.s();
        if (scope == null) {
            return;
        }
        restart = new CrossfadeRestart(image, key, modifier, emptyModifier, changed, 1);
        scope.d = restart;
    }

    /**
     * Focusable option row whose label is both its text and its description. In defaults, bit 8
     * forces selected to false and bit 16 forces height to 76, which becomes 38 after halving.
     */
    public static final void optionRow(String key, String label, String icon, boolean selected, int height,
            Function0 onClick, w.f0_2 composer, int changed, int defaults) {
        composer.b0(1149831716);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(icon) ? 256 : 128;
        }
        // A defaulted argument sets both of its slot bits, here 0xc00, without probing, because
        // the passed value is ignored.
        int selectedDefault = defaults & 8;
        if (selectedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(selected) ? 2048 : 1024;
        }
        int heightDefault = defaults & 0x10;
        if (heightDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.d(height) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onClick) ? 131072 : 65536;
        }
        // 74898 is 0x12492, matched when all six slots hold their low bit with bit 0 clear; the
        // defaulted patterns 0xc00 and 0x6000 also match.
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            if (selectedDefault != 0) {
                selected = false;
            }
            if (heightDefault != 0) {
                height = 76;
            }
            ChannelTextStyle style = (ChannelTextStyle) composer.j(HeroLocals.style);
            // Full width, height halved: the default 76 gives 38 and reportReasonsBody's 68 gives
            // 34.
            m0.k_2 modifier = q.j1_2.b(q.j1_2.a(m0.h_2.a, 1.0F), height / 2.0F);
            ThemeShapes shapes = style.shapes;
            long background = style.surface;
            m0.d_2 alignment = m0.a_2.n;
            g0.g_2 content = g0.m_2.d(-201396280, new OptionRowContent(2, label, icon, selected), composer);
            // Flag words: key's bits pass through with 0x30, label's shift left 3 (16/32 to
            // 128/256) and onClick's shift right 6 (65536/131072 to 1024/2048).
            GuideKeys.focusRow(key, ItemKind.Row, modifier, shapes, background, 0L, null, null, null, null, null, null, label,
                    onClick, null, alignment, false, null, 0.0F, content, composer, dirty & 0xe | 0x30,
                    dirty << 3 & 0x380 | 0x30030000 | dirty >> 6 & 0x1c00, 479200);
        } else {
            composer.U();
        }
        w.r1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new OptionRowRestart(key, label, icon, selected, height, onClick, changed, defaults);
        }
    }

    /**
     * Body of the options dialog: the channel header, then the current programme (poster, title,
     * time, progress bar, synopsis) or a no-information line, then rows chopt:fav and
     * chopt:recordings when allowed, followed by chopt:report and chopt:exit.
     */
    public static final void channelOptionsBody(AuthViewModel app, int channelNumber, ChannelOptionsView view,
            Function0 onReport, w.f0_2 composer, int changed) {
        m0.b_2 start = m0.a_2.w;
        composer.b0(-865072667);
        int dirty = changed | (composer.f(app) ? 4 : 2) | (composer.d(channelNumber) ? 32 : 16) | (composer.f(view) ? 256 : 128)
                | (composer.h(onReport) ? 2048 : 1024);
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            ChannelTextStyle style = (ChannelTextStyle) composer.j(HeroLocals.style);
            NavigationActions typography = (NavigationActions) composer.j(HeroLocals.actions);
            // dirty >> 6 & 0xe moves view's bits, 128 or 256, to 2 or 4; logoStyle's slot is left
            // clear, so showChannelInfo probes it.
            showChannelInfo(view, app.getCatalog().getSettings().logoStyle, composer, dirty >> 6 & 0xe);
            ChannelOptionsProgram program = view.program;
            m0.h_2 base = m0.h_2.a;
            if (program != null) {
                String synopsis = program.synopsis;
                composer.a0(-1575764650);
                // Read only inside the programme branch; the progress bar below is derived from
                // it.
                int now = app.clock().minutes();
                q.e1_2 rowPolicy = q.c1_2.a(q.h_2.g(28 / 2.0F), m0.a_2.t, composer, 0);
                long keyHash = composer.T;
                int compositeKey = (int) (keyHash ^ keyHash >>> 32);
                w.m1_2 locals = composer.l();
                m0.k_2 materialized = h2.l_2.Q(base, composer);
                m1.g_2 factory = m1.h_2.b;
                composer.c0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.m0();
                }
                m1.f_2 setMeasurePolicy = m1.h_2.f;
                w.q_2.C(setMeasurePolicy, rowPolicy, composer);
                m1.f_2 setLocals = m1.h_2.e;
                w.q_2.C(setLocals, locals, composer);
                Integer keyHashValue = compositeKey;
                m1.f_2 setKeyHash = m1.h_2.g;
                w.q_2.C(setKeyHash, keyHashValue, composer);
                m1.e_2 applyKeyHash = m1.h_2.h;
                w.q_2.y(composer, applyKeyHash);
                m1.f_2 setModifier = m1.h_2.d;
                w.q_2.C(setModifier, materialized, composer);
                // The poster lookup is enabled by program.image with no delay; a null result leads
                // channelImage to draw the channel logo.
                String posterUrl = rememberPosterUrl(app, program.channel, program.start, program.image, 0L, composer);
                // 288x162 becomes 144x81 after halving. defaults 1632 is 0x660, setting bits 0x20,
                // 0x40, 0x200 and 0x400: logoScale becomes 0.72, the logo tag is derived as
                // "pimg:chopt:logo" and requireLoaded becomes true, so the logo shows until the
                // poster has loaded.
                channelImage(app, program.channel, posterUrl, 288, 162, null, 0.0F, style.shapes.card(), "pimg:chopt", null,
                        false, composer, dirty & 0xe | 0x6006c00, 0, 1632);
                m0.k_2 weighted = b.h_2.M();
                q.t_2 columnPolicy = q.s_2.a(q.h_2.g(10 / 2.0F), start, composer, 0);
                long keyHash2 = composer.T;
                int compositeKey2 = (int) (keyHash2 ^ keyHash2 >>> 32);
                w.m1_2 locals2 = composer.l();
                m0.k_2 materialized2 = h2.l_2.Q(weighted, composer);
                composer.c0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.m0();
                }
                w.q_2.C(setMeasurePolicy, columnPolicy, composer);
                w.q_2.C(setLocals, locals2, composer);
                LayoutHelpers.updateKeyHash(compositeKey2, composer, setKeyHash, composer, applyKeyHash);
                w.q_2.C(setModifier, materialized2, composer);
                j3.h_2.l(program.title, n1.m0_2.s(base, "chopt:program"), 0L, 0L, 0L, null, 0L, 2, false, 2, 0, null,
                        typography.weighted(32, z1.s_2.r), composer, 48, 3120, 55292);
                q.e1_2 timeRowPolicy = b.h_2.C(16, 2.0F, m0.a_2.u, composer, 48);
                long keyHash3 = composer.T;
                int compositeKey3 = (int) (keyHash3 ^ keyHash3 >>> 32);
                w.m1_2 locals3 = composer.l();
                m0.k_2 materialized3 = h2.l_2.Q(base, composer);
                composer.c0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.m0();
                }
                w.q_2.C(setMeasurePolicy, timeRowPolicy, composer);
                w.q_2.C(setLocals, locals3, composer);
                LayoutHelpers.updateKeyHash(compositeKey3, composer, setKeyHash, composer, applyKeyHash);
                w.q_2.C(setModifier, materialized3, composer);
                String timeLabel = program.time;
                long secondary = style.secondaryText;
                z1.s_2 normal = z1.s_2.o;
                j3.h_2.l(timeLabel, null, secondary, 0L, 0L, null, 0L, 0, false, 1, 0, null,
                        TextStyles.muted(typography.weighted(23, normal)), composer, 0, 3456, 53242);
                // Track of height 6 halved to 3, clipped with shape s.e_2.a(1.5) and filled with
                // style.track; the accent bar inside is sized by q.j1_2.a with the elapsed
                // fraction.
                m0.k_2 trackModifier = q0.f_2.b(q.j1_2.b(b.h_2.M(), 6 / 2.0F), s.e_2.a(3 / 2.0F));
                long trackColor = style.track;
                t0.g0_2 rectangle = t0.o_2.b;
                m0.k_2 trackBackground = o.b_2.b(trackModifier, trackColor, rectangle);
                k1.k0_2 boxPolicy = q.l_2.d(m0.a_2.k);
                long keyHash4 = composer.T;
                int compositeKey4 = (int) (keyHash4 ^ keyHash4 >>> 32);
                w.m1_2 locals4 = composer.l();
                m0.k_2 materialized4 = h2.l_2.Q(trackBackground, composer);
                composer.c0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.m0();
                }
                w.q_2.C(setMeasurePolicy, boxPolicy, composer);
                w.q_2.C(setLocals, locals4, composer);
                LayoutHelpers.updateKeyHash(compositeKey4, composer, setKeyHash, composer, applyKeyHash);
                w.q_2.C(setModifier, materialized4, composer);
                q.z_2 fillHeight = q.j1_2.b;
                int startTime = program.start;
                int endTime = program.end;
                // progress bar: elapsed share of the programme, clamped to [0, 1]
                q.l_2.a(o.b_2.b(q.j1_2.a(fillHeight,
                        h2.l_2.i(endTime <= startTime ? 0.0F
                                : h2.l_2.i((float) (now - startTime) / (endTime - startTime), 0.0F, 1.0F), 0.0F, 1.0F)),
                        ((ThemeColors) composer.j(HeroLocals.colors)).accent, rectangle), composer, 0);
                composer.q(true);
                composer.q(true);
                if (!m8.f_2.D0(synopsis)) {
                    composer.a0(-384979785);
                    j3.h_2.l(synopsis, null, style.secondaryText, 0L, 0L, null, 0L, 2, false, 3, 0, null,
                            w1.j0_2.a(typography.weighted(24, normal), 0L, 0L, null, null, 0L, null, h2.l_2.A(1.4), null,
                                    16646143), composer, 0, 3120, 55290);
                    composer.q(false);
                } else {
                    composer.a0(-384843726);
                    composer.q(false);
                }
                LayoutHelpers.closeGroups(composer, true, true, false);
            } else if (view.noGuide) {
                composer.a0(-1574134329);
                m0.k_2 tagged = n1.m0_2.s(base, "chopt:noguide");
                long secondary = style.secondaryText;
                w1.j0_2 defaultStyle = NavigationActions.DEFAULT;
                j3.h_2.l("Sem informa\u00e7\u00e3o do programa", tagged, secondary, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                        typography.weighted(26, z1.s_2.o), composer, 54, 0, 65528);
                composer.q(false);
            } else {
                composer.a0(-1574020931);
                composer.q(false);
            }
            m0.k_2 optionsModifier = q.u0_2.m(base, 0.0F, 8 / 2.0F, 0.0F, 0.0F, 13);
            // Options column with spacing 12 halved to 6.
            q.t_2 optionsPolicy = q.s_2.a(q.h_2.g(12 / 2.0F), start, composer, 0);
            long keyHash = composer.T;
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            w.m1_2 locals = composer.l();
            m0.k_2 materialized = h2.l_2.Q(optionsModifier, composer);
            m1.g_2 factory = m1.h_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.m0();
            }
            w.q_2.C(m1.h_2.f, optionsPolicy, composer);
            w.q_2.C(m1.h_2.e, locals, composer);
            Integer keyHashValue = compositeKey;
            w.q_2.C(m1.h_2.g, keyHashValue, composer);
            w.q_2.y(composer, m1.h_2.h);
            w.q_2.C(m1.h_2.d, materialized, composer);
            boolean canFavorite = view.canFavorite;
            Object empty = w.j_2.a;
            if (canFavorite) {
                composer.a0(1067011155);
                boolean inFavorites = view.favorite;
                // Label and selected state both follow view.favorite.
                String favoriteLabel = inFavorites ? "Remover dos favoritos" : "Adicionar aos favoritos";
                // The toggle action is rebuilt when app's bits are 4 or channelNumber's bits are
                // 32.
                int favoriteChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
                Object favoriteValue = composer.M();
                if (favoriteChanged != 0 || favoriteValue == empty) {
                    favoriteValue = new ChannelMenuAction(app, channelNumber, 1);
                    composer.j0(favoriteValue);
                }
                // changed 390 (0x186) fills the key and icon slots so only label is probed there;
                // defaults 16 sets height 76, while selected is passed explicitly.
                optionRow("chopt:fav", favoriteLabel, "star", inFavorites, 0, (Function0) favoriteValue, composer, 390, 16);
                composer.q(false);
            } else {
                composer.a0(1067134163);
                composer.q(false);
            }
            if (view.recordings) {
                composer.a0(1067398345);
                int recordingsChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
                Object recordingsValue = composer.M();
                if (recordingsChanged != 0 || recordingsValue == empty) {
                    recordingsValue = new ChannelMenuAction(app, channelNumber, 2);
                    composer.j0(recordingsValue);
                }
                // changed 438 (0x1b6) fills the key, label and icon slots; defaults 24 sets bits 8
                // and 16, so selected is false and height is 76.
                optionRow("chopt:recordings", "Programas gravados", "video_library", false, 0, (Function0) recordingsValue,
                        composer, 438, 24);
                composer.q(false);
            } else {
                composer.a0(1067530963);
                composer.q(false);
            }
            // onReport's bits, 1024 or 2048, shift left 6 to 65536 or 131072, optionRow's onClick
            // slot; this key is the fallback initial focus in showChannelOptions.
            optionRow("chopt:report", "Reportar problema", "error", false, 0, onReport, composer,
                    dirty << 6 & 0x70000 | 0x1b6, 24);
            int appChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object exitValue = composer.M();
            if (appChanged != 0 || exitValue == empty) {
                // Exit action built as AppAction variant 1 on app, rebuilt only when app's bits
                // are 4.
                exitValue = new AppAction(app, 1);
                composer.j0(exitValue);
            }
            optionRow("chopt:exit", "Sair", "close", false, 0, (Function0) exitValue, composer, 438, 24);
            composer.q(true);
        } else {
            composer.U();
        }
        w.r1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new OptionsRestartBlock(app, channelNumber, view, onReport, changed);
        }
    }

    /**
     * Maps the focused key from the FocusEngine through target to a FocusTarget, null when nothing
     * is focused, and passes an EffectTask built from it, a one-element handled flag and app to
     * w.q_2.e together with focused.
     */
    public static final void focusTargetEffect(TvSessionViewModel app, Function1 target, w.f0_2 composer, int changed) {
        composer.b0(242274034);
        int dirty = (composer.f(app) ? 4 : 2) | changed | (composer.h(target) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            String focusedKey = ((FocusEngine) composer.j(GuideKeys.FocusNodeLocal)).focusedKey();
            FocusTarget focused;
            if (focusedKey != null) {
                // target is invoked on every run of the body that finds a focused key.
                focused = (FocusTarget) target.invoke(focusedKey);
            } else {
                focused = null;
            }
            Object handledValue = composer.M();
            Object empty = w.j_2.a;
            if (handledValue == empty) {
                // Created once and given to every rebuilt EffectTask, so the same flag array
                // persists across focus changes.
                handledValue = new boolean[1];
                composer.j0(handledValue);
            }
            boolean[] handled = (boolean[]) handledValue;
            boolean effectChanged = composer.f(focused) | composer.h(handled) | (dirty & 0xe) == 4;
            Object effectValue = composer.M();
            if (effectChanged || effectValue == empty) {
                EffectTask task = new EffectTask(focused, handled, app, null, 7);
                composer.j0(task);
                effectValue = task;
            }
            w.q_2.e((Function2) effectValue, focused, composer);
        } else {
            composer.U();
        }
        w.r1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new RestartBlock(changed, 20, app, target);
        }
    }

    /**
     * Draws a width by height image clipped to shape; when the URL is null, or requireLoaded is
     * set and the image is not loaded yet, it draws a surface box with the channel logo scaled by
     * logoScale instead.
     */
    public static final void channelImage(AuthViewModel app, int channelNumber, String imageUrl, int width, int height,
            m0.k_2 modifier, float logoScale, t0.k0_2 shape, String imageTag, String logoTag, boolean requireLoaded,
            w.f0_2 composer, int changed, int changed1, int defaults) {
        composer.b0(1665758748);
        int dirty0;
        if ((changed & 6) == 0) {
            dirty0 = (composer.f(app) ? 4 : 2) | changed;
        } else {
            dirty0 = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty0 |= composer.d(channelNumber) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty0 |= composer.f(imageUrl) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty0 |= composer.d(width) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty0 |= composer.d(height) ? 16384 : 8192;
        }
        // modifier is never probed: its slot bits 0x30000 are always set.
        int dirty = 0x30000 | dirty0;
        int scaleDefault = defaults & 0x40;
        // A defaulted logoScale sets 0x1b0000, which covers modifier's 0x30000 and its own
        // 0x180000.
        if (scaleDefault != 0) {
            dirty = 0x1b0000 | dirty0;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.c(logoScale) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.f(shape) ? 8388608 : 4194304;
        }
        int tagDefault = defaults & 0x100;
        // tag keeps imageTag unless the default path below sets it to null; it tags the outer box
        // and also seeds the derived logo tag.
        String tag;
        if (tagDefault != 0) {
            dirty |= 0x6000000;
            tag = imageTag;
        } else {
            tag = imageTag;
            if ((changed & 0x6000000) == 0) {
                dirty |= composer.f(imageTag) ? 67108864 : 33554432;
            }
        }
        String logoTagValue;
        if ((changed & 0x30000000) == 0) {
            int logoTagBits;
            // A defaulted logoTag takes the low value 268435456 here; its actual value is derived
            // from tag later.
            if ((defaults & 0x200) == 0) {
                logoTagValue = logoTag;
                if (composer.f(logoTag)) {
                    logoTagBits = 536870912;
                } else {
                    logoTagBits = 268435456;
                }
            } else {
                logoTagValue = logoTag;
                logoTagBits = 268435456;
            }
            dirty |= logoTagBits;
        } else {
            logoTagValue = logoTag;
        }
        int loadedDefault = defaults & 0x400;
        // requireLoaded lives in the second flag word: 6 when defaulted, otherwise probed with
        // composer.g unless the caller set bits 6.
        int dirty1 = loadedDefault != 0 ? 6 : (changed1 & 6) == 0 ? changed1 | (composer.g(requireLoaded) ? 4 : 2) : changed1;
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            composer.W();
            m0.k_2 base = m0.h_2.a;
            String logoName = null;
            m0.k_2 resolvedModifier;
            // With bit 0 of changed set and composer.z() false, the passed values are kept and no
            // defaults apply; otherwise logoScale falls back to 0.72, tag to null, logoTag to a
            // tag-derived key and requireLoaded to true.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                if ((defaults & 0x200) != 0) {
                    // Clears bits 0x70000000, which include logoTag's slot, when logoTag is
                    // defaulted.
                    dirty &= 0x8fffffff;
                }
                resolvedModifier = modifier;
            } else {
                if (scaleDefault != 0) {
                    logoScale = 0.72F;
                }
                if (tagDefault != 0) {
                    tag = null;
                }
                if ((defaults & 0x200) != 0) {
                    if (tag != null) {
                        // Logo tag follows the image tag: "pimg:chopt" gives "pimg:chopt:logo",
                        // and a null tag leaves it null.
                        logoTagValue = tag.concat(":logo");
                    } else {
                        logoTagValue = null;
                    }
                    dirty &= 0x8fffffff;
                }
                if (loadedDefault != 0) {
                    resolvedModifier = base;
                    requireLoaded = true;
                } else {
                    resolvedModifier = base;
                }
            }
            composer.r();
            ChannelTextStyle style = (ChannelTextStyle) composer.j(HeroLocals.style);
            // Requested at the target pixel size; a null result counts as not loaded in the test
            // below.
            t0.e_2 image = ImageLoaderLocal.load(width, height, imageUrl, composer);
            // fall back to the channel logo when there is no image, or it is required but not loaded yet
            boolean showImage = imageUrl != null && (!requireLoaded || image != null);
            m0.k_2 tagged = tag != null ? n1.m0_2.s(resolvedModifier, tag) : resolvedModifier;
            float widthDp = width / 2.0F;
            modifier = resolvedModifier;
            float heightValue = height;
            float heightDp = heightValue / 2.0F;
            // Outer box sized at half of width and height and clipped to shape, so the image and
            // the logo fallback share one frame.
            m0.k_2 clipped = q0.f_2.b(q.j1_2.g(tagged, widthDp, heightDp), shape);
            k1.k0_2 boxPolicy = q.l_2.d(m0.a_2.k);
            long keyHash = composer.T;
            w.m1_2 locals = composer.l();
            m0.k_2 materialized = h2.l_2.Q(clipped, composer);
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            m1.g_2 factory = m1.h_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.m0();
            }
            m1.f_2 setMeasurePolicy = m1.h_2.f;
            w.q_2.C(setMeasurePolicy, boxPolicy, composer);
            m1.f_2 setLocals = m1.h_2.e;
            w.q_2.C(setLocals, locals, composer);
            Integer keyHashValue = compositeKey;
            m1.f_2 setKeyHash = m1.h_2.g;
            w.q_2.C(setKeyHash, keyHashValue, composer);
            m1.e_2 applyKeyHash = m1.h_2.h;
            w.q_2.y(composer, applyKeyHash);
            m1.f_2 setModifier = m1.h_2.d;
            w.q_2.C(setModifier, materialized, composer);
            if (showImage) {
                composer.a0(-791420405);
                int shifted = dirty << 15;
                // dirty << 15 lifts imageUrl's bits (128/256) into 0x1c00000, width's (1024/2048)
                // into 0xe000000 and height's (8192/16384) into 0x70000000, the flag bits for
                // those three arguments.
                RemoteImage.draw(null, null, 0, 0L, 0L, 0, 0, imageUrl, width, height, null, null, null, composer,
                        0x1c00000 & shifted | 6 | 0xe000000 & shifted | shifted & 0x70000000, 0, 7294);
                composer.q(false);
            } else {
                composer.a0(-791282796);
                // The channel comes from the catalog first, then findChannel; with neither,
                // logoKey is null and the logo name "", but the number is still passed.
                Channel channel = app.getCatalog().getChannel(channelNumber);
                if (channel == null) {
                    channel = app.findChannel(channelNumber);
                }
                m0.k_2 placeholder = o.b_2.b(q.j1_2.g(base, widthDp, heightDp), style.surface, t0.o_2.b);
                k1.k0_2 centerPolicy = q.l_2.d(m0.a_2.o);
                long keyHash2 = composer.T;
                int compositeKey2 = (int) (keyHash2 ^ keyHash2 >>> 32);
                w.m1_2 locals2 = composer.l();
                m0.k_2 materialized2 = h2.l_2.Q(placeholder, composer);
                composer.c0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.m0();
                }
                w.q_2.C(setMeasurePolicy, centerPolicy, composer);
                w.q_2.C(setLocals, locals2, composer);
                LayoutHelpers.updateKeyHash(compositeKey2, composer, setKeyHash, composer, applyKeyHash);
                w.q_2.C(setModifier, materialized2, composer);
                // Example: height 162 with scale 0.72 gives (int) 116.64 = 116 and a text weight
                // of max(20, 116 / 5) = 23; height 40 gives 28 with the text size floored at 20.
                int logoSize = (int) (heightValue * logoScale);
                String logoKey = channel != null ? channel.logoKey : null;
                if (channel != null) {
                    logoName = channel.logo;
                }
                String logo = logoName == null ? "" : logoName;
                // dirty << 3 & 0x380 moves channelNumber's bits, 16 or 32, to 128 or 256.
                ImageContentComposable.draw(logoKey, logo, channelNumber, logoSize,
                        ((NavigationActions) composer.j(HeroLocals.actions)).weighted(Math.max(20, logoSize / 5), z1.s_2.q),
                        app.getCatalog().getSettings().logoStyle, logoTagValue != null ? n1.m0_2.s(base, logoTagValue) : base,
                        true, style.logoBackdrop, null, composer, dirty << 3 & 0x380 | 0xc00000, 512);
                composer.q(true);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.U();
        }
        m0.k_2 restartModifier = modifier;
        w.r1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new TextRowLambda(app, channelNumber, imageUrl, width, height, restartModifier, logoScale, shape, tag,
                    logoTagValue, requireLoaded, changed, changed1, defaults);
        }
    }

    /**
     * Report screen: a header with the title and the channel line, then one option row per
     * REPORT_REASONS entry keyed "chopt:r:" plus its code, each invoking a ReportAction for this
     * channel and code.
     */
    public static final void reportReasonsBody(AuthViewModel app, int channelNumber, ChannelOptionsView view,
            w.f0_2 composer, int changed) {
        composer.b0(1803219304);
        int dirty = changed | (composer.f(app) ? 4 : 2) | (composer.d(channelNumber) ? 32 : 16) | (composer.f(view) ? 256 : 128);
        // 146 is 0x92: app, channelNumber and view all giving their low values (2, 16, 128) with
        // bit 0 clear skips the body.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            ChannelTextStyle style = (ChannelTextStyle) composer.j(HeroLocals.style);
            NavigationActions typography = (NavigationActions) composer.j(HeroLocals.actions);
            q.d_2 spacing = q.h_2.g(6 / 2.0F);
            m0.b_2 start = m0.a_2.w;
            q.t_2 headerPolicy = q.s_2.a(spacing, start, composer, 0);
            long keyHash = composer.T;
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            w.m1_2 locals = composer.l();
            m0.h_2 base = m0.h_2.a;
            m0.k_2 materialized = h2.l_2.Q(base, composer);
            m1.g_2 factory = m1.h_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.m0();
            }
            m1.f_2 setMeasurePolicy = m1.h_2.f;
            w.q_2.C(setMeasurePolicy, headerPolicy, composer);
            m1.f_2 setLocals = m1.h_2.e;
            w.q_2.C(setLocals, locals, composer);
            Integer keyHashValue = compositeKey;
            m1.f_2 setKeyHash = m1.h_2.g;
            w.q_2.C(setKeyHash, keyHashValue, composer);
            m1.e_2 applyKeyHash = m1.h_2.h;
            w.q_2.y(composer, applyKeyHash);
            m1.f_2 setModifier = m1.h_2.d;
            w.q_2.C(setModifier, materialized, composer);
            j3.h_2.l("Reportar problema", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    w1.j0_2.a(typography.size(44), 0L, 0L, null, null, 0L, null, h2.l_2.A(1.1), null, 16646143), composer, 6,
                    0, 65534);
            // Subtitle line, e.g. "Canal 12 · Esportes" for number 12 and that name.
            j3.h_2.l("Canal " + view.number + " \u00b7 " + view.name, null, style.secondaryText, 0L, 0L, null, 0L, 2, false, 1,
                    0, null, typography.weighted(24, z1.s_2.o), composer, 0, 3120, 55290);
            composer.q(true);
            q.t_2 listPolicy = q.s_2.a(q.h_2.g(10 / 2.0F), start, composer, 0);
            long keyHash2 = composer.T;
            int compositeKey2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            w.m1_2 locals2 = composer.l();
            m0.k_2 materialized2 = h2.l_2.Q(base, composer);
            composer.c0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.m0();
            }
            w.q_2.C(setMeasurePolicy, listPolicy, composer);
            w.q_2.C(setLocals, locals2, composer);
            LayoutHelpers.updateKeyHash(compositeKey2, composer, setKeyHash, composer, applyKeyHash);
            w.q_2.C(setModifier, materialized2, composer);
            composer.a0(2059335596);
            // Each q7.f_2 gives the code in k and the label in l; the code is also the focus key
            // suffix, so two reasons with the same code would share one key.
            for (q7.f_2 reason : (List<q7.f_2>) ReportReasons.REPORT_REASONS) {
                String code = (String) reason.k;
                String label = (String) reason.l;
                String reasonKey = "chopt:r:".concat(code);
                // Rebuilt when channelNumber's bits are 32, app's bits are 4, or composer.f(code)
                // is true at this position.
                boolean reasonChanged = (dirty & 0x70) == 32 | (dirty & 0xe) == 4 | composer.f(code);
                Object reportValue = composer.M();
                if (reasonChanged || reportValue == w.j_2.a) {
                    reportValue = new ReportAction(app, channelNumber, code, 4);
                    composer.j0(reportValue);
                }
                // changed 24960 (0x6180) fills the icon and height slots; defaults 8 forces
                // selected to false, and rows are 68 tall, 34 after halving.
                optionRow(reasonKey, label, null, false, 68, (Function0) reportValue, composer, 24960, 8);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.U();
        }
        w.r1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ScopeBlock(app, channelNumber, view, changed, 4);
        }
    }

    /**
     * Season selector column "eps-seasons" whose items come from SeasonListContent with the view,
     * focus key and callback; the restart reuses SeasonListContent with changed appended.
     */
    public static final void seasonList(EpisodesPanelView view, String focusKey, Function1 onSeason, w.f0_2 composer,
            int changed) {
        composer.b0(-1125070280);
        // onSeason is not probed, so the skip test can match 146 only when changed itself carries
        // 0x80 for that slot.
        int dirty = (composer.h(view) ? 4 : 2) | changed | (composer.f(focusKey) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            GuideKeys.focusColumn("eps-seasons", q.j1_2.e(564 / 2.0F), new HorizontalScroll(0.0F, true, 24.0F, 24.0F, 30), null,
                    null, null, g0.m_2.d(-578933661, new SeasonListContent(view, focusKey, onSeason), composer), composer,
                    1572870, 56);
        } else {
            composer.U();
        }
        w.r1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new SeasonListContent(view, focusKey, onSeason, changed);
        }
    }

    /**
     * Horizontal rail keyed "rail:" plus id, laid out by RailContent. Defaults selected by bits in
     * defaults: spacing 28, height 208, startPadding 96, titleHeight 26, titleSpacing 38,
     * viewportWidth 1920, snap true, header and onFocus null.
     */
    public static final void rail(String id, int itemCount, int initialIndex, m0.k_2 modifier, int spacing, int height,
            int startPadding, int titleHeight, int titleSpacing, int viewportWidth, int columns, boolean snap,
            Function2 header, Function1 onFocus, g0.g_2 item, w.f0_2 composer, int changed, int changed1, int defaults) {
        composer.b0(-1054031613);
        // initialIndex is never probed, and 0xc00 marks modifier's slot unconditionally.
        int dirty0 = ((changed & 6) == 0 ? (composer.f(id) ? 4 : 2) | changed : changed) | (composer.d(itemCount) ? 32 : 16);
        int dirty = dirty0 | 0xc00;
        int spacingDefault = defaults & 0x10;
        if (spacingDefault != 0) {
            dirty = dirty0 | 0x6c00;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.d(spacing) ? 16384 : 8192;
        }
        int heightDefault = defaults & 0x20;
        if (heightDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.d(height) ? 131072 : 65536;
        }
        int paddingDefault = defaults & 0x40;
        if (paddingDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.d(startPadding) ? 1048576 : 524288;
        }
        int titleHeightDefault = defaults & 0x80;
        if (titleHeightDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.d(titleHeight) ? 8388608 : 4194304;
        }
        int titleSpacingDefault = defaults & 0x100;
        if (titleSpacingDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.d(titleSpacing) ? 67108864 : 33554432;
        }
        int widthDefault = defaults & 0x200;
        if (widthDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.d(viewportWidth) ? 536870912 : 268435456;
        }
        int dirty1 = changed1 | 6;
        int snapDefault = defaults & 0x800;
        if (snapDefault != 0) {
            dirty1 = changed1 | 0x36;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.g(snap) ? 32 : 16;
        }
        int headerDefault = defaults & 0x1000;
        int dirty2;
        if (headerDefault != 0) {
            dirty2 = dirty1 | 0x180;
        } else {
            dirty2 = (changed1 & 0x180) == 0 ? dirty1 | (composer.h(header) ? 256 : 128) : dirty1;
        }
        int focusDefault = defaults & 0x2000;
        // onFocus is probed regardless of changed1, unlike header.
        int dirty3 = focusDefault != 0 ? dirty2 | 0xc00 : dirty2 | (composer.h(onFocus) ? 2048 : 1024);
        Function2 resolvedHeader;
        m0.k_2 resolvedModifier;
        Function1 resolvedOnFocus;
        boolean resolvedSnap;
        // Runs when the first word's masked bits differ from 306783378 (0x12492492) or the second
        // word's differ from 9362 (0x2492).
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty3 & 0x2493) != 9362)) {
            if (spacingDefault != 0) {
                spacing = 28;
            }
            if (heightDefault != 0) {
                height = 208;
            }
            if (paddingDefault != 0) {
                startPadding = 96;
            }
            if (titleHeightDefault != 0) {
                titleHeight = 26;
            }
            if (titleSpacingDefault != 0) {
                titleSpacing = 38;
            }
            // resolvedSnap starts true in both branches and takes snap only when it was passed
            // explicitly.
            if (widthDefault != 0) {
                viewportWidth = 1920;
                resolvedSnap = true;
            } else {
                resolvedSnap = true;
            }
            if (snapDefault == 0) {
                resolvedSnap = snap;
            }
            if (headerDefault != 0) {
                resolvedHeader = null;
            } else {
                resolvedHeader = header;
            }
            if (focusDefault != 0) {
                resolvedOnFocus = null;
            } else {
                resolvedOnFocus = onFocus;
            }
            // The scroll state from GuideKeys.rememberScrollState is given both to the focus
            // column and to RailContent.
            AnimatedFloat scroll = GuideKeys.rememberScrollState(composer);
            h2.c_2 density = (h2.c_2) composer.j(n1.m1_2.h);
            String railKey = "rail:".concat(id);
            m0.h_2 base = m0.h_2.a;
            // The HorizontalScroll receives the resolved height and snap flag.
            GuideKeys.focusColumn(railKey, q.j1_2.a(base, 1.0F), new HorizontalScroll(height, resolvedSnap, 0.0F, 0.0F, 222), null,
                    scroll, null,
                    g0.m_2.d(-386441544, new RailContent(itemCount, resolvedHeader, height, startPadding, titleHeight,
                            titleSpacing, initialIndex, spacing, viewportWidth, density, scroll, resolvedOnFocus, item),
                            composer),
                    composer, 1605632, 40);
            resolvedModifier = base;
            columns = 4;
        } else {
            composer.U();
            resolvedModifier = modifier;
            resolvedSnap = snap;
            resolvedOnFocus = onFocus;
            resolvedHeader = header;
        }
        w.r1_2 scope = composer.s();
        if (scope != null) {
            // header and onFocus are rewrapped as method references only when non-null, so null
            // stays null in the restart.
            scope.d = new ChannelCardContent(id, itemCount, initialIndex, resolvedModifier, spacing, height, startPadding, titleHeight,
                    titleSpacing, viewportWidth, columns, resolvedSnap, resolvedHeader == null ? null : resolvedHeader::invoke, resolvedOnFocus == null ? null : resolvedOnFocus::invoke, item, changed,
                    changed1, defaults);
        }
    }

    /**
     * Pixel offset that puts the centre of a 132-pixel row at index near the middle of a
     * 1080-pixel viewport below a header of headerHeight; 0 for a negative index or when all
     * content fits.
     */
    public static final float computeScrollOffset(float headerHeight, int index, int count) {
        float noScroll = 0.0F;
        if (index < 0) {
            return 0.0F;
        }
        // total list height with 146px rows on a 1080px viewport
        float contentHeight = count * 146 + headerHeight - 14 + 64;
        // Otherwise the row centre minus 540 is passed to h2.l_2.i with bounds 0 and contentHeight
        // − 1080. Example: 10 rows, header 216, index 5: content 1726, raw 66 + 946 − 540 = 472,
        // inside 0..646.
        return !(contentHeight - 0.0F <= 1080.0F)
                ? h2.l_2.i(132.0F / 2.0F + (headerHeight + index * 146) - 1080.0F / 2.0F, 0.0F,
                        Math.max(0.0F, contentHeight - 1080.0F))
                : noScroll;
    }

    /**
     * Registers a PosterFetch for channelNumber and startTime and returns the URL stored in
     * app.posterCache.urls under the packed key, or null when enabled is false.
     */
    public static final String rememberPosterUrl(AuthViewModel app, int channelNumber, int startTime, boolean enabled,
            long delayMillis, w.f0_2 composer) {
        Integer channelValue = channelNumber;
        Integer startValue = startTime;
        Boolean enabledValue = enabled;
        PosterCache cache = app.posterCache;
        // The keys include cache.revision.current(), so a new cache revision changes the keys
        // passed with the fetch.
        Object[] keys = {app, channelValue, startValue, enabledValue, cache.revision.current()};
        // delayMillis is not checked, so a changed delay alone keeps the previous PosterFetch.
        boolean keysChanged = composer.g(enabled) | composer.f(app) | composer.d(channelNumber) | composer.d(startTime);
        Object fetchValue = composer.M();
        if (keysChanged || fetchValue == w.j_2.a) {
            PosterFetch fetch = new PosterFetch(enabled, delayMillis, app, channelNumber, startTime, null);
            composer.j0(fetch);
            fetchValue = fetch;
        }
        w.q_2.h(keys, (Function2) fetchValue, composer);
        if (enabled) {
            // cache key packs channel number and start time into one long
            return (String) cache.urls.get((long) channelNumber << 32 | startTime & 0xffffffffL);
        }
        return null;
    }
}
