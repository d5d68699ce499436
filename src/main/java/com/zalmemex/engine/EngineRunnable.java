package com.zalmemex.engine;

import app.catalog.FailureThrottle;

/**
 * Background work of the core itself. Kind 0 checks the session after a refused ticket by
 * renewing it: a credential failure ends the session (the listener hears onSessionEnded), anything
 * else is only logged. Kind 1 renews the ticket when a grant asks for it. Kind 2 is the periodic
 * tick: it reads the statistics, logs them and hands them to the listener.
 */
public final class EngineRunnable implements Runnable {
    public final TVCore core;
    public final int kind;

    public EngineRunnable(TVCore core, int kind) {
        this.core = core;
        this.kind = kind;
    }

    @Override
    public void run() {
        TVCore core = this.core;
        if (core.closed) {
            return;
        }
        if (kind == 2) {
            core.lastTickAt = System.currentTimeMillis();
            Stats stats;
            try {
                stats = core.stats();
            } catch (RuntimeException e) {
                core.log("stats unavailable: " + e);
                return;
            }
            core.log(stats.toString());
            TVListener listener = core.listener;
            if (listener != null && core.config.statsIntervalMs > 0) {
                core.deliver(new CallbackTask(3, listener, stats));
            }
            return;
        }
        if (core.session == null) {
            return;
        }
        try {
            new EngineTask2(core, 0).run();
            core.log(kind == 0 ? "session checked: still valid" : "ticket renewed");
        } catch (TVCoreException e) {
            if (kind == 0 && e.isRemote() && FailureThrottle.isCredentialFailure(e.remoteCode())) {
                core.log("session ended: " + e.reason());
                core.session = null;
                core.credentialStore.forget();
                TVListener listener = core.listener;
                if (listener != null) {
                    core.deliver(new SessionEndTask(core, core.sessionCount.get(), listener, e));
                }
                return;
            }
            core.log((kind == 0 ? "session check" : "ticket renewal") + " failed: " + e.reason() + " (" + e.code() + ")");
        } catch (RuntimeException e) {
            core.log("session check failed: " + e);
        }
    }
}
