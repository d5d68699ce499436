/*
 * Tracks the device's default network and reports it as a NetworkState to a CallbackAdapter.
 * create starts a dedicated HandlerThread, registers a NetworkStateCallback and, from API 24, a
 * receiver for restrict-background changes, then posts a first task to that thread. Callbacks
 * store the network, capabilities and link properties in the public fields, and notifyState turns
 * those fields into one state object for the listener. runOnMonitorThread lets other code run work
 * on the same thread, and close undoes each registration and stops the thread.
 */
package com.zalmemex.engine;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.RouteInfo;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.Iterator;

import app.sync2.NetworkStateCallback;

public final class NetworkMonitor {
    public final Context context;
    public final ConnectivityManager connectivityManager;
    public final CallbackAdapter listener;
    public final ClientContext logger;
    public HandlerThread monitorThread;

    /**
     * The three network fields form one snapshot. notifyState reads only the capabilities and link
     * properties, while the callback tasks compare activeNetwork to ignore events about other
     * networks.
     */
    public Network activeNetwork;
    public NetworkCapabilities networkCapabilities;
    public LinkProperties linkProperties;
    public NetworkStateCallback networkCallback;
    public ReceiverHub restrictBackgroundReceiver;
    public Handler monitorHandler;

    /**
     * Replaces the whole snapshot with ConnectivityManager's current answer. With no active
     * network, both capabilities and link properties become null, which notifyState reports as
     * NONE.
     */
    public final void updateActiveNetwork() {
        ConnectivityManager connectivityManager = this.connectivityManager;
        Network activeNetwork = connectivityManager.getActiveNetwork();
        this.activeNetwork = activeNetwork;
        this.networkCapabilities = activeNetwork == null ? null : connectivityManager.getNetworkCapabilities(activeNetwork);
        this.linkProperties = activeNetwork != null ? connectivityManager.getLinkProperties(activeNetwork) : null;
    }

    public final void notifyState() {
        Integer valueOf;
        NetworkState state;
        // The restrict-background status is read only from API 24; below that, z stays false.
        if (Build.VERSION.SDK_INT >= 24) {
            valueOf = Integer.valueOf(this.connectivityManager.getRestrictBackgroundStatus());
        } else {
            valueOf = null;
        }
        // z is true only when that status equals 3.
        boolean z = valueOf != null && valueOf.intValue() == 3;
        NetworkCapabilities networkCapabilities = this.networkCapabilities;
        if (networkCapabilities == null) {
            state = NetworkState.NONE;
        } else {
            // Example: capabilities with capability 12 and transports 1 and 3 give WIFI, because
            // transport 1 is tested first. Without capability 12 the result is NONE whatever the
            // transports.
            boolean hasCapability = networkCapabilities.hasCapability(12);
            boolean hasTransport = networkCapabilities.hasTransport(1);
            boolean hasTransport2 = networkCapabilities.hasTransport(3);
            boolean hasTransport3 = networkCapabilities.hasTransport(0);
            boolean hasCapability2 = networkCapabilities.hasCapability(11);
            LinkProperties linkProperties = this.linkProperties;
            // str stays null when the link properties are missing or no route qualifies.
            String str = null;
            // Gateway address of the first IPv4 default route
            if (linkProperties != null) {
                Iterator<RouteInfo> it = linkProperties.getRoutes().iterator();
                while (true) {
                    if (it.hasNext()) {
                        RouteInfo next = it.next();
                        InetAddress gateway = next.getGateway();
                        // Default routes through an IPv6 gateway or through the any-local address
                        // are skipped, and the loop stops at the first route that passes.
                        if (next.isDefaultRoute() && (gateway instanceof Inet4Address) && !gateway.isAnyLocalAddress()) {
                            str = gateway.getHostAddress();
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            NetworkState state1 = NetworkState.NONE;
            if (!hasCapability) {
                state = state1;
            } else {
                // The second argument is true when capability 11 is absent. The third is true only
                // when capability 11 is absent and z is true. The gateway text, possibly null,
                // goes in last.
                state = new NetworkState(hasTransport ? NetworkType.WIFI : hasTransport2 ? NetworkType.ETHERNET : hasTransport3 ? NetworkType.CELLULAR : NetworkType.OTHER, !hasCapability2, (!z || hasCapability2) ? false : true, str);
            }
        }
        // A listener that throws is logged rather than propagated, so its failure does not escape
        // into the thread that delivered the network event.
        try {
            this.listener.onNetworkChanged(state);
        } catch (RuntimeException e) {
            ClientContext clientContext = this.logger;
            StringBuilder sb = new StringBuilder();
            sb.append("network listener failed: ");
            sb.append(e);
            clientContext.logMessage(sb.toString());
        }
    }

    public NetworkMonitor(Context context, ConnectivityManager connectivityManager, CallbackAdapter callbackAdapter, ClientContext clientContext) {
        this.context = context;
        this.connectivityManager = connectivityManager;
        this.listener = callbackAdapter;
        this.logger = clientContext;
    }

    /**
     * Returns null after logging when the system offers no ConnectivityManager, so callers must
     * handle a missing monitor.
     */
    public static NetworkMonitor create(Context context, CallbackAdapter callbackAdapter, ClientContext clientContext) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        if (connectivityManager == null) {
            clientContext.logMessage("network monitor off: no ConnectivityManager");
            return null;
        }
        final NetworkMonitor networkMonitor = new NetworkMonitor(context, connectivityManager, callbackAdapter, clientContext);
        // Setup runs under the monitor's own lock, the same lock close takes, so close cannot
        // interleave with a half-finished registration.
        synchronized (networkMonitor) {
            networkMonitor.monitorThread = new HandlerThread("tvcore-net");
            networkMonitor.monitorThread.start();
            // The handler is bound to the new thread's looper, so everything posted through it
            // runs on tvcore-net.
            Handler handler = new Handler(networkMonitor.monitorThread.getLooper());
            networkMonitor.monitorHandler = handler;
            NetworkStateCallback callback = new NetworkStateCallback(2, networkMonitor);
            networkMonitor.networkCallback = callback;
            try {
                // From API 26, callbacks arrive through the monitor handler. On 24 and 25 the
                // registration takes no handler. Below 24, any network with capability 12 is
                // reported rather than only the default.
                if (Build.VERSION.SDK_INT >= 26) {
                    networkMonitor.connectivityManager.registerDefaultNetworkCallback(networkMonitor.networkCallback, handler);
                } else if (Build.VERSION.SDK_INT >= 24) {
                    networkMonitor.connectivityManager.registerDefaultNetworkCallback(networkMonitor.networkCallback);
                } else {
                    networkMonitor.connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().addCapability(12).build(), networkMonitor.networkCallback);
                }
            } catch (RuntimeException e) {
                ClientContext clientContext2 = networkMonitor.logger;
                StringBuilder sb = new StringBuilder();
                sb.append("network monitor off: ");
                sb.append(e.getClass().getSimpleName());
                clientContext2.logMessage(sb.toString());
                networkMonitor.networkCallback = null;
            }
            if (Build.VERSION.SDK_INT >= 24) {
                ReceiverHub hub = new ReceiverHub(0, networkMonitor);
                networkMonitor.restrictBackgroundReceiver = hub;
                try {
                    // Restrict-background broadcasts are delivered on the monitor handler. A
                    // failed registration clears the field so close will not try to unregister it.
                    networkMonitor.context.registerReceiver(hub, new IntentFilter("android.net.conn.RESTRICT_BACKGROUND_CHANGED"), null, networkMonitor.monitorHandler);
                } catch (RuntimeException unused) {
                    networkMonitor.restrictBackgroundReceiver = null;
                }
            }
            Handler handler2 = networkMonitor.monitorHandler;
            // Posts one initial task to the monitor thread after both registrations have been
            // attempted.
            handler2.post(new CallbackTask2(1, networkMonitor));
        }
        return networkMonitor;
    }

    /**
     * Runs the runnable inline when already on the monitor thread and posts it otherwise, so with
     * a handler the work executes on that thread. With no handler the runnable is dropped without
     * running.
     */
    public static void runOnMonitorThread(NetworkMonitor monitor, Runnable runnable) {
        Handler handler = monitor.monitorHandler;
        if (handler == null) {
            return;
        }
        if (Looper.myLooper() == handler.getLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    /**
     * Each unregister call may throw without stopping the rest, and each field is nulled
     * afterwards, so a second close does nothing for those registrations. quitSafely lets messages
     * that are already due finish before the thread exits.
     */
    public final synchronized void close() {
        NetworkStateCallback callback = this.networkCallback;
        if (callback != null) {
            try {
                this.connectivityManager.unregisterNetworkCallback(callback);
            } catch (RuntimeException unused) {
            }
            this.networkCallback = null;
        }
        ReceiverHub receiver = this.restrictBackgroundReceiver;
        if (receiver != null) {
            try {
                this.context.unregisterReceiver(receiver);
            } catch (RuntimeException unused_1) {
            }
            this.restrictBackgroundReceiver = null;
        }
        HandlerThread thread = this.monitorThread;
        if (thread != null) {
            thread.quitSafely();
        }
    }
}
