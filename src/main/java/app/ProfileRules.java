package app;

import app.guide.Prefs;
import app.guide.Profile;
import app.guide.ProfileData;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONObject;

/** How the engine tells a profile worth keeping from an untouched one, and reads a profile's prefs blob. */
public final class ProfileRules {
    private ProfileRules() {
    }

    /**
     * True when the profile differs from a default profile with its id, or its data from the default
     * data; an untouched local profile is not worth keeping against an empty remote account.
     */
    public static boolean hasLocalData(Profile profile, ProfileData data, ProfileData defaults) {
        return !profile.equals(new Profile(profile.id)) || !data.equals(defaults);
    }

    /**
     * The prefs of a profile's "prefs" blob, keyed by the Prefs field names (region as "praca"). A null
     * object, or a missing key, gives the default value (new Prefs(null, 511)).
     */
    public static Prefs parsePrefs(JSONObject json) {
        Prefs defaults = new Prefs(null, 511);
        if (json == null) {
            return defaults;
        }
        return new Prefs(json.optString("audio", defaults.audio), json.optString("subtitles", defaults.subtitles),
                json.optString("startChannel", defaults.startChannel), json.optInt("lastChannel", defaults.lastChannel),
                json.optBoolean("zapArrows", defaults.zapArrows), stringMap(json.optJSONObject("quality")),
                json.optBoolean("liveSubtitles", defaults.liveSubtitles), json.optBoolean("liveCc", defaults.liveCc),
                stringMap(json.optJSONObject("praca")));
    }

    private static Map stringMap(JSONObject json) {
        Map map = new LinkedHashMap<>();
        if (json != null) {
            for (Iterator<String> keys = json.keys(); keys.hasNext();) {
                String key = keys.next();
                map.put(key, json.optString(key));
            }
        }
        return map;
    }
}
