package app.remote;

import app.net.CacheKey;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import kotlin.jvm.functions.Function1;
import org.json.JSONObject;

/**
 * The provider directory's HTTP API, on the address its store (CacheKey) was attached to:
 * providers/CODE answers the signed provider entry of a code, providers?cursor=... one page of
 * the provider list, and pairings issues a pairing code that a phone links to a provider.
 * A call without an answer (no connection, timeout) throws IOException.
 */
public final class RemoteApi {
    /** How long a pairing code is polled when the directory does not say. */
    private static final long DEFAULT_PAIRING_SECONDS = 300;
    private static final long POLL_MS = 2000;

    private final CacheKey store;

    public RemoteApi(CacheKey store) {
        this.store = store;
    }

    /** One request to path (query appended when given); the response, whatever its status. */
    public HttpResponse call(String method, String path, String query) throws IOException {
        HttpResponse response = HttpFetcher.INSTANCE.fetch(method, store.buildUrl(path, query),
                "POST".equals(method) ? "" : null, 8000, 8000, 262144, 16000);
        if (response == null) {
            throw new IOException("no answer from " + path);
        }
        return response;
    }

    /**
     * The signed entry text of the provider with this code; null when the directory knows none.
     * Like every call it throws IOException without an answer, undeclared as in Kotlin, so that the
     * directory's lambdas (RouteLoader, DataLoader) can make it from invoke.
     */
    public HttpResponse loadItem(String code) {
        try {
            return call("GET", "providers/" + encode(code), null);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /** One page of the provider list from cursor (null for the first), filtered by query when given. */
    public HttpResponse loadPage(String cursor, String query) {
        StringBuilder q = new StringBuilder();
        if (cursor != null) {
            q.append("cursor=").append(encode(cursor));
        }
        if (query != null) {
            q.append(q.length() == 0 ? "" : "&").append("q=").append(encode(query));
        }
        try {
            return call("GET", "providers", q.length() == 0 ? null : q.toString());
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * One pairing: asks the directory for a code, hands it to onState (the screen shows it), then
     * polls until a phone has linked it to a provider. Answers that provider's code, or null when
     * the pairing code expired or was refused.
     */
    public String pair(Function1<Object, ?> onState) throws Exception {
        HttpResponse started = call("POST", "pairings", null);
        if (started.status != 200 && started.status != 201) {
            throw new IOException("pairing refused: " + started.status);
        }
        JSONObject json = new JSONObject(started.body);
        String code = json.getString("code");
        long deadline = System.currentTimeMillis() + 1000 * json.optLong("expiresIn", DEFAULT_PAIRING_SECONDS);
        onState.invoke(code);
        while (System.currentTimeMillis() < deadline) {
            HttpResponse polled = call("GET", "pairings/" + encode(code), null);
            if (polled.status == 200) {
                String provider = new JSONObject(polled.body).optString("provider", null);
                if (provider != null) {
                    return provider;
                }
            } else if (polled.status != 202) {
                return null;
            }
            Thread.sleep(POLL_MS);
        }
        return null;
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, StandardCharsets.UTF_8.name());
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
