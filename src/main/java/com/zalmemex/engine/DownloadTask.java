package com.zalmemex.engine;

/** HttpFetch under the name CallbackAdapter gives one fetch of the platform fetcher. */
public final class DownloadTask extends HttpFetch {
    public DownloadTask(HttpsReserve manager, long requestId, String url, int timeoutMs) {
        super(manager, requestId, url, timeoutMs);
    }
}
