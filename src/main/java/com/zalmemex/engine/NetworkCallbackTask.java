/*
 * Applies one network-callback event to the monitor reached through the holder's target, then has
 * the monitor publish its state. Kind 0 is a lost network and any other kind is an available one.
 * Below API level 24, both kinds only re-query the active network.
 */
package com.zalmemex.engine;

import android.net.Network;
import android.os.Build;

import app.sync2.NetworkStateCallback;

public final class NetworkCallbackTask implements Runnable {

    public final int kind;

    public final NetworkStateCallback holder;

    public final Network network;

    public NetworkCallbackTask(NetworkStateCallback holder, Network network, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.network = network;
    }

    @Override
    public void run() {
        NetworkMonitor owner = (NetworkMonitor) holder.target;
        switch (kind) {
        case 0:
            if (Build.VERSION.SDK_INT < 24) {
                owner.updateActiveNetwork();
            } else if (owner.activeNetwork != null && owner.activeNetwork.equals(network)) {
                owner.activeNetwork = null;
                owner.networkCapabilities = null;
                owner.linkProperties = null;
            } else {
                // Losing some network other than the active one changes nothing and sends no
                // notification.
                return;
            }
            owner.notifyState();
            return;
        default:
            if (Build.VERSION.SDK_INT < 24) {
                owner.updateActiveNetwork();
            } else {
                // The capabilities and link properties are fetched for this same network, so all
                // three fields describe one network.
                owner.activeNetwork = network;
                owner.networkCapabilities = owner.connectivityManager.getNetworkCapabilities(network);
                owner.linkProperties = owner.connectivityManager.getLinkProperties(network);
            }
            owner.notifyState();
        }
    }

}
