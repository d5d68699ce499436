/*
 * One ConnectivityManager.NetworkCallback whose behaviour is chosen by kind, with target holding
 * the object each kind reports to. Each branch casts target to a different type, so kind and
 * target must be passed as matching pairs. Kind 0 keeps an app NetworkMonitor's activeNetworks map
 * in step with each network's capabilities and calls dispatchConnectivity after every change. Kind
 * 1 reports a metered flag on each capability change to the monitor's cellularListener. Kind 2
 * forwards available, capability, link-property and lost events to the engine NetworkMonitor
 * through runOnMonitorThread. Events a kind does not handle fall back to the default
 * NetworkCallback behaviour.
 */
package app.sync2;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import app.ui.FunctionAdapter;
import com.zalmemex.engine.CallbackTask3;
import com.zalmemex.engine.EngineAdapter;
import com.zalmemex.engine.NetworkCallbackTask;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final int kind;
    public final Object target;

    public NetworkStateCallback(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAvailable(Network network) {
        // Only kind 2 acts on a newly available network; kinds 0 and 1 learn about networks from
        // capability changes instead.
        switch (this.kind) {
            case 2:
                com.zalmemex.engine.NetworkMonitor connectionMonitor = (com.zalmemex.engine.NetworkMonitor) this.target;
                com.zalmemex.engine.NetworkMonitor.runOnMonitorThread(connectionMonitor, new NetworkCallbackTask(this, network, 1));
                break;
            default:
                super.onAvailable(network);
                break;
        }
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        EngineAdapter engineAdapter;
        switch (this.kind) {
            case 0:
                e8.j_2.e(network, "network");
                e8.j_2.e(networkCapabilities, "caps");
                NetworkMonitor networkMonitor = (NetworkMonitor) this.target;
                // The map itself is the lock, so code that synchronizes on it sees each put or
                // remove whole. dispatchConnectivity runs after the block, without holding that
                // lock.
                synchronized (networkMonitor.activeNetworks) {
                    // A network stays in the map only while it reports capability 12; a network
                    // that drops it is removed before the dispatch.
                    if (networkCapabilities.hasCapability(12)) {
                        networkMonitor.activeNetworks.put(network, networkCapabilities);
                    } else {
                        networkMonitor.activeNetworks.remove(network);
                    }
                }
                ((NetworkMonitor) this.target).dispatchConnectivity();
                break;
            case 1:
                e8.j_2.e(network, "network");
                e8.j_2.e(networkCapabilities, "caps");
                engineAdapter = ((NetworkMonitor) this.target).cellularListener;
                // Every capability change is reported, even when the metered result is unchanged;
                // the cast requires the adapter's target to be a FunctionAdapter.
                boolean metered = SyncRowUtilsKt.isMetered(networkCapabilities);
                ((FunctionAdapter) engineAdapter.target).invoke(metered);
                break;
            default:
                // Reached for every kind other than 0 and 1. The cast means target must be the
                // engine NetworkMonitor, as kind 2 supplies; the task carries this callback, the
                // network, the capabilities and code 0.
                com.zalmemex.engine.NetworkMonitor connectionMonitor = (com.zalmemex.engine.NetworkMonitor) this.target;
                com.zalmemex.engine.NetworkMonitor.runOnMonitorThread(connectionMonitor, new CallbackTask3(this, network, networkCapabilities, 0));
                break;
        }
    }

    @Override
    public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        switch (this.kind) {
            case 2:
                com.zalmemex.engine.NetworkMonitor connectionMonitor = (com.zalmemex.engine.NetworkMonitor) this.target;
                // Link-property changes reuse CallbackTask3 with code 1, where capability changes
                // use code 0.
                com.zalmemex.engine.NetworkMonitor.runOnMonitorThread(connectionMonitor, new CallbackTask3(this, network, linkProperties, 1));
                break;
            default:
                super.onLinkPropertiesChanged(network, linkProperties);
                break;
        }
    }

    @Override
    public final void onLost(Network network) {
        EngineAdapter engineAdapter;
        switch (this.kind) {
            case 0:
                e8.j_2.e(network, "network");
                NetworkMonitor networkMonitor = (NetworkMonitor) this.target;
                synchronized (networkMonitor.activeNetworks) {
                    networkMonitor.activeNetworks.remove(network);
                }
                ((NetworkMonitor) this.target).dispatchConnectivity();
                break;
            case 1:
                e8.j_2.e(network, "network");
                engineAdapter = ((NetworkMonitor) this.target).cellularListener;
                // For kind 1, loss triggers no report; only cellularListener is read.
                engineAdapter.getClass();
                break;
            default:
                com.zalmemex.engine.NetworkMonitor connectionMonitor = (com.zalmemex.engine.NetworkMonitor) this.target;
                // The lost task uses code 0, where onAvailable builds the same task type with code
                // 1.
                com.zalmemex.engine.NetworkMonitor.runOnMonitorThread(connectionMonitor, new NetworkCallbackTask(this, network, 0));
                break;
        }
    }
}
