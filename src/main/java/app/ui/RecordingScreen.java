/*
 * Composes the body of the recordings screen inside a screen frame. It first registers the
 * recordings options and sync for the navigator, then emits a full-size box filled with the
 * palette's primary colour. When a recording is given, the box holds a poster with fading scrims,
 * plus a column with the optional channel banner, the recording's title, channel and time line,
 * rating, category, synopsis and a play button. Without a recording, the column shows only the
 * optional banner, a fixed heading and the recordings status. When there are rail items, a day
 * list, a loading view and a horizontally scrolling rail follow.
 */
package app.ui;

import app.animation.FocusEngine;
import app.animation.GuideKeys;
import app.animation.HorizontalScroll;
import functions.Callback1;
import functions.Callback3;
import app.channels.ChannelEntry;
import app.channels.ChannelListViewModel;
import app.compose.draw.Background;
import app.graphics.Brushes;
import app.compose.graphics.Color;
import app.compose.lambda.KeyedLambdas;
import app.compose.layout.AlignedBox;
import app.compose.layout.Arrangement2;
import app.compose.layout.BoxHelper;
import app.compose.layout.BoxLayout;
import app.compose.layout.BoxLayout2;
import app.compose.layout.ColumnScope;
import app.compose.layout.LayoutModifiers;
import app.compose.layout.Modifiers;
import app.compose.measure.MeasurePolicy;
import app.graphics.BasicShapes;
import app.graphics.ColorValue;
import runtime.Composables;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import runtime.MutableState;
import app.compose.semantics.TestTagModifiers;
import app.compose.text.TextStyle;
import app.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.compose.ui.node.ComposeNode;
import app.compose.ui.node.ComposeNodeCompanion;
import app.compose.ui.node.ComposeNodeFactory;
import app.compose.util.GuideUtils;
import app.guide.Channel;
import app.guide.Program2;
import app.guide.Recording;
import collections.Collections2;
import app.cards.GuideCardUi;
import app.keyboard.ComposeUtils;
import app.keyboard.GuideRowUi;
import app.media.Strings;
import app.media.util.Intrinsics;
import app.design.AgeRating;
import app.theme.ChannelInfo;
import app.theme.ThemeColors;
import app.theme.HeroLocals;
import app.theme.NavigationActions;
import app.pin.AuthViewModel;
import app.task.ImageIcon;
import app.util.AppHelpersKt;
import kotlin.Pair;
import strings.StringExt;
import kotlin.Unit;
import channel.text.TimeRangeText;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Every field is final, set once here and read on each composition of the screen body.
 */
public final class RecordingScreen implements Callback3 {
    public final AuthViewModel viewModel;
    public final ChannelListViewModel navigator;
    public final ArrayList railItems;
    public final Recording program;
    public final Channel banner;
    public final NavigationActions typography;
    public final String title;
    public final ChannelInfo palette;
    /**
     * The list is searched by recording key, and the element at the position found is read as a
     * ChannelEntry to get the channel name.
     */
    public final List recordingIds;
    public final int index;
    public final MutableState selectedState;
    public final FocusEngine indicatorState;

    public RecordingScreen(ChannelListViewModel navigator, String title, ChannelInfo palette, Recording program, AuthViewModel viewModel,
                           ArrayList railItems, Channel banner, NavigationActions typography, List recordingIds, int index, FocusEngine indicatorState,
                           MutableState selectedState) {
        this.navigator = navigator;
        this.title = title;
        this.palette = palette;
        this.program = program;
        this.viewModel = viewModel;
        this.railItems = railItems;
        this.banner = banner;
        this.typography = typography;
        this.recordingIds = recordingIds;
        this.index = index;
        this.indicatorState = indicatorState;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object screenFrame, Object composerVal, Object changed) {
        androidx.compose.foundation.layout.BoxScope screenFrame0 = (androidx.compose.foundation.layout.BoxScope) screenFrame;
        w.f0_2 composer = (w.f0_2) composerVal;
        int changed0 = (Integer) changed;
        Intrinsics.checkParameter(screenFrame0, "$this$ScreenFrame");
        // $changed is 0 only when the 0x11 bits of changed0 equal exactly 16. For example, 0x10
        // gives 0 and 0x11 gives 1. Together with bit 0, this value goes to shouldExecute, which
        // decides whether the body runs.
        int $changed = ((changed0 & 0x11) != 16) ? 1 : 0;
        Object sec = composer.getApplier();
        if (composer.shouldExecute(changed0 & 1, $changed != 0)) {
            // The options callback is created once and stored in the composer's remembered slot.
            // Later compositions find it there and pass the same UiLambdaDispatcher(7) instead of
            // building a new one.
            Object updateFn = composer.rememberedValue();
            if (updateFn == ComposerEmpty.EMPTY) {
                updateFn = new UiLambdaDispatcher(7);
                composer.updateRememberedValue(updateFn);
            }
            AppHelpersKt.RecordingsOptions(this.navigator, (Callback1) updateFn, title, null, composer, 48, 8);
            AppHelpersKt.RecordingsSync(this.navigator, composer, 0);

            // The root box fills the frame, carries the test tag "rec:screen" and is painted in
            // the primary colour with a rectangle shape.
            Modifier activity = TestTagModifiers.testTag(Modifiers.FILL_MAX, "rec:screen");
            ChannelInfo channelInfo = this.palette;
            long bgColor = channelInfo.primaryColor;
            Modifier modifier = Background.background(activity, bgColor, BasicShapes.RECTANGLE);
            // Children of the root box default to the top-start corner. The poster and the scrim
            // align themselves to the centre instead.
            MeasurePolicy measurePolicy = BoxLayout2.rememberBoxMeasurePolicy(Alignment.TOP_START);
            long cacheValue = composer.compoundKeyHash;
            // Folds the 64-bit compound key hash into an int by XORing its two halves, e.g.
            // 0x0000000100000002 gives 3. Each node emitted below repeats this step.
            int hashCode = (int) (cacheValue ^ cacheValue >>> 32);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier mod$iv = GuideUtils.materialize(modifier, composer);
            ComposeNodeCompanion.CONSTRUCTOR.getClass();
            ComposeNodeFactory ctor = ComposeNode.CREATE;
            // Emit the root box node, creating it only while inserting
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals, key and materialized modifier are all
            // written to the node after startNode and before its children are composed.
            Composables.set(ComposeNode.SET_MEASURE_POLICY, measurePolicy, composer);
            Composables.set(ComposeNode.SET_LOCAL_MAP, localMap, composer);
            Composables.set(ComposeNode.SET_COMPOSITE_KEY, (Integer) hashCode, composer);
            Composables.applyModifier(composer, ComposeNode.SET_MODIFIER_PROP);
            Composables.set(ComposeNode.SET_MODIFIER, mod$iv, composer);

            Recording program0 = this.program;
            AuthViewModel viewModel0 = this.viewModel;
            Modifier.Companion companion0 = Modifier.Companion;
            // Both branches open and close a group, each with its own fixed key, so the composer
            // can tell which branch was composed last time.
            if (program0 != null) {
                composer.startGroup(139239184);
                BoxHelper boxHelper = BoxHelper.INSTANCE;
                Modifier alignModifier = boxHelper.align(companion0, Alignment.CENTER);
                AppHelpersKt.RecordingPoster(viewModel0, program0, 1180, 664, alignModifier, false, false, 0.4f, composer, 14159232, 32);
                Modifier alignModifier0 = boxHelper.align(companion0, Alignment.CENTER);
                // The scrim is centred like the poster and sized 594 by 332, which is half of 1188
                // by 664.
                Modifier size = Modifiers.size(alignModifier0, 1188 / 2.0f, 664 / 2.0f);
                // Down the height, the scrim is solid background colour at the top, 85% alpha at
                // 16% and clear by 55%. Across the width, it is clear up to 55% and solid at the
                // right edge, so the poster blends into the background on those sides.
                long bgColor0 = channelInfo.primaryColor;
                // Scrims that fade the poster into the background colour
                Modifier verticalFade = Background.backgroundBrush(size, Brushes.verticalGradient(new Pair[]{
                    new Pair(0.0f, new ColorValue(bgColor0)),
                    new Pair(0.16f, new ColorValue(ColorValue.withAlpha(bgColor0, 0.85f))),
                    new Pair(0.55f, new ColorValue(ColorValue.TRANSPARENT))
                }));
                Modifier fullFade = Background.backgroundBrush(verticalFade, Brushes.horizontalGradient(new Pair[]{
                    new Pair(0.0f, new ColorValue(ColorValue.TRANSPARENT)),
                    new Pair(0.55f, new ColorValue(ColorValue.TRANSPARENT)),
                    new Pair(1.0f, new ColorValue(bgColor0))
                }));
                BoxLayout2.Box(fullFade, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startGroup(139736021);
                composer.endGroup(false);
            }

            Modifier vaultPage = Modifiers.width(LayoutModifiers.requiredSize(companion0, 96 / 2.0f, 72 / 2.0f), 900 / 2.0f);
            // The column stacks its children 11 apart and aligns them centre-start.
            AlignedBox block = ColumnScope.rememberColumnPolicy(Arrangement2.spacedBy(22 / 2.0f), Alignment.CENTER_START, composer, 0);
            long cacheValue0 = composer.compoundKeyHash;
            int hashCode0 = (int) (cacheValue0 ^ cacheValue0 >>> 32);
            CompositionLocalMap localMap0 = composer.currentCompositionLocalMap();
            Modifier mod$iv0 = GuideUtils.materialize(vaultPage, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeNode.CREATE);
            } else {
                composer.useNode();
            }
            Composables.set(ComposeNode.SET_MEASURE_POLICY, block, composer);
            Composables.set(ComposeNode.SET_LOCAL_MAP, localMap0, composer);
            // setIntAndApply sets the composite key and applies the modifier property, the two
            // steps the root box performs as separate calls.
            ComposeUtils.setIntAndApply(hashCode0, composer, ComposeNode.SET_COMPOSITE_KEY, composer, ComposeNode.SET_MODIFIER_PROP);
            Composables.set(ComposeNode.SET_MODIFIER, mod$iv0, composer);

            Channel banner0 = this.banner;
            NavigationActions typography0 = this.typography;
            // The banner row exists only when a channel is given. It shows the channel logo and
            // number, then a secondary heading line.
            if (banner0 != null) {
                composer.startGroup(-1651836994);
                BoxLayout cameraDelta = ComposeUtils.sizedBox(18, 2.0f, Alignment.START, composer, 48);
                long cacheValue1 = composer.compoundKeyHash;
                int hashCode1 = (int) (cacheValue1 ^ cacheValue1 >>> 32);
                CompositionLocalMap localMap1 = composer.currentCompositionLocalMap();
                Modifier mod$iv1 = GuideUtils.materialize(companion0, composer);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(ComposeNode.CREATE);
                } else {
                    composer.useNode();
                }
                Composables.set(ComposeNode.SET_MEASURE_POLICY, cameraDelta, composer);
                Composables.set(ComposeNode.SET_LOCAL_MAP, localMap1, composer);
                ComposeUtils.setIntAndApply(hashCode1, composer, ComposeNode.SET_COMPOSITE_KEY, composer, ComposeNode.SET_MODIFIER_PROP);
                Composables.set(ComposeNode.SET_MODIFIER, mod$iv1, composer);

                GuideRowUi.renderBanner(banner0.logoKey, banner0.logo, banner0.number, 56, typography0.textStyle(20, Color.TEXT_PRIMARY), this.viewModel.getSupportContact().colors().primary, null, false, 0L, null, composer, 3072, 960);
                StringBuilder sb0 = new StringBuilder();
                // Locale.ROOT keeps upper-casing independent of the device locale, e.g. Turkish
                // rules would not turn an i into a dotted capital.
                String upperCase = "Programas gravados".toUpperCase(Locale.ROOT);
                Intrinsics.checkExpression(upperCase, "toUpperCase(...)");
                int channelNumber = banner0.number;
                String upperCase0 = banner0.name.toUpperCase(Locale.ROOT);
                Intrinsics.checkExpression(upperCase0, "toUpperCase(...)");
                // The heading, " · " and the channel number are appended first. Strings.join then
                // combines that text with a space and the upper-cased channel name.
                String string1 = Strings.join(sb0.append(upperCase).append(" · ").append(channelNumber), " ", upperCase0);
                AppHelpersKt.TextLabel(string1, null, channelInfo.textColor, 0L, 0L, null, 0L, 2, false, 1, 0, null, TextStyle.copy(typography0.textStyle(22, Color.TEXT_SECONDARY), 0L, 0L, null, null, GuideUtils.em(0.08), null, 0L, null, 16777087), composer, 0, 3120, 55290);
                // These calls close the row node first and the banner group second, the reverse of
                // the order in which they were opened.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1651301717);
                composer.endGroup(false);
            }

            List recordingIds0 = this.recordingIds;
            int index0 = this.index;
            // Without a recording, the column shows only the fixed heading and the recordings
            // status for the navigator.
            if (program0 == null) {
                composer.startGroup(-1651260549);
                Modifier activity1 = LayoutModifiers.padding(companion0, 0.0f, 18 / 2.0f, 0.0f, 0.0f, 13);
                String pledge = "Programas gravados";
                TextStyle chromeHelpers = typography0.textStyle(80);
                AppHelpersKt.TextLabel(pledge, activity1, 0L, 0L, 0L, null, 0L, 0, false, 1, 0, null, TextStyle.copy(chromeHelpers, 0L, 0L, null, null, 0L, null, GuideUtils.em(1.02), null, 16646143), composer, 6, 3072, 57340);
                AppHelpersKt.RecordingsStatus(this.navigator, null, composer, 0, 2);
                composer.endGroup(false);
            } else {
                Program2 p0 = program0.program;
                composer.startGroup(-1650992213);
                Modifier nav = LayoutModifiers.padding(companion0, 0.0f, 18 / 2.0f, 0.0f, 0.0f, 13);
                // With a recording, the title comes from the recording itself. A row of channel
                // and time, rating and category follows it.
                String recordingTitle = app.channels.GuideUtils.recordingTitle(program0);
                TextStyle textStyle = typography0.textStyle(80);
                w1.j0_2 textStyle0 = TextStyle.copy(textStyle, 0L, 0L, null, null, 0L, null, GuideUtils.em(1.02), null, 16646143);
                AppHelpersKt.TextLabel(recordingTitle, nav, 0L, 0L, 0L, null, 0L, 2, false, 2, 0, null, textStyle0, composer, 0, 3120, 55292);
                BoxLayout layout = ComposeUtils.sizedBox(14, 2.0f, Alignment.START, composer, 48);
                long cacheValue2 = composer.compoundKeyHash;
                int hashCode2 = (int) (cacheValue2 ^ cacheValue2 >>> 32);
                CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
                Modifier mod$iv2 = GuideUtils.materialize(companion0, composer);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(ComposeNode.CREATE);
                } else {
                    composer.useNode();
                }
                Composables.set(ComposeNode.SET_MEASURE_POLICY, layout, composer);
                Composables.set(ComposeNode.SET_LOCAL_MAP, localMap2, composer);
                ComposeUtils.setIntAndApply(hashCode2, composer, ComposeNode.SET_COMPOSITE_KEY, composer, ComposeNode.SET_MODIFIER_PROP);
                Composables.set(ComposeNode.SET_MODIFIER, mod$iv2, composer);

                // The recording's key is looked up in recordingIds, and the element at that
                // position supplies the channel name.
                String lookup = AppHelpersKt.recordingKey(program0);
                int storeIndex = AppHelpersKt.indexOfRecordingKey(lookup, recordingIds0);
                Object cache = Collections2.lookup(storeIndex, recordingIds0);
                ChannelEntry tag = (ChannelEntry) cache;
                String channelName = tag != null ? tag.name : null;
                // When the lookup gives no entry or the entry has no name, an empty string is
                // upper-cased and joined instead, so a missing entry does not throw.
                if (channelName == null) {
                    channelName = "";
                }
                String upperCase1 = channelName.toUpperCase(Locale.ROOT);
                Intrinsics.checkExpression(upperCase1, "toUpperCase(...)");
                // The time part is formatted from the program's start and end.
                String addr = Strings.joinWith(upperCase1, " · ", TimeRangeText.format(p0.start, p0.end));
                long highlightColor = channelInfo.highlightColor;
                GuideCardUi.renderTitle(addr, null, highlightColor, "history", 40, 20, Color.TEXT_SECONDARY, 0.0f, 14, 0, composer, 115043328, 514);
                String txId = p0.rating;
                AgeRating legacyId = AgeRating.fromCode(txId);
                AgeRating it = legacyId;
                // When fromCode gives null, the rating badge is skipped. Both branches open a
                // group, and the shared endGroup after them closes it.
                if (it != null) {
                    composer.startGroup(-333694855);
                    x6.d0_2.x(it, null, 40, 22, composer, 3456, 2);
                } else {
                    composer.startGroup(-333694856);
                }
                composer.endGroup(false);
                // A blank category shows nothing, but a group is still opened so the structure
                // matches.
                if (!StringExt.isBlank(p0.category)) {
                    composer.startGroup(-333580992);
                    AppHelpersKt.TextLabel(p0.category, null, channelInfo.textColor, 0L, 0L, null, 0L, 0, false, 1, 0, null, this.typography.textStyle(26, Color.TEXT_MUTED), composer, 0, 3072, 57338);
                } else {
                    composer.startGroup(-333509878);
                }
                composer.endGroup(false);
                // Closes the channel, rating and category row node.
                composer.endGroup(true);

                // The synopsis is shown only when it is not blank.
                if (!StringExt.isBlank(p0.synopsis)) {
                    composer.startGroup(-1649971228);
                    Modifier activity2 = Modifiers.sizeRange(companion0, 0.0f, 860 / 2.0f, 1);
                    String payload0 = p0.synopsis;
                    TextStyle textStyle1 = typography0.textStyle(26, Color.TEXT_MUTED);
                    AppHelpersKt.TextLabel(payload0, activity2, channelInfo.textColor, 0L, 0L, null, 0L, 2, false, 4, 0, null, TextStyle.copy(textStyle1, 0L, 0L, null, null, 0L, null, GuideUtils.em(1.45), null, 16646143), composer, 0, 3120, 55288);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-1649788917);
                    composer.endGroup(false);
                }

                // Builds the play button: a row 39 tall with padding, drawn on the theme's surface
                // colour in the palette's badge shape.
                Modifier csc0 = LayoutModifiers.padding(companion0, 0.0f, 4 / 2.0f, 0.0f, 0.0f, 13);
                Modifier csc1 = Modifiers.height(csc0, 78 / 2.0f);
                Modifier csc2 = Background.background(csc1, ((ThemeColors) composer.consume(HeroLocals.LOCAL_THEME)).surface, channelInfo.badge.toShape());
                Modifier csc3 = LayoutModifiers.padding(csc2, 34 / 2.0f, 0.0f, 44 / 2.0f, 0.0f, 10);
                BoxLayout user = ComposeUtils.sizedBox(12, 2.0f, Alignment.START, composer, 48);
                long cacheValue3 = composer.compoundKeyHash;
                int hashCode3 = (int) (cacheValue3 ^ cacheValue3 >>> 32);
                CompositionLocalMap localMap3 = composer.currentCompositionLocalMap();
                Modifier mod$iv3 = GuideUtils.materialize(csc3, composer);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(ComposeNode.CREATE);
                } else {
                    composer.useNode();
                }
                Composables.set(ComposeNode.SET_MEASURE_POLICY, user, composer);
                Composables.set(ComposeNode.SET_LOCAL_MAP, localMap3, composer);
                ComposeUtils.setIntAndApply(hashCode3, composer, ComposeNode.SET_COMPOSITE_KEY, composer, ComposeNode.SET_MODIFIER_PROP);
                Composables.set(ComposeNode.SET_MODIFIER, mod$iv3, composer);

                // The icon and the label both use the theme's accent colour, read from LOCAL_THEME
                // at composition.
                ImageIcon.show("play_arrow", 40 / 2.0f, null, false, ((ThemeColors) composer.consume(HeroLocals.LOCAL_THEME)).accent, composer, 6, 44);
                // The label depends on isWithinWindow for this recording and index. "Assistir do
                // início" is shown inside the window and "Assistir em Replay" outside it.
                String co = app.channels.GuideUtils.isWithinWindow(program0, index0) ? "Assistir do início" : "Assistir em Replay";
                AppHelpersKt.TextLabel(co, null, ((ThemeColors) composer.consume(HeroLocals.LOCAL_THEME)).accent, 0L, 0L, null, 0L, 0, false, 1, 0, null, typography0.textStyle(29, Color.TEXT_SECONDARY), composer, 0, 3072, 57338);
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // Closes the text column node opened for the column content.
            composer.endGroup(true);

            ArrayList patterns = this.railItems;
            // The day list, the loading view and the rail appear only when there are rail items.
            // An empty list composes only an empty group.
            if (!patterns.isEmpty()) {
                composer.startGroup(142821017);
                int index1 = index0;
                ArrayList selected = patterns;
                ChannelListViewModel auth = this.navigator;
                // The derived state is rebuilt only when the navigator has changed since the last
                // composition or nothing is remembered yet. Otherwise the stored State is reused.
                int lookup1 = composer.changed(auth) ? 1 : 0;
                Object cached = composer.rememberedValue();
                if (lookup1 != 0 || cached == ComposerEmpty.EMPTY) {
                    ProgramIndexLambda program3 = new ProgramIndexLambda(this.navigator, this.indicatorState, 0);
                    cached = Composables.derivedStateOf(program3);
                    composer.updateRememberedValue(cached);
                }
                State days1 = (State) cached;
                // The derived value picks the day shown in the day list. When it is null, the day
                // of the recording's start is used, and with no recording the day stays null.
                Integer nextProgramKey = (Integer) days1.getValue();
                if (nextProgramKey == null) {
                    if (program0 != null) {
                        Recording activeTso = program0;
                        // Day index of the program start, in minutes rounded down
                        int day = Math.floorDiv(activeTso.program.start, 1440);
                        nextProgramKey = Integer.valueOf(day);
                    } else {
                        nextProgramKey = null;
                    }
                }
                AppHelpersKt.RecordingDayList(this.navigator, nextProgramKey, channelInfo.accentColor, Modifiers.width(LayoutModifiers.requiredSize(companion0, 88 / 2.0f, 646 / 2.0f), 1744 / 2.0f), composer, 0);
                Modifier requiredSize = LayoutModifiers.requiredSize(companion0, 96 / 2.0f, 708 / 2.0f);
                AppHelpersKt.LoadingRecordings(this.navigator, requiredSize, composer, 0);

                Modifier rail = LayoutModifiers.requiredSize(companion0, 0 / 2.0f, 742 / 2.0f);
                Modifier subtreeResolver = Modifiers.width(rail, 1920 / 2.0f);
                Modifier engine2 = Modifiers.height(subtreeResolver, 338 / 2.0f);
                // The rail content is a RecentRailLambda built from the rail items, navigator,
                // recording list, palette, index, view model, selected state and typography.
                // rememberKeyed wraps it under a fixed key.
                GuideKeys.scrollRow("rec-rail", engine2, new HorizontalScroll(0.0f, false, 0.0f, 0.0f, 255), null, null, null, KeyedLambdas.rememberKeyed(-678050992, new RecentRailLambda(selected, auth, recordingIds0, channelInfo, index1, this.viewModel, this.selectedState, this.typography), composer), composer, 1572870, 56);
                composer.endGroup(false);
            } else {
                composer.startGroup(145523349);
                composer.endGroup(false);
            }
            // Closes the root box node, after every child part has been composed.
            composer.endGroup(true);
            return Unit.INSTANCE;
        }
        // Reached only when shouldExecute returns false. The body's groups are skipped and Unit is
        // still returned.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
