/*
 * Box-scoped composable that draws a channel card: an image area, an optional corner badge, and a
 * bottom info panel. The image area takes one of three forms. When imageUrl is set, it shows a
 * cover image with an optional warning overlay. When no message is given, it shows a placeholder
 * with an optional channel guide or reconnecting badge. Otherwise it shows the message on a
 * translucent full-size box. The panel stacks a header row (channel number, name, fullscreen
 * hint), the program title and an airing progress track over a dark gradient. Every startGroup or
 * startNode is closed by a matching endGroup in reverse order, and the whole body is skipped when
 * the composer reports no change.
 */
package app.ui;

import app.overlay.MathUtils;
import app.brush.Gradients;
import app.channels.PlaybackRetryController;
import app.clip.Clickable;
import app.theme.ChannelInfo;
import app.theme.ColorParser;
import app.theme.ThemeColors;
import app.compose.draw.Background;
import app.font.TextWeight;
import functions.Callback0;
import functions.Callback3;
import app.graphics.BasicShapes;
import app.graphics.ColorValue;
import app.graphics.OutlineShape;
import app.guide.Channel;
import app.guide.Program2;
import app.guide.ui.GuideComposables;
import app.util.GuideUtils;
import app.image.Checks;
import app.keyboard.ComposeUtils;
import app.lang.VoidResult;
import layout.Arrangement2;
import app.layout.BoxContent;
import app.layout.BoxHelpers;
import app.layout.ColumnPolicy;
import app.layout.Columns;
import layout.FillModifier;
import app.layout.LayoutModifiers;
import app.layout.Modifiers;
import app.layout.RowPolicy;
import app.layout.Rows;
import app.layout.Weight;
import app.measure.LayoutPolicy;
import app.modifier.Alignments;
import app.modifier.ModifierFactory;
import app.modifier.PointAlignment;
import app.modifier.UiModifier;
import app.modifier.VerticalAlignment;
import app.node.ComposeNode;
import app.node.NodeFactory;
import app.node.NodeSetter;
import app.node.NodeUpdate;
import app.pin.AuthViewModel;
import runtime.Composables;
import runtime.ComposerEmpty;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.Composer;
import shapes.RoundedShape;
import app.launch.AuthState;
import app.task.Icons;
import app.compose.text.TextStyle;
import app.settings.LogoStyle;
import app.theme.FontFamilies;
import app.theme.HeroLocals;
import app.theme.TextStyles;
import app.util.AppHelpersKt;
import app.cards.GuideCardUi;
import app.widgets.ListUtils;

public final class ImageCardContent implements Callback3 {
    public final String imageUrl;
    public final PlaybackRetryController retryController;
    public final AuthViewModel viewModel;
    public final String message;
    /**
     * Passed straight to PlaceholderContent when no image or message is shown.
     */
    public final int placeholderType;
    /**
     * Only compared against AuthState.Expired to decide the placeholder's flag.
     */
    public final AuthState status;
    public final boolean showGuide;
    public final Channel channel;
    public final boolean showStatus;
    public final boolean showBadge;
    public final TextStyles textStyles;
    public final Program2 program;

    public ImageCardContent(int placeholderType, TextStyles textStyles, Channel channel, Program2 program, String imageUrl,
            String message, PlaybackRetryController retryController, AuthState status, AuthViewModel viewModel,
            boolean showGuide, boolean showStatus, boolean showBadge) {
        this.imageUrl = imageUrl;
        this.retryController = retryController;
        this.viewModel = viewModel;
        this.message = message;
        this.placeholderType = placeholderType;
        this.status = status;
        this.showGuide = showGuide;
        this.channel = channel;
        this.showStatus = showStatus;
        this.showBadge = showBadge;
        this.textStyles = textStyles;
        this.program = program;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        OutlineShape rectangle = BasicShapes.RECTANGLE;
        BoxContent imagePlaceholder = (BoxContent) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        PointAlignment center = Alignments.CENTER;
        // When the scope bits under mask 6 are not yet known, the composer is asked and 4
        // (changed) or 2 (unchanged) is ORed in.
        if ((changed & 6) == 0) {
            changed |= composer.changed(imagePlaceholder) ? 4 : 2;
        }
        // Skipping is allowed only when the bits under 0x13 are exactly 18, meaning 2 and 16 are
        // set and the forced bit 1 is clear. For example, changed = 18 may skip, while changed =
        // 20 masks to 16 and must run.
        boolean mustRun = (changed & 0x13) != 18;
        int forced = changed & 1;
        Object changes = composer.getApplier();
        if (composer.shouldExecute(forced, mustRun)) {
            String imageUrl = this.imageUrl;
            AuthViewModel authViewModel = this.viewModel;
            Channel channel = this.channel;
            TextStyles textStyles = this.textStyles;
            ModifierFactory modifierA = ModifierFactory.INSTANCE;
            AuthViewModel activeModel;
            // The three image-area cases are tried in order: imageUrl first, then a null message,
            // then the message text.
            if (imageUrl != null) {
                composer.startGroup(-1136528364);
                PlaybackRetryController controller = this.retryController;
                // Both branches open a group, so the single endGroup below always closes exactly
                // one.
                if (controller.isWarned()) {
                    composer.startGroup(-729397760);
                    MathUtils.WarningOverlay(imagePlaceholder, authViewModel, controller.buildRequest(), composer, changed & 0xe);
                } else {
                    composer.startGroup(-1136466209);
                }
                composer.endGroup(false);
                // The retry callback is kept in a composition slot and rebuilt only when the
                // controller changed or nothing has been stored yet (EMPTY). This lets
                // recompositions reuse the same instance.
                boolean controllerChanged = composer.changed(controller);
                Object onRetry = composer.rememberedValue();
                if (controllerChanged || onRetry == ComposerEmpty.EMPTY) {
                    onRetry = new StateCheckLambda(controller, 0);
                    composer.updateRememberedValue(onRetry);
                }
                // Only the scope bits of changed (mask 0xe) are forwarded; 84 / 2.0F gives a
                // bottom padding of 42.
                Checks.CoverImage(imagePlaceholder, imageUrl, (Callback0) onRetry, 26, 22,
                        LayoutModifiers.paddingWithDefaults(modifierA, 0.0F, 0.0F, 0.0F, 84 / 2.0F, 7), composer,
                        changed & 0xe | 0x6c00, 0);
                composer.endGroup(false);
                activeModel = authViewModel;
            } else {
                String message = this.message;
                if (message == null) {
                    composer.startGroup(-1136159061);
                    AuthState expired = AuthState.Expired;
                    // True for every status other than Expired, null included.
                    boolean notExpired = this.status != expired;
                    int scopeFlags = changed & 0xe;
                    MathUtils.PlaceholderContent(imagePlaceholder, authViewModel, this.placeholderType, notExpired, composer, scopeFlags);
                    activeModel = authViewModel;
                    // The channel guide takes priority over the reconnecting badge; when neither
                    // is shown, an empty group still keeps the group structure the same across
                    // recompositions.
                    if (this.showGuide) {
                        composer.startGroup(-1136064077);
                        LogoStyle guideConfig = activeModel.guide().getSettings().logoStyle;
                        UiModifier aligned = imagePlaceholder.align(modifierA, center);
                        // 12 / 2.0F gives 6, used as both the horizontal and vertical offset from
                        // the centered position.
                        float inset = 12 / 2.0F;
                        GuideComposables.channelGuide(channel, guideConfig,
                                Modifiers.sizeIn(LayoutModifiers.offset(aligned, inset, inset), 0.0F, 316 / 2.0F, 1), composer, 0);
                        composer.endGroup(false);
                    } else if (this.showStatus) {
                        composer.startGroup(-1135779063);
                        UiModifier aligned = imagePlaceholder.align(modifierA, center);
                        float inset = 12 / 2.0F;
                        GuideScreens.ReconnectingBadge(LayoutModifiers.offset(aligned, inset, inset), composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1135665665);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                } else {
                    activeModel = authViewModel;
                    composer.startGroup(-729369352);
                    // Fills the box with the channel info background color at 70% alpha, padded by
                    // 16 and 12 (32 / 2 and 24 / 2).
                    UiModifier messageModifier = LayoutModifiers.paddingSymmetric(
                            Background.color(Modifiers.FILL_SIZE,
                                    ColorValue.withAlpha(((ChannelInfo) composer.consume(HeroLocals.LOCAL_CHANNEL_INFO)).backgroundColor, 0.7F),
                                    rectangle),
                            32 / 2.0F, 24 / 2.0F);
                    LayoutPolicy boxPolicy = BoxHelpers.boxPolicy(Alignments.TOP_START);
                    long keyHash = composer.compositeKeyHash;
                    // Folds the 64-bit key hash into an int by XORing its high and low halves,
                    // e.g. 0x0000000100000002 becomes 1 ^ 2 = 3.
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap locals = composer.currentLocals();
                    UiModifier materialized = GuideUtils.materialize(messageModifier, composer);
                    NodeFactory factory = ComposeNode.CONSTRUCTOR;
                    composer.startNode();
                    // A new node is created on first insertion; on recomposition the existing one
                    // is reused, and the setters below write only changed values into it.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Composables.set(ComposeNode.SET_MEASURE_POLICY, boxPolicy, composer);
                    Composables.set(ComposeNode.SET_LOCALS, locals, composer);
                    Integer hashValue = hash;
                    Composables.set(ComposeNode.SET_HASH, hashValue, composer);
                    // The on-attach update runs after policy, locals and hash are set and before
                    // the modifier.
                    Composables.applyUpdate(composer, ComposeNode.APPLY_ON_ATTACH);
                    Composables.set(ComposeNode.SET_MODIFIER, materialized, composer);
                    TextStyle baseStyle = TextStyles.BASE;
                    // Starts from the size-22 regular style and passes em(1.4) into the copy.
                    w1.j0_2 messageStyle = TextStyle.copy(textStyles.style(22, TextWeight.REGULAR), 0L, 0L, null, null, 0L,
                            null, GuideUtils.em(1.4), null, 16646143);
                    AppHelpersKt.text(message, null, 0L, 0L, 0L, new g2.k_2(3), 0L, 0, false, 0, 0, null, messageStyle, composer,
                            0, 0, 65022);
                    // Closes the message box node first (true), then the message group opened
                    // above.
                    composer.endGroup(true);
                    composer.endGroup(false);
                }
            }
            if (this.showBadge) {
                composer.startGroup(-729358462);
                // The badge is aligned to the top end and offset by -6 horizontally and 6
                // vertically.
                GuideCardUi.cornerBadge(30, 16, 432, 0,
                        LayoutModifiers.offset(imagePlaceholder.align(modifierA, Alignments.TOP_END), -12 / 2.0F, 12 / 2.0F), composer);
            } else {
                composer.startGroup(-1135184545);
            }
            composer.endGroup(false);
            UiModifier bottomModifier = Modifiers.fillWidth(imagePlaceholder.align(modifierA, Alignments.BOTTOM_CENTER), 1.0F);
            long transparent = ColorValue.TRANSPARENT;
            ColorValue gradientStart = new ColorValue(transparent);
            // The gradient runs from transparent at the top to black at 85% alpha at the bottom,
            // so the panel darkens toward the card's lower edge.
            long gradientEnd = ColorParser.parse("rgba(0,0,0,0.85)");
            UiModifier shadedModifier = Background.brush(bottomModifier,
                    Gradients.vertical(ListUtils.listOf(new ColorValue[]{gradientStart, new ColorValue(gradientEnd)})));
            float sidePadding = 16 / 2.0F;
            // Padding values are 8, 20, 8 and 7, leaving more room above the text than below it.
            UiModifier paddedModifier = LayoutModifiers.padding(shadedModifier, sidePadding, 40 / 2.0F, sidePadding, 14 / 2.0F);
            float spacing = 4 / 2.0F;
            // Column children are spaced by 2 (4 / 2.0F) and start-aligned.
            ColumnPolicy columnPolicy = Columns.columnPolicy(Arrangement2.spacedBy(spacing), Alignments.START, composer, 0);
            long columnKeyHash = composer.compositeKeyHash;
            int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            CompositionLocalMap columnLocals = composer.currentLocals();
            UiModifier columnModifier = GuideUtils.materialize(paddedModifier, composer);
            NodeFactory nodeFactory = ComposeNode.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Setters, the factory and the attach update are held in locals because the header,
            // hint and track nodes below reuse them.
            NodeSetter setMeasurePolicy = ComposeNode.SET_MEASURE_POLICY;
            Composables.set(setMeasurePolicy, columnPolicy, composer);
            NodeSetter setLocals = ComposeNode.SET_LOCALS;
            Composables.set(setLocals, columnLocals, composer);
            Integer columnHashValue = columnHash;
            NodeSetter setHash = ComposeNode.SET_HASH;
            Composables.set(setHash, columnHashValue, composer);
            NodeUpdate applyOnAttach = ComposeNode.APPLY_ON_ATTACH;
            Composables.applyUpdate(composer, applyOnAttach);
            NodeSetter setModifier = ComposeNode.SET_MODIFIER;
            Composables.set(setModifier, columnModifier, composer);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy headerRow = ComposeUtils.sizedBox(10, 2.0F, centerVertically, (w.f0_2) composer, 48);
            long headerKeyHash = composer.compositeKeyHash;
            int headerHash = (int) (headerKeyHash ^ headerKeyHash >>> 32);
            CompositionLocalMap headerLocals = composer.currentLocals();
            UiModifier headerModifier = GuideUtils.materialize(modifierA, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composables.set(setMeasurePolicy, headerRow, composer);
            Composables.set(setLocals, headerLocals, composer);
            // Same node setup as the column, with hash setting and the attach update done in one
            // helper call.
            ComposeUtils.updateHash(headerHash, composer, setHash, composer, applyOnAttach);
            Composables.set(setModifier, headerModifier, composer);
            String channelNumber = String.valueOf(channel.number);
            long white = ColorValue.WHITE;
            TextWeight bold = TextWeight.BOLD;
            AppHelpersKt.text(channelNumber, null, white, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    FontFamilies.withFontFamily(textStyles.style(18, bold)), composer, 384, 0, 65530);
            String channelName = channel.name;
            // The weight used below is 1.0, so this positivity check never reports.
            if (!(1.0F > 0.0)) {
                r.a_2.a("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill set lets the channel name take the rest of the header row's
            // width after the number.
            Weight weight = new Weight(1.0F, true);
            long secondaryText = GuideComposables.SECONDARY_TEXT;
            TextWeight regular = TextWeight.REGULAR;
            AppHelpersKt.text(channelName, weight, secondaryText, 0L, 0L, null, 0L, 2, false, 1, 0, null,
                    textStyles.style(18, regular), composer, 384, 3120, 55288);
            // Nested inside the header row, the fullscreen icon and its label are spaced by 2 and
            // centered vertically.
            RowPolicy hintRow = Rows.rowPolicy(Arrangement2.spacedBy(spacing), centerVertically, composer, 48);
            long hintKeyHash = composer.compositeKeyHash;
            int hintHash = (int) (hintKeyHash ^ hintKeyHash >>> 32);
            CompositionLocalMap hintLocals = composer.currentLocals();
            UiModifier hintModifier = GuideUtils.materialize(modifierA, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composables.set(setMeasurePolicy, hintRow, composer);
            Composables.set(setLocals, hintLocals, composer);
            ComposeUtils.updateHash(hintHash, composer, setHash, composer, applyOnAttach);
            Composables.set(setModifier, hintModifier, composer);
            long mutedText = GuideComposables.MUTED_TEXT;
            Icons.symbol("fullscreen", 20 / 2.0F, null, false, mutedText, composer, 24582, 44);
            AppHelpersKt.text("OK tela cheia", null, mutedText, 0L, 0L, null, 0L, 0, false, 1, 0, null,
                    textStyles.style(16, regular), composer, 390, 3456, 53242);
            // Closes the hint row node and then the header row node, in reverse order of opening.
            composer.endGroup(true);
            composer.endGroup(true);
            Program2 program2 = this.program;
            String programTitle;
            if (program2 != null) {
                programTitle = program2.title;
            } else {
                programTitle = null;
            }
            // The title line falls back to an empty string when there is no program or its title
            // is null, so the column keeps its layout.
            String shownTitle = programTitle == null ? "" : programTitle;
            AppHelpersKt.text(shownTitle, null, white, 0L, 0L, null, 0L, 2, false, 1, 0, null, textStyles.style(22, bold),
                    composer, 384, 3120, 55290);
            // The track is full width, 2 high, clipped to corners of radius 1, with white at 22%
            // alpha behind it.
            UiModifier trackModifier = Background.color(
                    Clickable.clip(Modifiers.height(Modifiers.fillWidth(modifierA, 1.0F), spacing), RoundedShape.rounded(2 / 2.0F)),
                    ColorParser.parse("rgba(255,255,255,0.22)"), rectangle);
            LayoutPolicy trackPolicy = BoxHelpers.boxPolicy(center);
            long trackKeyHash = composer.compositeKeyHash;
            int trackHash = (int) (trackKeyHash ^ trackKeyHash >>> 32);
            CompositionLocalMap trackLocals = composer.currentLocals();
            UiModifier trackMaterialized = GuideUtils.materialize(trackModifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composables.set(setMeasurePolicy, trackPolicy, composer);
            Composables.set(setLocals, trackLocals, composer);
            ComposeUtils.updateHash(trackHash, composer, setHash, composer, applyOnAttach);
            Composables.set(setModifier, trackMaterialized, composer);
            if (program2 != null) {
                composer.startGroup(-384062775);
                FillModifier fillHeight = Modifiers.FILL_HEIGHT;
                // For example, start 600, end 660 and now 615 give 15 / 60 = 0.25. A time before
                // the start clamps to 0, and end at or before start yields 0 without dividing.
                int startTime = program2.start;
                int endTime = program2.end;
                int now = activeModel.clock().minutes();
                // Fills the track by the share of the program that has already aired.
                BoxHelpers.box(Background.color(Modifiers.fillWidth(fillHeight, endTime <= startTime ? 0.0F
                        : GuideUtils.clamp((float) (now - startTime) / (endTime - startTime), 0.0F, 1.0F)),
                        ((ThemeColors) composer.consume(HeroLocals.LOCAL_THEME_COLORS)).progressColor, rectangle), composer, 0);
            } else {
                composer.startGroup(979080795);
            }
            // Closes whichever of the two progress groups was opened, then the track node and the
            // column node.
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // With nothing changed, the previous output of this group is kept as is.
            composer.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }
}
