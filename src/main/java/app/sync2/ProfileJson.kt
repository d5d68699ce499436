package app.sync2

import app.guide.Prefs
import app.guide.WatchProgress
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
