/*
 * Runs one deferred callback on a target chosen by kind: it finishes an HTTP fetch, refreshes and
 * announces network state, frees a secure caller's handle, renews a TV ticket or releases a VOD
 * playback. target must have the type its kind expects, or the cast throws ClassCastException.
 */
package com.zalmemex.engine;

import android.os.Build;

import java.net.HttpURLConnection;

public final class CallbackTask2 implements Runnable {
    public final int kind;
    public final Object target;

    public CallbackTask2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                HttpFetch task = (HttpFetch) target;
                // A code still at Integer.MIN_VALUE is reported as 0, and the connection is
                // disconnected only after delivery.
                if (task.errorCode == Integer.MIN_VALUE) {
                    task.errorCode = 0;
                }
                task.deliver(null, task.errorCode, 0);
                HttpURLConnection connection = task.connection;
                if (connection != null) {
                    connection.disconnect();
                }
                break;
            case 1:
                NetworkMonitor monitor = (NetworkMonitor) target;
                // Below API 24, or with no active network recorded, the network is re-read before
                // notifyState runs.
                if (Build.VERSION.SDK_INT < 24 || monitor.activeNetwork == null) {
                    monitor.updateActiveNetwork();
                }
                monitor.notifyState();
                break;
            case 2:
                SecureCaller caller = (SecureCaller) target;
                caller.rwLock.writeLock().lock();
                caller.freeHandle();
                break;
            case 3:
                ((TVListener) target).onTicketRenewed();
                break;
            // Any kind above 3, or a negative kind, lands here.
            default:
                ((VodPlayback) target).release();
                break;
        }
    }
}
