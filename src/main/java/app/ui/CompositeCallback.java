/*
 * Holds four unrelated callbacks behind one Function1, chosen by kind, each reading a shared state
 * object and a boolean flag. Kind 0 scales a graphics layer from a scroll animation. Kind 1 is a
 * disposable effect that switches a focus group on or off in its FocusEngine. Kind 2 tells whether
 * a repository entry may be shown. Any other kind turns an UpdateResult into an effect on
 * UpdateState. The flag means something different in each branch: no scaling, activate, apply the
 * extra check, or no effect.
 */
package app.ui;

import androidx.compose.runtime.DisposableEffectScope;
import app.animation.FocusEngine;
import app.animation.FocusNodeState;
import app.animation.Request;
import app.animation.ScrollAnimation;
import app.errors.InvalidStateException;
import app.sync2.AccountRepository;
import app.guide.MediaInfo;
import app.update.ErrorEffect;
import app.update.ErrorResult;
import app.update.NoConnection;
import app.update.NoEffect;
import app.update.PendingResult;
import app.update.UpToDate;
import app.update.UpdateEffect;
import app.update.UpdateResult;
import app.update.UpdateState;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CompositeCallback implements Function1 {
    public final int kind;
    public final boolean flag;
    public final Object state;

    /**
     * Shortcut for kind 2, where state is the repository and flag turns on the extra check.
     */
    public CompositeCallback(AccountRepository accountRepository, boolean show) {
        this.kind = 2;
        this.state = accountRepository;
        this.flag = show;
    }

    public CompositeCallback(int kind, Object state, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // The kind decides how state and the argument are cast, so a CompositeCallback must be
        // built with a state object of the type its branch expects.
        switch (this.kind) {
            case 0: {
                ScrollAnimation scrollAnimation = (ScrollAnimation) this.state;
                t0.h0_2 graphicsLayer = (t0.h0_2) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                float scale = 1.0f;
                if (!this.flag) {
                    androidx.compose.animation.core.Animatable anim;
                    float progress;
                    if (scrollAnimation != null && (anim = scrollAnimation.fromAnim) != null) {
                        progress = ((Number) anim.getValue()).floatValue();
                    } else {
                        progress = 0.0f;
                    }
                    // The layer grows with the animation's progress: progress 0 gives 1.0 and
                    // progress 1 gives about 1.04. A null animation or a null fromAnim counts as
                    // progress 0.
                    scale = 1.0f + 0.03999996f * progress;
                }
                graphicsLayer.f(scale);
                graphicsLayer.i(scale);
                return Unit.INSTANCE;
            }
            case 1: {
                FocusNodeState focusNodeState = (FocusNodeState) this.state;
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                if (this.flag) {
                    // Activation runs only on the inactive-to-active edge, so repeating the effect
                    // while active registers nothing twice.
                    if (!focusNodeState.isActive()) {
                        focusNodeState.activeState.setValue(Boolean.TRUE);
                        FocusEngine focusEngine = focusNodeState.engine;
                        List requests = r7.n_2.O0(focusNodeState.listeners);
                        focusEngine.getClass();
                        LinkedHashMap nodeMap = focusEngine.nodeMap;
                        // Nodes are stored in the engine's map by id, so a request whose id is
                        // already present replaces the older entry.
                        for (Request node : (List<Request>) requests) {
                            Intrinsics.checkNotNullParameter(node, "node");
                            nodeMap.put(node.id, node);
                        }
                        // A pending focus target is restored only when its id is in the map and
                        // the stored node is one of this group's requests, and the restore runs as
                        // a FocusRestoreBlock on the engine's scope.
                        String pendingKey = focusEngine.pendingKey;
                        if (pendingKey != null) {
                            Request pending = (Request) nodeMap.get(pendingKey);
                            if (pending != null) {
                                // Only restore focus to a node that belongs to this group
                                if (!requests.contains(pending)) {
                                    pending = null;
                                }
                                if (pending != null) {
                                    n8.h_2.k(focusEngine.scope, null, new FocusRestoreBlock(pending, focusEngine, null, 7), 3);
                                }
                            }
                        }
                    }
                } else if (focusNodeState.isActive()) {
                    focusNodeState.activeState.setValue(Boolean.FALSE);
                    FocusEngine focusEngine2 = focusNodeState.engine;
                    List requests2 = r7.n_2.O0(focusNodeState.listeners);
                    focusEngine2.getClass();
                    // Before the group's nodes are detached, r0.y_2.a is called on the holder if
                    // the last focused node belongs to this group; an IllegalStateException from
                    // that call is ignored, and detaching goes on either way.
                    Request request = focusEngine2.lastFocused;
                    if (request != null && requests2.contains(request)) {
                        try {
                            androidx.compose.ui.focus.FocusRequester holder = focusEngine2.holder;
                            if (holder != null) {
                                r0.y_2.a(holder);
                            }
                        } catch (IllegalStateException unused) {
                        }
                    }
                    // Every request in the group is detached after the focus step above.
                    Iterator iterator = requests2.iterator();
                    while (iterator.hasNext()) {
                        focusEngine2.detach((Request) iterator.next());
                    }
                }
                // A new FocusGroupDisposeResult is returned on both paths, and also when neither
                // path changed anything.
                return new FocusGroupDisposeResult();
            }
            case 2: {
                AccountRepository accountRepository = (AccountRepository) this.state;
                String k = (String) obj;
                Intrinsics.checkNotNullParameter(k, "k");
                MediaInfo mediaInfo = accountRepository.findEntry(k);
                // An entry that is not found or is locked is never allowed, whatever the flag.
                boolean allowed = false;
                if (mediaInfo != null && !mediaInfo.isLocked()) {
                    if (this.flag) {
                        androidx.lifecycle.d0_2 lifecycleOwner = accountRepository.lifecycleOwner;
                        boolean passes;
                        // When lifecycleOwner is present it decides alone. The lock and
                        // rating test is used only without it.
                        if (lifecycleOwner != null) {
                            passes = lifecycleOwner.s(k, null);
                        } else {
                            // Example for the fallback: a rating that parses to 12 gives false,
                            // and one that parses to 10 gives true.
                            String rating = app.channels.ProviderRegistry.ratingOf(mediaInfo);
                            boolean isLocked = mediaInfo.isLocked();
                            Intrinsics.checkNotNullParameter(rating, "rating");
                            // This fallback passes only unlocked entries whose rating gives
                            // app.util.MathUtils.parseRating of at most 10.
                            passes = !isLocked && app.util.MathUtils.parseRating(rating) <= 10;
                        }
                        if (passes) {
                            allowed = true;
                        }
                    } else {
                        allowed = true;
                    }
                }
                return Boolean.valueOf(allowed);
            }
            default: {
                UpdateResult updateResult = (UpdateResult) this.state;
                UpdateState updateState = (UpdateState) obj;
                Intrinsics.checkNotNullParameter(updateState, "it");
                UpdateEffect effect;
                // With the flag set, the state gets NoEffect and the result is not examined.
                if (this.flag) {
                    effect = NoEffect.INSTANCE;
                } else {
                    Intrinsics.checkNotNullParameter(updateResult, "r");
                    String fallback = "Não foi possível conferir atualizações";
                    String message;
                    // PendingResult and UpToDate leave message null, NoConnection gets its own
                    // text and ErrorResult gets the generic text.
                    if (!(updateResult instanceof PendingResult) && !updateResult.equals(UpToDate.INSTANCE)) {
                        if (updateResult.equals(NoConnection.INSTANCE)) {
                            message = "Sem conexão com a loja";
                        } else {
                            if (!(updateResult instanceof ErrorResult)) {
                                // Any other UpdateResult subtype ends in an InvalidStateException.
                                throw new InvalidStateException(0);
                            }
                            message = "Não foi possível conferir atualizações";
                        }
                    } else {
                        message = null;
                    }
                    // A null message is replaced by the generic text, so ErrorEffect always gets a
                    // non-null string.
                    effect = new ErrorEffect(message != null ? message : fallback);
                }
                // Only the effect comes from this callback; the remaining arguments and the mask
                // are passed to copy$default as shown.
                return UpdateState.copy$default(updateState, null, 0L, effect, false, false, null, false, 495);
            }
        }
    }
}
