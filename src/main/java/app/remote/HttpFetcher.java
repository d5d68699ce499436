/*
 * Runs HTTP requests on a shared cached thread pool and waits for each one with a deadline, so a
 * stalled connection cannot hold the caller past its timeout. fetch submits a NetworkMonitor that
 * shares an AtomicReference with the waiting caller. On timeout or interruption, the caller
 * cancels the task and disconnects whatever HttpURLConnection that reference holds. readLimited
 * reads a body under a byte cap and a stop flag, and directoryUrl checks the directory address
 * before anything uses it.
 */
package app.remote;

import coroutine.suspend.ThreadFactoryImpl;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Requisições HTTP em thread própria, com limite de tempo e de tamanho da resposta.
 */
public final class HttpFetcher {

    public static final HttpFetcher INSTANCE = new HttpFetcher();

    public final static ScheduledThreadPoolExecutor scheduler = new ScheduledThreadPoolExecutor(1, new ThreadFactoryImpl(5));
    public final static ExecutorService executor;

    static {
        // With this policy a cancelled scheduled task leaves the scheduler's queue at once,
        // instead of staying there until its delay runs out.
        scheduler.setRemoveOnCancelPolicy(true);
        executor = Executors.newCachedThreadPool(new ThreadFactoryImpl(6));
    }

    /** Endereço do diretório: só https, ou http para hosts locais de teste. */
    public final static String directoryUrl() {
        Object safeAsFailure;
        try {
            safeAsFailure = new URI(m8.f_2.O0("https://catalog.example").toString());
        } catch (Throwable th2) {
            safeAsFailure = h2.l_2.o(th2);
        }

        // A parse failure comes back as a kotlin.Result.Failure rather than a thrown exception,
        // and it becomes a null uri2 here, which ends in the https-only exception below.
        URI uri2 = (URI) (safeAsFailure instanceof kotlin.Result.Failure ? null : safeAsFailure);

        boolean z = true;
        // Plain http is allowed only when the host is one of these three; any other host needs
        // https.
        boolean z2 = e8.j_2.a((uri2 == null ? null : uri2.getHost()), ("127.0.0.1")) || e8.j_2.a((uri2 != null ? uri2.getHost() : null), ("localhost")) || e8.j_2.a((uri2 != null ? uri2.getHost() : null), ("10.0.2.2"));

        if (uri2 != null) {
            String host = uri2.getHost();
            if (host != null && host.length() != 0) {
                if (e8.j_2.a(uri2.getScheme(), "https") || (e8.j_2.a(uri2.getScheme(), "http") && z2)) {
                    // The address must carry no user info, query or fragment, so only scheme, host
                    // and path reach the requests; if any of them is present, z stays true and the
                    // call throws.
                    if (uri2.getRawUserInfo() == null && uri2.getRawQuery() == null && uri2.getRawFragment() == null) {
                        z = false;
                    }
                    if (!z) {
                        return m8.f_2.P0(m8.f_2.O0("https://catalog.example").toString(), '/');
                    }
                    throw new IllegalArgumentException(("endere\u00e7o do diret\u00f3rio com usu\u00e1rio, query ou fragmento"));
                }
            }
        }
        throw new IllegalArgumentException(("endere\u00e7o do diret\u00f3rio: s\u00f3 https"));
    }

    /**
     * Copies the stream in chunks of up to 8192 bytes until read returns -1 or the flag is set,
     * then decodes everything kept as UTF-8. When the flag is set, the chunk just read is dropped.
     */
    public final static String readLimited(InputStream inputStream, int codePoint, AtomicBoolean atomicBoolean) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] bArr = new byte[8192];
        while (true) {
            int read = inputStream.read(bArr);
            if (read >= 0 && !atomicBoolean.get()) {
                // The cap counts bytes, not characters, and the check runs before writing. With
                // codePoint 10000 and 8192 bytes held, a read of 1808 is accepted because 10000 is
                // not over the cap, but a read of 1809 throws.
                if (byteArrayOutputStream.size() + read > codePoint) {
                    throw new IOException(("resposta grande demais"));
                }
                byteArrayOutputStream.write(bArr, 0, read);
            } else {
                String byteArrayOutputStream2 = byteArrayOutputStream.toString(("UTF-8"));
                e8.j_2.d(byteArrayOutputStream2, ("toString(...)"));
                return byteArrayOutputStream2;
            }
        }
    }

    public final HttpResponse fetch(String method, String url, String username, int password, int c, int body, int scheduler2) {

        e8.j_2.e(url, ("url"));
        AtomicReference atomicReference = new AtomicReference();
        Object runFailCatching;
        try {
            // If submitting fails, for example when the pool rejects the task, the failure is
            // wrapped rather than thrown and fetch returns null.
            runFailCatching = executor.submit(new NetworkMonitor(this, method, url, username, password, c, body, scheduler2, atomicReference));
        } catch (Throwable th2) {
            runFailCatching = h2.l_2.o(th2);
        }
        Future future = (Future) (runFailCatching instanceof kotlin.Result.Failure ? null : runFailCatching);
        HttpResponse httpResponse = null;
        if (future == null) {
            return null;
        }

        try {
            // Waits 500 ms beyond scheduler2, so the task's own timeout can report first; with
            // scheduler2 = 10000 the caller waits at most 10500 ms. If the task throws, the
            // ExecutionException is swallowed and fetch returns null.
            HttpResponse httpResponse2 = (HttpResponse) future.get(scheduler2 + 500L, TimeUnit.MILLISECONDS);
            httpResponse = httpResponse2;
        } catch (TimeoutException unused) {
            // Cancelling interrupts the worker, but a blocked socket read may ignore the
            // interrupt, so the connection the worker stored is also disconnected.
            future.cancel(true);
            try {
                HttpURLConnection httpURLConnection = (HttpURLConnection) atomicReference.get();
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
            } catch (Throwable th2) {
                h2.l_2.o(th2);
            }
        } catch (ExecutionException unused2) {
        } catch (InterruptedException unused3) {
            future.cancel(true);
            try {
                HttpURLConnection httpURLConnection2 = (HttpURLConnection) atomicReference.get();
                if (httpURLConnection2 != null) {
                    httpURLConnection2.disconnect();
                }
            } catch (Throwable th3) {
                h2.l_2.o(th3);
            }
            // Restores the interrupt flag that future.get cleared, so code higher up still sees
            // that this thread was interrupted.
            Thread.currentThread().interrupt();
        }
        return (HttpResponse) httpResponse;
    }
}
