// Part of the stand-in for libtvcore2 (stubs/tvcore): the platform's data folder (platform.json and media/).
package tvcore;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The data the platform serves, read once from the data folder: the system property tvcore.data,
 * else the environment variable TVCORE_DATA, else stubs/tvcore/data of the repository (looked for
 * from the working directory and its parent, as Maven runs a module's tests in the module folder).
 */
final class PlatformData {
    final File dir;
    final JSONObject root;

    private PlatformData(File dir, JSONObject root) {
        this.dir = dir;
        this.root = root;
    }

    private static PlatformData loaded;

    static synchronized PlatformData get() {
        if (loaded == null) loaded = load(folder());
        return loaded;
    }

    static File folder() {
        String path = System.getProperty("tvcore.data");
        if (path == null || path.isEmpty()) path = System.getenv("TVCORE_DATA");
        if (path != null && !path.isEmpty()) return new File(path);
        File here = new File("stubs/tvcore/data");
        if (here.isDirectory()) return here.getAbsoluteFile();
        return new File("../stubs/tvcore/data").getAbsoluteFile();
    }

    private static PlatformData load(File dir) {
        File file = new File(dir, "platform.json");
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            return new PlatformData(dir, new JSONObject(text));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("tvcore: cannot read " + file, e);
        }
    }

    JSONArray list(String name) {
        JSONArray array = root.optJSONArray(name);
        return array != null ? array : new JSONArray();
    }

    JSONObject find(String list, String key, String value) {
        JSONArray array = list(list);
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null && value.equalsIgnoreCase(item.optString(key))) return item;
        }
        return null;
    }

    File media(String name) {
        return new File(new File(dir, "media"), name);
    }

    static long[] longs(JSONArray array) {
        if (array == null) return new long[0];
        long[] out = new long[array.length()];
        for (int i = 0; i < out.length; i++) out[i] = array.optLong(i);
        return out;
    }

    static java.util.List<String> strings(JSONArray array) {
        java.util.ArrayList<String> out = new java.util.ArrayList<>();
        if (array != null) for (int i = 0; i < array.length(); i++) out.add(array.optString(i));
        return out;
    }
}
