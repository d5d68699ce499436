@file:JvmName("CatalogJson")

package core

import app.sync2.VodVersion
import org.json.JSONArray
import org.json.JSONObject

/** The objects of [array] in order; entries that are not objects are skipped, and null gives an empty list. */
fun jsonObjects(array: JSONArray?): List<JSONObject> {
    if (array == null) return emptyList()
    return (0 until array.length()).mapNotNull { array.optJSONObject(it) }
}

/** The entries of [array] as strings; null gives an empty list. */
fun jsonList(array: JSONArray?): List<String> {
    if (array == null) return emptyList()
    return (0 until array.length()).map { array.optString(it) }
}

/** The entries of [array] as ints (0 where an entry is not a number); null gives an empty list. */
fun jsonIntList(array: JSONArray?): List<Int> {
    if (array == null) return emptyList()
    return (0 until array.length()).map { array.optInt(it) }
}

/** The playable versions of a title or episode as [versionsToJson] writes them. */
fun parseVersions(array: JSONArray?): List<VodVersion> = jsonObjects(array).map { version ->
    VodVersion(
        version.optString("id"),
        version.optString("kind"),
        version.optString("name"),
        version.optString("label"),
        version.optString("resolution"),
        version.optString("dynamicRange"),
        version.optString("codec"),
        version.optString("sortKey"),
        version.optInt("durationS"),
        version.optLong("sizeBytes"),
        jsonList(version.optJSONArray("audioTracks")),
        jsonList(version.optJSONArray("subtitleLangs")),
        version.optBoolean("isDefault"),
        version.optBoolean("downloadable"),
    )
}

/** One object per version, each field under its own name. */
fun versionsToJson(versions: List<VodVersion>): JSONArray = JSONArray().apply {
    for (version in versions) {
        put(
            JSONObject()
                .put("id", version.id)
                .put("kind", version.kind)
                .put("name", version.name)
                .put("label", version.label)
                .put("resolution", version.resolution)
                .put("dynamicRange", version.dynamicRange)
                .put("codec", version.codec)
                .put("sortKey", version.sortKey)
                .put("durationS", version.durationS)
                .put("sizeBytes", version.sizeBytes)
                .put("audioTracks", JSONArray(version.audioTracks))
                .put("subtitleLangs", JSONArray(version.subtitleLangs))
                .put("isDefault", version.isDefault)
                .put("downloadable", version.downloadable)
        )
    }
}
