/*
 * Downloads one HTTPS URL into a byte array and hands body, status and length to the core through
 * deliver, whose compare-and-set on started lets only the first result through. run registers the
 * fetch in the manager's activeTasks and schedules a timeout task on the manager's scheduler. It
 * then validates the URL, opens and configures the connection, and reads the body into a buffer
 * sized from Content-Length or grown up to maxBytes. HttpsReserve.shutdown can set errorCode and
 * disconnect the published connection from another thread. The finally block cancels the timeout,
 * disconnects unless the body was cleanly consumed, and unregisters the fetch.
 */
package com.zalmemex.engine;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.HttpsURLConnection;

/**
 * One HTTPS download whose result is handed to the core at most once.
 */
public class HttpFetch implements Runnable {
    public final HttpsReserve manager;
    public final long requestId;
    public final String url;
    /**
     * Connect and read timeout; also the delay of the scheduled timeout task.
     */
    public final int timeoutMs;
    /**
     * Status delivered when the download is aborted from another thread;
     * {@code Integer.MIN_VALUE} while unset.
     */
    public volatile int errorCode;
    public volatile HttpsURLConnection connection;
    public final AtomicBoolean started = new AtomicBoolean();

    public HttpFetch(HttpsReserve manager, long requestId, String url, int timeoutMs) {
        errorCode = Integer.MIN_VALUE;
        this.manager = manager;
        this.requestId = requestId;
        this.url = url;
        this.timeoutMs = timeoutMs;
    }

    /** Hands the result to the core at most once, unless the manager is closed. */
    public final void deliver(byte[] body, int code, int size) {
        // Once the manager is closed nothing is delivered at all; otherwise the first caller flips
        // started and every later caller, such as the timeout task or the error path, returns
        // here.
        if (manager.closed || !started.compareAndSet(false, true)) {
            return;
        }
        try {
            // Exceptions are swallowed so deliver never throws into run or the timeout task;
            // started stays true, so a failed delivery is not retried.
            manager.owner.core.withHandle(new NativeCallTask(requestId, body, code, size, 0));
        } catch (TVCoreException | RuntimeException ignored) {
            // Delivery failures are ignored.
        }
    }

    @Override
    public final void run() {
        // Registered first so shutdown can reach the fetch while it runs; the finally block
        // removes it on every path.
        manager.activeTasks.add(this);
        HttpsURLConnection connected = null;
        boolean drained = false;
        Future<?> scheduled = null;
        try {
            // With retries disabled the fetch reports status -1 without scheduling a timeout or
            // connecting.
            if (!manager.retryEnabled) {
                deliver(null, -1, 0);
                return;
            }
            // The timeout task is scheduled before connecting so it also covers connect time;
            // finally cancels it without interrupting.
            scheduled = manager.scheduler.schedule(
                    new CallbackTask2(0, this), timeoutMs, TimeUnit.MILLISECONDS);
            URL target = HttpsReserve.parseHttpsUrl(url);
            URLConnection opened = target == null
                    ? null : target.openConnection();
            // A rejected URL gives a null target, and it also lands here, reported as status 0.
            if (!(opened instanceof HttpsURLConnection)) {
                deliver(null, 0, 0);
                return;
            }
            connected = (HttpsURLConnection) opened;
            connected.setConnectTimeout(timeoutMs);
            connected.setReadTimeout(timeoutMs);
            connected.setInstanceFollowRedirects(false);
            connected.setUseCaches(false);
            // Ask for the raw body without transfer compression.
            connected.setRequestProperty("Accept", "application/octet-stream");
            connected.setRequestProperty("Accept-Encoding", "identity");
            connected.setRequestProperty("User-Agent", "tvcore");
            // Published only after configuration, so shutdown can disconnect it.
            connection = connected;
            // An abort that arrived before the request returns without delivering here; finally
            // still disconnects because errorCode is set.
            if (errorCode != Integer.MIN_VALUE) {
                // Aborted before the request was sent.
                return;
            }
            int status = connected.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                drained = HttpsReserve.drainAndClose(connected);
                // The error body is drained so a cleanly closed connection is not disconnected; a
                // non-positive status such as -1 is reported as 0.
                deliver(null, status > 0 ? status : 0, 0);
                return;
            }
            // -1 means unknown length: header missing, unparsable or negative.
            long length = -1L;
            String header = connected.getHeaderField("Content-Length");
            if (header != null) {
                try {
                    length = Long.parseLong(header.trim());
                    if (length < 0) {
                        length = -1;
                    }
                } catch (NumberFormatException ignored) {
                    length = -1;
                }
            }
            // A declared length over maxBytes (1114112) is rejected before any read.
            if (length > manager.maxBytes) {
                deliver(null, 0, 0);
                return;
            }
            // A known length sizes the buffer exactly; an unknown one starts at 65536 bytes.
            byte[] out = new byte[length >= 0
                    ? (int) length : Math.min(manager.maxBytes, 64 * 1024)];
            int read = 0;
            boolean tooLarge = false;
            boolean reading = true;
            try (InputStream body = connected.getInputStream()) {
                while (reading) {
                    if (read == out.length) {
                        // Only unknown-length buffers grow by doubling: 64 KiB, 128 KiB, 256 KiB,
                        // 512 KiB, 1 MiB, then capped at 1114112.
                        if (length < 0 && out.length < manager.maxBytes) {
                            out = java.util.Arrays.copyOf(out,
                                    Math.min(manager.maxBytes, out.length * 2));
                        } else {
                            // The buffer is full and may not grow: one more
                            // byte means the body is too large.
                            tooLarge = body.read() != -1;
                            reading = false;
                            continue;
                        }
                    }
                    int count = body.read(out, read, out.length - read);
                    if (count < 0) {
                        reading = false;
                    } else {
                        read += count;
                    }
                }
            }
            // A body shorter than its Content-Length fails the same way as an oversized one.
            if (tooLarge || (length >= 0 && read != length)) {
                deliver(null, 0, 0);
                return;
            }
            // Marked drained only on success, so the connection is left undisconnected only after
            // a full read.
            drained = true;
            deliver(out, 200, read);
        } catch (IOException | RuntimeException ignored) {
            // Complete with the abort status, or 0 if none was set.
            deliver(null, errorCode != Integer.MIN_VALUE ? errorCode : 0, 0);
        } finally {
            if (scheduled != null) {
                scheduled.cancel(false);
            }
            // Disconnects whenever the body was not fully consumed or an abort status was set.
            if (connected != null && (!drained || errorCode != Integer.MIN_VALUE)) {
                connected.disconnect();
            }
            manager.activeTasks.remove(this);
        }
    }
}
