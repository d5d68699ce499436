/*
 * Delivers an asynchronous answer to a VoiceInputController, chosen by kind: kind 0 takes a
 * Boolean permission answer, and any other kind takes an e.b_2 recognition result. Each branch
 * reads and then clears a one-shot field on the controller, so a repeated answer finds nothing
 * pending. release ignores kind: it casts target to a d8.e_2 and rebuilds the shared list k0.n_2.h
 * with r7.n_2.F0, holding the lock k0.n_2.c.
 */
package app.sync2;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class CallbackRunner {
    
    public final int kind;
    
    public final Object target;
    
    
    public CallbackRunner(final int kind, final Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }
    
    
    public void release() {
        d8.e_2 receiver = (d8.e_2) target;
        synchronized (k0.n_2.c) {
            k0.n_2.h = r7.n_2.F0((List) k0.n_2.h, receiver);
        }
    }
    
    public void onResult(final Object value) {
        switch (kind) {
            case 0 -> {
                VoiceInputController controller = (VoiceInputController) target;
                boolean granted = (Boolean) value;
                q7.f_2 pending = controller.pendingPermission;
                if (pending != null) {
                    d8.c_2 other = (d8.c_2) pending.l;
                    // The pending request is cleared before either continuation runs, so a new
                    // request that startListening or onPermissionDenied sets is not wiped out
                    // afterwards.
                    controller.pendingPermission = null;
                    if (granted) {
                        controller.startListening((d8.c_2) pending.k, other);
                    } else {
                        controller.onPermissionDenied(other);
                    }
                }
            }
            default -> {
                VoiceInputController controller = (VoiceInputController) target;
                e.b_2 result = (e.b_2) value;
                e8.j_2.e(result, "r");
                Intent data = result.l;
                ArrayList<String> results;
                String spoken;
                // A null intent or a missing RESULTS extra leaves spoken null; otherwise spoken is
                // what r7.n_2.y0 returns for the result list.
                if (data != null && (results = data.getStringArrayListExtra("android.speech.extra.RESULTS")) != null) {
                    spoken = (String) r7.n_2.y0(results);
                } else {
                    spoken = null;
                }
                d8.c_2 callback = controller.resultCallback;
                if (callback != null) {
                    // A null text, or one that m8.f_2.D0 flags, reaches the callback as null.
                    if (spoken == null || m8.f_2.D0(spoken)) {
                        spoken = null;
                    }
                    callback.a(spoken);
                }
                // resultCallback is cleared even when it was already null, so each callback is
                // used for at most one result.
                controller.resultCallback = null;
            }
        }
    }
    
}
