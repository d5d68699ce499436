/*
 * Serves as one of two callbacks for a Request, with the mode picked by constructor argument
 * order. Mode 1 acts as a DisposableEffect body: it registers the request with its parent
 * FocusNodeState or the host engine, then returns a PortMapper built from the same three objects.
 * Mode 0 receives a t_2 and stores it on the request. On the first store only, it hands a
 * RequestCoroutine with index 2 to n8.h_2.k on an engine's scope.
 */
package app.animation;

import app.animation.RequestCoroutine;
import kotlin.jvm.functions.Function1;
import app.media.util.Intrinsics;
import k1.t_2;
import kotlin.Unit;
import androidx.compose.runtime.DisposableEffectScope;

public final class RequestEffect implements Function1 {
    public final int mode;
    public final FocusNodeState parent;
    public final Request request;
    public final FocusEngine host;

    public RequestEffect(FocusNodeState focusNodeState, Request request, FocusEngine focusEngine) {
        this.mode = 1;
        this.parent = focusNodeState;
        this.request = request;
        this.host = focusEngine;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0:
                t_2 state = (t_2) arg;
                Intrinsics.e(state, "it");
                Request request = this.request;
                // This must be read before the assignment below; otherwise every call would see a
                // non-null state and no coroutine would start.
                boolean firstPlacement = request.state == null;
                request.state = state;
                if (firstPlacement) {
                    FocusNodeState focusNodeState = this.parent;
                    if (focusNodeState != null) {
                        // An inactive parent starts nothing, and because state is already set,
                        // later calls will not retry.
                        if (focusNodeState.isActive()) {
                            FocusEngine focusEngine = focusNodeState.engine;
                            n8.h_2.k(focusEngine.scope, null, new RequestCoroutine(request, focusEngine, null, 2), 3);
                        }
                    } else {
                        FocusEngine focusEngine2 = this.host;
                        n8.h_2.k(focusEngine2.scope, null, new RequestCoroutine(request, focusEngine2, null, 2), 3);
                    }
                }
                return Unit.INSTANCE;
            default:
                DisposableEffectScope effectScope = (DisposableEffectScope) arg;
                Request request2 = this.request;
                String str = request2.id;
                Intrinsics.e(effectScope, "$this$DisposableEffect");
                FocusNodeState focusNodeState2 = this.parent;
                FocusEngine focusEngine3 = this.host;
                if (focusNodeState2 != null) {
                    // With a parent, the parent's listeners gain the request whether or not the
                    // parent is active. The parent's engine requests only receive it, under the
                    // request's id, while the parent is active.
                    focusNodeState2.listeners.add(request2);
                    if (focusNodeState2.isActive()) {
                        FocusEngine focusEngine4 = focusNodeState2.engine;
                        focusEngine4.requests.put(str, request2);
                    }
                } else {
                    focusEngine3.requests.put(str, request2);
                }
                return new PortMapper(focusNodeState2, request2, focusEngine3);
        }
    }

    public RequestEffect(Request request, FocusNodeState focusNodeState, FocusEngine focusEngine) {
        this.mode = 0;
        this.request = request;
        this.parent = focusNodeState;
        this.host = focusEngine;
    }
}
