package app.update;

import java.net.URI;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import org.json.JSONException;

/** Loads a channel's manifest through the config's fetch function and checks it. */
public final class UpdateStore {

    public final Function1 fetch;

    public UpdateStore(Function1 fetch) {
        this.fetch = fetch;
    }

    /**
     * The franchise URL is tried first when the channel has one; the caller falls back to the
     * channel without it. A manifest of another channel or past its expiresAt (by clock) is
     * refused.
     */
    public final UpdateCheck load(Function0 clock, UpdateChannel channel) {
        String url = channel.franchiseUrl != null ? channel.franchiseUrl : channel.url;
        if (!allowed(url)) {
            return new UpdateCheck(null, new ErrorResult("url"));
        }
        Object body = this.fetch.invoke(url);
        if (!(body instanceof String)) {
            return new UpdateCheck(null, NoConnection.INSTANCE);
        }
        UpdateManifest manifest;
        try {
            manifest = ManifestParser.parse((String) body, url);
        } catch (JSONException | IllegalArgumentException e) {
            return new UpdateCheck(null, new ErrorResult("manifesto"));
        }
        if (!manifest.channel.equals(channel.channel)) {
            return new UpdateCheck(null, new ErrorResult("canal"));
        }
        long now = ((Number) clock.invoke()).longValue();
        if (manifest.expiresAt > 0 && now > manifest.expiresAt) {
            return new UpdateCheck(null, new ErrorResult("expirado"));
        }
        return new UpdateCheck(manifest, null);
    }

    /** https, or plain http to the local hosts of UpdateConfig (emulator and tests). */
    public static boolean allowed(String url) {
        URI uri;
        try {
            uri = URI.create(url);
        } catch (IllegalArgumentException e) {
            return false;
        }
        String host = uri.getHost();
        if (host == null || host.isEmpty()) {
            return false;
        }
        if ("https".equals(uri.getScheme())) {
            return true;
        }
        return "http".equals(uri.getScheme()) && UpdateManagerFactory.LOCAL_HOSTS.contains(host);
    }
}
