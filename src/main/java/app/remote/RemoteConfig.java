package app.remote;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.json.JSONObject;

/**
 * The session settings kept in the tvp folder: login.json holds {"loginId": ..., "value": ...},
 * the login id last resolved for a login. A missing or unreadable file reads as no record.
 */
public final class RemoteConfig {
    /** No folder: nothing is read or written. */
    public static final RemoteConfig DEFAULT = new RemoteConfig(null);

    public final File directory;

    public RemoteConfig(File directory) {
        this.directory = directory;
    }

    public final LoginRecord readCodec() {
        if (directory == null) {
            return null;
        }
        File file = new File(directory, "login.json");
        if (!file.isFile()) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            String loginId = json.optString("loginId", null);
            String value = json.optString("value", null);
            return loginId == null ? null : new LoginRecord(loginId, value);
        } catch (Exception e) {
            return null;
        }
    }
}
