package app.remote;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The worker of one HttpFetcher.fetch: opens the connection (kept in connectionRef so a timed-out
 * fetch can disconnect it), sends body when it is not null (as JSON), and reads at most maxBytes
 * of the answer. A timer on HttpFetcher.scheduler sets the stop flag and disconnects once
 * totalMs has passed, so a slow body is cut short.
 */
public final class NetworkMonitor implements Callable<HttpResponse> {
    public final HttpFetcher fetcher;
    public final String method;
    public final String url;
    public final String body;
    public final int connectTimeoutMs;
    public final int readTimeoutMs;
    public final int maxBytes;
    public final int totalMs;
    public final AtomicReference connectionRef;

    public NetworkMonitor(HttpFetcher fetcher, String method, String url, String body, int connectTimeoutMs,
                          int readTimeoutMs, int maxBytes, int totalMs, AtomicReference connectionRef) {
        this.fetcher = fetcher;
        this.method = method;
        this.url = url;
        this.body = body;
        this.connectTimeoutMs = connectTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
        this.maxBytes = maxBytes;
        this.totalMs = totalMs;
        this.connectionRef = connectionRef;
    }

    @Override
    public final HttpResponse call() throws Exception {
        final HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connectionRef.set(connection);
        final AtomicBoolean stop = new AtomicBoolean(false);
        ScheduledFuture timer = HttpFetcher.scheduler.schedule(new Runnable() {
            @Override
            public void run() {
                stop.set(true);
                connection.disconnect();
            }
        }, totalMs, TimeUnit.MILLISECONDS);
        try {
            connection.setRequestMethod(method);
            connection.setConnectTimeout(connectTimeoutMs);
            connection.setReadTimeout(readTimeoutMs);
            connection.setInstanceFollowRedirects(false);
            connection.setUseCaches(false);
            if (body != null) {
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                connection.setFixedLengthStreamingMode(bytes.length);
                OutputStream out = connection.getOutputStream();
                try {
                    out.write(bytes);
                } finally {
                    out.close();
                }
            }
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String text;
            if (in == null) {
                text = "";
            } else {
                try {
                    text = HttpFetcher.readLimited(in, maxBytes, stop);
                } finally {
                    in.close();
                }
            }
            return new HttpResponse(status, text);
        } finally {
            timer.cancel(false);
            connection.disconnect();
        }
    }
}
