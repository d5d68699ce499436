/*
 * Tracks whether the device has an internet-capable network and reports the state on the main
 * thread. registerCallback seeds activeNetworks with the current active network when it has the
 * internet capability, registers defaultCallback for such networks, and then posts the current
 * state through dispatchConnectivity. Every access to activeNetworks here locks the map itself.
 */
package app.sync2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;
import app.ui.FunctionAdapter;
import app.ui.SwitchLambda;
import com.zalmemex.engine.EngineAdapter;
import h2.l_2;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import tasks.ConnectivityDispatch;

public final class NetworkMonitor {

    public final SwitchLambda listener;

    public final NetworkStateCallback defaultCallback;

    public final EngineAdapter cellularListener;

    public final ConnectivityManager connectivityManager;

    public final Handler handler;

    public final HashMap activeNetworks;

    public NetworkMonitor(Context context, SwitchLambda listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.listener = listener;
        Object systemService = context.getSystemService("connectivity");
        // Stays null when the service is missing or of another type; isConnected then reports
        // connected and registerCallback does nothing.
        this.connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
        this.handler = new Handler(Looper.getMainLooper());
        this.activeNetworks = new HashMap();
        this.defaultCallback = new NetworkStateCallback(0, this);
        FunctionAdapter functionAdapter = new FunctionAdapter(1, this, NetworkMonitor.class, "setCellular", "setCellular(Z)V", 0, 0, 20);
        this.cellularListener = new EngineAdapter(21, functionAdapter);
        new NetworkStateCallback(1, this);
    }

    public final boolean isConnected() {
        if (this.connectivityManager == null) {
            return true;
        }
        synchronized (this.activeNetworks) {
            return !this.activeNetworks.isEmpty();
        }
    }

    public final void dispatchConnectivity() {
        boolean connected = isConnected();
        // The state is read now, on the calling thread, and the posted task delivers that snapshot
        // on the main looper, so it can lag behind later changes.
        ConnectivityDispatch connectivityDispatch = new ConnectivityDispatch(1, this, connected);
        this.handler.post(connectivityDispatch);
    }

    public final void registerCallback() {
        ConnectivityManager connectivityManager = this.connectivityManager;
        if (connectivityManager == null) {
            return;
        }
        try {
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork != null) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                // Capability 12 is NetworkCapabilities.NET_CAPABILITY_INTERNET; an active network
                // without it is not counted.
                if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                    synchronized (this.activeNetworks) {
                        this.activeNetworks.put(activeNetwork, networkCapabilities);
                    }
                }
            }
            NetworkRequest build = new NetworkRequest.Builder().addCapability(12).build();
            connectivityManager.registerNetworkCallback(build, this.defaultCallback);
        } catch (Throwable th) {
            l_2.o(th);
        }
        // Runs even after a failure, so listeners get an initial state whenever a
        // ConnectivityManager exists.
        dispatchConnectivity();
    }
}
