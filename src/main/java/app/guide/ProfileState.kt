package app.guide

import org.json.JSONArray
import org.json.JSONObject

/**
 * What a profile keeps and syncs across devices: favourite channels (canonical numbers), My List
 * keys, recent searches, the last channel, audio and subtitle choices, watch progress by title key,
 * the titles watched to the end and the version chosen per series. Edits replace the whole value,
 * so two states are equal when nothing changed.
 */
data class ProfileState(
    val favorites: List<Int> = emptyList(),
    val myList: List<String> = emptyList(),
    val recentSearches: List<String> = emptyList(),
    val lastChannel: Int? = null,
    val languages: LanguagePrefs = LanguagePrefs(),
    val progress: Map<String, WatchProgress> = emptyMap(),
    val watched: Set<String> = emptySet(),
    val seriesVersions: Map<String, String> = emptyMap(),
) {
    /** The form CatalogStore keeps in the profile's file. */
    fun toJson(): JSONObject {
        val progressJson = JSONObject()
        for ((key, entry) in progress) {
            progressJson.put(
                key,
                JSONObject()
                    .put("fraction", entry.fraction)
                    .put("device", entry.device ?: "")
                    .put("lastWatched", entry.lastWatched ?: "")
                    .put("position", entry.position)
            )
        }
        return JSONObject()
            .put("favorites", JSONArray(favorites))
            .put("myList", JSONArray(myList))
            .put("recentSearches", JSONArray(recentSearches))
            .put("lastChannel", lastChannel ?: JSONObject.NULL)
            .put("audio", languages.audio)
            .put("subtitle", languages.subtitle)
            .put("variantChoices", JSONObject(languages.variantChoices))
            .put("progress", progressJson)
            .put("watched", JSONArray(watched.toList()))
            .put("seriesVersions", JSONObject(seriesVersions))
    }

    companion object {
        /** Reads back what toJson wrote; missing keys take the empty state's values. */
        @JvmStatic
        fun fromJson(json: JSONObject): ProfileState {
            val empty = ProfileState()
            val progressJson = json.optJSONObject("progress")
            val progress = LinkedHashMap<String, WatchProgress>()
            progressJson?.keys()?.forEach { key ->
                val entry = progressJson.getJSONObject(key)
                progress[key] = WatchProgress(
                    entry.optDouble("fraction", 0.0),
                    entry.optString("device"),
                    entry.optString("lastWatched"),
                    entry.optLong("position")
                )
            }
            return ProfileState(
                favorites = ints(json.optJSONArray("favorites")),
                myList = strings(json.optJSONArray("myList")),
                recentSearches = strings(json.optJSONArray("recentSearches")),
                lastChannel = if (json.isNull("lastChannel")) null else json.optInt("lastChannel"),
                languages = LanguagePrefs(
                    json.optString("audio", empty.languages.audio),
                    json.optString("subtitle", empty.languages.subtitle),
                    stringMap(json.optJSONObject("variantChoices"))
                ),
                progress = progress,
                watched = strings(json.optJSONArray("watched")).toSet(),
                seriesVersions = stringMap(json.optJSONObject("seriesVersions")),
            )
        }

        private fun ints(array: JSONArray?): List<Int> =
            if (array == null) emptyList() else List(array.length()) { array.getInt(it) }

        private fun strings(array: JSONArray?): List<String> =
            if (array == null) emptyList() else List(array.length()) { array.getString(it) }

        private fun stringMap(json: JSONObject?): Map<String, String> {
            val map = LinkedHashMap<String, String>()
            json?.keys()?.forEach { map[it] = json.getString(it) }
            return map
        }
    }
}

/**
 * The profile's audio and subtitle language (subtitle "Desligada" is off) and, by variant family,
 * the quality variant it chose.
 */
data class LanguagePrefs(
    val audio: String = "Portugu\u00eas",
    val subtitle: String = "Desligada",
    val variantChoices: Map<String, String> = emptyMap(),
)
