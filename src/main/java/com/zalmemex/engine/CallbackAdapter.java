package com.zalmemex.engine;

import android.net.Uri;

import java.util.Map;
import java.util.concurrent.RejectedExecutionException;

/** Serves engine fetch callbacks, network changes and extractor and data-source
 *  creation; the owner's type depends on the role being served. */
public final class CallbackAdapter
implements NativeEngine.Fetches, l4.p_2, o3.d_2, Callback {
    /** 0 for the owner-typed roles; 2 hands an engine result on to a d8.c_2 owner. */
    public final int kind;
    public final Object owner;

    public CallbackAdapter(Object owner) {
        this.kind = 0;
        this.owner = owner;
    }

    public CallbackAdapter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /** Kind 2: the result (a DirectLink for a VOD prefetch) goes to the owner function. */
    @Override
    public void onSuccess(Object result) {
        ((d8.c_2) owner).a(result);
    }

    /** Kind 2: a failure reaches the owner function as a null result. */
    @Override
    public void onError(TVCoreException exception) {
        ((d8.c_2) owner).a(null);
    }

    @Override
    public void onFetch(long id, String url, int timeoutMs) {
        // The owner's type must match the role being called. Any other owner fails the cast.
        DownloadManager downloads = (DownloadManager) owner;
        if (downloads.closed) return;
        // A timeout of zero or less becomes 2000 ms, and anything above 30000 ms is capped. For
        // example, 45000 becomes 30000.
        DownloadTask task = new DownloadTask(downloads, id, url, timeoutMs <= 0 ? 2000 : Math.min(timeoutMs, 30000));
        if (!downloads.retryEnabled) {
            downloads.schedule(task, -1);
            return;
        }
        if (DownloadManager.parseHttpsUrl(url) == null) {
            // An unusable URL is reported at once, without an executor thread.
            downloads.schedule(task, 0);
            return;
        }
        try {
            downloads.ensureExecutors().execute(task);
        } catch (RejectedExecutionException e) {
            // Rejected by the executor: reported right away instead of dropped.
            downloads.schedule(task, 0);
        }
    }

    public void onNetworkChanged(NetworkState state) {
        NetworkPolicyController owner = (NetworkPolicyController) this.owner;
        long version;
        // The network record and the setter calls share one lock.
        synchronized (owner) {
            // A null report or one equal to the last is ignored. Such reports do not advance the
            // version.
            if (owner.stopped || state == null || state.equals(owner.lastNetwork)) return;
            owner.lastNetwork = state;
            version = ++owner.networkVersion;
            owner.applyUploadPolicy(state.type);
            if (!owner.unsupported[0]) {
                // Flag bits: 1 means metered, 2 means constrained. A network that is both sends 3.
                owner.handleResult(0, owner.engine.execute(new NetworkSetTask(state.type.code,
                        (state.metered ? 1 : 0) | (state.constrained ? 2 : 0), state.gateway)));
            }
        }
        // Notify outside the lock.
        EngineTask2 observer = owner.networkListener;
        if (observer != null) observer.reportNetworkChange(state, version);
    }

    @Override
    public o3.e_2 d() {
        // Only valid when the owner is a VodPlayback.
        return new TVCoreMedia.VodDataSource((VodPlayback) owner);
    }

    @Override
    public l4.m_2[] b(Uri uri, Map responseHeaders) {
        return new l4.m_2[] {
                new f5.t_2(((a3.e0_2) owner), 0)
        };
    }
}
