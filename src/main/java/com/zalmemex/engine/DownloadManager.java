package com.zalmemex.engine;

/** HttpsReserve under the name TVCore and CallbackAdapter give the platform fetcher. */
public final class DownloadManager extends HttpsReserve {
    public DownloadManager(ClientContext owner) {
        super(owner);
    }
}
