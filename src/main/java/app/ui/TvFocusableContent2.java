/*
 * Draws the content of a TV focusable box in one of two layouts, chosen by variant, which each
 * constructor fixes. Variant 0, from the ChannelInfo constructor, lays out a row with a small
 * bordered logo box holding the channel name and a column with a channel line and the program
 * title. Variant 1, from the String constructor, renders an image card whose inner content is an
 * ImageContentComposable built from the offline flag, the theme colors and the progress. The four
 * Object fields hold different types per variant and are cast back in invoke.
 */
package app.ui;

import clip.Clips;
import app.cards.GuideCardUi;
import compose.ComposeUtils;
import core.Unit;
import kotlin.jvm.functions.Function3;
import app.guide.Channel;
import app.guide.Program2;
import helpers.GuideUtils;
import app.media.util.Intrinsics;
import compose.remember.ComposableLambdas;
import layout.Arrangements;
import layout.BoxHelpers;
import layout.BoxLayout2;
import androidx.compose.foundation.layout.BoxScope;
import layout.ColumnMeasurePolicy;
import layout.LayoutModifiers;
import layout.Modifiers;
import layout.RowMeasurePolicy;
import androidx.compose.ui.layout.MeasurePolicy;
import node.ComposeModifierProp;
import node.ComposeNode;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import node.ComposeNodeSetter;
import runtime.Composables;
import runtime.Composer;
import runtime.CompositionLocalMap;
import app.theme.ChannelInfo;
import app.theme.ThemeColors;
import app.util.AppHelpersKt;
import app.theme.FontFamilies;
import app.theme.NavigationActions;
import typeface.Color;
import ui.Alignment;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierFactory;

public final class TvFocusableContent2 implements Function3 {
    /**
     * 1 from the String constructor and 0 from the ChannelInfo one; any value other than 0 takes
     * the image-card branch.
     */
    public final int variant;
    public final Object primary;
    public final Object secondary;
    public final boolean offline;
    public final Object styles;
    public final Object detail;

    public TvFocusableContent2(final String primary, final String secondary, final boolean offline, final ThemeColors styles, final Float detail) {
        this.variant = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.offline = offline;
        this.styles = styles;
        this.detail = detail;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object o) {
        switch (variant) {
            case 0: {
                final ChannelInfo palette = (ChannelInfo)this.primary;
                final Channel channel = (Channel)this.secondary;
                final NavigationActions navigator = (NavigationActions)this.styles;
                final Program2 program = (Program2)this.detail;
                final BoxScope scope = (BoxScope)obj;
                final Composer composer = (Composer)obj2;
                final int intValue = (int)o;
                Intrinsics.checkNotNullParameter(scope, "$this$TvFocusable");
                // False only when, of bits 0 and 4, just bit 4 is set, as with flags 16; flags 0
                // give true.
                final boolean b = (intValue & 0x11) != 0x10;
                final int n = intValue & 0x1;
                final Object section = composer.getApplier();
                if (composer.shouldExecute(n, b)) {
                    final ModifierFactory a = ModifierFactory.INSTANCE;
                    // The row is padded horizontally by 20 / 2 = 10.
                    final Modifier h = LayoutModifiers.horizontalPadding(a, 20 / 2.0f, 0.0f, 2);
                    final RowMeasurePolicy rowPolicy = ComposeUtils.rowPolicy(18, 2.0f, Alignment.rowVertical, composer, 48);
                    final long t_ = composer.compoundKeyHash;
                    // Folds the 64-bit key hash into an int by XOR-ing its high and low halves;
                    // for 0x0000000100000002 the result is 1 ^ 2 = 3.
                    final int t = (int)(t_ ^ t_ >>> 32);
                    final CompositionLocalMap l = composer.currentCompositionLocalMap();
                    final Modifier q = GuideUtils.materialize(h, composer);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    final ComposeNodeFactory b2 = ComposeNode.factory;
                    // The first composition builds the node from the factory, and later passes
                    // reuse it; the setters then apply the measure policy, locals, key hash and
                    // modifier in that order.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(b2);
                    }
                    else {
                        composer.useNode();
                    }
                    final ComposeNodeSetter f = ComposeNode.setMeasurePolicy;
                    Composables.set(f, rowPolicy, composer);
                    final ComposeNodeSetter e2 = ComposeNode.setLocals;
                    Composables.set(e2, l, composer);
                    final Integer integer = t;
                    final ComposeNodeSetter g = ComposeNode.setKeyHash;
                    Composables.set(g, integer, composer);
                    final ComposeModifierProp h2 = ComposeNode.keyHashApplier;
                    Composables.applyKeyHash(composer, h2);
                    final ComposeNodeSetter d = ComposeNode.setModifier;
                    Composables.set(d, q, composer);
                    // The logo box is 96 / 2 = 48 by 64 / 2 = 32, clipped to the palette's rounded
                    // shape, and bordered with cardFill, cardStroke and 16 / 2 = 8.
                    final Modifier logo = FontFamilies.border(Clips.clip(Modifiers.dimensions(a, 96 / 2.0f, 64 / 2.0f), palette.shapes.rounded()), palette.cardFill, palette.cardStroke, 16 / 2.0f, FontFamilies.defaultStroke);
                    final MeasurePolicy boxPolicy = BoxLayout2.boxPolicy(Alignment.boxContent);
                    final long t_2 = composer.compoundKeyHash;
                    final int t2 = (int)(t_2 ^ t_2 >>> 32);
                    final CompositionLocalMap l2 = composer.currentCompositionLocalMap();
                    final Modifier q2 = GuideUtils.materialize(logo, composer);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(b2);
                    }
                    else {
                        composer.useNode();
                    }
                    Composables.set(f, boxPolicy, composer);
                    Composables.set(e2, l2, composer);
                    ComposeUtils.setCompositeKeyHash(t2, composer, g, composer, h2);
                    Composables.set(d, q2, composer);
                    AppHelpersKt.TextLabel(channel.name, null, 0L, 0L, 0L, null, 0L, 1, false, 1, 0, null, navigator.style(14, Color.strong), composer, 0, 3120, 55294);
                    // Closing the logo box here makes the column its sibling inside the row.
                    composer.end(true);
                    // Column items are spaced 4 / 2 = 2 apart.
                    final ColumnMeasurePolicy column = BoxHelpers.column(Arrangements.spacedBy(4 / 2.0f), Alignment.columnHorizontal, composer, 0);
                    final long t_3 = composer.compoundKeyHash;
                    final int t3 = (int)(t_3 ^ t_3 >>> 32);
                    final CompositionLocalMap l3 = composer.currentCompositionLocalMap();
                    final Modifier q3 = GuideUtils.materialize(a, composer);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(b2);
                    }
                    else {
                        composer.useNode();
                    }
                    Composables.set(f, column, composer);
                    Composables.set(e2, l3, composer);
                    ComposeUtils.setCompositeKeyHash(t3, composer, g, composer, h2);
                    Composables.set(d, q3, composer);
                    // For channel number 5 with offline false this reads "Canal 5 · ao vivo";
                    // offline true puts "Offline" in its place.
                    AppHelpersKt.TextLabel("Canal " + channel.number + " \u00b7 " + (this.offline ? "Offline" : "ao vivo"), null, palette.secondaryText, 0L, 0L, null, 0L, 0, false, 1, 0, null, navigator.style(20, Color.regular), composer, 0, 3072, 57338);
                    String title;
                    // A null program gives a null title, which is shown as "" below.
                    if (program != null) {
                        title = program.title;
                    }
                    else {
                        title = null;
                    }
                    AppHelpersKt.TextLabel(title == null ? "" : title, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, null, navigator.style(24, Color.light), composer, 0, 3120, 55294);
                    // The first end closes the column, the second the row.
                    composer.end(true);
                    composer.end(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                final String title = (String)this.primary;
                final String subtitle = (String)this.secondary;
                final ThemeColors themeColors = (ThemeColors)this.styles;
                final Float progress = (Float)this.detail;
                final BoxScope scope = (BoxScope)obj;
                final Composer composer = (Composer)obj2;
                final int intValue = (int)o;
                Intrinsics.checkNotNullParameter(scope, "$this$TvFocusable");
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    // The card gets the title, the subtitle and the numbers 14, 12, 320 and 180;
                    // its content lambda is keyed 1207171415 and is built from the offline flag,
                    // the theme colors and the progress.
                    GuideCardUi.imageCard(title, null, 0, 0L, 0L, 14, 12, subtitle, 320, 180, null, null, ComposableLambdas.composableLambda(1207171415, new ImageContentComposable(this.offline, themeColors, progress), composer), composer, 907739136, 384, 3102);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets variant 0 and stores the palette, the channel, the text styles and an optional program
     * in the generic fields.
     */
    public TvFocusableContent2(final ChannelInfo primary, final Channel secondary, final NavigationActions styles, final boolean offline, final Program2 detail) {
        this.variant = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.styles = styles;
        this.offline = offline;
        this.detail = detail;
    }
}
