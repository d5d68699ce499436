/*
 * Composes the sign-in screen inside a ScreenFrame box scope: a backdrop, a header, a small
 * bordered box with the word "ou", and then one of two columns chosen by whether error is null.
 * With an error, the column holds a single form whose action is a remembered ActionRunner built
 * from the profile, the navigator and the error. Without one, it shows a title, a hint, a row with
 * one step per entry of PairingSteps.steps, each with its own remembered ActionRunner, and a
 * footer. A remembered callback is rebuilt only when an input it captures changes, or when nothing
 * has been remembered yet.
 */
package app.ui;

import app.pin.AuthViewModel;
import common.Collections2;
import compose.ComposeUtils;
import kotlin.Pair;
import core.Unit;
import app.animation.FocusEngine;
import foundation.Background;
import functions.Callback0;
import kotlin.jvm.functions.Function3;
import helpers.GuideUtils;
import app.media.util.Intrinsics;
import java.util.Iterator;
import java.util.List;
import app.tvguide.TvGuideKt;
import layout.Arrangements;
import layout.BoxHelpers;
import layout.BoxLayout2;
import androidx.compose.foundation.layout.BoxScope;
import layout.ColumnMeasurePolicy;
import layout.LayoutModifiers;
import layout.Modifiers;
import layout.RowMeasurePolicy;
import layout.RowPolicies;
import androidx.compose.ui.layout.MeasurePolicy;
import node.ComposeModifierProp;
import node.ComposeNode;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import node.ComposeNodeSetter;
import pairing.DeviceCode;
import runtime.Composables;
import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.DefaultDispatch;
import shapes.RoundedShape;
import shapes.RoundedShapes;
import app.theme.ChannelInfo;
import app.util.AppHelpersKt;
import app.theme.NavigationActions;
import typeface.Color;
import app.compose.text.TextStyle;
import ui.Alignment;
import ui.HorizontalAlignment;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierFactory;
import app.task.ActionRunner;

public final class LoginScreenContent implements Function3 {
    public final AuthViewModel profile;
    /**
     * Null shows the pairing steps, and any other value shows a form; the exact value "codigo"
     * picks the code form.
     */
    public final String error;
    public final ChannelInfo channelInfo;
    public final NavigationActions styles;
    public final FocusEngine navigator;
    public final ActionHolder actions;
    public LoginScreenContent(final AuthViewModel profile, final String error, final ChannelInfo channelInfo, final NavigationActions styles, final FocusEngine navigator, final ActionHolder actions) {
        this.profile = profile;
        this.error = error;
        this.channelInfo = channelInfo;
        this.styles = styles;
        this.navigator = navigator;
        this.actions = actions;
    }
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final BoxScope scope = (BoxScope)o;
        final Composer composer = (Composer)o2;
        final int intValue = (int)o3;
        final HorizontalAlignment w = Alignment.columnHorizontal;
        Intrinsics.checkNotNullParameter(scope, "$this$ScreenFrame");
        int n = intValue;
        // When bits 2 and 4 are clear, 4 is recorded if the scope changed and 2 if it did not.
        if ((intValue & 0x6) == 0x0) {
            n = (intValue | (composer.changed(scope) ? 4 : 2));
        }
        final Object section = composer.getApplier();
        // The second argument is false only when, of bits 1, 2 and 16, just 2 and 16 are set; for
        // flags 2 it is true.
        if (!composer.shouldExecute(n & 0x1, (n & 0x13) != 0x12)) {
            composer.skipToGroupEnd();
        }
        else {
            // Only bits 1 to 3 are passed on (mask 0xE), so flags 7 become 6.
            GuideScreens.LoginBackdrop(scope, composer, n & 0xE);
            final String error = this.error;
            final boolean b = error == null;
            final List steps = PairingSteps.steps;
            // The header's label comes from the DeviceCode in the first pair of steps, so steps
            // must hold Pair entries whose first element is a DeviceCode, or the cast fails.
            final String a = ((DeviceCode)((Pair)Collections2.first(steps)).getFirst()).label();
            final AuthViewModel profile = this.profile;
            PlaybackCallbacks.header(profile, b, null, a, composer, 0);
            final ModifierFactory a2 = ModifierFactory.INSTANCE;
            // The box is padded by 544 / 2 = 272 and 508 / 2 = 254, sized 64 / 2 = 32, filled with
            // the surface color and outlined 1.0 wide in the outline color, both in the standard
            // rounded shape.
            final Modifier g = LayoutModifiers.padding(a2, 544 / 2.0f, 508 / 2.0f);
            float n2 = 64 / 2.0f;
            final Modifier f = Modifiers.size(g, n2);
            final ChannelInfo channelInfo = this.channelInfo;
            final long e = channelInfo.surface;
            final RoundedShape a3 = RoundedShapes.standard;
            final Modifier c = Background.border(Background.background(f, e, a3), 2 / 2.0f, channelInfo.outline, a3);
            final MeasurePolicy d = BoxLayout2.boxPolicy(Alignment.boxContent);
            final long t_ = composer.compoundKeyHash;
            final int t = androidx.lifecycle.y_2.t(t_);
            final CompositionLocalMap l = composer.currentCompositionLocalMap();
            final Modifier q = GuideUtils.materialize(c, composer);
            ComposeNodeCompanion.INSTANCE.getClass();
            final ComposeNodeFactory b2 = ComposeNode.factory;
            // The first composition creates the node from the factory; later passes reuse it, and
            // the setters update its measure policy, locals, key hash and modifier in that order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(b2);
            }
            else {
                composer.useNode();
            }
            final ComposeNodeSetter f2 = ComposeNode.setMeasurePolicy;
            Composables.set(f2, d, composer);
            final ComposeNodeSetter e2 = ComposeNode.setLocals;
            Composables.set(e2, l, composer);
            final Integer integer = t;
            final ComposeNodeSetter g2 = ComposeNode.setKeyHash;
            Composables.set(g2, integer, composer);
            final ComposeModifierProp h = ComposeNode.keyHashApplier;
            Composables.applyKeyHash(composer, h);
            final ComposeNodeSetter d2 = ComposeNode.setModifier;
            Composables.set(d2, q, composer);
            final long k = channelInfo.secondaryText;
            final Color q2 = Color.strong;
            final NavigationActions styles = this.styles;
            AppHelpersKt.TextLabel("ou", null, k, 0L, 0L, null, 0L, 0, false, 1, 0, null, styles.style(22, q2), composer, 6, 3072, 57338);
            // Closes the "ou" box before the branch, so either column becomes its sibling rather
            // than its child.
            composer.end(true);
            final FocusEngine navigator = this.navigator;
            // Compared with rememberedValue below: a match means no callback is stored yet, so one
            // is built even if no input changed.
            final Object a4 = DefaultDispatch.empty;
            if (error != null) {
                composer.startReplaceGroup(-263594008);
                // The error column is padded by 672 / 2 = 336 and 32, is 1152 / 2 = 576 wide, and
                // stacks its items from the top.
                final Modifier h2 = Modifiers.width(LayoutModifiers.padding(a2, 672 / 2.0f, n2), 1152 / 2.0f);
                final ColumnMeasurePolicy s = BoxHelpers.column(Arrangements.top, w, composer, 0);
                final long t_2 = composer.compoundKeyHash;
                final int t2 = androidx.lifecycle.y_2.t(t_2);
                final CompositionLocalMap l2 = composer.currentCompositionLocalMap();
                final Modifier q2_1 = GuideUtils.materialize(h2, composer);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(b2);
                }
                else {
                    composer.useNode();
                }
                Composables.set(f2, s, composer);
                Composables.set(e2, l2, composer);
                ComposeUtils.setCompositeKeyHash(t2, composer, g2, composer, h);
                Composables.set(d2, q2_1, composer);
                // Bitwise | instead of || makes all three change checks run on each pass, even
                // when an earlier one already returned true.
                final boolean b3 = composer.changed(profile) | composer.changedInstance(navigator) | composer.changed(error);
                final Object m = composer.rememberedValue();
                Object j0;
                if ((b3 || m == a4)) {
                    // The callback captures the profile, the navigator and the error; its last
                    // argument is 5 here and 6 for the pairing steps below.
                    j0 = new ActionRunner(profile, navigator, error, 5);
                    composer.updateRememberedValue(j0);
                }
                else {
                    j0 = m;
                }
                final Callback0 callback0 = (Callback0)j0;
                // An exact, case-sensitive match; every other error value goes to LoginPanel, and
                // each branch opens its own group key.
                if (error.equals("codigo")) {
                    composer.startReplaceGroup(-866360625);
                    // Both forms receive the same remembered callback, the bare modifier factory
                    // and the shared actions holder, with flags 384.
                    PlaybackCallbacks.codeForm(profile, callback0, a2, this.actions, composer, 384);
                    composer.end(false);
                }
                else {
                    composer.startReplaceGroup(-866358605);
                    GuideScreens.LoginPanel(profile, callback0, a2, this.actions, composer, 384);
                    composer.end(false);
                }
                // Closes the column node, then the error branch's replace group.
                composer.end(true);
                composer.end(false);
            }
            else {
                composer.startReplaceGroup(-263030459);
                // Same 576 width and 336 padding as the error column, but the second padding value
                // is 0 instead of 32, and fillHeight gives the center arrangement below the full
                // height to work in.
                final Modifier b4 = Modifiers.width(LayoutModifiers.padding(a2, 672 / 2.0f, 0 / 2.0f), 1152 / 2.0f).then(Modifiers.fillHeight);
                final ColumnMeasurePolicy s2 = BoxHelpers.column(Arrangements.center, w, composer, 6);
                final long t_3 = composer.compoundKeyHash;
                final int t3 = androidx.lifecycle.y_2.t(t_3);
                final CompositionLocalMap l3 = composer.currentCompositionLocalMap();
                final Modifier q2_2 = GuideUtils.materialize(b4, composer);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(b2);
                }
                else {
                    composer.useNode();
                }
                Composables.set(f2, s2, composer);
                Composables.set(e2, l3, composer);
                ComposeUtils.setCompositeKeyHash(t3, composer, g2, composer, h);
                Composables.set(d2, q2_2, composer);
                // The title style is baseStyle(60) copied with one override taken from em(1.05);
                // spacers of 12 / 2 = 6 and 56 / 2 = 28 follow the title and the hint.
                AppHelpersKt.TextLabel("Como você quer entrar?", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, TextStyle.copy(styles.baseStyle(60), 0L, 0L, null, null, 0L, null, GuideUtils.em(1.05), null, 16646143), composer, 6, 0, 65534);
                LayoutModifiers.spacer(Modifiers.height(a2, 12 / 2.0f), composer);
                // The hint text is chosen from the profile's setupPending value, cast to Boolean.
                AppHelpersKt.TextLabel(TvGuideKt.pinHint((Boolean)profile.setupPending.getValue()), null, channelInfo.secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, null, styles.style(26, Color.regular), composer, 0, 0, 65530);
                LayoutModifiers.spacer(Modifiers.height(a2, 56 / 2.0f), composer);
                // Steps sit in a row, spaced 44 / 2 = 22 apart.
                final RowMeasurePolicy a5 = RowPolicies.row(Arrangements.spacedBy(44 / 2.0f), Alignment.stepsVertical, composer, 0);
                final long t_4 = composer.compoundKeyHash;
                final int t4 = androidx.lifecycle.y_2.t(t_4);
                final CompositionLocalMap l4 = composer.currentCompositionLocalMap();
                final Modifier q2_3 = GuideUtils.materialize(a2, composer);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(b2);
                }
                else {
                    composer.useNode();
                }
                Composables.set(f2, a5, composer);
                Composables.set(e2, l4, composer);
                ComposeUtils.setCompositeKeyHash(t4, composer, g2, composer, h);
                Composables.set(d2, q2_3, composer);
                composer.startReplaceGroup(-672198009);
                int n3 = 0;
                final Iterator iterator = steps.iterator();
                while (iterator.hasNext()) {
                    final Object next = iterator.next();
                    final int n4 = n3 + 1;
                    String s4 = null;
                    // n3 goes negative only if the index overflows past Integer.MAX_VALUE;
                    // throwIndexOverflow reports that, and throw null stops the method if it
                    // returns.
                    if (n3 < 0) {
                        GuideUtils.throwIndexOverflow();
                        throw null;
                    }
                    final Pair pair = (Pair)next;
                    final DeviceCode deviceCode = (DeviceCode)pair.getFirst();
                    final String s3 = (String)pair.getSecond();
                    // Only the first step gets the tag "qr:code"; for three steps the tags are
                    // that string, null, null.
                    if (n3 == 0) {
                        s4 = "qr:code";
                    }
                    // Each step's callback is rebuilt when the profile, that step's DeviceCode or
                    // the navigator changes, or when its slot holds nothing yet.
                    final boolean b5 = composer.changed(profile) | composer.changed(deviceCode) | composer.changedInstance(navigator);
                    Object m2 = composer.rememberedValue();
                    if (b5 || m2 == a4) {
                        m2 = new ActionRunner(profile, deviceCode, navigator, 6);
                        composer.updateRememberedValue(m2);
                    }
                    PairingSteps.step(deviceCode, s3, s4, (Callback0)m2, composer, 0);
                    n3 = n4;
                }
                // Closes the loop's group, then the row node; the footer then goes inside the
                // column before the column node and the branch group close.
                composer.end(false);
                composer.end(true);
                PairingSteps.footer(0, profile, composer);
                composer.end(true);
                composer.end(false);
            }
        }
        return Unit.INSTANCE;
    }
}
