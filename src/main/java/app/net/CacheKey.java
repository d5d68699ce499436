package app.net;

import app.remote.Appearance;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.json.JSONObject;

/**
 * The provider directory's local store: the activation the app runs on (the signed payload and
 * its installation), when it was last checked with the directory, and the directory's address
 * that requests are built on. It is kept in provider.json in the tvp folder that
 * SessionResolver attaches; without a folder it lives in memory only.
 */
public final class CacheKey {
    private File directory;
    private String baseUrl;
    private String payload;
    private Appearance installation;
    /** Wall-clock time (ms) the activation was last confirmed by the directory; 0 for never. */
    private long checkedAt;

    public CacheKey() {
    }

    /** Gives the store its folder and the directory's address; SessionResolver calls it. */
    public final synchronized void attach(File directory, String baseUrl) {
        this.directory = directory;
        this.baseUrl = baseUrl;
    }

    /** Reads provider.json; a missing file leaves the store empty, a broken one throws. */
    public final synchronized void load() throws Exception {
        File file = file();
        if (file == null || !file.isFile()) {
            return;
        }
        JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        JSONObject inst = json.getJSONObject("installation");
        payload = json.getString("payload");
        installation = new Appearance(inst.getString("providerCode"), inst.getString("sessionId"),
                inst.optLong("expiresAtMs", 0), optString(inst, "brandName"),
                optString(inst, "backgroundColor"), optString(inst, "accentColor"));
        checkedAt = json.optLong("checkedAt", 0);
    }

    /** The installation last saved, expired or not. */
    public final synchronized Appearance lastInstallation() {
        return installation;
    }

    /** The installation saved, while it has not expired. */
    public final synchronized Appearance current() {
        return installation == null || installation.isExpired(System.currentTimeMillis()) ? null : installation;
    }

    /** True when an installation is saved and it has expired. */
    public final synchronized boolean isExpired() {
        return installation != null && installation.isExpired(System.currentTimeMillis());
    }

    /** Something to check with the directory: a saved installation. */
    public final synchronized boolean canRefresh() {
        return installation != null;
    }

    /**
     * Saves an activation; checked says it came from the directory now (a bundled one has never
     * been checked). Throws when the file cannot be written.
     */
    public final synchronized void save(String payload, Appearance installation, boolean checked) throws Exception {
        this.payload = payload;
        this.installation = installation;
        this.checkedAt = checked ? System.currentTimeMillis() : 0;
        write();
    }

    /** The directory was asked and kept the activation as it is. */
    public final synchronized void touch() throws Exception {
        if (installation != null) {
            checkedAt = System.currentTimeMillis();
            write();
        }
    }

    /** The saved payload and installation, to be put back with restore; null when empty. */
    public final synchronized kotlin.Pair<String, Appearance> payload() {
        return installation == null ? null : new kotlin.Pair<>(payload, installation);
    }

    /** Puts back what payload() returned; null empties the store. */
    public final synchronized void restore(kotlin.Pair<?, ?> saved) throws Exception {
        if (saved == null) {
            clear();
            return;
        }
        save((String) saved.getFirst(), (Appearance) saved.getSecond(), false);
    }

    /** Forgets the activation. */
    public final synchronized void clear() {
        payload = null;
        installation = null;
        checkedAt = 0;
        File file = file();
        if (file != null) {
            file.delete();
        }
    }

    /** The directory's address for path, with query appended when given. */
    public final synchronized String buildUrl(String path, String query) {
        String base = baseUrl == null ? "" : baseUrl;
        String url = base.endsWith("/") && path.startsWith("/") ? base + path.substring(1)
                : base.endsWith("/") || path.startsWith("/") ? base + path : base + "/" + path;
        return query == null ? url : url + "?" + query;
    }

    private File file() {
        return directory == null ? null : new File(directory, "provider.json");
    }

    private void write() throws Exception {
        File file = file();
        if (file == null) {
            return;
        }
        JSONObject inst = new JSONObject()
                .put("providerCode", installation.providerCode)
                .put("sessionId", installation.sessionId)
                .put("expiresAtMs", installation.expiresAtMs)
                .putOpt("brandName", installation.brandName)
                .putOpt("backgroundColor", installation.backgroundColor)
                .putOpt("accentColor", installation.accentColor);
        JSONObject json = new JSONObject().put("payload", payload).put("installation", inst).put("checkedAt", checkedAt);
        directory.mkdirs();
        // Written to a temporary file and renamed, so a reader never sees half a file.
        File temp = new File(directory, "provider.json.tmp");
        Files.write(temp.toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
        if (!temp.renameTo(file)) {
            file.delete();
            temp.renameTo(file);
        }
    }

    private static String optString(JSONObject json, String name) {
        return json.isNull(name) ? null : json.optString(name, null);
    }
}
