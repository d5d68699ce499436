package app.sync2

import app.guide.Prefs
import app.guide.Profile
import app.guide.ProfileData
import app.guide.WatchProgress
import org.json.JSONArray
import org.json.JSONObject

/** A profile's prefs in the "prefs" blob's form, as ProfileRules.parsePrefs reads it. */
fun prefsToJson(prefs: Prefs): JSONObject = JSONObject()
    .put("audio", prefs.audio)
    .put("subtitles", prefs.subtitles)
    .put("startChannel", prefs.startChannel)
    .put("lastChannel", prefs.lastChannel)
    .put("zapArrows", prefs.zapArrows)
    .put("quality", JSONObject(prefs.quality ?: emptyMap<String, String>()))
    .put("liveSubtitles", prefs.liveSubtitles)
    .put("liveCc", prefs.liveCc)
    .put("praca", JSONObject(prefs.region ?: emptyMap<String, String>()))

/** One title's watch progress, in the form the profile files keep it. */
fun progressToJson(progress: WatchProgress): JSONObject = JSONObject()
    .put("fraction", progress.fraction)
    .put("device", progress.device ?: "")
    .put("lastWatched", progress.lastWatched ?: "")
    .put("position", progress.position)

/** A profile's whole state (ProfileData), each part in the form its profile blob keeps it. */
fun stateToJson(state: ProfileData): JSONObject {
    val progress = JSONObject()
    for ((key, value) in state.progress) {
        progress.put(key as String, progressToJson(value as WatchProgress))
    }
    return JSONObject()
        .put("favorites", JSONArray(state.favorites))
        .put("myList", JSONArray(state.myList))
        .put("progress", progress)
        .put("watched", JSONArray(state.watched))
        .put("history", JSONArray(state.history))
        .put("prefs", state.prefs?.let { prefsToJson(it) } ?: JSONObject.NULL)
        .put("searches", JSONArray(state.searches))
        .put("versions", JSONObject(state.versions))
}

/** One profile's fields; a profile without a PIN has none written. */
fun profileToJson(profile: Profile): JSONObject = JSONObject()
    .put("id", profile.id)
    .put("name", profile.name)
    .put("avatarRef", profile.avatarRef)
    .put("kids", profile.kids)
    .put("maxRating", profile.maxRating)
    .putOpt("pin", profile.pin)
