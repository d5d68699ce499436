package tasks;

import app.sync2.NetworkMonitor;

/**
 * Posted by NetworkMonitor.dispatchConnectivity to the main thread: hands the connected state on to
 * the monitor's listener.
 */
public final class ConnectivityDispatch implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean value;

    public ConnectivityDispatch(int kind, Object target, boolean value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        NetworkMonitor monitor = (NetworkMonitor) this.target;
        monitor.listener.invoke(Boolean.valueOf(this.value));
    }
}
