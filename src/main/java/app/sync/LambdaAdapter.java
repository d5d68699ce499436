/*
 * Callback taking three arguments, with four behaviours chosen by kind. Kind 0 measures a single
 * child as a square whose side comes from a deferred dimension, clamped to the width constraints.
 * Kind 1 emits composable backdrop content: a box node holding a decorated box and a clickable box
 * whose handler is remembered per ChannelInfo. Kinds 2 and 3 are completion-style handlers that
 * free a Job's lock or a PermitPool permit. The int constructor accepts any kind, while the Job
 * constructor always sets kind 2.
 */
package app.sync;

import androidx.lifecycle.y_2;

import app.ui.BackdropDrawer;

import androidx.compose.ui.layout.MeasurePolicy;
import layout.Measurable;
import layout.MeasureScope;
import layout.DownloadChunk;

import app.theme.ChannelInfo;

import foundation.Modifiers;
import foundation.PortMapper;

import collections.EmptyMap;

import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.Deferred;

/**
 * Three-argument callback whose behaviour is selected by {@code kind}.
 */
public final class LambdaAdapter implements functions.Callback3 {
    public final int kind;
    /**
     * Its runtime type must match kind, or the cast in invoke throws ClassCastException.
     */
    public final Object target;

    public LambdaAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: { // layout measure policy for the modifier sizing visual
                Deferred co = (Deferred) target;
                MeasureScope layout = (MeasureScope) p1;
                Measurable m = (Measurable) p2;
                long constraints = ((unit.Constraints) p3).value;
                app.media.util.Intrinsics.checkNotNull(layout,"$this$layout"); app.media.util.Intrinsics.checkNotNull(m,"m");
                // Side length in pixels: the rounded dimension, clamped between minWidth and
                // maxWidth. A dimension rounding to 96 px under a 0–80 width range gives 80.
                int s = unit.GuideUtils.coerceIn(layout.roundToPx(((unit.Dimension) co.getValue()).value), unit.Constraints.minWidth(constraints), unit.Constraints.maxWidth(constraints));
                // The copied constraints fix width and height to s, which forces a square child.
                DownloadChunk p = m.measure(unit.Constraints.copy(constraints, s, s, 0,0, 12));
                // Reports the child's measured size as the layout size.
                return layout.layout(p.width,p.height, EmptyMap.INSTANCE, new app.ui.SpacedLayoutAction(p,0,3));
            }
            case 1: { // Composable content for a UI layer / brand backdrop
                ChannelInfo o = (ChannelInfo) target;
                androidx.compose.foundation.layout.BoxScope c = (androidx.compose.foundation.layout.BoxScope) p1;
                Composer g = (Composer) p2;
                int z = (Integer) p3;
                app.media.util.Intrinsics.checkNotNull(c,"$this$BrandBackdrop");
                // If the composer does not execute this group, it skips to the group end instead.
                if (g.shouldExecute(z&1, (z&0x11)!=16)) {
                    PortMapper fill = Modifiers.fillElement;
                    app.media.util.Intrinsics.checkNotNull(fill,"<this>");
                    androidx.compose.ui.Modifier d = graphics.BackgroundModifiers.withLayer(fill,new app.ui.UiLambdaDispatcher(4));
                    MeasurePolicy e=foundation.BoxLayout.measurePolicy(ui.Alignment.topStart);
                    int p=y_2.t(g.compoundKeyHash); CompositionLocalMap f=g.currentLocals();
                    androidx.compose.ui.Modifier h=unit.GuideUtils.materialize(d,g);
                    // Starts a reusable node, which the end(true) call after the last child
                    // closes.
                    node.ComposeNodeCompanion.instance.getClass(); node.ComposeNodeFactory i=node.ComposeNode.factory; g.startReusableNode();
                    // A new node is created only while inserting; otherwise the existing one is
                    // reused.
                    if(g.inserting)g.createNode(i); else g.useNode();
                    // Measure policy, locals, key hash and modifier are pushed into the node
                    // before its children are emitted.
                    runtime.Composables.set(node.ComposeNode.setMeasurePolicy,e,g); runtime.Composables.set(node.ComposeNode.setLocals,f,g);
                    Integer ivq=p; runtime.Composables.set(node.ComposeNode.setKeyHash,ivq,g);
                    runtime.Composables.runUpdate(g,node.ComposeNode.nodeUpdate); runtime.Composables.set(node.ComposeNode.setModifier,h,g);
                    // Decorated box using the secondary and primary colors with a size of 18 (36
                    // halved).
                    float j=36; foundation.BoxLayout.box(app.theme.FontFamilies.decorate(fill,o.secondaryColor,o.primaryColor,j/2.0f,app.theme.FontFamilies.base),g,0);
                    // The click handler is rebuilt only when the ChannelInfo changed or nothing is
                    // remembered yet, so the same object is kept across recompositions.
                    boolean cr=g.changed(o); Object N=g.rememberedValue(); if(cr||N==runtime.ComposerEmpty.EMPTY){N=new BackdropDrawer(o,0);g.updateRememberedValue(N);}
                    foundation.BoxLayout.box(gestures.Clickable.onClick(fill,(functions.Callback1)N),g,0); g.end(true);
                } else g.skipToGroupEnd();
                return lang.Unit.INSTANCE;
            }
            case 2: { // clears the owner reference, then unlocks
                concurrent.Job l=(concurrent.Job)target;Throwable m=(Throwable)p1;lang.Unit c=(lang.Unit)p2;kotlin.coroutines.CoroutineContext k=(kotlin.coroutines.CoroutineContext)p3;
                // The owner is cleared before unlock is called, so once the lock is released it no
                // longer names an owner.
                concurrent.Job.ownerUpdater.set(l, null); l.unlock(null);
                return lang.Unit.INSTANCE;
            }
            // Handles kind 3 and any other kind not matched above; target must be a PermitPool.
            default: { // releases a permit
                concurrent.PermitPool s=(concurrent.PermitPool)target;Throwable c=(Throwable)p1;lang.Unit unitArg=(lang.Unit)p2;kotlin.coroutines.CoroutineContext ctx=(kotlin.coroutines.CoroutineContext)p3;
                s.release();
                return lang.Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets kind 2 so that invoke clears the Job's owner and unlocks it.
     */
    public LambdaAdapter(concurrent.Job target, kotlinx.coroutines.CancellableContinuation<kotlin.Unit> handle) {
        this.kind = 2;
        this.target = target;
    }
}
