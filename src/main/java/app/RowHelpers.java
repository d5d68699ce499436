package app;

import app.sync2.ProfileBlob;
import app.sync2.ProfileItem;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;

/** Reading the items and blobs of a profile row of a sync bundle. */
public final class RowHelpers {
    private RowHelpers() {
    }

    /** The items of that kind (1 favourite, 2 My List, 3 watched, 4 progress), in list order. */
    public static ArrayList ofKind(int kind, List items) {
        ArrayList result = new ArrayList<>();
        for (Object item : items) {
            if (((ProfileItem) item).kind == kind) {
                result.add(item);
            }
        }
        return result;
    }

    /** The strings of the JSON array in the blob of that name; a missing or unreadable blob gives an empty list. */
    public static List readList(Map blobsByName, String name) {
        ProfileBlob blob = (ProfileBlob) blobsByName.get(name);
        ArrayList result = new ArrayList<>();
        if (blob == null) {
            return result;
        }
        try {
            JSONArray array = new JSONArray(blob.json);
            for (int i = 0; i < array.length(); i++) {
                result.add(array.getString(i));
            }
        } catch (org.json.JSONException e) {
            result.clear();
        }
        return result;
    }

    /** When something happened, as a progress entry shows it: "agora", "há 5 min", "há 3 h", "ontem", "há 4 dias". */
    public static String relativeTime(long atMs, long nowMs) {
        long minutes = Math.max(0L, nowMs - atMs) / 60_000L;
        if (minutes < 1L) {
            return "agora";
        }
        if (minutes < 60L) {
            return "há " + minutes + " min";
        }
        long hours = minutes / 60L;
        if (hours < 24L) {
            return "há " + hours + " h";
        }
        long days = hours / 24L;
        return days == 1L ? "ontem" : "há " + days + " dias";
    }
}
