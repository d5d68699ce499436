/*
 * Draws up to two overlay badges on a channel logo, as the body of a box-scoped composable lambda
 * given a BoxScope, a Composer and an Integer of change flags. After the flag check, it emits a
 * replay badge with an icon when the Channel's replay flag is set, and a status label when the
 * availability status is OffAir. Each badge is one box layout node inside its own replace group;
 * when its condition fails, an empty group under another key takes its place. The off-air status
 * also moves the replay badge to a different alignment.
 */
package app.ui;

import core.Unit;
import foundation.Background;
import kotlin.jvm.functions.Function3;
import graphics.BackgroundModifiers;
import app.theme.Palette;
import app.guide.Channel;
import helpers.GuideUtils;
import internal.ChannelStyle;
import app.media.util.Intrinsics;
import layout.BoxLayout2;
import androidx.compose.foundation.layout.BoxScope;
import layout.FillModifier;
import layout.LayoutModifiers;
import layout.Modifiers;
import clip.Clips;
import androidx.compose.ui.layout.MeasurePolicy;
import node.ComposeNode;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import runtime.Composables;
import runtime.Composer;
import runtime.CompositionLocalMap;
import app.compose.semantics.TestTagModifiers;
import shapes.RoundedShape;
import shapes.RoundedShapes;
import status.ChannelStyles;
import app.guide.AvailabilityStatus;
import app.theme.ChannelInfo;
import app.theme.ColorParser;
import app.theme.ThemeColors;
import app.util.AppHelpersKt;
import app.theme.HeroLocals;
import app.theme.NavigationActions;
import typeface.Color;
import ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierFactory;
import widgets.Icons;

public final class ChannelLogoContent implements Function3 {
    public final AvailabilityStatus channel;
    public final NavigationActions styles;
    public final Channel state;

    public ChannelLogoContent(AvailabilityStatus channel, Channel state, NavigationActions styles) {
        this.channel = channel;
        this.state = state;
        this.styles = styles;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope scope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer)obj3).intValue();
        BiasAlignment alignment = Alignment.boxContent;
        Intrinsics.checkNotNullParameter(scope, "$this$ChannelLogo");
        // When bits 2 and 4 are both clear, 4 is recorded if the composer reports that the scope
        // changed and 2 if not; flags 0 with an unchanged scope become 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(scope) ? 4 : 2;
        }
        final Object section = composer.getApplier();
        // For flags 2, 2 & 19 is 2, not 18, so the second argument is true; it is false only when,
        // of bits 1, 2 and 16, exactly 2 and 16 are set.
        if (!composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            composer.skipToGroupEnd();
        }
        else {
            // Read twice: it picks the replay badge's alignment and decides whether the status
            // label is drawn.
            final boolean b = this.channel == AvailabilityStatus.OffAir;
            final ChannelStyle channelStyles = ChannelStyles.style;
            final Channel state = this.state;
            final boolean l = state.replay;
            final int a = state.number;
            final ModifierFactory a2 = ModifierFactory.INSTANCE;
            if (l) {
                composer.startReplaceGroup(561871283);
                final Modifier a3 = scope.align(a2, b ? Alignment.badgeOffAir : Alignment.badgeLive);
                // The badge is 17 / 2 = 8.5 on each side and is shifted horizontally by half of
                // that, 4.25; its tag appends the channel number to a fixed prefix.
                final float n = 17 / 2.0f;
                final Modifier s = TestTagModifiers.testTag(LayoutModifiers.offset(a3, n / 2.0f, 0.0f, 2), "gch-rpl:" + a);
                // Black at 70% opacity, painted in the standard rounded shape.
                final long b2 = ColorParser.parse("rgba(0,0,0,0.7)");
                final RoundedShape a5 = RoundedShapes.standard;
                final Modifier f = Background.background(Modifiers.size(s, n), b2, a5);
                final MeasurePolicy d = BoxLayout2.boxPolicy(alignment);
                final long t_ = composer.compoundKeyHash;
                final int t = androidx.lifecycle.y_2.t(t_);
                final CompositionLocalMap l2 = composer.currentCompositionLocalMap();
                final Modifier q = GuideUtils.materialize(f, composer);
                ComposeNodeCompanion.INSTANCE.getClass();
                final ComposeNodeFactory b3 = ComposeNode.factory;
                composer.startReusableNode();
                // The first composition builds the node from the factory; later passes reuse it,
                // and the setters below refresh its measure policy, locals, key hash and modifier.
                if (composer.inserting) {
                    composer.createNode(b3);
                }
                else {
                    composer.useNode();
                }
                Composables.set(ComposeNode.setMeasurePolicy, d, composer);
                Composables.set(ComposeNode.setLocals, l2, composer);
                Composables.set(ComposeNode.setKeyHash, t, composer);
                Composables.applyKeyHash(composer, ComposeNode.keyHashApplier);
                Composables.set(ComposeNode.setModifier, q, composer);
                // Icon size is 13 / 2 = 6.5, tinted with iconTint of the theme read through
                // HeroLocals.theme.
                Icons.icon("restart_alt", 13 / 2.0f, null, false, ((ThemeColors)composer.consume(HeroLocals.theme)).iconTint, composer, 6, 44);
                // end(true) closes the node and end(false) closes the replace group; every start
                // above needs its matching end, in reverse order.
                composer.end(true);
                composer.end(false);
            }
            else {
                // The empty group under its own key keeps this case distinct from the replay case
                // for the composer.
                composer.startReplaceGroup(238592261);
                composer.end(false);
            }
            if (b) {
                composer.startReplaceGroup(561897363);
                final Modifier a6 = scope.align(TestTagModifiers.testTag(a2, "gch-off:" + a), Alignment.offAirTag);
                final FillModifier a7 = Modifiers.fillWidth;
                // Aligned by Alignment.offAirTag and tagged with a second prefix plus the channel
                // number; the width wraps to Alignment.offAirWidth and widthRange receives 51 / 2
                // = 25.5.
                final Modifier i = Modifiers.widthRange(Modifiers.wrapWidth(a6, Alignment.offAirWidth), 51 / 2.0f, 0.0f, 2);
                final ChannelInfo palette = (ChannelInfo)composer.consume(HeroLocals.palette);
                // Clipped to the rounded shape of the palette from HeroLocals.palette, then filled
                // with black at 78% opacity in BackgroundModifiers.badgeShape.
                final Modifier c = Clips.clip(i, palette.shapes.rounded());
                final long b5 = ColorParser.parse("rgba(0,0,0,0.78)");
                final Modifier f2 = Background.background(c, b5, BackgroundModifiers.badgeShape);
                final MeasurePolicy d2 = BoxLayout2.boxPolicy(alignment);
                final long t_2 = composer.compoundKeyHash;
                final int t2 = androidx.lifecycle.y_2.t(t_2);
                final CompositionLocalMap l4 = composer.currentCompositionLocalMap();
                final Modifier j = GuideUtils.materialize(f2, composer);
                ComposeNodeCompanion.INSTANCE.getClass();
                final ComposeNodeFactory b7 = ComposeNode.factory;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(b7);
                }
                else {
                    composer.useNode();
                }
                Composables.set(ComposeNode.setMeasurePolicy, d2, composer);
                Composables.set(ComposeNode.setLocals, l4, composer);
                Composables.set(ComposeNode.setKeyHash, t2, composer);
                Composables.applyKeyHash(composer, ComposeNode.keyHashApplier);
                Composables.set(ComposeNode.setModifier, j, composer);
                final Modifier modifier3 = a2;
                // Shows the status's own statusText with 2 / 2 = 1.0 horizontal padding, colored
                // with Palette.labelColor and styled by styles.style(20, Color.strong).
                AppHelpersKt.TextLabel(this.channel.statusText, LayoutModifiers.horizontalPadding(modifier3, 2 / 2.0f, 0.0f, 2), Palette.labelColor, 0L, 0L, null, 0L, 1, false, 1, 0, null, this.styles.style(20, Color.strong), composer, 384, 3504, 51192);
                composer.end(true);
                composer.end(false);
            }
            else {
                composer.startReplaceGroup(239616005);
                composer.end(false);
            }
        }
        return Unit.INSTANCE;
    }
}
