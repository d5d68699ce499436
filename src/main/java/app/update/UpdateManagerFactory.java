package app.update;

import android.content.Context;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/** Monta o UpdateManager do app. */
public final class UpdateManagerFactory {

    public static final UpdateManagerFactory INSTANCE = new UpdateManagerFactory();

    /** The app's manifest address. */
    public static final String MANIFEST_URL = "https://updates.example/global/manifest.json";

    /** Hosts where plain http is accepted (emulator and local test servers). */
    public static final List LOCAL_HOSTS = Arrays.asList("10.0.2.2", "127.0.0.1", "localhost");

    private UpdateManagerFactory() {
    }

    /**
     * The manifest URL may be replaced by a setting: system property "update.url" or environment
     * variable UPDATE_URL (the local update server of stubs/ for the start command and tests).
     */
    public static String manifestUrl() {
        String url = System.getProperty("update.url");
        if (url == null || url.isEmpty()) {
            url = System.getenv("UPDATE_URL");
        }
        return url == null || url.isEmpty() ? MANIFEST_URL : url;
    }

    public final UpdateManager create(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        String url = manifestUrl();
        File dir = new File(app.getFilesDir(), "update");
        UpdateStateHolder settings = new UpdateStateHolder(new File(dir, "state.json"));
        UpdateConfig config = new UpdateConfig(url, LOCAL_HOSTS, "global", settings, true);
        return new UpdateManager(app, config, new UpdateChannel("global", url, null), settings, new File(dir, "apk"));
    }
}
