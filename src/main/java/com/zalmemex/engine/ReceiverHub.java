/*
 * One broadcast receiver class whose kind selects the handler for the owner it was given. Kind 0
 * asks a network monitor to publish its state. Kind 1 hands a deferred task carrying this receiver
 * and the context to the owner's executor. Kind 2 turns a package-installer session status into an
 * outcome for that session's callback. Every other kind computes a value with t3.b_2.b from the
 * context, intent and owner state and passes it to the owner.
 */
package com.zalmemex.engine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import app.media.DeferredTask;
import app.media.Strings;
import app.update.InstallConfirmation;
import app.update.InstallFailure;
import app.update.InstallSuccess;
import app.update.PortMapper;
import app.update.RecordingsGridBody;
import compat.InstallIntents;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class ReceiverHub extends BroadcastReceiver {

    public final int kind;

    public final Object owner;

    public ReceiverHub(int type, Object owner) {
        super();
        this.kind = type;
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (kind) {
        case 0:
            ((NetworkMonitor) owner).notifyState();
            return;
        case 1: {
            ((l3.t_2) owner).a.execute(new DeferredTask(13, this, context));
            return;
        }
        case 2: {
            PortMapper installer = (PortMapper) this.owner;
            ConcurrentHashMap callbacks = installer.callbacks;
            int sessionId = intent.getIntExtra("android.content.pm.extra.SESSION_ID", -1);
            // Missing extras default to session -1 and status 1, and status 1 takes the failure
            // branch.
            int status = intent.getIntExtra("android.content.pm.extra.STATUS", 1);
            Intent intent1 = null;
            // Status -1: the installer waits for the user; the extra holds the intent to show.
            if (status == -1) {
                if (Build.VERSION.SDK_INT >= 34) {
                    intent1 = (Intent) InstallIntents.getConfirmIntent(intent);
                } else {
                    Parcelable extra = intent.getParcelableExtra("android.intent.extra.INTENT");
                    intent1 = extra instanceof Intent ? (Intent) extra : null;
                }
            }
            // Status 0 gives a success. Any other status except -1 gives a failure, marked by
            // whether it equals 3. Status -1 with a confirm intent asks the user and leaves the
            // session open. Without one it fails, and only this case sets the third flag.
            RecordingsGridBody progress = status != -1 ?
                    status != 0 ?
                            new RecordingsGridBody(new InstallFailure(Strings.concat("status=", status), status == 3), true, false) :
                            new RecordingsGridBody(InstallSuccess.INSTANCE, true, false) :
                    intent1 != null ?
                            new RecordingsGridBody(new InstallConfirmation(intent1), false, false) :
                            new RecordingsGridBody(new InstallFailure(Strings.concat("status=", status), false), true, true);
            // A finished outcome removes the callback, so later statuses for the same session find
            // nothing. A pending confirmation keeps the callback registered.
            d8.c_2 callback = (d8.c_2) (progress.finished ? callbacks.remove(Integer.valueOf(sessionId)) : callbacks.get(Integer.valueOf(sessionId)));
            if (callback != null) {
                if (progress.abandon) {
                    try {
                        // Any throwable from abandoning goes to h2.l_2.o, and the callback still
                        // receives the outcome.
                        installer.context.getPackageManager().getPackageInstaller().abandonSession(sessionId);
                    } catch (Throwable th) {
                        h2.l_2.o(th);
                    }
                }
                callback.a(progress.outcome);
            }
            return;
        }
        default: {
            t3.e_2 receiver = (t3.e_2) this.owner;
            // The sticky broadcast replayed at registration is ignored, so only later broadcasts
            // reach the owner.
            if (!isInitialStickyBroadcast()) {
                List list = receiver.a();
                receiver.b(t3.b_2.b(context, intent, receiver.j, receiver.i, list));
            }
        }
        }
    }
}
