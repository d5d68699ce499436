/*
 * Holds the executors and limits shared by HttpFetch downloads. ensureExecutors creates, under the
 * object lock and only while not closed, a pool of four workers with an eight-slot queue and a
 * one-thread scheduler. schedule wraps a fetch in a ConnectTask and runs it on the scheduler.
 * shutdown sets closed, walks activeTasks to set abort codes, deliver and disconnect, then stops
 * both executors. The static helpers validate URLs and drain error bodies for HttpFetch.
 */
package com.zalmemex.engine;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import app.media.ConnectTask;

/** Runs the core's HTTPS downloads on its own executors. */
public class HttpsReserve {
    public final ClientContext owner;
    /** Largest accepted body size in bytes. */
    public final int maxBytes;
    /** Downloads currently running. */
    public final Set activeTasks = Collections.newSetFromMap(new ConcurrentHashMap<>());
    /**
     * When false, HttpFetch.run reports status -1 without connecting.
     */
    public volatile boolean retryEnabled = true;

    /**
     * Volatile because deliver reads it on fetch and timeout threads.
     */
    public volatile boolean closed;
    public ThreadPoolExecutor workers;
    public ScheduledThreadPoolExecutor scheduler;

    public HttpsReserve(ClientContext owner) {
        this.owner = owner;
        // 1 MiB plus 64 KiB, i.e. 1114112 bytes.
        this.maxBytes = 1024 * 1024 + 64 * 1024;
    }

    /**
     * Reads and closes the error body. Returns whether it was read to its end
     * and closed cleanly; long error bodies are given up on.
     */
    public static boolean drainAndClose(HttpsURLConnection conn) {
        InputStream in = conn.getErrorStream();
        if (in == null) {
            return true; // nothing to drain
        }
        byte[] sink = new byte[4096];
        int drained = 0;
        boolean reachedEnd = false;
        try (InputStream errorBody = in) {
            while (true) {
                int read = errorBody.read(sink);
                if (read < 0) {
                    reachedEnd = true;
                    break;
                }
                drained += read;
                // With full 4096-byte reads, the fifth read passes 16384 and stops; reachedEnd
                // stays false, so HttpFetch disconnects.
                if (drained > 16 * 1024) {
                    break;
                }
            }
        } catch (IOException ignored) {
            // A failed read or close counts as not drained.
            return false;
        }
        return reachedEnd;
    }

    /** Accepts only https URLs of at most 2048 chars with a host and no user info. */
    public static URL parseHttpsUrl(String raw) {
        if (raw == null || raw.length() > 2048) {
            return null;
        }
        try {
            URL url = new URL(raw);
            // The protocol is compared lower-cased; the URL must also name a non-empty host and
            // carry no user info.
            if (!"https".equals(url.getProtocol().toLowerCase(Locale.ROOT))
                    || url.getHost() == null
                    || url.getHost().isEmpty()
                    || url.getUserInfo() != null) {
                return null;
            }
            return url;
        } catch (MalformedURLException malformed) {
            return null;
        }
    }

    /** Shutdown: completes and aborts running downloads, then stops the executors. */
    public final void shutdown() {
        closed = true;
        // For each running fetch: an unset errorCode becomes 0, then deliver is tried and the
        // connection that run published is disconnected.
        for (Object raw : activeTasks) {
            HttpFetch attempt = (HttpFetch) raw;
            if (attempt.errorCode == Integer.MIN_VALUE) {
                attempt.errorCode = 0;
            }
            attempt.deliver(null, attempt.errorCode, 0);
            HttpURLConnection connection = attempt.connection;
            if (connection != null) {
                connection.disconnect();
            }
        }
        // Shares the lock with ensureExecutors; since closed is already set, no executor can be
        // created after this block.
        synchronized (this) {
            if (workers != null) {
                workers.shutdownNow();
            }
            if (scheduler != null) {
                scheduler.shutdownNow();
            }
        }
    }

    public final synchronized ThreadPoolExecutor ensureExecutors() {
        if (closed) {
            throw new RejectedExecutionException("closed");
        }
        if (workers == null) {
            // A fixed four threads with an eight-slot queue; with the default policy a further
            // task is rejected with RejectedExecutionException, and idle threads exit after 30
            // seconds.
            workers = new ThreadPoolExecutor(4, 4, 30, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>(8), new NamedThreadFactory(0));
            workers.allowCoreThreadTimeOut(true);
            scheduler = new ScheduledThreadPoolExecutor(1, new NamedThreadFactory(1));
            // Cancelled timeout tasks leave the scheduler queue at once rather than waiting for
            // their delay.
            scheduler.setRemoveOnCancelPolicy(true);
        }
        return workers;
    }

    public final void schedule(HttpFetch task, int delayMs) {
        try {
            ensureExecutors();
            // Runs on the scheduler, not on workers; the catch covers both a closed manager and a
            // rejected task.
            scheduler.execute(new ConnectTask(task, delayMs, 1));
        } catch (RejectedExecutionException ignored) {
            // Closed: nothing is scheduled.
        }
    }
}
