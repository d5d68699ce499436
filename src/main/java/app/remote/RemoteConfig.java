package app.remote;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.json.JSONObject;

/**
 * The session settings kept in the tvp folder: login.json holds {"loginId": ..., "value": ...},
 * the login id last resolved for a login; credentials.json the last password login
 * {"username": ..., "id": ..., "secret": ...}. A missing or unreadable file reads as no record.
 */
public final class RemoteConfig {
    /** No folder: nothing is read or written. */
    public static final RemoteConfig DEFAULT = new RemoteConfig(null);

    public final File directory;

    public RemoteConfig(File directory) {
        this.directory = directory;
    }

    public final LoginRecord readCodec() {
        JSONObject json = read("login.json");
        if (json == null) {
            return null;
        }
        String loginId = json.optString("loginId", null);
        String value = json.optString("value", null);
        return loginId == null ? null : new LoginRecord(loginId, value);
    }

    /** The credentials of the last saved password login (the secret null unless it was remembered). */
    public final CredentialsHolder provider() {
        JSONObject json = read("credentials.json");
        String id = json == null ? null : json.optString("id", null);
        return id == null ? null : new CredentialsHolder(id, json.optString("secret", null));
    }

    /** The user name of the last saved password login. */
    public final String login() {
        JSONObject json = read("credentials.json");
        return json == null ? null : json.optString("username", null);
    }

    /** Saves a password login; the secret is written only when remember is set. */
    public final void saveCredentials(String username, CredentialsHolder credentials, boolean remember) {
        if (directory == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject().put("username", username).put("id", credentials.id);
            if (remember) {
                json.put("secret", credentials.secret);
            }
            directory.mkdirs();
            // Written to a temporary file and renamed, so a reader never sees half a file.
            File temp = new File(directory, "credentials.json.tmp");
            Files.write(temp.toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
            File target = new File(directory, "credentials.json");
            if (!temp.renameTo(target)) {
                target.delete();
                temp.renameTo(target);
            }
        } catch (Exception e) {
            // A failed save leaves the previous login in place.
        }
    }

    /** Forgets the saved login and the login ids resolved for it. */
    public final void clear() {
        if (directory != null) {
            new File(directory, "credentials.json").delete();
            new File(directory, "login.json").delete();
        }
    }

    private JSONObject read(String name) {
        if (directory == null) {
            return null;
        }
        File file = new File(directory, name);
        if (!file.isFile()) {
            return null;
        }
        try {
            return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }
}
