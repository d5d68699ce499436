/*
 * Packs one deferred action into a Runnable: the kind code chosen at construction selects which
 * branch of run executes, and the three object slots carry that branch's receiver and arguments,
 * cast back to their expected types when it runs. Kinds 0 and 1 fold a network callback's
 * capabilities or link properties into a NetworkMonitor and then republish its state. Kind 2 moves
 * a PlaybackSpeedController's player from one LiveStream to another, and kind 3 forwards an error
 * to a TVListener. Every other kind runs an EngineCallable and routes its result or failure back
 * through TVCore.
 */
package com.zalmemex.engine;

import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.util.Log;

import app.sync2.NetworkStateCallback;

public final class CallbackTask3 implements Runnable {
    /**
     * Selects the branch in run; any value other than 0 to 3, such as 4 or -1, falls into the
     * default branch.
     */
    public final int kind;
    /**
     * Receiver of the action; primary and secondary are its two arguments, and their types depend
     * on kind.
     */
    public final Object target;
    public final Object primary;
    public final Object secondary;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                NetworkStateCallback holder = (NetworkStateCallback) this.target;
                Network network = (Network) this.primary;
                NetworkCapabilities caps = (NetworkCapabilities) this.secondary;
                NetworkMonitor monitor = (NetworkMonitor) holder.target;
                // Below API 24 the monitor re-reads the active network from ConnectivityManager
                // instead of using the callback's network, because at that level the callback is
                // registered for any network with capability 12, not only the default one.
                if (Build.VERSION.SDK_INT < 24) {
                    monitor.updateActiveNetwork();
                } else {
                    Network active = monitor.activeNetwork;
                    // With no network recorded yet, the callback's network is adopted. Otherwise a
                    // callback about a different network returns early, so notifyState is not
                    // called and the monitor's fields stay unchanged.
                    if (active == null) {
                        monitor.activeNetwork = network;
                        monitor.networkCapabilities = caps;
                    } else {
                        if (!active.equals(network)) {
                            return;
                        }
                        monitor.activeNetwork = network;
                        monitor.networkCapabilities = caps;
                    }
                }
                monitor.notifyState();
                return;
            }
            case 1: {
                NetworkStateCallback holder = (NetworkStateCallback) this.target;
                Network network = (Network) this.primary;
                LinkProperties props = (LinkProperties) this.secondary;
                NetworkMonitor monitor = (NetworkMonitor) holder.target;
                // Same rule as kind 0, except that the link properties are replaced and the
                // recorded capabilities are kept.
                if (Build.VERSION.SDK_INT < 24) {
                    monitor.updateActiveNetwork();
                } else {
                    Network active = monitor.activeNetwork;
                    if (active == null) {
                        monitor.activeNetwork = network;
                        monitor.linkProperties = props;
                    } else {
                        if (!active.equals(network)) {
                            return;
                        }
                        monitor.activeNetwork = network;
                        monitor.linkProperties = props;
                    }
                }
                monitor.notifyState();
                return;
            }
            case 2: {
                PlaybackSpeedController controller = (PlaybackSpeedController) this.target;
                LiveStream current = (LiveStream) this.primary;
                LiveStream next = (LiveStream) this.secondary;
                // A stopped controller ignores the switch entirely. The current-stream test below
                // compares by reference, so an equal but distinct LiveStream object does not count
                // as current and leaves the player on its source.
                if (!controller.stopped) {
                    ((r3.b0_2) controller.player).V();
                    // Only switch the source if the player still plays the stream being replaced.
                    if (EngineAdapter.liveStreamOf(((i3.g_2) controller.player).f()) == current) {
                        r3.m_2 player = controller.player;
                        b4.u0_2 source = TVCoreMedia.fromStream(next);
                        ((r3.b0_2) player).K(source);
                        ((r3.b0_2) controller.player).I();
                    }
                }
                return;
            }
            case 3: {
                ((TVListener) this.target).onError((TVCoreException) this.primary, (String) this.secondary);
                return;
            }
            default: {
                TVCore core = (TVCore) this.target;
                EngineCallable task = (EngineCallable) this.primary;
                Callback callback = (Callback) this.secondary;
                // Only a non-null callback gets a success delivery, wrapped as a kind 4
                // CallbackTask and handed to core.deliver. Failures go to core.fail with the
                // callback even when it is null.
                try {
                    Object result = task.run();
                    if (callback != null) {
                        core.deliver(new CallbackTask(4, callback, result));
                    }
                } catch (TVCoreException e) {
                    core.fail(callback, e);
                } catch (ProtocolException ex) {
                    // Protocol failures are rewrapped with code 2009, and unexpected runtime
                    // errors are logged under the tag TVCore and rewrapped with code 99, so each
                    // handled failure reaches core.fail as a TVCoreException.
                    core.fail(callback, new TVCoreException(2009, ex));
                } catch (RuntimeException e) {
                    Log.e("TVCore", "internal error", e);
                    core.fail(callback, new TVCoreException(99, e));
                }
                return;
            }
        }
    }

    /**
     * General form with the kind passed last. The caller must pass objects whose types match what
     * that kind's branch casts to, or run throws ClassCastException.
     */
    public CallbackTask3(Object o, Object o1, Object o2, int i) {
        this.kind = i;
        this.target = o;
        this.primary = o1;
        this.secondary = o2;
    }

    /**
     * Fixes the kind at 2, so the task runs the playback-source switch.
     */
    public CallbackTask3(TVCore core, PlaybackSpeedController target, LiveStream primary, LiveStream secondary) {
        this.kind = 2;
        this.target = target;
        this.primary = primary;
        this.secondary = secondary;
    }
}
