/*
 * Turns manifest JSON text into an UpdateManifest. parse reads the root, walks the apps array,
 * resolves each url against baseUrl, normalises and checks the hash, and builds an UpdateApp
 * tagged with the root channel. strings turns the optional JSON arrays into lists. A missing
 * required field or a malformed hash fails the whole parse with a JSONException, so no partial
 * manifest is returned.
 */
package app.update;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the update manifest:
 * {"canal":"global","issuedAt":ms,"expiresAt":ms,"apps":[{"pkg","versao","codigo","url","sha256",
 * "tamanho","certificado","minSdk","novidades":[..],"app","perfis":[..]}]}.
 * An app's url may be relative; it is resolved against the manifest's own address.
 */
public final class ManifestParser {

    private ManifestParser() {
    }

    public static UpdateManifest parse(String text, String baseUrl) throws JSONException {
        JSONObject root = new JSONObject(text);
        JSONArray array = root.getJSONArray("apps");
        List apps = new ArrayList();
        // When canal is absent it falls back to "global", and each entry below is stamped with
        // this same channel.
        String channel = root.optString("canal", "global");
        for (int i = 0; i < array.length(); i++) {
            JSONObject app = array.getJSONObject(i);
            String url = app.getString("url");
            if (baseUrl != null) {
                // A relative url is resolved against the base's directory, and an absolute url
                // stays as it is. With a null baseUrl the url is kept unresolved. A malformed
                // baseUrl makes URI.create throw IllegalArgumentException.
                url = URI.create(baseUrl).resolve(url).toString();
            }
            // Lowercasing with Locale.ROOT lets upper-case hex pass the lowercase-only check
            // below, independent of the device locale.
            String sha256 = app.getString("sha256").toLowerCase(java.util.Locale.ROOT);
            // A SHA-256 in hex has 64 digits; anything else cannot be checked and is refused here.
            if (!sha256.matches("[0-9a-f]{64}")) {
                throw new JSONException("sha256 inválido");
            }
            // pkg, codigo, url, sha256 and tamanho are required, since their get calls throw when
            // they are missing. versao, certificado and app default to an empty string, minSdk
            // defaults to 0, and absent lists become empty.
            UpdateApp entry = new UpdateApp(app.getString("pkg"), app.optString("versao"), app.getLong("codigo"), url, sha256,
                    app.getLong("tamanho"), app.optString("certificado"), app.optInt("minSdk", 0),
                    strings(app.optJSONArray("novidades")), app.optString("app"), strings(app.optJSONArray("perfis")));
            entry.channel = channel;
            apps.add(entry);
        }
        // issuedAt and expiresAt default to 0 when absent, and no expiry check happens here.
        return new UpdateManifest(channel, root.optLong("issuedAt"), root.optLong("expiresAt"), apps);
    }

    private static List strings(JSONArray array) throws JSONException {
        if (array == null) {
            // An absent array gives an immutable empty list, while a present one gives a mutable
            // ArrayList.
            return Collections.emptyList();
        }
        List list = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getString(i));
        }
        return list;
    }
}
